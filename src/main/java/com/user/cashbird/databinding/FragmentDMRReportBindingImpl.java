/*
 * Builds the concrete binding for fragment_d_m_r__report, whose layout repeats a row of three
 * views five times. mapBindings walks the tree once into 23 slots. The private constructor passes
 * 22 of them to the superclass in its parameter order and keeps slot 0 as the root layout. A
 * single long guarded by the instance lock tracks pending rebinds: invalidateAll sets it,
 * hasPendingBindings reads it and executeBindings clears it.
 */
package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

/**
 * Concrete binding for fragment_d_m_r__report (the execute-transaction screen); it has no
 * variables, so it only holds the view references.
 */
public class FragmentDMRReportBindingImpl extends FragmentDMRReportBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 22 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.sender_name, 2);
        sViewsWithIds.put(R.id.mobile_number, 3);
        sViewsWithIds.put(R.id.bene_name, 4);
        sViewsWithIds.put(R.id.bank_name, 5);
        sViewsWithIds.put(R.id.bene_acco, 6);
        // Each row n from 1 to 5 takes three slots: part at 3n+4, amount at 3n+5 and charge at
        // 3n+6. For n = 2 that gives 10, 11 and 12.
        sViewsWithIds.put(R.id.part1, 7);
        sViewsWithIds.put(R.id.amount1, 8);
        sViewsWithIds.put(R.id.charge1, 9);
        sViewsWithIds.put(R.id.part2, 10);
        sViewsWithIds.put(R.id.amount2, 11);
        sViewsWithIds.put(R.id.charge2, 12);
        sViewsWithIds.put(R.id.part3, 13);
        sViewsWithIds.put(R.id.amount3, 14);
        sViewsWithIds.put(R.id.charge3, 15);
        sViewsWithIds.put(R.id.part4, 16);
        sViewsWithIds.put(R.id.amount4, 17);
        sViewsWithIds.put(R.id.charge4, 18);
        sViewsWithIds.put(R.id.part5, 19);
        sViewsWithIds.put(R.id.amount5, 20);
        sViewsWithIds.put(R.id.charge5, 21);
        sViewsWithIds.put(R.id.execute, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts fully set; the constructor's invalidateAll lowers it to 1, and executeBindings lowers
     * it to 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentDMRReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Because the parameters are alphabetical, the five amounts come first as slots 8, 11, 14, 17
     * and 20. Then come bank_name, bene_acco and bene_name, then the five charges. The five row
     * containers are the only LinearLayouts among the arguments, at slots 7, 10, 13, 16 and 19.
     */
    private FragmentDMRReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the plain tag lets setRootTag store this binding on the root for the library's
        // later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The rebind is scheduled, so invalidations close together produce one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
