package com.rennetix.lib.verifone.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

/**
 * One printer of the terminal: the paper receipt printer or the ticket printer. Each call draws
 * what it prints, black on white, below what is already on a roll PrinterWrapper.PRINT_WIDTH dots
 * wide; getData gives the roll as the 1-bit raster rows a thermal print head takes. The format
 * Bundle is not read: text is set in a monospace font 24 dots high.
 */
public class PrinterDevice {
    private static final String TAG = "PrinterDevice";
    private static final int WIDTH = PrinterWrapper.PRINT_WIDTH;

    /** True for the paper receipt printer, false for the ticket printer; both print alike. */
    final boolean isPaper;
    /**
     * Anti-aliased edges come out grey; the density decides in convertBitmap whether they print.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap roll;
    private int height;
    private int density;

    public PrinterDevice(boolean isPaper) {
        this.isPaper = isPaper;
        paint.setColor(Color.BLACK);
        paint.setTypeface(Typeface.MONOSPACE);
        paint.setTextSize(24);
    }

    /** Prints the text left-aligned, a line for each line of it, wrapping at the roll's width. Returns the rows printed. */
    public int printText(Bundle format, String text) {
        int rows = 0;
        // The -1 limit keeps trailing empty strings, so "a\n\n" prints three lines: "a" and two
        // blank ones.
        for (String line : text.split("\n", -1)) {
            do {
                // An empty line still prints one blank row. At least one character is taken each
                // pass, so a character wider than the roll cannot loop forever.
                int fits = line.isEmpty() ? 0 : Math.max(1, paint.breakText(line, true, WIDTH, null));
                rows += printLine(format, line.substring(0, fits), null, null);
                line = line.substring(fits);
            } while (!line.isEmpty());
        }
        return rows;
    }

    /** Prints one line with the left text at the left edge, the centre text centred and the right text at the right edge. */
    public int printLine(Bundle format, String left, String center, String right) {
        Paint.FontMetricsInt metrics = paint.getFontMetricsInt();
        // A line is as tall as the font's ascent plus descent; the baseline sits -ascent rows
        // below its top.
        int rows = metrics.descent - metrics.ascent;
        Canvas canvas = feed(rows);
        draw(canvas, left, 0f, -metrics.ascent);
        draw(canvas, center, 0.5f, -metrics.ascent);
        draw(canvas, right, 1f, -metrics.ascent);
        return rows;
    }

    /** Prints an encoded image (PNG, JPEG and the like); data that does not decode prints nothing. */
    public void printImage(Bundle format, byte[] imageData) {
        Bitmap image = imageData == null ? null : BitmapFactory.decodeByteArray(imageData, 0, imageData.length);
        if (image != null) {
            printBitmap(format, image);
        }
    }

    /** Prints the bitmap centred, scaled down to the roll's width if wider. */
    public void printBitmap(Bundle format, Bitmap bitmap) {
        // Only shrinks, never enlarges: an image twice the roll's width prints at half size both
        // ways, a narrower one at its own size.
        float scale = Math.min(1f, (float) WIDTH / bitmap.getWidth());
        // Kept at least 1, since a bitmap cannot be zero dots wide.
        int width = Math.max(1, Math.round(bitmap.getWidth() * scale));
        int rows = Math.round(bitmap.getHeight() * scale);
        // A very flat image scaled down can round to zero rows; it then prints nothing and feeds
        // nothing.
        if (rows > 0) {
            feed(rows).drawBitmap(Bitmap.createScaledBitmap(bitmap, width, rows, true), (WIDTH - width) / 2, 0, null);
        }
    }

    /** Feeds the given number of blank rows. */
    public void printBlank(Bundle format, int rows) {
        if (rows > 0) {
            feed(rows);
        }
    }

    public void printQrCode(Bundle format, String qrCode) {
        // The QR code is drawn in a 240 by 240 dot square.
        printCode(qrCode, BarcodeFormat.QR_CODE, 240, 240);
    }

    /** Prints a Code 128 barcode. */
    public void printBarcode(Bundle format, String barcode) {
        // The barcode spans the roll's width and is 80 rows high.
        printCode(barcode, BarcodeFormat.CODE_128, WIDTH, 80);
    }

