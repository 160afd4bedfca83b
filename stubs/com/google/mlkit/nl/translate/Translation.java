// Stand-in for ML Kit translate (com.google.mlkit.nl.translate), written for this project from
// its callers, not the vendor's code. A plain stand-in: nothing available offline translates, so
// the client does not translate; it returns the text marked with the target language
// ("[vi] Hello world"), and its model "download" completes at once.
package com.google.mlkit.nl.translate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.common.model.DownloadConditions;

public final class Translation {
    private Translation() {
    }

    public static Translator getClient(TranslatorOptions options) {
        return new MarkingTranslator(options.getTargetLanguage());
    }

    private static final class MarkingTranslator implements Translator {
        private final String targetLanguage;

        MarkingTranslator(String targetLanguage) {
            this.targetLanguage = targetLanguage;
        }

        @Override
        public Task<Void> downloadModelIfNeeded(DownloadConditions conditions) {
            return Tasks.forResult(null);
        }

        @Override
        public Task<String> translate(String text) {
            return Tasks.forResult("[" + targetLanguage + "] " + text);
        }

        @Override
        public void close() {
        }
    }
}
