/*
 * Carries one language row's state, margin and two click handlers, plus four optional lifecycle
 * listeners, and writes the first four into the item_language binding on bind. Each click setter
 * funnels into one View.OnClickListener field and wraps model-aware callbacks. A rebind against an
 * earlier model of this class sets only what changed. equals, hashCode and that diff treat the
 * click handlers and lifecycle listeners by nullity alone.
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

import kiti.team.screentranslator.models.Margin;
import kiti.team.screentranslator.ui.language.LanguageViewState;

/**
 * Epoxy model for a language row (item_language). Every setter calls onMutation() first so that a
 * change made after the model was added to a controller is caught by the bind-time validation.
 */
public class LanguageBindingModel_ extends DataBindingEpoxyModel implements GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, LanguageBindingModelBuilder {
    /**
     * Lifecycle listeners count in equals and hashCode only by being set or not.
     */
    private OnModelBoundListener<LanguageBindingModel_, DataBindingHolder> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<LanguageBindingModel_, DataBindingHolder> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<LanguageBindingModel_, DataBindingHolder> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<LanguageBindingModel_, DataBindingHolder> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * language and margin are compared by their own equals; the two click fields are compared by
     * nullity only.
     */
    private LanguageViewState language;
    /**
     * Holds either a plain listener or a WrappedEpoxyModelClickListener; nothing later
     * distinguishes which setter produced it.
     */
    private View.OnClickListener clickListener;
    private View.OnClickListener downloadListener;
    private Margin margin;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass adds the model, and then it is registered for the pre-bind and post-bind
        // state checks.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final DataBindingHolder object,
            final int position) {
        // A setter called between addTo and bind has run onMutation, so this check reports it with
        // the row's position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(final DataBindingHolder object, int position) {
        // The bound listener runs first; the second check catches a listener that changed the
        // model.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public LanguageBindingModel_ onBind(
            OnModelBoundListener<LanguageBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void unbind(DataBindingHolder object) {
        // The base unbind finishes before the unbound listener is called.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
    }

    @Override
    public LanguageBindingModel_ onUnbind(
            OnModelUnboundListener<LanguageBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public void onVisibilityStateChanged(int visibilityState, final DataBindingHolder object) {
        // Listener first, superclass second, the same order as in onVisibilityChanged below.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public LanguageBindingModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<LanguageBindingModel_, DataBindingHolder> listener) {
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
    public LanguageBindingModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<LanguageBindingModel_, DataBindingHolder> listener) {
        onMutation();
        onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public LanguageBindingModel_ language(LanguageViewState language) {
        // Stored without any check; null is allowed and reaches the binding as null.
        onMutation();
        this.language = language;
        return this;
    }

    public LanguageViewState language() {
        return this.language;
    }

    @Override
    public LanguageBindingModel_ clickListener(
            OnModelClickListener<LanguageBindingModel_, DataBindingHolder> clickListener) {
        onMutation();
        // Null clears the handler. Otherwise the model-aware callback is adapted to a
        // View.OnClickListener, so the layout variable always has one type.
        if (clickListener == null) {
            this.clickListener = null;
        } else {
            this.clickListener = new WrappedEpoxyModelClickListener<>(clickListener);
        }
        return this;
    }

    @Override
    public LanguageBindingModel_ clickListener(View.OnClickListener clickListener) {
        // A plain listener is stored as is and replaces any wrapped one set earlier.
        onMutation();
        this.clickListener = clickListener;
        return this;
    }

    public View.OnClickListener clickListener() {
        return this.clickListener;
    }

    @Override
    public LanguageBindingModel_ downloadListener(
            OnModelClickListener<LanguageBindingModel_, DataBindingHolder> downloadListener) {
        onMutation();
        // Follows the same null and wrapping rules as the model-aware clickListener setter.
        if (downloadListener == null) {
            this.downloadListener = null;
        } else {
            this.downloadListener = new WrappedEpoxyModelClickListener<>(downloadListener);
        }
        return this;
    }

    @Override
    public LanguageBindingModel_ downloadListener(View.OnClickListener downloadListener) {
        onMutation();
        this.downloadListener = downloadListener;
        return this;
    }

    public View.OnClickListener downloadListener() {
        return this.downloadListener;
    }

    @Override
    public LanguageBindingModel_ margin(Margin margin) {
        onMutation();
        this.margin = margin;
        return this;
    }

    public Margin margin() {
        return this.margin;
    }

    /**
     * The id, layout and span setters delegate to the superclass and return this typed as
     * LanguageBindingModel_ for chaining.
     */
    @Override
    public LanguageBindingModel_ id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public LanguageBindingModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public LanguageBindingModel_ id(long id1, long id2) {
        super.id(id1, id2);
        return this;
    }

    @Override
    public LanguageBindingModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public LanguageBindingModel_ id(CharSequence key1, CharSequence... key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LanguageBindingModel_ id(CharSequence key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public LanguageBindingModel_ layout(int layoutRes) {
        super.layout(layoutRes);
        return this;
    }

    @Override
    public LanguageBindingModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
        super.spanSizeOverride(spanSizeCallback);
        return this;
    }

    /**
     * The visibility toggles delegate in the same way.
     */
    @Override
    public LanguageBindingModel_ show() {
        super.show();
        return this;
    }

    @Override
    public LanguageBindingModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public LanguageBindingModel_ hide() {
        super.hide();
        return this;
    }

    // 6, 2, 4 and 8 are the data binding variable ids of language, clickListener, downloadListener and margin
    @Override
    protected void setDataBindingVariables(ViewDataBinding binding) {
        // A false return means item_language declares no variable with that id, and the bind fails
        // with an IllegalStateException that names the attribute.
        if (!binding.setVariable(6, language)) {
            throw new IllegalStateException("The attribute language was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(2, clickListener)) {
            throw new IllegalStateException("The attribute clickListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(4, downloadListener)) {
            throw new IllegalStateException("The attribute downloadListener was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
        if (!binding.setVariable(8, margin)) {
            throw new IllegalStateException("The attribute margin was defined in your data binding model (com.airbnb.epoxy.DataBindingEpoxyModel) but a data variable of that name was not found in the layout.");
        }
    }

    @Override
    protected void setDataBindingVariables(ViewDataBinding binding,
            EpoxyModel previousModel) {
        // A null previous model, or one of another class, fails instanceof, and all four variables
        // are set.
        if (!(previousModel instanceof LanguageBindingModel_)) {
            setDataBindingVariables(binding);
            return;
        }
        LanguageBindingModel_ that = (LanguageBindingModel_) previousModel;
        // Data variables are rebound when they differ by equals; listeners only when they switch
        // between null and non-null, matching equals.
        if (language != null ? !language.equals(that.language) : that.language != null) {
            // Example: the same LanguageViewState by equals and the same margin leave variables 6
            // and 8 alone, while a click handler that was null and is now set pushes variable 2.
            binding.setVariable(6, language);
        }
        if ((clickListener == null) != (that.clickListener == null)) {
            binding.setVariable(2, clickListener);
        }
        if ((downloadListener == null) != (that.downloadListener == null)) {
            binding.setVariable(4, downloadListener);
        }
        if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
            binding.setVariable(8, margin);
        }
    }

    @Override
    protected int getDefaultLayout() {
        // The default layout, unless layout(int) sets another.
        return R.layout.item_language;
    }

    @Override
    public LanguageBindingModel_ reset() {
        // All eight fields go back to null before the superclass reset.
        onModelBoundListener_epoxyGeneratedModel = null;
        onModelUnboundListener_epoxyGeneratedModel = null;
        onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        language = null;
        clickListener = null;
        downloadListener = null;
        margin = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        // Order: identity, type, superclass fields, then the fields of this class.
        if (o == this) {
            return true;
        }
        if (!(o instanceof LanguageBindingModel_)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LanguageBindingModel_ that = (LanguageBindingModel_) o;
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
        if (language != null ? !language.equals(that.language) : that.language != null) {
            return false;
        }
        // Two different non-null click handlers pass this test, so they do not make the models
        // unequal.
        if ((clickListener == null) != (that.clickListener == null)) {
            return false;
        }
        if ((downloadListener == null) != (that.downloadListener == null)) {
            return false;
        }
        if (margin != null ? !margin.equals(that.margin) : that.margin != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Listeners and click handlers add 1 or 0 for set or unset, matching equals, so equal
        // models share a hash.
        int result = super.hashCode();
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (language != null ? language.hashCode() : 0);
        result = 31 * result + (clickListener != null ? 1 : 0);
        result = 31 * result + (downloadListener != null ? 1 : 0);
        result = 31 * result + (margin != null ? margin.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        // Lifecycle listeners are omitted; click handlers print through their own toString, or as
        // "null" when unset.
        return "LanguageBindingModel_{" +
                "language=" + language +
                ", clickListener=" + clickListener +
                ", downloadListener=" + downloadListener +
                ", margin=" + margin +
                "}" + super.toString();
    }
}
