/*
 * Abstract binding for the login layout that gives LoginActivity the number and password fields,
 * the login button and the forgot-password link. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent. ActivityLoginBindingImpl supplies the views.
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
 * Binding for R.layout.activity_login: the login form.
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {
  /**
   * A TextView used as a link; LoginActivity opens ForgotActivity when it is clicked.
   */
  @NonNull
  public final TextView forgotPass;

  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final AppCompatEditText password;

  /**
   * The views arrive in the order forgotPass, loginBtn, mobileNumber, password, which is not the
   * order of their slots; ActivityLoginBindingImpl passes slots 4, 3, 1, 2 to match.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView forgotPass, TextView loginBtn, AppCompatEditText mobileNumber, AppCompatEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.forgotPass = forgotPass;
    this.loginBtn = loginBtn;
    this.mobileNumber = mobileNumber;
    this.password = password;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the new layout is added to root, as with LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is passed, so the inflated view is not attached anywhere.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_login layout for the cast to hold.
    return (ActivityLoginBinding)bind(component, view, R.layout.activity_login);
  }
}
