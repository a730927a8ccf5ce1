/*
 * Abstract binding for the forgot-password layout that gives typed access to its number field and
 * submit button. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_forgot. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent. ActivityForgotBindingImpl fills the fields, and
 * ForgotActivity gets its instance through DataBindingUtil.setContentView.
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

/**
 * Binding for R.layout.activity_forgot: the forgot-password form.
 */
public abstract class ActivityForgotBinding extends ViewDataBinding {
  /**
   * The view with id mobile_number; ForgotActivity reads its text and sets errors on it.
   */
  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final TextView submitBtn;

  /**
   * The subclass finds the views once and passes them in; _localFieldCount is the number of
   * observed fields, 0 for this layout.
   */
  protected ActivityForgotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText mobileNumber, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mobileNumber = mobileNumber;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityForgotBinding>inflateInternal(inflater, R.layout.activity_forgot, null, false, component);
  }

  public static ActivityForgotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityForgotBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_forgot layout for the cast to hold.
    return (ActivityForgotBinding)bind(component, view, R.layout.activity_forgot);
  }
}
