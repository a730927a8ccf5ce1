/*
 * Exposes the twelve named views of the fragment_with_i_f_s_c layout: four AppCompatEditText
 * inputs, six TextViews and two LinearLayout containers. Instances come from inflate, which builds
 * a fresh tree, or from bind, which wraps an existing one. Both go through ViewDataBinding with
 * the same layout id, so the fields always match that layout. FragmentWithIFSCBindingImpl supplies
 * the views through the constructor, and the fields never change after that.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentWithIFSCBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final AppCompatEditText beneName;

  @NonNull
  public final TextView branchNAme;

  @NonNull
  public final TextView city;

  @NonNull
  public final AppCompatEditText confirmAcNo;

  @NonNull
  public final TextView getBankDetails;

  @NonNull
  public final LinearLayout hideAccNum;

  @NonNull
  public final LinearLayout hidebankDetails;

  @NonNull
  public final AppCompatEditText ifsc;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView validenow;

  /**
   * Parameters are sorted by field name, and FragmentWithIFSCBindingImpl passes its array slots in
   * exactly that order, for example bindings[9] first as acNo. Reordering one side without the
   * other would swap same-typed views with no compile error.
   */
  protected FragmentWithIFSCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acNo, TextView bankName, AppCompatEditText beneName, TextView branchNAme,
      TextView city, AppCompatEditText confirmAcNo, TextView getBankDetails,
      LinearLayout hideAccNum, LinearLayout hidebankDetails, AppCompatEditText ifsc,
      TextView submitBtn, TextView validenow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNo = acNo;
    this.bankName = bankName;
    this.beneName = beneName;
    this.branchNAme = branchNAme;
    this.city = city;
    this.confirmAcNo = confirmAcNo;
    this.getBankDetails = getBankDetails;
    this.hideAccNum = hideAccNum;
    this.hidebankDetails = hidebankDetails;
    this.ifsc = ifsc;
    this.submitBtn = submitBtn;
    this.validenow = validenow;
  }

  @NonNull
  public static FragmentWithIFSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless one was registered with
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithIFSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root, yet the returned binding still covers
    // only the inflated layout, not root.
    return ViewDataBinding.<FragmentWithIFSCBinding>inflateInternal(inflater, R.layout.fragment_with_i_f_s_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithIFSCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithIFSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and the tree is returned unattached.
    return ViewDataBinding.<FragmentWithIFSCBinding>inflateInternal(inflater, R.layout.fragment_with_i_f_s_c, null, false, component);
  }

  public static FragmentWithIFSCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithIFSCBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithIFSCBinding)bind(component, view, R.layout.fragment_with_i_f_s_c);
  }
}
