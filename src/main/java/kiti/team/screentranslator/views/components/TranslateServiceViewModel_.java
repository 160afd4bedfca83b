/*
 * Holds the state of one full-width TranslateServiceView row in an Epoxy list: an on/off flag and
 * a Boolean callback, which are pushed onto the view when it is bound. The controller adds the
 * model through addTo. handlePreBind then checks that the model was not changed after being added.
 * bind copies the state onto the view, and when a previous model of the same type exists it only
 * calls the setters whose values differ. handlePostBind runs the bound listener, checks the state
 * again and finally calls useProps. Every setter calls onMutation before assigning, so a change
 * made after adding can be detected. equals and hashCode compare listeners only by whether they
 * are set.
 */
package kiti.team.screentranslator.views.components;

import android.view.ViewGroup;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class TranslateServiceViewModel_ extends EpoxyModel<TranslateServiceView>
    implements GeneratedModel<TranslateServiceView>, TranslateServiceViewModelBuilder {
  private OnModelBoundListener<TranslateServiceViewModel_, TranslateServiceView> onModelBoundListener;

  private OnModelUnboundListener<TranslateServiceViewModel_, TranslateServiceView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<TranslateServiceViewModel_, TranslateServiceView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<TranslateServiceViewModel_, TranslateServiceView> onModelVisibilityChangedListener;

  /**
   * Starts false, and reset puts it back to false.
   */
  private boolean serviceEnable = false;

  /**
   * Callback that receives a Boolean; it is null until set and is removed from the view on unbind.
   */
  private Function1<? super Boolean, Unit> onMagicToolListener = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public TranslateServiceView buildView(ViewGroup parent) {
    // The view is built in code from the parent's context, with MATCH_PARENT width and
    // WRAP_CONTENT height, so the row fills the list width and its height follows its content.
    TranslateServiceView view = new TranslateServiceView(parent.getContext());
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePreBind(final EpoxyViewHolder holder,
      final TranslateServiceView object, final int position) {
    // Runs before any setter touches the view, so a model changed after it was added is reported
    // here rather than bound with stale diff state.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final TranslateServiceView object) {
    super.bind(object);
    // A full bind applies both fields unconditionally, whatever the view held before.
    object.setOnMagicToolListener(onMagicToolListener);
    object.setServiceEnable(serviceEnable);
  }

  @Override
  public void bind(final TranslateServiceView object, EpoxyModel previousModel) {
    // With no comparable previous model, for example the first bind or a recycled view of another
    // model type, a full bind is done instead of a diff.
    if (!(previousModel instanceof TranslateServiceViewModel_)) {
      bind(object);
      return;
    }
    TranslateServiceViewModel_ that = (TranslateServiceViewModel_) previousModel;
    super.bind(object);
    // The callback is only reapplied when one side is null and the other is not; two different
    // non-null callbacks count as unchanged here, which matches equals.
    if (((onMagicToolListener == null) != (that.onMagicToolListener == null))) {
      object.setOnMagicToolListener(onMagicToolListener);
    }
    // The flag is reapplied only when the value differs, for example previous true and current
    // false.
    if (serviceEnable != that.serviceEnable) {
      object.setServiceEnable(serviceEnable);
    }
  }

  @Override
  @SuppressWarnings({
      "unchecked",
      "rawtypes"
  })
  public void handlePostBind(final TranslateServiceView object, int position) {
    // The bound listener runs before the second check, so a change made by it or during bind is
    // caught by that check.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps comes last, after every setter has been applied, so the view sees the complete set
    // of values.
    object.useProps();
  }

  @Override
  public TranslateServiceViewModel_ onBind(
      OnModelBoundListener<TranslateServiceViewModel_, TranslateServiceView> listener) {
    // Each setter calls onMutation before it assigns, so that a change after addTo can be flagged.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(TranslateServiceView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
    // The callback is cleared after the unbound listener has run, so a recycled view keeps no
    // callback from this model.
    object.setOnMagicToolListener(null);
  }

  @Override
  public TranslateServiceViewModel_ onUnbind(
      OnModelUnboundListener<TranslateServiceViewModel_, TranslateServiceView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  @Override
  public void onVisibilityStateChanged(int visibilityState, final TranslateServiceView object) {
    // The model's own listener runs before the superclass handler; onVisibilityChanged below uses
    // the same order.
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public TranslateServiceViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<TranslateServiceViewModel_, TranslateServiceView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final TranslateServiceView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public TranslateServiceViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<TranslateServiceViewModel_, TranslateServiceView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public TranslateServiceViewModel_ serviceEnable(boolean serviceEnable) {
    onMutation();
    this.serviceEnable = serviceEnable;
    return this;
  }

  public boolean serviceEnable() {
    return this.serviceEnable;
  }

  @Override
  public TranslateServiceViewModel_ onMagicToolListener(Function1<? super Boolean, Unit> onMagicToolListener) {
    onMutation();
    this.onMagicToolListener = onMagicToolListener;
    return this;
  }

  public Function1<? super Boolean, Unit> onMagicToolListener() {
    return onMagicToolListener;
  }

  @Override
  public TranslateServiceViewModel_ id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ layout(int layoutRes) {
    // Layout resources are rejected because the view is created in code by buildView.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public TranslateServiceViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Always takes every span, for example 3 of 3 columns in a grid, so the row is full width.
    return totalSpanCount;
  }

  @Override
  public TranslateServiceViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public TranslateServiceViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public TranslateServiceViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    // Same rule as layout(int): there is no layout resource to fall back on.
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    return 0;
  }

  @Override
  public TranslateServiceViewModel_ reset() {
    // Restores every field to its declared default before the superclass resets its own state.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    serviceEnable = false;
    onMagicToolListener = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof TranslateServiceViewModel_)) return false;
    if (!super.equals(o)) return false;
    TranslateServiceViewModel_ that = (TranslateServiceViewModel_) o;
    // Each of the four lifecycle listeners and the magic-tool callback counts only by presence,
    // while serviceEnable is compared by value.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (serviceEnable != that.serviceEnable) return false;
    if ((onMagicToolListener == null) != (that.onMagicToolListener == null)) return false;
    return true;
  }

  @Override
  public int hashCode() {
    // Follows equals: each listener adds 1 if set and 0 if not. For example, with super hash h,
    // only serviceEnable true and the callback set, the result is h·31^6 + 31 + 1 = h·31^6 + 32.
    int result = super.hashCode();
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (serviceEnable ? 1 : 0);
    result = 31 * result + (onMagicToolListener != null ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only serviceEnable is printed, under the label serviceEnable_Boolean, followed by the
    // superclass text.
    return "TranslateServiceViewModel_{"
        + "serviceEnable_Boolean=" + serviceEnable
        + "}"
        + super.toString();
  }
}
