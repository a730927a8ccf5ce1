/*
 * Holds typed references to nine views of the fragment_post_piad layout: amount and cunsumerNumber
 * inputs, an operatorList Spinner, postpaid and prepaid RadioButtons, a radioerrortxt TextView, a
 * RecyclerView, submitBtn and the action layout. Each inflate or bind overload ends in
 * ViewDataBinding with R.layout.fragment_post_piad and casts the result to this type. The
 * overloads lacking a component pass DataBindingUtil.getDefaultComponent(). The final fields are
 * assigned only in the constructor, so every view must be present when a subclass builds the
 * binding.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.user.cashbird.R;

public abstract class FragmentPostPiadBinding extends ViewDataBinding {
        @NonNull
      public final View actionLayout;
        @NonNull
      public final AppCompatEditText amount;
        @NonNull
      public final AppCompatEditText cunsumerNumber;
        @NonNull
      public final Spinner operatorList;
        /**
         * The postpaid and prepaid radio buttons are held as separate fields. Any grouping between
         * them comes from the layout, not from this class.
         */
        @NonNull
      public final RadioButton postpaid;
        @NonNull
      public final RadioButton prepaid;
        @NonNull
      public final TextView radioerrortxt;
        @NonNull
      public final RecyclerView recyclerview;
        @NonNull
      public final TextView submitBtn;
  /**
   * The nine parameters map one-to-one onto the same-named fields. Passing two views of the same
   * type in swapped order would compile but bind them to the wrong names.
   */
  protected FragmentPostPiadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , AppCompatEditText amount
        , AppCompatEditText cunsumerNumber
        , Spinner operatorList
        , RadioButton postpaid
        , RadioButton prepaid
        , TextView radioerrortxt
        , RecyclerView recyclerview
        , TextView submitBtn
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.amount = amount;
        this.cunsumerNumber = cunsumerNumber;
        this.operatorList = operatorList;
        this.postpaid = postpaid;
        this.prepaid = prepaid;
        this.radioerrortxt = radioerrortxt;
        this.recyclerview = recyclerview;
        this.submitBtn = submitBtn;
  }

        @NonNull
      public static FragmentPostPiadBinding inflate(@NonNull LayoutInflater inflater) {
          // Uses the default component and no parent, so the returned root is detached.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
      public static FragmentPostPiadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // root provides the parent for inflation, and attachToRoot decides whether the result is
          // added to it.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentPostPiadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // Inflates fragment_post_piad via inflateInternal. The cast holds only while that
          // layout's binding is this class.
          return (FragmentPostPiadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_piad, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentPostPiadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Behaves like the four-argument overload called with a null root and false.
          return (FragmentPostPiadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_post_piad, null, false, component);
      }
        @NonNull
      public static FragmentPostPiadBinding bind(@NonNull View view) {
          // Binds an already inflated root view of this layout with the default component.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentPostPiadBinding bind(@NonNull View view,
      @Nullable Object component) {
          // Asks the library for the binding of view under R.layout.fragment_post_piad and casts
          // it to this type.
          return (FragmentPostPiadBinding)bind(component, view, R.layout.fragment_post_piad);
      }
    }
