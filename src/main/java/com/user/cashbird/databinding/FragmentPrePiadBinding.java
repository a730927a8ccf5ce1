/*
 * Holds typed references to six views of the fragment_pre_piad layout: amount and cunsumerNumber
 * inputs, an operatorList Spinner, a RecyclerView, submitBtn and the action layout. It has the
 * same fields as the post_piad binding, without its radio buttons and error text. Every inflate
 * and bind overload ends in ViewDataBinding with R.layout.fragment_pre_piad and casts to this
 * type. The forms without a component supply DataBindingUtil.getDefaultComponent(). Fields are
 * final and assigned once, in the constructor a concrete subclass calls.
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

public abstract class FragmentPrePiadBinding extends ViewDataBinding {
        @NonNull
      public final View actionLayout;
        @NonNull
      public final AppCompatEditText amount;
        @NonNull
      public final AppCompatEditText cunsumerNumber;
        @NonNull
      public final Spinner operatorList;
        @NonNull
      public final RecyclerView recyclerview;
        @NonNull
      public final TextView submitBtn;
  /**
   * Each view parameter lands in the field of the same name after the superclass call, which Java
   * requires to come first.
   */
  protected FragmentPrePiadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , AppCompatEditText amount
        , AppCompatEditText cunsumerNumber
        , Spinner operatorList
        , RecyclerView recyclerview
        , TextView submitBtn
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.amount = amount;
        this.cunsumerNumber = cunsumerNumber;
        this.operatorList = operatorList;
        this.recyclerview = recyclerview;
        this.submitBtn = submitBtn;
  }

        @NonNull
      public static FragmentPrePiadBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent through the component-taking overload, so the caller attaches
          // the returned root.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
      public static FragmentPrePiadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // With attachToRoot true the views are added to root immediately; otherwise root only
          // serves as the inflation parent.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentPrePiadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // inflateInternal builds the binding for fragment_pre_piad, and the cast assumes it is
          // this class.
          return (FragmentPrePiadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_piad, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentPrePiadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Identical to calling the four-argument form with root null and attachToRoot false.
          return (FragmentPrePiadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_piad, null, false, component);
      }
        @NonNull
      public static FragmentPrePiadBinding bind(@NonNull View view) {
          // For a root view of this layout that already exists; uses the default component.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentPrePiadBinding bind(@NonNull View view,
      @Nullable Object component) {
          // The layout id selects the binding to create for view, which must be this layout's root
          // for the cast to hold.
          return (FragmentPrePiadBinding)bind(component, view, R.layout.fragment_pre_piad);
      }
    }
