// Replacement for ML Kit's on-device text recognition, written for this project from its callers,
// not the vendor's code: process() hands the bitmap to Debian's tesseract (packages tesseract-ocr
// and tesseract-ocr-eng, `tesseract` on PATH) on a background thread and groups its TSV words
// into blocks. A missing tesseract or a non-zero exit fails the task.
package com.google.mlkit.vision.text;

import android.graphics.Bitmap;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.mlkit.vision.common.InputImage;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

final class TesseractTextRecognizer implements TextRecognizer {

    @Override
    public Task<Text> process(InputImage image) {
        Bitmap bitmap = image.getBitmapInternal();
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        // Read here, so the caller may recycle the bitmap once process returns.
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);

        TaskCompletionSource<Text> source = new TaskCompletionSource<>();
        Thread thread = new Thread(() -> {
            try {
                source.setResult(recognize(pixels, width, height));
            } catch (Exception e) {
                // Failures arrive as IOException, InterruptedException or a number parse error,
                // not as ML Kit's MlKitException.
                source.setException(e);
            }
        }, "tesseract");
        thread.setDaemon(true);
        thread.start();
        return source.getTask();
    }

    @Override
    public void close() {
    }

    private static Text recognize(int[] pixels, int width, int height)
            throws IOException, InterruptedException {
        File file = File.createTempFile("ocr", ".ppm");
        try {
            writePpm(file, pixels, width, height);
            // Reads only English (-l eng), where ML Kit's Latin recogniser reads any Latin-script
            // language.
            Process process = new ProcessBuilder("tesseract", file.getPath(), "stdout",
                    "-l", "eng", "--psm", "3", "tsv")
                    .redirectError(ProcessBuilder.Redirect.INHERIT)
                    .start();
            Text text;
            try (BufferedReader reader = new BufferedReader(
                    new InputStreamReader(process.getInputStream(), StandardCharsets.UTF_8))) {
                text = parseTsv(reader);
            }
            int exitCode = process.waitFor();
            if (exitCode != 0) {
                throw new IOException("tesseract exited with code " + exitCode);
            }
            return text;
        } finally {
            file.delete();
        }
    }

    /** Binary PPM (P6) of the ARGB pixels. */
    private static void writePpm(File file, int[] pixels, int width, int height)
            throws IOException {
        byte[] rgb = new byte[width * height * 3];
        int i = 0;
        for (int pixel : pixels) {
            rgb[i++] = (byte) (pixel >> 16);
            rgb[i++] = (byte) (pixel >> 8);
            rgb[i++] = (byte) pixel;
        }
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(("P6\n" + width + " " + height + "\n255\n")
                    .getBytes(StandardCharsets.US_ASCII));
            out.write(rgb);
        }
    }

    /**
     * Columns: level, page_num, block_num, par_num, line_num, word_num, left, top, width, height,
     * conf, text. Words (level 5, non-empty, conf >= 0) are grouped by block; a block's lines are
     * joined with "\n", a line's words with " ", and its box is the union of its word boxes.
     */
    private static Text parseTsv(BufferedReader reader) throws IOException {
        Map<Integer, Map<String, List<String>>> blockLines = new TreeMap<>();
        Map<Integer, Rect> blockBoxes = new HashMap<>();
        String row;
        while ((row = reader.readLine()) != null) {
            String[] column = row.split("\t", -1);
            if (column.length < 12 || !column[0].equals("5")) {
                continue;
            }
            String word = column[11].trim();
            if (word.isEmpty() || Float.parseFloat(column[10]) < 0) {
                continue;
            }
            int block = Integer.parseInt(column[2]);
            blockLines.computeIfAbsent(block, b -> new LinkedHashMap<>())
                    .computeIfAbsent(column[3] + "." + column[4], l -> new ArrayList<>())
                    .add(word);
            int left = Integer.parseInt(column[6]);
            int top = Integer.parseInt(column[7]);
            int right = left + Integer.parseInt(column[8]);
            int bottom = top + Integer.parseInt(column[9]);
            Rect box = blockBoxes.get(block);
            if (box == null) {
                blockBoxes.put(block, new Rect(left, top, right, bottom));
            } else {
                box.union(left, top, right, bottom);
            }
        }

        List<Text.TextBlock> blocks = new ArrayList<>();
        for (Map.Entry<Integer, Map<String, List<String>>> entry : blockLines.entrySet()) {
            List<String> lines = new ArrayList<>();
            for (List<String> words : entry.getValue().values()) {
                lines.add(String.join(" ", words));
            }
            String text = String.join("\n", lines);
            blocks.add(new Text.TextBlock(text, blockBoxes.get(entry.getKey())));
        }
        return new Text(blocks);
    }
}