    /** Prints a dotted line across the roll, of square dots the given number of dots wide. */
    public void printDotLine(Bundle format, int pixel) {
        if (pixel > 0) {
            Canvas canvas = feed(pixel);
            // Dots and gaps alternate, each the given width: with pixel 3, dots start at x 0, 6,
            // 12 and so on.
            for (int x = 0; x < WIDTH; x += 2 * pixel) {
                canvas.drawRect(x, 0, x + pixel, pixel, paint);
            }
        }
    }

    /** A higher density prints lighter greys black as well (see convertBitmap). */
    public void setPrintDensity(int density) {
        this.density = density;
    }

    /** Starts a new, empty roll at the default density. */
    public void resetAll() {
        roll = null;
        height = 0;
        density = 0;
    }

    /** What has been printed since the last reset, or null if nothing. */
    public Bitmap getBitmap() {
        return roll;
    }

    public int getHeight() {
        return height;
    }

    public byte[] getData() {
        // An empty roll gives an empty array, not null.
        return roll == null ? new byte[0] : convertBitmap(roll);
    }

    /**
     * One row of (width + 7) / 8 bytes for each row of the bitmap, a set bit (high bit first) for a
     * dot to print: an opaque pixel darker than grey 128, plus 32 for each density step.
     */
    public byte[] convertBitmap(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int rowBytes = (width + 7) / 8;
        // Clamped to 0..256: density 1 gives 160, 4 or more gives 256 (every opaque pixel prints),
        // -4 or less gives 0 (nothing prints).
        int threshold = Math.max(0, Math.min(256, 128 + 32 * density));
        byte[] data = new byte[rowBytes * bitmap.getHeight()];
        int[] row = new int[width];
        for (int y = 0; y < bitmap.getHeight(); y++) {
            bitmap.getPixels(row, 0, width, 0, y, width, 1);
            for (int x = 0; x < width; x++) {
                int c = row[x];
                // Weighted grey from 0 to 255: white gives 255, pure red gives 255 * 299 / 1000 =
                // 76.
                int grey = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                // Pixels less than half opaque never print, whatever their colour.
                if (Color.alpha(c) >= 128 && grey < threshold) {
                    // Bit 7 of each byte is its leftmost dot: x = 9 sets 0x40 in the row's second
                    // byte.
                    data[y * rowBytes + x / 8] |= (byte) (0x80 >> (x % 8));
                }
            }
        }
        return data;
    }

    private void draw(Canvas canvas, String text, float align, int baseline) {
        if (text != null) {
            // align scales the free space: 0 puts the text at the left edge, 0.5 centres it, 1
            // puts it against the right edge.
            canvas.drawText(text, (WIDTH - paint.measureText(text)) * align, baseline, paint);
        }
    }

    private void printCode(String contents, BarcodeFormat codeFormat, int width, int rows) {
        BitMatrix matrix;
        try {
            matrix = new MultiFormatWriter().encode(contents, codeFormat, width, rows);
        } catch (WriterException | IllegalArgumentException e) {
            Log2.error(TAG, e.getMessage());
            return;
        }
        int[] pixels = new int[matrix.getWidth() * matrix.getHeight()];
        for (int y = 0; y < matrix.getHeight(); y++) {
            for (int x = 0; x < matrix.getWidth(); x++) {
                pixels[y * matrix.getWidth() + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        // The matrix can come back larger than asked for; printBitmap scales it down to the roll's
        // width and centres it.
        printBitmap(null, Bitmap.createBitmap(pixels, matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888));
    }

    /** Lengthens the roll by the given number of white rows and returns a canvas on them. */
    private Canvas feed(int rows) {
        // Each feed copies the whole roll into a new, taller bitmap, so every print costs time in
        // proportion to the roll's length.
        Bitmap grown = Bitmap.createBitmap(WIDTH, height + rows, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(grown);
        // New rows start white; the old roll is then copied over the top part.
        canvas.drawColor(Color.WHITE);
        if (roll != null) {
            canvas.drawBitmap(roll, 0, 0, null);
        }
        roll = grown;
        // Callers draw from y = 0; translating by the old height first puts that just below what
        // is already printed.
        canvas.translate(0, height);
        height += rows;
        return canvas;
    }
}
