/*
 * Gives typed, final access to the views of the fragment_easbuzz layout: four AppCompatEditText
 * inputs, a Spinner, a RecyclerView, a TextView and a plain View. Callers get it by inflating the
 * layout or by wrapping an already inflated view. Each path ends in inflateInternal or the
 * protected bind lookup with R.layout.fragment_easbuzz. There are no variable setters, so data
 * moves in and out through the views themselves.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;

public abstract class FragmentEasbuzzBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  @NonNull
  public final AppCompatEditText amount;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final AppCompatEditText mobile;

  @NonNull
  public final AppCompatEditText name;

  /**
   * Nothing here gives this Spinner an adapter; until the caller sets one it offers no choices.
   */
  @NonNull
  public final Spinner productspinner;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView submitBtn;

  /**
   * Four of the view arguments are AppCompatEditText in alphabetical order (amount, email, mobile,
   * name); swapping any two would compile but cross-wire the inputs.
   */
  protected FragmentEasbuzzBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, AppCompatEditText amount, AppCompatEditText email,
      AppCompatEditText mobile, AppCompatEditText name, Spinner productspinner,
      RecyclerView recyclerview, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.amount = amount;
    this.email = email;
    this.mobile = mobile;
    this.name = name;
    this.productspinner = productspinner;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
  }

  /**
   * attachToRoot true adds the inflated view to root; false only borrows root's layout parameters
   * and returns the view detached.
   */
  @NonNull
  public static FragmentEasbuzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_easbuzz, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEasbuzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEasbuzzBinding>inflateInternal(inflater, R.layout.fragment_easbuzz, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and no attach, the same as the component overload below called
   * with the default component.
   */
  @NonNull
  public static FragmentEasbuzzBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_easbuzz, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEasbuzzBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentEasbuzzBinding>inflateInternal(inflater, R.layout.fragment_easbuzz, null, false, component);
  }

  /**
   * Wraps an existing view inflated from fragment_easbuzz instead of creating new views.
   */
  public static FragmentEasbuzzBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEasbuzzBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentEasbuzzBinding)bind(component, view, R.layout.fragment_easbuzz);
  }
}
