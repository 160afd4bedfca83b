// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from its callers, not the vendor's code; it reaches no network. A native ad's assets.
package com.google.android.gms.ads.nativead;

import android.graphics.drawable.Drawable;

public abstract class NativeAd {
    public abstract String getHeadline();

    public abstract String getBody();

    public abstract String getCallToAction();

    public abstract String getAdvertiser();

    /** May be null. */
    public abstract String getStore();

    /** May be null. */
    public abstract Double getStarRating();

    /** May be null. */
    public abstract Image getIcon();

    public abstract void destroy();

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd nativeAd);
    }

    public abstract static class Image {
        public abstract Drawable getDrawable();
    }
}
