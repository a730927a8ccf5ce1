/*
 * Concrete binding for fragment_electricity_payment: it walks the inflated tree once, collecting
 * the root and 21 views with ids into a 22-slot array. It then hands those views to the parent
 * constructor in the parent's field order. setVariable stores nothing, onFieldChange reports no
 * change, and executeBindings only clears the dirty flags, so a binding pass writes nothing to the
 * views. mDirtyFlags is shared by invalidateAll, hasPendingBindings and executeBindings, and each
 * of them locks the instance before touching it.
 */
package com.user.cashbird.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.user.cashbird.R;

public class FragmentElectricityPaymentBindingImpl extends FragmentElectricityPaymentBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // maps each layout view id to its slot in the bindings array
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 belongs to the root view, so ids start at 1; the highest slot, 21, is why the
        // array below has 22 entries.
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
        sViewsWithIds.put(R.id.payNow, 21);
    }
    /**
     * The root LinearLayout taken from slot 0; the parent exposes no field for it.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentElectricityPaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is one root slot plus 21 mapped ids; an id added to sViewsWithIds with a higher slot
        // needs this count raised, or mapBindings has no room for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentElectricityPaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. Slots are reordered to the parent's alphabetical parameters:
        // actionLayout comes from slot 1, amount from 18 and payNow from 21.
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
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from that
        // view.
        setRootTag(root);
        // By now the field initializer has set every bit of mDirtyFlags; this call replaces that
        // value with 0x1 and schedules the first pass.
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
            // Nonzero means a pass is owed, so right after construction this returns true until
            // executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and reports success for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear share one lock, so an invalidateAll arriving afterwards leaves a
        // fresh nonzero flag for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
