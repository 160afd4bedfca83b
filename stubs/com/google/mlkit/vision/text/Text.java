// Stand-in for ML Kit text recognition (com.google.mlkit.vision.text), written for this project
// from its callers, not the vendor's code: the recognised text as blocks, each with its box.
package com.google.mlkit.vision.text;

import android.graphics.Rect;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Text {
    private final List<TextBlock> textBlocks;

    public Text(List<TextBlock> textBlocks) {
        this.textBlocks = Collections.unmodifiableList(new ArrayList<>(textBlocks));
    }

    public List<TextBlock> getTextBlocks() {
        return textBlocks;
    }

    /** The blocks' texts joined with "\n". */
    public String getText() {
        List<String> texts = new ArrayList<>();
        for (TextBlock block : textBlocks) {
            texts.add(block.getText());
        }
        return String.join("\n", texts);
    }

    /**
     * Keeps only text and box; ML Kit's TextBlock also has lines and corner points.
     */
    public static class TextBlock {
        private final String text;
        private final Rect boundingBox;

        /** text holds the block's lines joined with "\n"; boundingBox may be null. */
        public TextBlock(String text, Rect boundingBox) {
            this.text = text;
            this.boundingBox = boundingBox;
        }

        public String getText() {
            return text;
        }

        /** May be null. */
        public Rect getBoundingBox() {
            return boundingBox;
        }
    }
}
