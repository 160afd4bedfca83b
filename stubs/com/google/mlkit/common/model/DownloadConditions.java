// Stand-in for ML Kit common (com.google.mlkit.common.model), written for this project from its
// callers, not the vendor's code: download conditions; nothing is downloaded, so none is kept.
package com.google.mlkit.common.model;

public class DownloadConditions {
    private DownloadConditions() {
    }

    public static class Builder {
        public Builder requireWifi() {
            return this;
        }

        public DownloadConditions build() {
            return new DownloadConditions();
        }
    }
}
