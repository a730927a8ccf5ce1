/*
 * Exposes the five views of fragment_add_money_report as public final fields, set once by the
 * protected constructor that a concrete subclass calls after finding the views. The static inflate
 * and bind methods are the way in. The ones without a component add DataBindingUtil's default
 * component and forward to deprecated forms, which call into ViewDataBinding with
 * R.layout.fragment_add_money_report and cast the result to this type.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;

/**
 * Typed view holder for fragment_add_money_report: the date filter with its clear mark, the search
 * button, the result list and the action-bar include.
 */
public abstract class FragmentAddMoneyReportBinding extends ViewDataBinding {
        /**
         * Typed only as View, so reaching anything inside the included action bar needs a lookup
         * or a cast.
         */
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
  /**
   * Parameters follow the alphabetical order of the field names; two TextView arguments passed in
   * the wrong order would compile yet store the wrong view.
   */
  protected FragmentAddMoneyReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , TextView dateCancel
        , TextView datePicker
        , RecyclerView recyclerview
        , TextView searchBTN
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.dateCancel = dateCancel;
        this.datePicker = datePicker;
        this.recyclerview = recyclerview;
        this.searchBTN = searchBTN;
  }

        @NonNull
      public static FragmentAddMoneyReportBinding inflate(@NonNull LayoutInflater inflater) {
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        /**
         * root lends its layout params, and attachToRoot true adds the inflated view to root at
         * once.
         */
        @NonNull
      public static FragmentAddMoneyReportBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentAddMoneyReportBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // inflateInternal is typed as ViewDataBinding, so the cast narrows it; the layout id
          // decides which concrete binding the library builds.
          return (FragmentAddMoneyReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_money_report, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentAddMoneyReportBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Null root with no attach returns the view detached for the caller to place.
          return (FragmentAddMoneyReportBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_add_money_report, null, false, component);
      }
        /**
         * Wraps a view that already exists, using the default component.
         */
        @NonNull
      public static FragmentAddMoneyReportBinding bind(@NonNull View view) {
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentAddMoneyReportBinding bind(@NonNull View view,
      @Nullable Object component) {
          // The cast holds only for views inflated from fragment_add_money_report.
          return (FragmentAddMoneyReportBinding)bind(component, view, R.layout.fragment_add_money_report);
      }
    }
