/*
 * Concrete binding for fragment_credit_card. sViewsWithIds numbers the six views that have ids
 * from 1 to 6, and mapBindings fills a 7-slot array from the inflated tree with the root at slot
 * 0. The private constructor then casts the slots into FragmentCreditCardBinding's fields. No
 * variables or observable fields exist, so the remaining methods only set, report and clear a
 * dirty flag.
 */
package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

public class FragmentCreditCardBindingImpl extends FragmentCreditCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots follow insertion order. For example, R.id.bank_name maps to 3, so bindings[3] is
        // cast to SearchableSpinner and becomes bankName.
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.bene_name, 2);
        sViewsWithIds.put(R.id.bank_name, 3);
        sViewsWithIds.put(R.id.ac_no, 4);
        sViewsWithIds.put(R.id.confirm_ac_no, 5);
        sViewsWithIds.put(R.id.submitBtn, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits are set at first, so a pending rebind is reported until invalidateAll narrows it to
     * bit 0 and executeBindings clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentCreditCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is root slot 0 plus ids 1 to 6. Index 6 (submitBtn) would be out of range with a
        // smaller count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCreditCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to fit the superclass's alphabetical parameter order: acNo is slot
        // 4, actionLayout is slot 1, bankName is slot 3, and so on.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatEditText) bindings[4]
            , (android.view.View) bindings[1]
            , (com.pelbevik.aepslib.utils.SearchableSpinner) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings read from the root, then setRootTag records this binding on
        // that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, which keeps flag access
        // consistent across threads.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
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
