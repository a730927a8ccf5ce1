/*
 * Holds typed references to seven views of the fragment_micro_a_t_m layout. These are three
 * AppCompatEditText inputs (amount, username, password), a Spinner typelist, a submit TextView, a
 * FrameLayout container and the action layout. Every inflate or bind call reaches ViewDataBinding
 * with R.layout.fragment_micro_a_t_m, and the result is cast to this type. The overloads without a
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated forms. The
 * fields are final and assigned only in the constructor, which a concrete subclass calls after
 * mapping the views.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentMicroATMBinding extends ViewDataBinding {
        @NonNull
      public final View actionLayout;
        @NonNull
      public final AppCompatEditText amount;
        /**
         * A container view that nested content can be placed into. The binding only holds the
         * reference.
         */
        @NonNull
      public final FrameLayout frameContainer;
        @NonNull
      public final AppCompatEditText password;
        @NonNull
      public final TextView submit;
        @NonNull
      public final Spinner typelist;
        @NonNull
      public final AppCompatEditText username;
  /**
   * The seven view parameters go straight into the same-named fields. Their types must match what
   * the subclass casts from the mapped views.
   */
  protected FragmentMicroATMBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , AppCompatEditText amount
        , FrameLayout frameContainer
        , AppCompatEditText password
        , TextView submit
        , Spinner typelist
        , AppCompatEditText username
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.amount = amount;
        this.frameContainer = frameContainer;
        this.password = password;
        this.submit = submit;
        this.typelist = typelist;
        this.username = username;
  }

        @NonNull
      public static FragmentMicroATMBinding inflate(@NonNull LayoutInflater inflater) {
          // No parent is given, so layout parameters on the layout's root are not applied against
          // a container, and the view comes back unattached.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
      public static FragmentMicroATMBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // Passing attachToRoot true adds the inflated views to root immediately; the binding is
          // returned either way.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentMicroATMBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // Inflates R.layout.fragment_micro_a_t_m through inflateInternal. The cast to this type
          // fails if that layout's binding is another class.
          return (FragmentMicroATMBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_micro_a_t_m, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentMicroATMBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // Same as the four-argument form with a null root and no attachment.
          return (FragmentMicroATMBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_micro_a_t_m, null, false, component);
      }
        @NonNull
      public static FragmentMicroATMBinding bind(@NonNull View view) {
          // Wraps an already inflated root of this layout, using the default component.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentMicroATMBinding bind(@NonNull View view,
      @Nullable Object component) {
          // The layout id lets the library pick which binding to create for view.
          return (FragmentMicroATMBinding)bind(component, view, R.layout.fragment_micro_a_t_m);
      }
    }
