/*
 * Declares typed handles for the views of the fragment_bbps layout, plus static factories that
 * produce them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_bbps, and every bind overload ends in ViewDataBinding.bind. The library builds
 * a concrete subclass, such as FragmentBbpsBindingImpl, which hands each view to the protected
 * constructor. The public final fields are set once there and never reassigned, so callers read
 * views through them instead of calling findViewById. Overloads without a component argument fill
 * it from DataBindingUtil.getDefaultComponent().
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentBbpsBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods. The Impl fills it from slot 1
   * of its bindings array, which is id action_layout.
   */
  @NonNull
  public final View actionLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billDuedate;

  /**
   * An editable input, unlike customerName, which is a plain TextView. In the Impl it is slot 5,
   * id customer_mobile.
   */
  @NonNull
  public final AppCompatEditText customerMobile;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView fetchbill;

  @NonNull
  public final TextView fetchbillpara;

  @NonNull
  public final LinearLayout hideConsumerMoNo;

  @NonNull
  public final LinearLayout hideFetchBill;

  /**
   * hidePara1, hidePara2 and hidePara3 take slots 6, 9 and 12 in the Impl's table. Each is
   * followed at the next two slots by its paraN label and its paraNValue input.
   */
  @NonNull
  public final LinearLayout hidePara1;

  @NonNull
  public final LinearLayout hidePara2;

  @NonNull
  public final LinearLayout hidePara3;

  /**
   * A plain Spinner, filled from slot 2 (id operatorList). Its adapter and selection handling must
   * be set by whoever holds the binding.
   */
  @NonNull
  public final Spinner operatorList;

  @NonNull
  public final TextView para1;

  @NonNull
  public final AppCompatEditText para1Value;

  @NonNull
  public final TextView para2;

  @NonNull
  public final AppCompatEditText para2Value;

  @NonNull
  public final TextView para3;

  @NonNull
  public final AppCompatEditText para3Value;

  @NonNull
  public final TextView payNow;

  /**
   * Parameters come in alphabetical order of field name, not layout order, so a subclass must pass
   * views exactly in this order. _localFieldCount is the number of observable fields the subclass
   * tracks; the Impl passes 0.
   */
  protected FragmentBbpsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, TextView amount, TextView billDate, TextView billDuedate,
      AppCompatEditText customerMobile, TextView customerName, TextView fetchbill,
      TextView fetchbillpara, LinearLayout hideConsumerMoNo, LinearLayout hideFetchBill,
      LinearLayout hidePara1, LinearLayout hidePara2, LinearLayout hidePara3, Spinner operatorList,
      TextView para1, AppCompatEditText para1Value, TextView para2, AppCompatEditText para2Value,
      TextView para3, AppCompatEditText para3Value, TextView payNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.amount = amount;
    this.billDate = billDate;
    this.billDuedate = billDuedate;
    this.customerMobile = customerMobile;
    this.customerName = customerName;
    this.fetchbill = fetchbill;
    this.fetchbillpara = fetchbillpara;
    this.hideConsumerMoNo = hideConsumerMoNo;
    this.hideFetchBill = hideFetchBill;
    this.hidePara1 = hidePara1;
    this.hidePara2 = hidePara2;
    this.hidePara3 = hidePara3;
    this.operatorList = operatorList;
    this.para1 = para1;
    this.para1Value = para1Value;
    this.para2 = para2;
    this.para2Value = para2Value;
    this.para3 = para3;
    this.para3Value = para3Value;
    this.payNow = payNow;
  }

  /**
   * Uses the app-wide default component. With attachToRoot true the view is added to root;
   * otherwise root only supplies layout params.
   */
  @NonNull
  public static FragmentBbpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding the library creates for its
    // root, typed as this class.
    return ViewDataBinding.<FragmentBbpsBinding>inflateInternal(inflater, R.layout.fragment_bbps, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere and gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentBbpsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBbpsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBbpsBinding>inflateInternal(inflater, R.layout.fragment_bbps, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_bbps, for example one a Fragment built itself,
   * using the default component.
   */
  public static FragmentBbpsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBbpsBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBbpsBinding)bind(component, view, R.layout.fragment_bbps);
  }
}
