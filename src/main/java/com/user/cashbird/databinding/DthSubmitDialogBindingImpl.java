package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

/**
 * Holds no variables; it keeps the nine views of the recharge / bill-pay result dialog.
 */
public class DthSubmitDialogBindingImpl extends DthSubmitDialogBinding {

    /**
     * No included layouts carry bindings of their own, so mapBindings gets only the id table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the ids are numbered in layout order from 1, so mapBindings is
        // sized 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.close, 1);
        sViewsWithIds.put(R.id.amount_result, 2);
        sViewsWithIds.put(R.id.status_result, 3);
        sViewsWithIds.put(R.id.mob, 4);
        sViewsWithIds.put(R.id.mobile_result, 5);
        sViewsWithIds.put(R.id.hide_msg, 6);
        sViewsWithIds.put(R.id.msg_result, 7);
        sViewsWithIds.put(R.id.recharge, 8);
        sViewsWithIds.put(R.id.cancel, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set so a pending binding is reported from the start. invalidateAll in
     * the constructor narrows it to the single bit this layout uses.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DthSubmitDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size must be one more than the highest slot in sViewsWithIds. Here that is 9 + 1 for
        // the root = 10, and a higher slot would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private DthSubmitDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the base class; each index matches the
        // number given to that view's id above.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's own tag on the root, so only the binding tag set by setRootTag is
        // left on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so executeBindings runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards the read and clear in executeBindings, so a flag set here is never
        // lost in between.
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
        // Always reports true and stores nothing, since the layout declares no variables.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The layout has no expressions, so clearing the flags is all there is to do.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
