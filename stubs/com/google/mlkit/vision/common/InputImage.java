// Stand-in for ML Kit vision common (com.google.mlkit.vision.common), written for this project
// from its callers, not the vendor's code: the bitmap handed to TextRecognizer.process. The app
// only hands in upright screen captures (rotation 0), so the rotation is not kept.
package com.google.mlkit.vision.common;

import android.graphics.Bitmap;

public class InputImage {
    private final Bitmap bitmap;

    private InputImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static InputImage fromBitmap(Bitmap bitmap, int rotationDegrees) {
        return new InputImage(bitmap);
    }

    public Bitmap getBitmapInternal() {
        return bitmap;
    }
}
