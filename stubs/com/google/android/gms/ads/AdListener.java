// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from its callers, not the vendor's code; it reaches no network. Ad load events; the bodies do
// nothing.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
