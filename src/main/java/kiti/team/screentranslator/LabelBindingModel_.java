/*
 * Holds the margin and text of one label row, plus four optional lifecycle listeners, and pushes
 * margin and text into the item_label binding when Epoxy binds the row. On a rebind against an
 * earlier model of the same class, it sets only the variables that changed. equals and hashCode
 * use the same fields, comparing listeners only by whether they are set.
 */
package kiti.team.screentranslator;

import androidx.databinding.ViewDataBinding;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kiti.team.screentranslator.models.Margin;

/**
 * Epoxy model for a section label row (item_label). Every setter calls onMutation() first so that a
 * change made after the model was added to a controller is caught by the bind-time validation.
 */
public class LabelBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LabelBindingModelBuilder {
    /**
     * Listeners are stored as given. equals and hashCode see only whether each one is null, so
     * swapping one listener for another does not make two models unequal.
     */
    private OnModelBoundListener<LabelBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LabelBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LabelBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LabelBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Both may be null; setDataBindingVariables passes null on to the binding unchanged.
     */
    private Margin margin;
    private String text;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model first; the second call then registers it for the check
        // that handlePreBind and handlePostBind run.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
            final int position) {
        // Runs before the bind, so a setter called after addTo, which triggers onMutation, is
        // reported with this message and the adapter position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        // The bound listener fires after binding. The check then runs again, so a listener that
        // mutates the model is caught.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LabelBindingModel_ onBind(
            OnModelBoundListener<LabelBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // super.unbind runs first, so the listener sees the holder after the base class has
        // finished unbinding.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LabelBindingModel_ onUnbind(
            OnModelUnboundListener<LabelBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
        // The listener is told before the superclass handles the new state.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LabelBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LabelBindingModel_, DataBindingHolder> listener) {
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
    public LabelBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LabelBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LabelBindingModel_ margin(Margin margin) {
        onMutation();
        this.margin = margin;
        return this;
    }

    /**
     * A plain getter; reading a value does not count as a mutation.
     */
    public Margin margin() {
        return this.margin;
    }

    @Override
    public LabelBindingModel_ text(String text) {
        onMutation();
        this.text = text;
        return this;
    }

    public String text() {
        return this.text;
    }

    /**
     * The id, layout and span setters only delegate. They narrow the return type to
     * LabelBindingModel_ so that a chain keeps access to the concrete setters.
     */
    @Override
    public LabelBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LabelBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LabelBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LabelBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LabelBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LabelBindingModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LabelBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LabelBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * show and hide also delegate and return this.
     */
    @Override
    public LabelBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LabelBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LabelBindingModel_ hide() {
        super.hide();
        return this;
    }

    // 8 and 10 are the data binding variable ids of margin and text
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // setVariable returns false when the layout declares no variable with that id. This turns
        // a layout that lacks margin or text into an IllegalStateException at bind time.
        if (!binding.setVariable(8, margin)) {
            throw new IllegalStateException("The attribute margin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(10, text)) {
            throw new IllegalStateException("The attribute text was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // A null previous model, or one of another type, fails instanceof, so every variable is
        // set in full.
        if (!(previousModel instanceof LabelBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        LabelBindingModel_ that = (LabelBindingModel_) previousModel;
        // Data variables are rebound when they differ by equals; listeners only when they switch
        // between null and non-null, matching equals.
        if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
            // Example: old text "A" and new text "B" differ, so text is rebound, while equal
            // margins leave variable 8 untouched. Null against null also skips.
            binding.setVariable(8, margin);
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            binding.setVariable(10, text);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // Used when no layout(int) call overrides it.
        return R.layout.item_label;
    }

    @Override
    public LabelBindingModel_ reset() {
        // Every field, listeners included, goes back to null before the superclass resets its own
        // state.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        margin = null;
        text = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Checks identity first, then type, then the superclass fields, then each field of this
        // class.
        if (o == this) {
            return true;
        }
        if (!(o instanceof LabelBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LabelBindingModel_ that = (LabelBindingModel_) o;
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
        if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Each listener adds 1 or 0, mirroring the nullity-only test in equals, so equal models
        // hash alike.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (margin != null ? margin.hashCode() : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Listeners are left out, and the superclass string is appended after the closing brace.
        return "LabelBindingModel_{" +
                "margin=" + margin +
                ", text=" + text +
                "}" + super.toString();
    }
}
