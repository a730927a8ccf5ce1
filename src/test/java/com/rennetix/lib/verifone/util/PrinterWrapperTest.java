/*
 * Prints text through PrinterWrapper and checks which of its two outputs, read by getHeight,
 * getBitmap and getData with true or false, each print mode fills and how aligned text is laid
 * across one line.
 */
package com.rennetix.lib.verifone.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrinterWrapperTest {
    private final PrinterWrapper printer = new PrinterWrapper();

    /**
     * True when any pixel in columns fromX to toX-1 is dark, meaning a red channel below 128.
     */
    private static boolean inked(Bitmap roll, int fromX, int toX) {
        for (int y = 0; y < roll.getHeight(); y++) {
            for (int x = fromX; x < toX; x++) {
                if (Color.red(roll.getPixel(x, y)) < 128) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void printTextGoesToThePrintersItsModeNames() throws Exception {
        int rows = printer.printText(new Bundle(), "TOTAL 100.00", 1);

        assertTrue(rows > 0);
        assertEquals(rows, printer.getHeight(true));
        assertEquals(0, printer.getHeight(false));
        assertTrue(inked(printer.getBitmap(true), 0, 40));
        // 48 bytes a row is one bit per dot across 384 dots, the width the aligned test reads up
        // to.
        assertEquals(48 * rows, printer.getData(true).length);

        // Mode 2 fills only the false output and leaves the true one at its earlier height.
        printer.printText(new Bundle(), "TICKET", 2);
        assertEquals(rows, printer.getHeight(true));
        assertEquals(rows, printer.getHeight(false));
    }

    @Test
    public void printAlignedPutsLeftCentreAndRightOnOneLine() throws Exception {
        int rows = printer.printText(new Bundle(), "Qty", 3);
        // The single line printed first gives the height of one line at this size, and resetAll
        // then empties both outputs so the aligned line is measured alone.
        printer.resetAll();

        printer.printAligned(new Bundle(), "Qty", "Item", "Price", 3);

        assertEquals(rows, printer.getHeight(false));
        Bitmap line = printer.getBitmap(true);
        assertEquals(rows, line.getHeight());
        assertTrue(inked(line, 0, 20));
        // Columns around 192, the middle of 384, where the centred text falls.
        assertTrue(inked(line, 182, 202));
        assertTrue(inked(line, 364, 384));
        assertTrue(!inked(line, 100, 150) && !inked(line, 240, 290));
    }
}
