// Stand-in for ML Kit common (com.google.mlkit.common.model), written for this project from its
// callers, not the vendor's code: nothing is fetched; every model counts as downloaded at once.
package com.google.mlkit.common.model;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class RemoteModelManager {
    private static final RemoteModelManager INSTANCE = new RemoteModelManager();

    private RemoteModelManager() {
    }

    public static RemoteModelManager getInstance() {
        return INSTANCE;
    }

    /** Completes at once; the task's listeners still run on the main thread. */
    public Task<Void> download(RemoteModel model, DownloadConditions conditions) {
        return Tasks.forResult(null);
    }
}
