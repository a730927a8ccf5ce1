/*
 * Exposes the six named views of fragment_without_i_f_s_c: three AppCompatEditText inputs, two
 * TextViews and a SearchableSpinner in bankName, where FragmentWithIFSCBinding has a TextView
 * under the same name. inflate creates a new tree and bind wraps an existing one, both through
 * ViewDataBinding with this layout's id. FragmentWithoutIFSCBindingImpl fills the fields through
 * the constructor, and they never change afterwards.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelbevik.aepslib.utils.SearchableSpinner;
import com.user.cashbird.R;

public abstract class FragmentWithoutIFSCBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText acNo;

  @NonNull
  public final SearchableSpinner bankName;

  @NonNull
  public final AppCompatEditText beneName;

  @NonNull
  public final AppCompatEditText confirmAcNo;

  @NonNull
  public final TextView submitBtn;

  @NonNull
  public final TextView validenow;

  /**
   * The order is acNo, bankName, beneName, confirmAcNo, submitBtn, validenow, and
   * FragmentWithoutIFSCBindingImpl passes bindings[2], [1], [4], [3], [5], [6] to match. Swapping
   * two same-typed inputs here would compile unnoticed.
   */
  protected FragmentWithoutIFSCBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acNo, SearchableSpinner bankName, AppCompatEditText beneName,
      AppCompatEditText confirmAcNo, TextView submitBtn, TextView validenow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNo = acNo;
    this.bankName = bankName;
    this.beneName = beneName;
    this.confirmAcNo = confirmAcNo;
    this.submitBtn = submitBtn;
    this.validenow = validenow;
  }

  @NonNull
  public static FragmentWithoutIFSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless one was set on DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithoutIFSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root, but the binding still covers only the inflated
    // layout.
    return ViewDataBinding.<FragmentWithoutIFSCBinding>inflateInternal(inflater, R.layout.fragment_without_i_f_s_c, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentWithoutIFSCBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentWithoutIFSCBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree comes back with no parent, and the caller must add getRoot() to a container.
    return ViewDataBinding.<FragmentWithoutIFSCBinding>inflateInternal(inflater, R.layout.fragment_without_i_f_s_c, null, false, component);
  }

  public static FragmentWithoutIFSCBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentWithoutIFSCBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentWithoutIFSCBinding)bind(component, view, R.layout.fragment_without_i_f_s_c);
  }
}
