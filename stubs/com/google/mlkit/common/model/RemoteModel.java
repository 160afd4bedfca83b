// Stand-in for ML Kit common (com.google.mlkit.common.model), written for this project from its
// callers, not the vendor's code: the base of models that RemoteModelManager downloads.
package com.google.mlkit.common.model;

public abstract class RemoteModel {
    private final String modelName;

    protected RemoteModel(String modelName) {
        this.modelName = modelName;
    }

    public String getModelName() {
        return modelName;
    }
}
