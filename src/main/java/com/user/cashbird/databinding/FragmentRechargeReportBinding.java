/*
 * Holds typed references to six views of the fragment_recharge_report layout: a RecyclerView, the
 * searchEditext input with searchBTN, datePicker and dateCancel, and the action layout. Its fields
 * match those of the list and m_p_o_s report bindings. Every inflate and bind overload reaches
 * ViewDataBinding with R.layout.fragment_recharge_report and casts the result to this type.
 * Overloads without a component pass DataBindingUtil.getDefaultComponent() along. The constructor
 * is the only writer of the final fields, and a concrete subclass calls it with the mapped views.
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
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;

public abstract class FragmentRechargeReportBinding extends ViewDataBinding {
        @NonNull
      public final View actionLayout;
        @NonNull
      public final TextView dateCancel;
        @NonNull
      public final TextView datePicker;
        @NonNull
      public final RecyclerView recyclerview;
        @NonNull
      public final TextView searchBTN;
        @NonNull
      public final AppCompatEditText searchEditext;
  /**
   * Records the component, root and observed-field count in the superclass, then stores each view
   * in its same-named field.
   */
  protected FragmentRechargeReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , TextView dateCancel
        , TextView datePicker
        , RecyclerView recyclerview
        , TextView searchBTN
        , AppCompatEditText searchEditext
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.dateCancel = dateCancel;
        this.datePicker = datePicker;
        this.recyclerview = recyclerview;
        this.searchBTN = searchBTN;
        this.searchEditext = searchEditext;
  }

        @NonNull
      public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater) {
          // No parent and no attachment; the default component is filled in before delegating.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
      public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // attachToRoot true adds the inflated tree to root. When false, the caller must attach
          // the returned root itself.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // Inflates fragment_recharge_report through inflateInternal and casts the binding to
          // this class.
          return (FragmentRechargeReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_report, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentRechargeReportBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // The same as the four-argument overload with a null root and attachToRoot false.
          return (FragmentRechargeReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_recharge_report, null, false, component);
      }
        @NonNull
      public static FragmentRechargeReportBinding bind(@NonNull View view) {
          // Binds an existing root view of this layout using the default component.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentRechargeReportBinding bind(@NonNull View view,
      @Nullable Object component) {
          // The layout id tells the library which binding to build for view. The cast requires
          // view to be this layout's root.
          return (FragmentRechargeReportBinding)bind(component, view, R.layout.fragment_recharge_report);
      }
    }
