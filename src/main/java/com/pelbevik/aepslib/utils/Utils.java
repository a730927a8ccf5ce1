package com.pelbevik.aepslib.utils;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.Patterns;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.pelbevik.aepslib.R;

import java.util.Random;
import java.util.regex.Pattern;

/**
 * Shared helpers of the AEPS screens. The three colours are colour resource ids; a caller may
 * replace them with its own before a screen opens.
 */
public class Utils {

    public static int PRIMARY_COLOR = R.color.colorAepsPrimary;
    public static int ACCENT_COLOR = R.color.colorAepsAccent;
    public static int PRIMARY_DARK_COLOR = R.color.colorAepsPrimaryDark;

    /**
     * matches() needs the whole string, so lowercase letters or extra characters fail.
     */
    private static final Pattern PAN_CARD = Pattern.compile("[A-Z]{5}[0-9]{4}[A-Z]");
    private static final Random RANDOM = new Random();
    private static ProgressDialog progressDialog;

    public static void showProgressDialog(Context context, String message, boolean cancelable) {
        // Only one dialog is kept; showing a new one dismisses the previous one first.
        hideProgressDialog();
        progressDialog = new ProgressDialog(context);
        progressDialog.setMessage(message);
        progressDialog.setCancelable(cancelable);
        progressDialog.show();
    }

    public static void hideProgressDialog() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static void hideKeyboard(Activity activity) {
        View view = activity.getCurrentFocus();
        if (view == null) {
            // A new View is not attached, so its window token is null.
            view = new View(activity);
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** A new client transaction id: the time in milliseconds followed by three random digits. */
    public static String createMultipleTransactionID() {
        // With time 1234567890123 and a draw of 7 this gives "1234567890123007". The %03d keeps
        // the suffix at three digits, so two calls in one millisecond match with a chance of 1 in
        // 1000.
        return System.currentTimeMillis() + String.format("%03d", RANDOM.nextInt(1000));
    }

    /** Draws the view, on white, into a bitmap of its own size. */
    public static Bitmap getBitmapFromView(View view) {
        // createBitmap throws IllegalArgumentException when the view's width or height is 0, as it
        // is before layout.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        view.draw(canvas);
        return bitmap;
    }

    public static boolean checkEmail(String email) {
        // A null email throws from the matcher.
        return Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** Five capital letters, four digits, one capital letter, e.g. "ABCDE1234F". */
    public static boolean checkPanCard(String pan) {
        return PAN_CARD.matcher(pan).matches();
    }
}
