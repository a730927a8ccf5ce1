package com.pelbevik.aepslib.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSpinner;

/**
 * The biometric-device picker. It is a plain spinner: position 0 is the prompt item of the
 * adapter, so positions and labels are the adapter's own.
 */
public class MaterialSpinner extends AppCompatSpinner {

    /**
     * The three constructors cover creation from code, from layout XML, and with a default style
     * attribute.
     */
    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
