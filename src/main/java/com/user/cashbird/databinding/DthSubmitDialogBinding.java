/*
 * Gives typed access to the nine views of the dth_submit_dialog layout through public final fields
 * that the protected constructor fills once. Callers get an instance through inflate or bind. Each
 * form without a component argument adds DataBindingUtil's default component and forwards to a
 * deprecated sibling, which asks ViewDataBinding to inflate or wrap the view under
 * R.layout.dth_submit_dialog.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

/**
 * Binding for R.layout.dth_submit_dialog, the result dialog of a recharge or bill payment shown by
 * Util.showStatusDialog.
 */
public abstract class DthSubmitDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountResult;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView close;

  /**
   * hideMsg is the only container among the fields; all the others are TextViews.
   */
  @NonNull
  public final LinearLayout hideMsg;

  @NonNull
  public final TextView mob;

  @NonNull
  public final TextView mobileResult;

  @NonNull
  public final TextView msgResult;

  @NonNull
  public final TextView recharge;

  @NonNull
  public final TextView statusResult;

  /**
   * _localFieldCount is how many observable fields the base class tracks. The views arrive in
   * alphabetical order of field name, so a subclass that swaps two TextView arguments still
   * compiles but fills the wrong fields.
   */
  protected DthSubmitDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountResult, TextView cancel, TextView close, LinearLayout hideMsg, TextView mob,
      TextView mobileResult, TextView msgResult, TextView recharge, TextView statusResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountResult = amountResult;
    this.cancel = cancel;
    this.close = close;
    this.hideMsg = hideMsg;
    this.mob = mob;
    this.mobileResult = mobileResult;
    this.msgResult = msgResult;
    this.recharge = recharge;
    this.statusResult = statusResult;
  }

  @NonNull
  public static DthSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root lends its layout params to the inflated view, and attachToRoot true also adds the view
    // to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DthSubmitDialogBinding>inflateInternal(inflater, R.layout.dth_submit_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static DthSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DthSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view comes back detached, and placing it is left to the
    // caller.
    return ViewDataBinding.<DthSubmitDialogBinding>inflateInternal(inflater, R.layout.dth_submit_dialog, null, false, component);
  }

  public static DthSubmitDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DthSubmitDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dth_submit_dialog.
    return (DthSubmitDialogBinding)bind(component, view, R.layout.dth_submit_dialog);
  }
}
