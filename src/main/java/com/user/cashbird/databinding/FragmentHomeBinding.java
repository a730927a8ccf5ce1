/*
 * Gives typed access to 32 views of the fragment_home layout: 28 LinearLayouts, two TextViews, one
 * ImageView and one plain View, each held in a final field set once by the protected constructor.
 * The static factories either inflate R.layout.fragment_home or wrap a view tree already inflated
 * from it. Every path ends in ViewDataBinding.inflateInternal or the protected bind lookup. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(), and there are
 * no variable setters, so callers work with the views directly.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  @NonNull
  public final LinearLayout addmoneyreport;

  @NonNull
  public final LinearLayout aeps;

  @NonNull
  public final LinearLayout aepsReport;

  @NonNull
  public final LinearLayout bbpsPostpaid;

  @NonNull
  public final LinearLayout broadband;

  /**
   * creditAmount and debitCount are the only TextView fields, so any text this binding shows
   * through setText goes through these two.
   */
  @NonNull
  public final TextView creditAmount;

  @NonNull
  public final LinearLayout creditcard;

  @NonNull
  public final TextView debitCount;

  @NonNull
  public final LinearLayout dmr;

  @NonNull
  public final LinearLayout dmrList;

  @NonNull
  public final LinearLayout dth;

  @NonNull
  public final LinearLayout electricitybill;

  @NonNull
  public final LinearLayout fasttag;

  @NonNull
  public final LinearLayout gas;

  @NonNull
  public final LinearLayout healthInsurance;

  @NonNull
  public final LinearLayout id;

  @NonNull
  public final LinearLayout insurance;

  @NonNull
  public final LinearLayout lifeInsurance;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout loadyourwallet;

  @NonNull
  public final LinearLayout lpggas;

  @NonNull
  public final LinearLayout microATm;

  @NonNull
  public final LinearLayout mpos;

  @NonNull
  public final LinearLayout municipaltax;

  @NonNull
  public final LinearLayout paytmwallet;

  @NonNull
  public final LinearLayout postpaid;

  @NonNull
  public final LinearLayout rechargeReport;

  /**
   * Fields are in alphabetical order, so this ImageView's position among the LinearLayouts says
   * nothing about its place on screen.
   */
  @NonNull
  public final ImageView scrollDown;

  @NonNull
  public final LinearLayout subscripFees;

  @NonNull
  public final LinearLayout water;

  @NonNull
  public final LinearLayout wirrTransfer;

  /**
   * Twenty-eight of the 32 view arguments are LinearLayouts in alphabetical order; swapping any
   * two still compiles but wires each field to another view, so a subclass must keep this exact
   * order.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, LinearLayout addmoneyreport, LinearLayout aeps, LinearLayout aepsReport,
      LinearLayout bbpsPostpaid, LinearLayout broadband, TextView creditAmount,
      LinearLayout creditcard, TextView debitCount, LinearLayout dmr, LinearLayout dmrList,
      LinearLayout dth, LinearLayout electricitybill, LinearLayout fasttag, LinearLayout gas,
      LinearLayout healthInsurance, LinearLayout id, LinearLayout insurance,
      LinearLayout lifeInsurance, LinearLayout ll, LinearLayout loadyourwallet,
      LinearLayout lpggas, LinearLayout microATm, LinearLayout mpos, LinearLayout municipaltax,
      LinearLayout paytmwallet, LinearLayout postpaid, LinearLayout rechargeReport,
      ImageView scrollDown, LinearLayout subscripFees, LinearLayout water,
      LinearLayout wirrTransfer) {
    // _localFieldCount sizes the base class's store of listeners for observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.addmoneyreport = addmoneyreport;
    this.aeps = aeps;
    this.aepsReport = aepsReport;
    this.bbpsPostpaid = bbpsPostpaid;
    this.broadband = broadband;
    this.creditAmount = creditAmount;
    this.creditcard = creditcard;
    this.debitCount = debitCount;
    this.dmr = dmr;
    this.dmrList = dmrList;
    this.dth = dth;
    this.electricitybill = electricitybill;
    this.fasttag = fasttag;
    this.gas = gas;
    this.healthInsurance = healthInsurance;
    this.id = id;
    this.insurance = insurance;
    this.lifeInsurance = lifeInsurance;
    this.ll = ll;
    this.loadyourwallet = loadyourwallet;
    this.lpggas = lpggas;
    this.microATm = microATm;
    this.mpos = mpos;
    this.municipaltax = municipaltax;
    this.paytmwallet = paytmwallet;
    this.postpaid = postpaid;
    this.rechargeReport = rechargeReport;
    this.scrollDown = scrollDown;
    this.subscripFees = subscripFees;
    this.water = water;
    this.wirrTransfer = wirrTransfer;
  }

  /**
   * root supplies the inflated view's layout parameters; attachToRoot true also adds the view to
   * root, while false returns it detached, as a fragment's onCreateView expects.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes R.layout.fragment_home so the library builds the binding class registered for that
    // layout.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  /**
   * Same as inflate(inflater, null, false): no parent and no parent-derived layout parameters.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from fragment_home, for example the view handed to
   * onViewCreated.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by R.layout.fragment_home, and its result is cast to this binding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
