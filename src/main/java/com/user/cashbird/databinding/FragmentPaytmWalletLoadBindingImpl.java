/*
 * Binds a wallet load form with no expressions: a mobile number field, an amount field, a verify
 * view, an OTP field, a LinearLayout and a submit view. mapBindings finds the views once and puts
 * them in an 8-slot array, and the private constructor hands them to the base class as typed
 * fields. The three overridden bind methods share mDirtyFlags. invalidateAll sets it to 1 and
 * requests a rebind, executeBindings sets it back to 0, and hasPendingBindings reports whether it
 * is still nonzero.
 */
package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

/**
 * Concrete binding for fragment_paytm_wallet_load (the Paytm wallet load screen); it has no
 * variables, so it only holds the view references.
 */
public class FragmentPaytmWalletLoadBindingImpl extends FragmentPaytmWalletLoadBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root; the ids take slots 1 to 7 in layout order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.mobile_number, 2);
        sViewsWithIds.put(R.id.amount, 3);
        sViewsWithIds.put(R.id.verify_mobile, 4);
        sViewsWithIds.put(R.id.hideOTP, 5);
        sViewsWithIds.put(R.id.otp, 6);
        sViewsWithIds.put(R.id.submit, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPaytmWalletLoadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * The LinearLayout in slot 5 is hideOTP, which sorts between amount and mobile_number in the
     * argument order. The TextView in slot 4 is verify_mobile, which comes last.
     */
    private FragmentPaytmWalletLoadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's alphabetical parameter order, not slot order.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind once all fields are set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Stays true from construction until executeBindings runs.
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
        // Returns false for every field change, because nothing observable is bound.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Resetting the flag to 0 is the only work a binding pass does here.
            mDirtyFlags = 0;
        }
    }
}
