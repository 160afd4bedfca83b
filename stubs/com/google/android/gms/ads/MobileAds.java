// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from its callers, not the vendor's code; it reaches no network. Initialising does nothing.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
