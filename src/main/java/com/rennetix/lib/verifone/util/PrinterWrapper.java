/*
 * Sends print calls to two PrinterDevice instances: paperPrinter, built with true, and
 * ticketPrinter, built with false. printText and printAligned pick devices from mode bits, with
 * bit 1 selecting paperPrinter and bit 2 selecting ticketPrinter. The other print and setup calls
 * go to both devices, ticketPrinter first. The read-back calls pick one device by their
 * isPaperReceipt flag.
 */
package com.rennetix.lib.verifone.util;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.RemoteException;

/**
 * 打印机
 */
public class PrinterWrapper {
private static final String TAG = "PrinterEx";
public static final int PRINT_WIDTH = 384;
PrinterDevice ticketPrinter = new PrinterDevice(false);
PrinterDevice paperPrinter = new PrinterDevice(true);

/**
 * Returns the result of the last device that printed. Mode 3 prints on both devices and returns
 * ticketPrinter's result; a mode with neither bit set prints nothing and returns 0.
 */
public int printText(Bundle fontFormat, String text, int printerMode) throws RemoteException {

    int ret = 0;

    if ((printerMode & 1) > 0) {
        ret = this.paperPrinter.printText(fontFormat, text);
    }

    if ((printerMode & 2) > 0) {
        ret = this.ticketPrinter.printText(fontFormat, text);
    }

    return ret;
}


/**
 * Uses the same bit routing as printText but returns nothing; e.g. mode 2 sends the line only to
 * ticketPrinter.
 */
public void printAligned(Bundle fontFormat, String left, String center, String right, int mode) throws RemoteException {

    if ((mode & 1) > 0) {
        this.paperPrinter.printLine(fontFormat, left, center, right);
    }

    if ((mode & 2) > 0) {
        this.ticketPrinter.printLine(fontFormat, left, center, right);
    }
}

public void printImage(Bundle format, byte[] imageData) throws RemoteException {

    this.ticketPrinter.printImage(format, imageData);
    this.paperPrinter.printImage(format, imageData);
}

public void printBitmap(Bundle format, Bitmap bitmap) throws RemoteException {

    this.ticketPrinter.printBitmap(format, bitmap);
    this.paperPrinter.printBitmap(format, bitmap);
}

public void printBlank(Bundle format, int width) throws RemoteException {

    this.ticketPrinter.printBlank(format, width);
    this.paperPrinter.printBlank(format, width);
}

public void printQrCode(Bundle format, String qrCode) {

    this.ticketPrinter.printQrCode(format, qrCode);
    this.paperPrinter.printQrCode(format, qrCode);
}

public void printBarcode(Bundle format, String barcode) {

    this.ticketPrinter.printBarcode(format, barcode);
    this.paperPrinter.printBarcode(format, barcode);
}

public void printDotLine(Bundle format, int pixel) throws RemoteException {

    this.ticketPrinter.printDotLine(format, pixel);
    this.paperPrinter.printDotLine(format, pixel);
}

public void setPrintDensity(int mode) {

    this.ticketPrinter.setPrintDensity(mode);
    this.paperPrinter.setPrintDensity(mode);
}

public void resetAll() {

    this.ticketPrinter.resetAll();
    this.paperPrinter.resetAll();
}



/**
 * true reads from paperPrinter and false from ticketPrinter; getHeight, getData and convertBitmap
 * choose the same way.
 */
public Bitmap getBitmap(boolean isPaperReceipt) {

    if (isPaperReceipt) {
        return this.paperPrinter.getBitmap();
    }

    return this.ticketPrinter.getBitmap();
}

public int getHeight(boolean isPaperReceipt) {

    if (isPaperReceipt) {
        return this.paperPrinter.getHeight();
    }

    return this.ticketPrinter.getHeight();
}

public byte[] getData(boolean isPaperReceipt) {

    if (isPaperReceipt) {
        return this.paperPrinter.getData();
    }

    return this.ticketPrinter.getData();
}

public byte[] convertBitmap(Bitmap bitmap, boolean isPaperReceipt) {

    if (isPaperReceipt) {
        return this.paperPrinter.convertBitmap(bitmap);
    }

    return this.ticketPrinter.convertBitmap(bitmap);
}
}
