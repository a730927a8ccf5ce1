/*
 * Replaces the Spinner's own dropdown with a dialog built fresh on every click. The dialog holds
 * an EditText and a ListView fed by a private ArrayAdapter of strings. Each edit makes filter
 * rebuild that adapter, together with a parallel list of original positions, from the Spinner's
 * adapter. An item click maps the row back through that list to setSelection. Nothing is kept
 * between clicks, so every dialog starts with an empty query.
 */
package com.pelbevik.aepslib.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SpinnerAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatSpinner;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * A Spinner whose click opens a dialog listing its items with a search box above them. Typing keeps
 * only the items that contain the typed text; picking one selects it with setSelection, so the
 * Spinner's own OnItemSelectedListener and getSelectedView work as on a plain Spinner.
 */
public class SearchableSpinner extends AppCompatSpinner {

    public SearchableSpinner(Context context) {
        super(context);
    }

    public SearchableSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchableSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean performClick() {
        final SpinnerAdapter items = getAdapter();
        // With no adapter there is nothing to list; returning false leaves the click unhandled.
        if (items == null) {
            return false;
        }
        // positions.get(i) is the Spinner position of the i-th item left after filtering.
        final List<Integer> positions = new ArrayList<>();
        final ArrayAdapter<String> shown = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1);
        final EditText search = new EditText(getContext());
        search.setHint("Search");
        ListView list = new ListView(getContext());
        list.setAdapter(shown);
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.addView(search);
        box.addView(list);
        // Every string contains "", so the dialog opens with all items, the row 0 prompt included.
        filter(items, "", positions, shown);

        // Created before the listeners so the item click can dismiss it.
        final AlertDialog dialog = new AlertDialog.Builder(getContext())
                .setView(box)
                .setNegativeButton("Close", null)
                .create();
        search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each pass filters the full adapter, not the last result, so deleting characters
                // widens the list again.
                filter(items, s.toString(), positions, shown);
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int i, long id) {
                // i is a row of the filtered list. For example, if the query leaves items 3 and 7,
                // positions is [3, 7], and tapping row 1 selects Spinner position 7.
                setSelection(positions.get(i));
                dialog.dismiss();
            }
        });
        dialog.show();
        return true;
    }

    private static void filter(SpinnerAdapter items, String text, List<Integer> positions,
                               ArrayAdapter<String> shown) {
        // Both sides are trimmed and lowercased, so "  SbI" matches "State Bank of India";
        // Locale.ROOT keeps the result free of locale case rules.
        String query = text.trim().toLowerCase(Locale.ROOT);
        positions.clear();
        // Change notices are held while clearing and adding, so the list redraws once, at the end.
        shown.setNotifyOnChange(false);
        shown.clear();
        for (int i = 0; i < items.getCount(); i++) {
            // Items become text through String.valueOf, so a null item is matched as "null".
            String item = String.valueOf(items.getItem(i));
            if (item.toLowerCase(Locale.ROOT).contains(query)) {
                positions.add(i);
                shown.add(item);
            }
        }
        shown.notifyDataSetChanged();
    }
}
