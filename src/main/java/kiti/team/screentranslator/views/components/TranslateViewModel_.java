/*
 * Describes one full-width TranslateView row for an Epoxy list. A controller fills the model
 * through chained setters that store a language pair, a margin, two click listeners and four
 * lifecycle listeners. Epoxy then creates the view in buildView and pushes the stored values into
 * it in bind. equals and hashCode tell Epoxy whether a row changed, comparing the pair and margin
 * by value but the listeners only by whether they are set. Each property and listener setter calls
 * onMutation first, and the bind hooks recheck the state, so values must be set before the model
 * is added to a controller and left alone afterwards.
 */
package kiti.team.screentranslator.views.components;

import android.view.View;
import android.view.ViewGroup;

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
import kiti.team.screentranslator.ui.home.LanguagePairViewState;

public class TranslateViewModel_ extends EpoxyModel<TranslateView> implements GeneratedModel<TranslateView>, TranslateViewModelBuilder {
    /**
     * Optional lifecycle callbacks; they are invoked from handlePostBind, unbind and the two
     * visibility hooks. Only whether each one is null takes part in equals and hashCode.
     */
    private OnModelBoundListener<TranslateViewModel_, TranslateView> onModelBoundListener_epoxyGeneratedModel;
    private OnModelUnboundListener<TranslateViewModel_, TranslateView> onModelUnboundListener_epoxyGeneratedModel;
    private OnModelVisibilityStateChangedListener<TranslateViewModel_, TranslateView> onModelVisibilityStateChangedListener_epoxyGeneratedModel;
    private OnModelVisibilityChangedListener<TranslateViewModel_, TranslateView> onModelVisibilityChangedListener_epoxyGeneratedModel;
    /**
     * Null until set; reset returns it to null, and bind passes null through to the view
     * unchanged.
     */
    private LanguagePairViewState languagePair_LanguagePairViewState = null;
    private Margin margin_Margin = null;
    /**
     * Holds either a plain listener or a WrappedEpoxyModelClickListener. It counts only as present
     * or absent, so replacing one listener with another is not a change as far as equals and the
     * diff bind are concerned.
     */
    private View.OnClickListener onStarSelected_OnClickListener = null;
    private View.OnClickListener onPairSelected_OnClickListener = null;

