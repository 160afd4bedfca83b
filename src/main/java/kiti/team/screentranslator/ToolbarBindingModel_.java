/*
 * Epoxy model for a data-bound toolbar item (layout item_toolbar) that carries two click
 * listeners, menuListener and addListener, plus optional bound, unbound and visibility callbacks.
 * Builder-style setters call onMutation before storing a value and return this so calls can be
 * chained. When Epoxy binds the item, setDataBindingVariables pushes both listeners into the
 * layout binding. handlePreBind and handlePostBind check that the model did not change after addTo
 * registered it. equals, hashCode and the partial rebind compare listeners only by whether they
 * are null, so replacing one non-null listener with another counts as no change.
 */
package kiti.team.screentranslator;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelClickListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.airbnb.epoxy.WrappedEpoxyModelClickListener;

public class ToolbarBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, ToolbarBindingModelBuilder {
    /**
     * Optional callbacks fired from handlePostBind, unbind and the two visibility methods; each
     * stays null until its setter is called and is cleared again by reset.
     */
    private OnModelBoundListener<ToolbarBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<ToolbarBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<ToolbarBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<ToolbarBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Click handlers handed to the layout binding; a model-aware OnModelClickListener is stored
     * here wrapped as a plain View.OnClickListener.
     */
    private View.OnClickListener menuListener;
    private View.OnClickListener addListener;

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // super.addTo registers the model with the controller first; addWithDebugValidation then
        // records its state so the later checks can tell whether it was mutated.
        addWithDebugValidation(controller);
    }


    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
            final int position) {
        // Runs before binding and fails with this message if the model's state differs from what
        // was recorded at addTo, for example if a listener was set to null after the model was
        // added.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }


    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        // The bound callback runs after the base bind has set the variables, and the state is
        // checked again afterwards so a callback that mutates the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public ToolbarBindingModel_ onBind(
            OnModelBoundListener<ToolbarBindingModel_, DataBindingHolder> listener) {
        // onMutation lets the base model reject changes made after it was added to a controller;
        // every setter in this class calls it before storing anything.
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        super.unbind(object);
        // The unbound callback runs only after the base class has finished its own unbind.
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public ToolbarBindingModel_ onUnbind(
            OnModelUnboundListener<ToolbarBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
        // The user callback runs before the base class handling; a null callback is simply
        // skipped.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public ToolbarBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<ToolbarBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
            int visibleHeight, int visibleWidth, final DataBindingHolder object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public ToolbarBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<ToolbarBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public ToolbarBindingModel_ menuListener(
            OnModelClickListener<ToolbarBindingModel_, DataBindingHolder> menuListener) {
        onMutation();
        // Passing null clears the handler instead of wrapping null, so the layout receives null
        // and equals sees the listener as absent.
        if (menuListener == null) {
            this.menuListener = null;
        } else {
            // The wrapper adapts the model-aware listener to View.OnClickListener, so the callback
            // receives this model along with the click.
            this.menuListener = new WrappedEpoxyModelClickListener<>(menuListener);
        }
        return this;
    }

    @Override
    public ToolbarBindingModel_ menuListener(View.OnClickListener menuListener) {
        onMutation();
        // Stored as given, without wrapping; null also clears it.
        this.menuListener = menuListener;
        return this;
    }

    public View.OnClickListener menuListener() {
        return this.menuListener;
    }

    @Override
    public ToolbarBindingModel_ addListener(
            OnModelClickListener<ToolbarBindingModel_, DataBindingHolder> addListener) {
        onMutation();
        if (addListener == null) {
            this.addListener = null;
        } else {
            this.addListener = new WrappedEpoxyModelClickListener<>(addListener);
        }
        return this;
    }

    @Override
    public ToolbarBindingModel_ addListener(View.OnClickListener addListener) {
        onMutation();
        this.addListener = addListener;
        return this;
    }

    public View.OnClickListener addListener() {
        return this.addListener;
    }

    @Override
    public ToolbarBindingModel_ id(long id) {
        // This and the id, layout, span and visibility overrides below only narrow the return type
        // to this class for chaining; all behaviour stays in the base model.
        super.id(id);
        return this;
    }

    @Override
    public ToolbarBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public ToolbarBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public ToolbarBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public ToolbarBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ToolbarBindingModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public ToolbarBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public ToolbarBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public ToolbarBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public ToolbarBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public ToolbarBindingModel_ hide() {
        super.hide();
        return this;
    }

    // 9 and 1 are the data binding variable ids of menuListener and addListener
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id, and that
        // mismatch is thrown here rather than ignored.
        if (!binding.setVariable(9, menuListener)) {
            throw new IllegalStateException("The attribute menuListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(1, addListener)) {
            throw new IllegalStateException("The attribute addListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }


    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // Without a previous model of this class there is nothing to compare, so every variable is
        // set in full.
        if (!(previousModel instanceof ToolbarBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        ToolbarBindingModel_ that = (ToolbarBindingModel_) previousModel;
        // Only a change between null and non-null sets the variable again, matching how equals
        // compares listeners; unlike the full path, a false result from setVariable is not
        // checked.
        if ((menuListener == null) != (that.menuListener == null)) {
            binding.setVariable(9, menuListener);
        }
        if ((addListener == null) != (that.addListener == null)) {
            binding.setVariable(1, addListener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Used unless layout(int) was called with another layout.
        return R.layout.item_toolbar;
    }

    @Override
    public ToolbarBindingModel_ reset() {
        // Clears every listener owned by this class before the base class resets its own state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        menuListener = null;
        addListener = null;
        super.reset();
        return this;
    }


    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ToolbarBindingModel_)) {
            return false;
        }
        // Base state is compared first; after that each listener counts only by presence, so two
        // models holding different non-null listeners are equal.
        if (!super.equals(o)) {
            return false;
        }
        ToolbarBindingModel_ that = (ToolbarBindingModel_) o;
        if ((onModelBoundListener_epoxyGeneratedModel == null) != (that.onModelBoundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelUnboundListener_epoxyGeneratedModel == null) != (that.onModelUnboundListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityStateChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityStateChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((onModelVisibilityChangedListener_epoxyGeneratedModel == null) != (that.onModelVisibilityChangedListener_epoxyGeneratedModel == null)) {
            return false;
        }
        if ((menuListener == null) != (that.menuListener == null)) {
            return false;
        }
        if ((addListener == null) != (that.addListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 if set and 0 if not; with every listener null the result is
        // super.hashCode() multiplied by 31 six times, wrapping on int overflow, and setting only
        // addListener adds exactly 1 to that.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (menuListener != null ? 1 : 0);
        result = 31 * result + (addListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints the two click listeners, followed by the base model's own text.
        return "ToolbarBindingModel_{" +
                "menuListener=" + menuListener +
                ", addListener=" + addListener +
                "}" + super.toString();
    }
}
