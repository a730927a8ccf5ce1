/*
 * Binding for the fragment_d_m_r layout with three views: a plain View, a mobileNumber input and a
 * TextView named verifyBtn. The static inflate overloads all reach
 * ViewDataBinding.inflateInternal, and the bind overloads reach ViewDataBinding.bind, with
 * R.layout.fragment_d_m_r. The library then builds the concrete binding, which fills the public
 * final fields through the protected constructor. Overloads without a component use
 * DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentDMRBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  /**
   * The only editable view in this binding. Reading its text and checking it is left to the
   * caller.
   */
  @NonNull
  public final AppCompatEditText mobileNumber;

  @NonNull
  public final TextView verifyBtn;

  /**
   * Views come in alphabetical field order. The count of observable fields is passed straight to
   * ViewDataBinding.
   */
  protected FragmentDMRBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, AppCompatEditText mobileNumber, TextView verifyBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.mobileNumber = mobileNumber;
    this.verifyBtn = verifyBtn;
  }

  /**
   * attachToRoot decides whether the view is added to root or whether root just lends layout
   * params.
   */
  @NonNull
  public static FragmentDMRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDMRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding for the inflated root, typed as this class, with the given component
    // passed through to it.
    return ViewDataBinding.<FragmentDMRBinding>inflateInternal(inflater, R.layout.fragment_d_m_r, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDMRBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDMRBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDMRBinding>inflateInternal(inflater, R.layout.fragment_d_m_r, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_d_m_r view with the default component.
   */
  public static FragmentDMRBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDMRBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDMRBinding)bind(component, view, R.layout.fragment_d_m_r);
  }
}
