// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text), written for this project
// from its callers, not the vendor's code: a recogniser client (TextRecognition.getClient()).
package com.google.mlkit.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.mlkit.vision.common.InputImage;

public interface TextRecognizer {
    Task<Text> process(InputImage image);

    void close();
}
