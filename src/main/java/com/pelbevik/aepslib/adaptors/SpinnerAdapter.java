package com.pelbevik.aepslib.adaptors;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/** The bank names of the bank spinner; row 0 is the "Select Bank Name" prompt. */
public class SpinnerAdapter extends ArrayAdapter<String> {

    /**
     * resource must be a layout whose root is a TextView. The banks are shown in the list's order.
     */
    public SpinnerAdapter(Context context, int resource, List<String> bankNames) {
        super(context, resource, bankNames);
    }
}
