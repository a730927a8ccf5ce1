/*
 * Concrete binding for fragment_bbps that locates the layout's views and passes them up to
 * FragmentBbpsBinding. The static sViewsWithIds table gives each view that has an id a slot
 * number. The public constructor has mapBindings walk the inflated tree and fill a 22-slot array,
 * and the private constructor casts each slot to its field type. The layout binds no variables or
 * observables, so the dirty-flag methods only track whether a rebind was requested, and
 * executeBindings just clears that state.
 */
package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

public class FragmentBbpsBindingImpl extends FragmentBbpsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 1 to 21 in the order the ids are put. Slot 0 is reserved for the root,
        // which has no entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 1);
        sViewsWithIds.put(R.id.operatorList, 2);
        sViewsWithIds.put(R.id.fetchbillpara, 3);
        sViewsWithIds.put(R.id.hideConsumerMoNo, 4);
        sViewsWithIds.put(R.id.customer_mobile, 5);
        sViewsWithIds.put(R.id.hidePara1, 6);
        sViewsWithIds.put(R.id.para1, 7);
        sViewsWithIds.put(R.id.para1Value, 8);
        sViewsWithIds.put(R.id.hidePara2, 9);
        sViewsWithIds.put(R.id.para2, 10);
        sViewsWithIds.put(R.id.para2Value, 11);
        sViewsWithIds.put(R.id.hidePara3, 12);
        sViewsWithIds.put(R.id.para3, 13);
        sViewsWithIds.put(R.id.para3Value, 14);
        sViewsWithIds.put(R.id.fetchbill, 15);
        sViewsWithIds.put(R.id.hideFetchBill, 16);
        sViewsWithIds.put(R.id.customer_name, 17);
        sViewsWithIds.put(R.id.amount, 18);
        sViewsWithIds.put(R.id.billDate, 19);
        sViewsWithIds.put(R.id.billDuedate, 20);
        // For example, R.id.payNow maps to 21, so mapBindings stores that view at bindings[21],
        // and the constructor passes it as the last argument, the payNow field.
        sViewsWithIds.put(R.id.payNow, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the constructor's
     * invalidateAll narrows it to bit 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentBbpsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is root slot 0 plus the 21 id slots. A smaller count would leave the array too short
        // for index 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentBbpsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields because nothing observable is registered. A cast throws
        // ClassCastException if a view in the layout has a different type than its field.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[5]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.Spinner) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[14]
            , (android.widget.TextView) bindings[21]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it. setRootTag then stores this binding
        // on root, so later lookups on that view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Uses the same lock as hasPendingBindings and executeBindings, so flag reads and writes
        // from different threads do not interleave.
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
