package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

/**
 * Holds no variables; it keeps the ten views of the change password screen. The action bar's
 * logo comes first in the layout, so it is the view that fills the logo slot.
 */
public class FragmentChangePassBindingImpl extends FragmentChangePassBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 0 is the root; the ids are numbered in layout order from 1, so mapBindings is
        // sized 11.
        sViewsWithIds = new android.util.SparseIntArray();
        // The three rl slots wrap the three password fields in turn: rl1 holds oldPass at 5, rl2
        // holds newPass at 7, and rl3 holds conpassword at 9.
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.scrollView2, 2);
        sViewsWithIds.put(R.id.logo, 3);
        sViewsWithIds.put(R.id.rl1, 4);
        sViewsWithIds.put(R.id.oldPass, 5);
        sViewsWithIds.put(R.id.rl2, 6);
        sViewsWithIds.put(R.id.newPass, 7);
        sViewsWithIds.put(R.id.rl3, 8);
        sViewsWithIds.put(R.id.conpassword, 9);
        sViewsWithIds.put(R.id.loginBtn, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * All bits set until invalidateAll in the constructor replaces the value with 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentChangePassBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 plus ten ids. loginBtn at 10 is the highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    /**
     * The casts fix each view's class. If a view's class changes in the layout without a matching
     * change here, a ClassCastException is thrown on construction. For example, conpassword is
     * bindings[9] cast to AppCompatEditText, and it is passed second.
     */
    private FragmentChangePassBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the alphabetical field order of the base class; each index matches the
        // number given to that view's id above.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout's tag on the root so that setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a rebind, so executeBindings runs later.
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
