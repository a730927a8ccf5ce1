/*
 * Holds typed references to seven views of the wallet-load fragment layout. These are inputs for
 * mobileNumber, amount and otp, a LinearLayout hideOTP, the verifyMobile and submit TextViews, and
 * the action layout. All inflate and bind overloads end in ViewDataBinding with this class's
 * layout id and cast the result to this type. The overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Fields are final and set once by the constructor, which a
 * concrete subclass calls with views taken from the inflated tree.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentPaytmWalletLoadBinding extends ViewDataBinding {
        @NonNull
      public final View actionLayout;
        @NonNull
      public final AppCompatEditText amount;
        /**
         * A container grouping views under one reference. The binding stores it and does not
         * change its visibility.
         */
        @NonNull
      public final LinearLayout hideOTP;
        @NonNull
      public final AppCompatEditText mobileNumber;
        @NonNull
      public final AppCompatEditText otp;
        @NonNull
      public final TextView submit;
        @NonNull
      public final TextView verifyMobile;
  /**
   * Stores the seven views in the same-named fields after the superclass takes the component, root
   * and observed-field count.
   */
  protected FragmentPaytmWalletLoadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View actionLayout
        , AppCompatEditText amount
        , LinearLayout hideOTP
        , AppCompatEditText mobileNumber
        , AppCompatEditText otp
        , TextView submit
        , TextView verifyMobile
        ) {
    super(_bindingComponent, _root, _localFieldCount);
        this.actionLayout = actionLayout;
        this.amount = amount;
        this.hideOTP = hideOTP;
        this.mobileNumber = mobileNumber;
        this.otp = otp;
        this.submit = submit;
        this.verifyMobile = verifyMobile;
  }

        @NonNull
      public static FragmentPaytmWalletLoadBinding inflate(@NonNull LayoutInflater inflater) {
          // Inflates with no parent and no attachment, through the component-taking overload.
          return inflate(inflater, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
      public static FragmentPaytmWalletLoadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot) {
          // With attachToRoot true the tree joins root at once. With false, root only informs
          // inflation and the caller attaches the view later.
          return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentPaytmWalletLoadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
          // inflateInternal inflates the wallet-load layout id and returns its binding, which is
          // cast to this class.
          return (FragmentPaytmWalletLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paytm_wallet_load, root, attachToRoot, component);
      }
        @NonNull
        @Deprecated
      public static FragmentPaytmWalletLoadBinding inflate(@NonNull LayoutInflater inflater,
          @Nullable Object component) {
          // A shortcut for the four-argument overload with root null and attachToRoot false.
          return (FragmentPaytmWalletLoadBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_paytm_wallet_load, null, false, component);
      }
        @NonNull
      public static FragmentPaytmWalletLoadBinding bind(@NonNull View view) {
          // Binds a root view that was inflated elsewhere, using the default component.
          return bind(view, DataBindingUtil.getDefaultComponent());
      }
        @NonNull
        @Deprecated
      public static FragmentPaytmWalletLoadBinding bind(@NonNull View view,
      @Nullable Object component) {
          // The layout id identifies which binding the library creates for view. The cast assumes
          // view is this layout's root.
          return (FragmentPaytmWalletLoadBinding)bind(component, view, R.layout.fragment_paytm_wallet_load);
      }
    }
