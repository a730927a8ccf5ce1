/*
 * Holds final, typed references to 21 views of the fragment_electricity_payment layout: ten
 * TextViews, four AppCompatEditText inputs, five LinearLayouts, one Spinner and one plain View.
 * The para1 to para3 groups repeat one pattern for each number: a TextView, an AppCompatEditText
 * and a hidePara LinearLayout. Factories either inflate the layout or wrap an existing tree, each
 * ending in inflateInternal or the protected bind lookup with
 * R.layout.fragment_electricity_payment. A concrete subclass supplies the views through the
 * protected constructor.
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

public abstract class FragmentElectricityPaymentBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  @NonNull
  public final TextView amount;

  @NonNull
  public final TextView billDate;

  @NonNull
  public final TextView billDuedate;

  @NonNull
  public final AppCompatEditText customerMobile;

  @NonNull
  public final TextView customerName;

  @NonNull
  public final TextView fetchbill;

  @NonNull
  public final TextView fetchbillpara;

  /**
   * Setting visibility on one of these LinearLayouts applies to everything inside it, so a whole
   * group of views can be shown or hidden through one field.
   */
  @NonNull
  public final LinearLayout hideConsumerMoNo;

  @NonNull
  public final LinearLayout hideFetchBill;

  @NonNull
  public final LinearLayout hidePara1;

  @NonNull
  public final LinearLayout hidePara2;

  @NonNull
  public final LinearLayout hidePara3;

  @NonNull
  public final Spinner operatorList;

  /**
   * para1, para2 and para3 are TextViews, while each paraNValue is an AppCompatEditText, so text
   * typed by the user is read from the Value fields.
   */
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
   * Twenty-one view arguments in alphabetical field order; ten TextViews and four
   * AppCompatEditText share types, so a misplaced argument compiles silently, and the subclass's
   * slot list must match this order exactly.
   */
  protected FragmentElectricityPaymentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionLayout, TextView amount, TextView billDate,
      TextView billDuedate, AppCompatEditText customerMobile, TextView customerName,
      TextView fetchbill, TextView fetchbillpara, LinearLayout hideConsumerMoNo,
      LinearLayout hideFetchBill, LinearLayout hidePara1, LinearLayout hidePara2,
      LinearLayout hidePara3, Spinner operatorList, TextView para1, AppCompatEditText para1Value,
      TextView para2, AppCompatEditText para2Value, TextView para3, AppCompatEditText para3Value,
      TextView payNow) {
    // The concrete subclass passes 0 for _localFieldCount, as it tracks no observable fields.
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
   * root provides layout parameters; attachToRoot true also adds the view to root.
   */
  @NonNull
  public static FragmentElectricityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_electricity_payment, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentElectricityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricityPaymentBinding>inflateInternal(inflater, R.layout.fragment_electricity_payment, root, attachToRoot, component);
  }

  /**
   * Null parent and no attach, resolved through the default component.
   */
  @NonNull
  public static FragmentElectricityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_electricity_payment, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentElectricityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentElectricityPaymentBinding>inflateInternal(inflater, R.layout.fragment_electricity_payment, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_electricity_payment rather than inflating again.
   */
  public static FragmentElectricityPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentElectricityPaymentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentElectricityPaymentBinding)bind(component, view, R.layout.fragment_electricity_payment);
  }
}