    @Override
    public void addTo(EpoxyController controller) {
        // The superclass handles the add first; addWithDebugValidation then records the model so
        // that handlePreBind and handlePostBind have a state to compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public TranslateView buildView(ViewGroup parent) {
        // The view is built in code from the parent's context, which is why layout() and
        // getDefaultLayout() throw instead.
        TranslateView v = new TranslateView(parent.getContext());
        // Full parent width and content height; margin-aware params are used rather than plain
        // LayoutParams.
        v.setLayoutParams(new ViewGroup.MarginLayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return v;
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final TranslateView object, final int position) {
        // Fails if any setter changed the model after addTo, since the recorded state would no
        // longer match.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void bind(final TranslateView object) {
        // Full bind, used when there is no usable previous model; it pushes all four properties
        // every time.
        super.bind(object);

        object.setOnStarSelected(onStarSelected_OnClickListener);

        object.setMargin(margin_Margin);

        object.setOnPairSelected(onPairSelected_OnClickListener);

        object.setLanguagePair(languagePair_LanguagePairViewState);
    }

    @Override
    public void bind(final TranslateView object, EpoxyModel previousModel) {
        // instanceof is false for null as well as for another model type, so both cases fall back
        // to the full bind.
        if (!(previousModel instanceof TranslateViewModel_)) {
            bind(object);
            return;
        }
        TranslateViewModel_ that = (TranslateViewModel_) previousModel;
        super.bind(object);

        // Listeners are compared only by presence. Going from a listener to null pushes null and
        // clears the click handling; swapping one non-null listener for another pushes nothing.
        if ((onStarSelected_OnClickListener == null) != (that.onStarSelected_OnClickListener == null)) {
            object.setOnStarSelected(onStarSelected_OnClickListener);
        }
        // Null-safe value comparison. An equal margin skips setMargin; a non-null margin following
        // a null one, or the reverse, is pushed, so null reaches the view as well.
        if (margin_Margin != null ? !margin_Margin.equals(that.margin_Margin) : that.margin_Margin != null) {
            object.setMargin(margin_Margin);
        }
        if ((onPairSelected_OnClickListener == null) != (that.onPairSelected_OnClickListener == null)) {
            object.setOnPairSelected(onPairSelected_OnClickListener);
        }
        if (languagePair_LanguagePairViewState != null ? !languagePair_LanguagePairViewState.equals(that.languagePair_LanguagePairViewState) : that.languagePair_LanguagePairViewState != null) {
            object.setLanguagePair(languagePair_LanguagePairViewState);
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handlePostBind(final TranslateView object, int position) {
        // The bound listener runs before the validation below, so a listener that mutates the
        // model during the callback is caught there.
        if (onModelBoundListener_epoxyGeneratedModel != null) {
            onModelBoundListener_epoxyGeneratedModel.onModelBound(this, object, position);
        }
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
        // Called last, after every setter of this bind pass has run, so the view sees the complete
        // set of props at once.
        object.useProps();
    }

    @Override
    public TranslateViewModel_ onBind(
            OnModelBoundListener<TranslateViewModel_, TranslateView> listener) {
        // Each setter calls onMutation before writing, so a change after the model was added is
        // rejected instead of silently diverging from the recorded state.
        onMutation();
        this.onModelBoundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void unbind(TranslateView object) {
        // Only the click listeners are cleared here. A recycled view therefore cannot fire this
        // model's handlers, while the margin and language pair stay until the next bind overwrites
        // them.
        super.unbind(object);
        if (onModelUnboundListener_epoxyGeneratedModel != null) {
            onModelUnboundListener_epoxyGeneratedModel.onModelUnbound(this, object);
        }
        object.setOnStarSelected((View.OnClickListener) null);
        object.setOnPairSelected((View.OnClickListener) null);
    }

    @Override
    public TranslateViewModel_ onUnbind(
            OnModelUnboundListener<TranslateViewModel_, TranslateView> listener) {
        onMutation();
        this.onModelUnboundListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void onVisibilityStateChanged(int visibilityState, final TranslateView object) {
        // The user callback runs before the superclass hook; the same order is kept in
        // onVisibilityChanged.
        if (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged(this, object, visibilityState);
        }
        super.onVisibilityStateChanged(visibilityState, object);
    }

    @Override
    public TranslateViewModel_ onVisibilityStateChanged(
            OnModelVisibilityStateChangedListener<TranslateViewModel_, TranslateView> listener) {
        onMutation();
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
    public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth, int visibleHeight, int visibleWidth, final TranslateView object) {
        if (onModelVisibilityChangedListener_epoxyGeneratedModel != null) {
            onModelVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
        }
        super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
    }

    @Override
    public TranslateViewModel_ onVisibilityChanged(
            OnModelVisibilityChangedListener<TranslateViewModel_, TranslateView> listener) {
        onMutation();
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = listener;
        return this;
    }

    @Override
    public TranslateViewModel_ languagePair(LanguagePairViewState languagePair) {
        onMutation();
        this.languagePair_LanguagePairViewState = languagePair;
        return this;
    }

    public LanguagePairViewState languagePair() {
        return this.languagePair_LanguagePairViewState;
    }

    @Override
    public TranslateViewModel_ margin(Margin margin) {
        onMutation();
        this.margin_Margin = margin;
        return this;
    }

    public Margin margin() {
        return this.margin_Margin;
    }

    @Override
    public TranslateViewModel_ onStarSelected(
        OnModelClickListener<TranslateViewModel_, TranslateView> listener) {
        onMutation();
        // Passing null clears the listener. A non-null listener is wrapped so the model-aware
        // callback can be stored and handed to the view as an ordinary View.OnClickListener.
        if (listener == null) {
            this.onStarSelected_OnClickListener = null;
        } else {
            this.onStarSelected_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public TranslateViewModel_ onStarSelected(
        View.OnClickListener listener) {
        onMutation();
        // The plain overload stores the listener as given, with no wrapping.
        this.onStarSelected_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onStarSelected() {
        return this.onStarSelected_OnClickListener;
    }

    @Override
    public TranslateViewModel_ onPairSelected(
        OnModelClickListener<TranslateViewModel_, TranslateView> listener) {
        onMutation();
        if (listener == null) {
            this.onPairSelected_OnClickListener = null;
        } else {
            this.onPairSelected_OnClickListener = new WrappedEpoxyModelClickListener<>(listener);
        }
        return this;
    }

    @Override
    public TranslateViewModel_ onPairSelected(
        View.OnClickListener listener) {
        onMutation();
        this.onPairSelected_OnClickListener = listener;
        return this;
    }

    public View.OnClickListener onPairSelected() {
        return this.onPairSelected_OnClickListener;
    }

    @Override
    public TranslateViewModel_ id(long id) {
        // The id overloads only delegate to the superclass and return this so calls can be
        // chained.
        super.id(id);
        return this;
    }

    @Override
    public TranslateViewModel_ id(Number... ids) {
        super.id(ids);
        return this;
    }

    @Override
    public TranslateViewModel_ id(long key1, long key2) {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TranslateViewModel_ id(CharSequence key) {
        super.id(key);
        return this;
    }

    @Override
    public TranslateViewModel_ id(CharSequence key1, CharSequence... keys2)  {
        super.id(key1, keys2);
        return this;
    }

    @Override
    public TranslateViewModel_ id(CharSequence key1, long key2)  {
        super.id(key1, key2);
        return this;
    }

    @Override
    public TranslateViewModel_ layout(int arg1) {
        // Programmatic views have no layout resource, so any attempt to set one is refused.
        throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
    }

    @Override
    public TranslateViewModel_ spanSizeOverride(
            EpoxyModel.SpanSizeOverrideCallback arg1) {
        // Delegates and returns this; getSpanSize below is overridden, so the result it returns
        // does not depend on this callback.
        super.spanSizeOverride(arg1);
        return this;
    }

    @Override
    public TranslateViewModel_ show() {
        super.show();
        return this;
    }

    @Override
    public TranslateViewModel_ show(boolean show) {
        super.show(show);
        return this;
    }

    @Override
    public TranslateViewModel_ hide() {
        super.hide();
        return this;
    }

    @Override
    protected int getDefaultLayout() {
        throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
    }

    @Override
    public TranslateViewModel_ reset() {
        // Returns every field declared here to null before the superclass clears its own state,
        // leaving the model as if freshly constructed.
        this.onModelBoundListener_epoxyGeneratedModel = null;
        this.onModelUnboundListener_epoxyGeneratedModel = null;
        this.onModelVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onModelVisibilityChangedListener_epoxyGeneratedModel = null;
        this.languagePair_LanguagePairViewState = null;
        this.margin_Margin = null;
        this.onStarSelected_OnClickListener = null;
        this.onPairSelected_OnClickListener = null;
        super.reset();
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TranslateViewModel_)) return false;
        // The superclass comparison runs before any field here is checked, so two models that
        // differ in base state are unequal even when all these fields match.
        if (!super.equals(o)) return false;
        TranslateViewModel_ that = (TranslateViewModel_) o;
        // Each listener is compared by null-ness only, matching the presence checks in bind and
        // the 1-or-0 terms in hashCode.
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
        if (languagePair_LanguagePairViewState != null ? !languagePair_LanguagePairViewState.equals(that.languagePair_LanguagePairViewState) : that.languagePair_LanguagePairViewState != null) {
            return false;
        }
        if (margin_Margin != null ? !margin_Margin.equals(that.margin_Margin) : that.margin_Margin != null) {
            return false;
        }
        if ((onStarSelected_OnClickListener == null) != (that.onStarSelected_OnClickListener == null)) {
            return false;
        }
        if ((onPairSelected_OnClickListener == null) != (that.onPairSelected_OnClickListener == null)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Mirrors equals, so equal models always hash alike. Each listener adds 1 when set and 0
        // when not, so two models that differ only in which non-null listener they hold get the
        // same hash. Every step multiplies by 31 before adding the next term, so the order of
        // fields changes the result.
        result = 31 * result + (onModelBoundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        result = 31 * result + (onModelVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        // The pair and margin contribute their own hash codes, and 0 when null, in line with their
        // value comparison in equals.
        result = 31 * result + (languagePair_LanguagePairViewState != null ? languagePair_LanguagePairViewState.hashCode() : 0);
        result = 31 * result + (margin_Margin != null ? margin_Margin.hashCode() : 0);
        result = 31 * result + (onStarSelected_OnClickListener != null ? 1 : 0);
        result = 31 * result + (onPairSelected_OnClickListener != null ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The four lifecycle listeners are left out; the click listeners print as their objects'
        // strings, and the base description is appended after the closing brace.
        return "TranslateViewModel_{" +
            "languagePair_LanguagePairViewState=" + languagePair_LanguagePairViewState +
            ", margin_Margin=" + margin_Margin +
            ", onStarSelected_OnClickListener=" + onStarSelected_OnClickListener +
            ", onPairSelected_OnClickListener=" + onPairSelected_OnClickListener +
            "}" + super.toString();
    }

    @Override
    public int getSpanSize(int spanCount, int position, int itemCount) {
        // The row always takes every span. With a spanCount of 3 it returns 3 whatever the
        // position or item count, so the row fills a whole grid line.
        return spanCount;
    }

    @Override
    protected int getViewType() {
        return 0;
    }
}
