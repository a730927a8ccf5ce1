/*
 * Holds typed references to six views of the fragment_list_dmr_transaction layout: a list, a
 * search box with its button, and two date controls. It also provides the ways to obtain such a
 * binding. Both inflate routes and both bind routes end in ViewDataBinding with that layout id,
 * and the result is cast to this type. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that accept one. Each field is
 * final and assigned once in the constructor, which a concrete subclass calls after mapping the
 * views.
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

public abstract class FragmentListDmrTransactionBinding extends ViewDataBinding {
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
   * Each view parameter is stored in the field of the same name. The superclass call comes first
   * and takes the count of observed fields.
   */
  protected FragmentListDmrTransactionBinding(Object _bindingComponent, View _root, int _localFieldCount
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
      public static FragmentListDmrTransactionBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent, so the returned tree is attached to nothing and the caller
          // must add it to a container.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
      public static FragmentListDmrTransactionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // When attachToRoot is true the inflated tree is added to root; root may be null only if
          // no attachment is wanted.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentListDmrTransactionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // inflateInternal inflates this layout id and returns the binding built for it. The cast
          // assumes that binding is of this class.
          return (FragmentListDmrTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_dmr_transaction, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentListDmrTransactionBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // The same as the four-argument form with a null parent and no attachment.
          return (FragmentListDmrTransactionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_list_dmr_transaction, null, false, component);
      }
        @NonNull
      public static FragmentListDmrTransactionBinding bind(@NonNull View view) {
          // Binds a view that is already inflated, using the default component.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentListDmrTransactionBinding bind(@NonNull View view,
      @Nullable Object component) {
          // The layout id tells the library which binding to build for view. The cast relies on
          // view being the root of this layout.
          return (FragmentListDmrTransactionBinding)bind(component, view, R.layout.fragment_list_dmr_transaction);
      }
    }
