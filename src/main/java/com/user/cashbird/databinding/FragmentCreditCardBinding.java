/*
 * Binds the fragment_credit_card layout: public final fields expose its text inputs, a
 * SearchableSpinner from the aepslib utils package, and a submit TextView. Static inflate
 * overloads route to ViewDataBinding.inflateInternal and bind overloads route to
 * ViewDataBinding.bind, both with R.layout.fragment_credit_card. A concrete subclass such as
 * FragmentCreditCardBindingImpl then fills the fields through the protected constructor. Overloads
 * without a component argument take DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentCreditCardBinding extends ViewDataBinding {
  /**
   * acNo and confirmAcNo are two separate inputs. This class does not compare them, so any check
   * that they match belongs to the caller.
   */
  @NonNull
  public final AppCompatEditText acNo;

  @NonNull
  public final View actionLayout;

  /**
   * Typed as the aepslib SearchableSpinner, so the layout must declare that class for the Impl's
   * cast to succeed.
   */
  @NonNull
  public final SearchableSpinner bankName;

  @NonNull
  public final AppCompatEditText beneName;

  @NonNull
  public final AppCompatEditText confirmAcNo;

  @NonNull
  public final TextView submitBtn;

  /**
   * Parameters are in alphabetical field order. acNo, beneName and confirmAcNo share a type, so a
   * swapped argument would compile and put the wrong input in a field.
   */
  protected FragmentCreditCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText acNo, View actionLayout, SearchableSpinner bankName,
      AppCompatEditText beneName, AppCompatEditText confirmAcNo, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNo = acNo;
    this.actionLayout = actionLayout;
    this.bankName = bankName;
    this.beneName = beneName;
    this.confirmAcNo = confirmAcNo;
    this.submitBtn = submitBtn;
  }

  /**
   * With attachToRoot false, root only lends layout params and the view stays detached.
   */
  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, root, attachToRoot, component);
  }

  /**
   * Inflates detached with no parent, using the default component.
   */
  @NonNull
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCreditCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCreditCardBinding>inflateInternal(inflater, R.layout.fragment_credit_card, null, false, component);
  }

  /**
   * Wraps an existing fragment_credit_card view with the default component.
   */
  public static FragmentCreditCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCreditCardBinding)bind(component, view, R.layout.fragment_credit_card);
  }
}
