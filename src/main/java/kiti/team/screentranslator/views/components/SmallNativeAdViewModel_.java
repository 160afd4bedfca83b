/*
 * Describes one list row that holds a SmallNativeAdView for an Epoxy controller. The view is
 * created in code at full width and content height. bind gives it nativeAd, and handlePostBind
 * fills it through useProps after the bound listener has run. Setters pass through onMutation.
 * equals and hashCode cover nativeAd and only whether each listener is set, and that decides
 * whether a changed model is bound again. Layout resources are refused, and the row spans every
 * column of a grid.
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
import com.google.android.gms.ads.nativead.NativeAd;

/**
 * Epoxy model that builds a SmallNativeAdView in code rather than from a layout resource, and
 * binds nativeAd onto it.
 */
public class SmallNativeAdViewModel_ extends EpoxyModel<SmallNativeAdView>
    implements GeneratedModel<SmallNativeAdView>, SmallNativeAdViewModelBuilder {
  /**
   * The four listeners are optional, and each is called only when it is non-null.
   */
  private OnModelBoundListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelBoundListener;

  private OnModelUnboundListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelUnboundListener;

  private OnModelVisibilityStateChangedListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelVisibilityStateChangedListener;

  private OnModelVisibilityChangedListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelVisibilityChangedListener;

  private NativeAd nativeAd = null;

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public SmallNativeAdView buildView(ViewGroup parent) {
    SmallNativeAdView view = new SmallNativeAdView(parent.getContext());
    // MATCH_PARENT width and WRAP_CONTENT height make the ad row fill the list's width and take
    // the height of its content.
    view.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    return view;
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder,
      final SmallNativeAdView object, final int position) {
    // Fails if a setter ran after the model was added and before this bind, as the message says.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void bind(final SmallNativeAdView object) {
    super.bind(object);
    // Only hands the ad to the view; nothing is displayed until useProps runs in handlePostBind.
    object.setNativeAd(nativeAd);
  }

  @Override
  public void bind(final SmallNativeAdView object, EpoxyModel previousModel) {
    // When the view last held a different model type there is nothing to compare, so a full bind
    // runs.
    if (!(previousModel instanceof SmallNativeAdViewModel_)) {
      bind(object);
      return;
    }
    SmallNativeAdViewModel_ that = (SmallNativeAdViewModel_) previousModel;
    super.bind(object);
    // Null-safe comparison: the view gets the ad only when it differs, so two nulls or two equal
    // ads skip the setter.
    if (nativeAd != null ? !nativeAd.equals(that.nativeAd) : that.nativeAd != null) {
      object.setNativeAd(nativeAd);
    }
  }

  @Override
  public void handlePostBind(final SmallNativeAdView object, int position) {
    // The bound listener sees the view before useProps, so the view still shows whatever it
    // displayed before this bind.
    if (onModelBoundListener != null) {
      onModelBoundListener.onModelBound(this, object, position);
    }
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    // useProps runs on every bind, even when the comparing bind skipped setNativeAd, so the views
    // are filled again each time.
    object.useProps();
  }

  @Override
  public SmallNativeAdViewModel_ onBind(
      OnModelBoundListener<SmallNativeAdViewModel_, SmallNativeAdView> listener) {
    // Each setter calls onMutation before changing a field, so a change made after the model was
    // added can be caught by the validation in handlePreBind and handlePostBind.
    onMutation();
    this.onModelBoundListener = listener;
    return this;
  }

  @Override
  public void unbind(SmallNativeAdView object) {
    super.unbind(object);
    if (onModelUnboundListener != null) {
      onModelUnboundListener.onModelUnbound(this, object);
    }
  }

  @Override
  public SmallNativeAdViewModel_ onUnbind(
      OnModelUnboundListener<SmallNativeAdViewModel_, SmallNativeAdView> listener) {
    onMutation();
    this.onModelUnboundListener = listener;
    return this;
  }

  /**
   * The listener is told before the base class handles the new visibility state.
   */
  @Override
  public void onVisibilityStateChanged(int visibilityState, final SmallNativeAdView object) {
    if (onModelVisibilityStateChangedListener != null) {
      onModelVisibilityStateChangedListener.onVisibilityStateChanged(this, object, visibilityState);
    }
    super.onVisibilityStateChanged(visibilityState, object);
  }

  @Override
  public SmallNativeAdViewModel_ onVisibilityStateChanged(
      OnModelVisibilityStateChangedListener<SmallNativeAdViewModel_, SmallNativeAdView> listener) {
    onMutation();
    this.onModelVisibilityStateChangedListener = listener;
    return this;
  }

  @Override
  public void onVisibilityChanged(float percentVisibleHeight, float percentVisibleWidth,
      int visibleHeight, int visibleWidth, final SmallNativeAdView object) {
    if (onModelVisibilityChangedListener != null) {
      onModelVisibilityChangedListener.onVisibilityChanged(this, object, percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth);
    }
    super.onVisibilityChanged(percentVisibleHeight, percentVisibleWidth, visibleHeight, visibleWidth, object);
  }

  @Override
  public SmallNativeAdViewModel_ onVisibilityChanged(
      OnModelVisibilityChangedListener<SmallNativeAdViewModel_, SmallNativeAdView> listener) {
    onMutation();
    this.onModelVisibilityChangedListener = listener;
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ nativeAd(NativeAd nativeAd) {
    onMutation();
    this.nativeAd = nativeAd;
    return this;
  }

  public NativeAd nativeAd() {
    return this.nativeAd;
  }

  @Override
  public SmallNativeAdViewModel_ id(long id) {
    // Each id overload forwards to the base class and returns this model's own type, so calls can
    // be chained.
    super.id(id);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ id(Number... ids) {
    super.id(ids);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ id(long id1, long id2) {
    super.id(id1, id2);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ id(CharSequence key) {
    super.id(key);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ id(CharSequence key, CharSequence... otherKeys) {
    super.id(key, otherKeys);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ id(CharSequence key, long id) {
    super.id(key, id);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ layout(int layoutRes) {
    // Refused because buildView creates the view in code; getDefaultLayout refuses for the same
    // reason.
    throw new UnsupportedOperationException("Layout resources are unsupported with programmatic views.");
  }

  @Override
  public SmallNativeAdViewModel_ spanSizeOverride(SpanSizeOverrideCallback spanSizeCallback) {
    super.spanSizeOverride(spanSizeCallback);
    return this;
  }

  @Override
  public int getSpanSize(int totalSpanCount, int position, int itemCount) {
    // Returning totalSpanCount gives the row a whole grid line: with 3 spans it takes all 3,
    // whatever its position.
    return totalSpanCount;
  }

  @Override
  public SmallNativeAdViewModel_ show() {
    super.show();
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ show(boolean show) {
    super.show(show);
    return this;
  }

  @Override
  public SmallNativeAdViewModel_ hide() {
    super.hide();
    return this;
  }

  @Override
  protected int getDefaultLayout() {
    throw new UnsupportedOperationException("Layout resources are unsupported for views created programmatically.");
  }

  @Override
  protected int getViewType() {
    // 0 lets Epoxy assign this model class its own view type.
    return 0;
  }

  @Override
  public SmallNativeAdViewModel_ reset() {
    // Clears every field that the builder sets, then lets the base class clear its own state, so
    // the model returns to its defaults.
    onModelBoundListener = null;
    onModelUnboundListener = null;
    onModelVisibilityStateChangedListener = null;
    onModelVisibilityChangedListener = null;
    nativeAd = null;
    super.reset();
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof SmallNativeAdViewModel_)) return false;
    if (!super.equals(o)) return false;
    SmallNativeAdViewModel_ that = (SmallNativeAdViewModel_) o;
    // Listeners are compared only by whether they are set. Two models with different non-null
    // listeners are equal, so swapping only a listener does not count as a change.
    if ((onModelBoundListener == null) != (that.onModelBoundListener == null)) return false;
    if ((onModelUnboundListener == null) != (that.onModelUnboundListener == null)) return false;
    if ((onModelVisibilityStateChangedListener == null) != (that.onModelVisibilityStateChangedListener == null)) return false;
    if ((onModelVisibilityChangedListener == null) != (that.onModelVisibilityChangedListener == null)) return false;
    if (nativeAd != null ? !nativeAd.equals(that.nativeAd) : that.nativeAd != null) return false;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // Each listener adds 1 or 0, matching equals. For example, with only an onBind listener and no
    // ad, the steps give ((((s*31+1)*31)*31)*31)*31, where s is super.hashCode().
    result = 31 * result + (onModelBoundListener != null ? 1 : 0);
    result = 31 * result + (onModelUnboundListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityStateChangedListener != null ? 1 : 0);
    result = 31 * result + (onModelVisibilityChangedListener != null ? 1 : 0);
    result = 31 * result + (nativeAd != null ? nativeAd.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // Only nativeAd is printed, followed by the base class's text.
    return "SmallNativeAdViewModel_{"
        + "nativeAd_NativeAd=" + nativeAd
        + "}"
        + super.toString();
  }
}
