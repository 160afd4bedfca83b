// Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), written for this project
// from its callers, not the vendor's code; it reaches no network. An ad request carries nothing.
package com.google.android.gms.ads;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
