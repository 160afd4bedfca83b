// Stand-in for ML Kit translate (com.google.mlkit.nl.translate), written for this project from
// its callers, not the vendor's code: a translation client (see Translation for what it returns).
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.common.model.DownloadConditions;

public interface Translator {
    Task<Void> downloadModelIfNeeded(DownloadConditions conditions);

    Task<String> translate(String text);

    void close();
}
