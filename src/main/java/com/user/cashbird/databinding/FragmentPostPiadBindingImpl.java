package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

/**
 * Holds no variables; it keeps the nine views of the prepaid / postpaid recharge screen.
 */
public class FragmentPostPiadBindingImpl extends FragmentPostPiadBinding {

    /**
     * The layout has no include tags, so no included layouts are passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the ids are numbered in layout order from 1, so mapBindings is
        // sized 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.prepaid, 2);
        sViewsWithIds.put(R.id.postpaid, 3);
        sViewsWithIds.put(R.id.radioerrortxt, 4);
        sViewsWithIds.put(R.id.operatorList, 5);
        sViewsWithIds.put(R.id.cunsumerNumber, 6);
        sViewsWithIds.put(R.id.amount, 7);
        sViewsWithIds.put(R.id.submitBtn, 8);
        sViewsWithIds.put(R.id.recyclerview, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Every bit starts set, so hasPendingBindings is true from construction; invalidateAll in the
     * constructor narrows this to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentPostPiadBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A tenth slot is needed only if sViewsWithIds grows past index 9; each new id needs both.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast throws ClassCastException if a view's type in the layout changes. prepaid and
     * postpaid must stay RadioButtons, and radioerrortxt a TextView.
     */
    private FragmentPostPiadBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the base class; each index matches the
        // number given to that view's id above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[6]
            , (android.widget.Spinner) bindings[5]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0 is the only flag because the layout has no variables. requestRebind schedules
     * executeBindings, which clears it.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use when they
     * write them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Always returns true and stores nothing, whatever the id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * No observable fields are watched, so a change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
