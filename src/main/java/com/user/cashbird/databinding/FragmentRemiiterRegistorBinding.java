/*
 * Binds the fragment_remiiter_registor layout to six typed view fields so callers reach its views
 * without id lookups. The inflate overloads build a new view tree, and bind is used on a tree that
 * already exists; every path ends in a ViewDataBinding call keyed on
 * R.layout.fragment_remiiter_registor. Each field is set once in the constructor, so a binding
 * stays tied to the tree it was made from.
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

import com.user.cashbird.R;

public abstract class FragmentRemiiterRegistorBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  @NonNull
  public final AppCompatEditText fisrtName;

  @NonNull
  public final AppCompatEditText lastName;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final AppCompatEditText otp;

  @NonNull
  public final TextView submit;

  /**
   * Views arrive in a fixed order, actionLayout through submit. Several of them share a type, so a
   * subclass that passes them out of order would still compile and silently swap fields.
   */
  protected FragmentRemiiterRegistorBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionLayout, AppCompatEditText fisrtName,
      AppCompatEditText lastName, TextView mobile, AppCompatEditText otp, TextView submit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.fisrtName = fisrtName;
    this.lastName = lastName;
    this.mobile = mobile;
    this.otp = otp;
    this.submit = submit;
  }

  @NonNull
  public static FragmentRemiiterRegistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil holds for the whole process, and it is
    // null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemiiterRegistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRemiiterRegistorBinding>inflateInternal(inflater, R.layout.fragment_remiiter_registor, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRemiiterRegistorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRemiiterRegistorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the tree comes back detached, and the caller must add
    // getRoot() to a container itself.
    return ViewDataBinding.<FragmentRemiiterRegistorBinding>inflateInternal(inflater, R.layout.fragment_remiiter_registor, null, false, component);
  }

  public static FragmentRemiiterRegistorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRemiiterRegistorBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRemiiterRegistorBinding)bind(component, view, R.layout.fragment_remiiter_registor);
  }
}
