/*
 * Defines a chainable builder for an Epoxy model that carries a Google Mobile Ads NativeAd and is
 * shown by a SmallNativeAdView; every method returns the builder. Several overloads set the
 * model's id from longs, character sequences or numbers. One setter supplies the ad itself.
 * Listener setters attach bind, unbind and visibility callbacks that receive the concrete
 * SmallNativeAdViewModel_ and its view, and a span-size callback controls its width in a grid.
 */
package kiti.team.screentranslator.views.components;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.google.android.gms.ads.nativead.NativeAd;

@EpoxyBuildScope
public interface SmallNativeAdViewModelBuilder {
    /**
     * Epoxy uses the id to tell models apart across rebuilds, so it should be stable and unique
     * among sibling models.
     */
    SmallNativeAdViewModelBuilder id(long id);

    SmallNativeAdViewModelBuilder id(long id, long id2);

    SmallNativeAdViewModelBuilder id(CharSequence charSequence);

    SmallNativeAdViewModelBuilder id(CharSequence charSequence, long id);

    SmallNativeAdViewModelBuilder id(CharSequence charSequence, CharSequence... charSequenceArr);

    SmallNativeAdViewModelBuilder id(Number... numberArr);

    SmallNativeAdViewModelBuilder nativeAd(NativeAd nativeAd);

    SmallNativeAdViewModelBuilder onBind(OnModelBoundListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelBoundListener);

    SmallNativeAdViewModelBuilder onUnbind(OnModelUnboundListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelUnboundListener);

    SmallNativeAdViewModelBuilder onVisibilityChanged(OnModelVisibilityChangedListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelVisibilityChangedListener);

    SmallNativeAdViewModelBuilder onVisibilityStateChanged(OnModelVisibilityStateChangedListener<SmallNativeAdViewModel_, SmallNativeAdView> onModelVisibilityStateChangedListener);

    SmallNativeAdViewModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeOverrideCallback);
}
