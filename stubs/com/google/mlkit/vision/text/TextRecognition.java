// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text), written for this project
// from its callers, not the vendor's code: hands out a recogniser that runs Debian's tesseract
// (see TesseractTextRecognizer).
package com.google.mlkit.vision.text;

public final class TextRecognition {
    private TextRecognition() {
    }

    public static TextRecognizer getClient() {
        return new TesseractTextRecognizer();
    }
}
