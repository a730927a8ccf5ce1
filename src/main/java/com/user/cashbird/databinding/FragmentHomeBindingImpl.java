/*
 * Builds the concrete view binding for the home fragment's layout. A static table maps 31 view ids
 * to slots 2 through 32 of a 33-slot array, which mapBindings fills from the inflated tree. The
 * private constructor then hands those views to the superclass in that class's parameter order.
 * The layout declares no variables and no observed fields, so setVariable, onFieldChange and
 * executeBindings have no values to apply. Their only shared state is mDirtyFlags: invalidateAll
 * sets it, hasPendingBindings reads it and executeBindings clears it, each under the instance
 * lock.
 */
package com.user.cashbird.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Null because this layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry tells mapBindings which array slot receives the view with that id; for
        // example R.id.scrollDown lands in slot 32, which the constructor later casts to
        // ImageView. Slots 0 and 1 get no entry here and are filled without this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action_layout, 2);
        sViewsWithIds.put(R.id.id, 3);
        sViewsWithIds.put(R.id.creditAmount, 4);
        sViewsWithIds.put(R.id.debitCount, 5);
        sViewsWithIds.put(R.id.dmr, 6);
        sViewsWithIds.put(R.id.aeps, 7);
        sViewsWithIds.put(R.id.mpos, 8);
        sViewsWithIds.put(R.id.microATm, 9);
        sViewsWithIds.put(R.id.creditcard, 10);
        sViewsWithIds.put(R.id.wirrTransfer, 11);
        sViewsWithIds.put(R.id.postpaid, 12);
        sViewsWithIds.put(R.id.dth, 13);
        sViewsWithIds.put(R.id.electricitybill, 14);
        sViewsWithIds.put(R.id.gas, 15);
        sViewsWithIds.put(R.id.broadband, 16);
        sViewsWithIds.put(R.id.fasttag, 17);
        sViewsWithIds.put(R.id.lpggas, 18);
        sViewsWithIds.put(R.id.municipaltax, 19);
        sViewsWithIds.put(R.id.water, 20);
        sViewsWithIds.put(R.id.subscripFees, 21);
        sViewsWithIds.put(R.id.bbpsPostpaid, 22);
        sViewsWithIds.put(R.id.insurance, 23);
        sViewsWithIds.put(R.id.lifeInsurance, 24);
        sViewsWithIds.put(R.id.healthInsurance, 25);
        sViewsWithIds.put(R.id.paytmwallet, 26);
        sViewsWithIds.put(R.id.loadyourwallet, 27);
        sViewsWithIds.put(R.id.dmrList, 28);
        sViewsWithIds.put(R.id.rechargeReport, 29);
        sViewsWithIds.put(R.id.addmoneyreport, 30);
        sViewsWithIds.put(R.id.aepsReport, 31);
        sViewsWithIds.put(R.id.scrollDown, 32);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 33 is the array length and must exceed the highest slot in sViewsWithIds, 32; a new
        // id given slot 33 would need this raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third argument, 0, is the number of observed local fields. The views follow the
        // superclass constructor's parameter order, not slot order (slot 2 first, then 30, 7, 31
        // and so on), so reordering either side silently puts views in the wrong fields. Each cast
        // throws ClassCastException if the view at that slot has another type.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[11]
            );
        // The tags on ll and on the root container are reset to null before setRootTag records
        // this binding on root.
        this.ll.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks every binding dirty and schedules a rebind, so hasPendingBindings reports true
        // until the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single flag bit for this layout; it replaces the all-ones value the field
                // starts with.
                mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so scheduling the rebind never happens while holding
        // this instance's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout defines no variable ids, so both arguments are ignored and the method
        // returns true for any input.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so a field change never triggers a rebind
        // through this method.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags in one locked step means an invalidateAll that runs
        // concurrently either happens before the copy or leaves its flag set for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
