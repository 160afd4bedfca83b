/*
 * Holds one menu item and one click listener for an item_menu row, and pushes both into the row's
 * data binding when the row is bound. Setters store values and return this for chaining. equals
 * and hashCode compare the menu item with its own equals, but they compare the click listener and
 * the four lifecycle callbacks only by whether each is set. Bind hooks check that nothing changed
 * after addTo. Optional bound, unbound and visibility callbacks are forwarded with this model and
 * the holder.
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

import kiti.team.screentranslator.models.MenuItem;

/**
 * Epoxy model for a drawer menu row (item_menu). Every setter calls onMutation() first so that a
 * change made after the model was added to a controller is caught by the bind-time validation.
 */
public class MenuBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, MenuBindingModelBuilder {
    /**
     * The four lifecycle callbacks start as null, and reset clears them again. Each hook calls its
     * callback only when it is set.
     */
    private OnModelBoundListener<MenuBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<MenuBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<MenuBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<MenuBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * The row content. Because it is compared with MenuItem.equals, that method decides whether a
     * rebind pushes new data.
     */
    private MenuItem data;
    /**
     * Holds either a plain listener or a wrapped model click listener. Both overloads write here.
     */
    private View.OnClickListener listener;

    @Override
    public void addTo(EpoxyController controller) {
        // super.addTo registers the model first. addWithDebugValidation then records its state,
        // which the validate calls in the bind hooks compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
            final int position) {
        // Fails with this message when any setter ran between addTo and this bind.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        // The bound callback runs before the second check, so a change made inside the callback is
        // also caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public MenuBindingModel_ onBind(
            OnModelBoundListener<MenuBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // Base unbinding runs before the unbound callback receives the holder.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public MenuBindingModel_ onUnbind(
            OnModelUnboundListener<MenuBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
        // The user callback runs before the base handling of the same visibility event.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public MenuBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<MenuBindingModel_, DataBindingHolder> listener) {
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
    public MenuBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<MenuBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public MenuBindingModel_ data(MenuItem data) {
        onMutation();
        this.data = data;
        return this;
    }

    public MenuItem data() {
        return this.data;
    }

    @Override
    public MenuBindingModel_ listener(
            OnModelClickListener<MenuBindingModel_, DataBindingHolder> listener) {
        onMutation();
        // Null clears the field instead of wrapping null. The wrapper hands the model and holder
        // to the callback on each click.
        if (listener == null) {
            this.listener = null;
        } else {
            this.listener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public MenuBindingModel_ listener(View.OnClickListener listener) {
        onMutation();
        this.listener = listener;
        return this;
    }

    public View.OnClickListener listener() {
        return this.listener;
    }

    @Override
    public MenuBindingModel_ id(long id) {
        // Each id, layout, show and hide override calls the base class and only narrows the return
        // type to MenuBindingModel_, so chained calls keep access to data and listener.
        super.id(id);
        return this;
    }

    @Override
    public MenuBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public MenuBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public MenuBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public MenuBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MenuBindingModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public MenuBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public MenuBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    @Override
    public MenuBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public MenuBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public MenuBindingModel_ hide() {
        super.hide();
        return this;
    }

    // 3 and 7 are the data binding variable ids of data and listener
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout's binding has no variable with that id. The
        // code turns that into an exception, so a layout without the variable fails at bind time
        // instead of showing an empty row.
        if (!binding.setVariable(3, data)) {
            throw new IllegalStateException("The attribute data was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(7, listener)) {
            throw new IllegalStateException("The attribute listener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // Without a previous model of this type there is nothing to diff against, so both
        // variables are set in full.
        if (!(previousModel instanceof MenuBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        MenuBindingModel_ that = (MenuBindingModel_) previousModel;
        // Data variables are rebound when they differ by equals; listeners only when they switch
        // between null and non-null, matching equals.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            binding.setVariable(3, data);
        }
        // Example: if the previous and current listeners are both non-null but are different
        // objects, this test is false, and the view keeps the previous listener instance.
        if ((listener == null) != (that.listener == null)) {
            binding.setVariable(7, listener);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // This layout is used when layout() was not called with another one.
        return R.layout.item_menu;
    }

    @Override
    public MenuBindingModel_ reset() {
        // Clears all six fields of this class before super.reset clears the base state, so a
        // reused instance starts empty.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        data = null;
        listener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof MenuBindingModel_)) {
            return false;
        }
        // The base equals covers the shared model state before the fields of this class are
        // compared.
        if (!super.equals(o)) {
            return false;
        }
        MenuBindingModel_ that = (MenuBindingModel_) o;
        // Callbacks count only by presence. Two models holding different non-null bound callbacks
        // are still equal here.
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
        // Null-safe comparison: two null items are equal, and a null item never equals a set one.
        if (data != null ? !data.equals(that.data) : that.data != null) {
            return false;
        }
        if ((listener == null) != (that.listener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mirrors equals, so equal models hash alike. Each callback and the listener add 1 or 0,
        // and data adds its own hash. Example: with base hash h and only data d set, the result is
        // 31^6·h + 31·d, and int overflow wraps around.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (data != null ? data.hashCode() : 0);
        result = 31 * result + (listener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Prints data and listener before the base description.
        return "MenuBindingModel_{" +
                "data=" + data +
                ", listener=" + listener +
                "}" + super.toString();
    }
}
