/*
 * Exposes the views of the fragment_d_m_r__report layout and the static factories that inflate or
 * bind it. The fields include five numbered sets (LinearLayouts part1 to part5, and TextViews
 * amount1 to amount5 and charge1 to charge5), alongside single TextViews senderName, beneName,
 * beneAcco, bankName, mobileNumber and execute. Inflate overloads go through
 * ViewDataBinding.inflateInternal and bind overloads through ViewDataBinding.bind with
 * R.layout.fragment_d_m_r__report. The library then builds the concrete binding and passes every
 * view to the protected constructor once.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentDMRReportBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  /**
   * These are five numbered fields of one type and cannot be indexed, so code handling all five
   * must name each one, for example amount3 for the third.
   */
  @NonNull
  public final TextView amount1;

  @NonNull
  public final TextView amount2;

  @NonNull
  public final TextView amount3;

  @NonNull
  public final TextView amount4;

  @NonNull
  public final TextView amount5;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final TextView beneAcco;

  @NonNull
  public final TextView beneName;

  @NonNull
  public final TextView charge1;

  @NonNull
  public final TextView charge2;

  @NonNull
  public final TextView charge3;

  @NonNull
  public final TextView charge4;

  @NonNull
  public final TextView charge5;

  /**
   * A plain TextView, so clicks must be wired by whoever holds the binding.
   */
  @NonNull
  public final TextView execute;

  @NonNull
  public final TextView mobileNumber;

  /**
   * part1 to part5 are LinearLayouts, so each whole set can be shown or hidden through
   * setVisibility on its part field.
   */
  @NonNull
  public final LinearLayout part1;

  @NonNull
  public final LinearLayout part2;

  @NonNull
  public final LinearLayout part3;

  @NonNull
  public final LinearLayout part4;

  @NonNull
  public final LinearLayout part5;

  @NonNull
  public final TextView senderName;

  /**
   * Takes 22 views in alphabetical field order. All but actionLayout and the five parts are
   * TextViews (16 of them), so a misplaced argument compiles silently.
   */
  protected FragmentDMRReportBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, TextView amount1, TextView amount2, TextView amount3, TextView amount4,
      TextView amount5, TextView bankName, TextView beneAcco, TextView beneName, TextView charge1,
      TextView charge2, TextView charge3, TextView charge4, TextView charge5, TextView execute,
      TextView mobileNumber, LinearLayout part1, LinearLayout part2, LinearLayout part3,
      LinearLayout part4, LinearLayout part5, TextView senderName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.amount1 = amount1;
    this.amount2 = amount2;
    this.amount3 = amount3;
    this.amount4 = amount4;
    this.amount5 = amount5;
    this.bankName = bankName;
    this.beneAcco = beneAcco;
    this.beneName = beneName;
    this.charge1 = charge1;
    this.charge2 = charge2;
    this.charge3 = charge3;
    this.charge4 = charge4;
    this.charge5 = charge5;
    this.execute = execute;
    this.mobileNumber = mobileNumber;
    this.part1 = part1;
    this.part2 = part2;
    this.part3 = part3;
    this.part4 = part4;
    this.part5 = part5;
    this.senderName = senderName;
  }

  /**
   * With attachToRoot false, root only supplies layout params and the view is left detached.
   */
  @NonNull
  public static FragmentDMRReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDMRReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The resource name has a double underscore and must match the layout file name exactly.
    return ViewDataBinding.<FragmentDMRReportBinding>inflateInternal(inflater, R.layout.fragment_d_m_r__report, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, so the root gets no parent layout params.
   */
  @NonNull
  public static FragmentDMRReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDMRReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDMRReportBinding>inflateInternal(inflater, R.layout.fragment_d_m_r__report, null, false, component);
  }

  /**
   * Wraps an already-inflated fragment_d_m_r__report view with the default component.
   */
  public static FragmentDMRReportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDMRReportBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDMRReportBinding)bind(component, view, R.layout.fragment_d_m_r__report);
  }
}
