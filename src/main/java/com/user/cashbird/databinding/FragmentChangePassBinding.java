/*
 * Holds the views of the fragment_change_pass layout as public final fields and offers static
 * inflate and bind entry points for it. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with R.layout.fragment_change_pass, and every bind overload ends
 * in ViewDataBinding.bind. Those calls build the concrete binding, which feeds the protected
 * constructor. Overloads without a component argument use DataBindingUtil.getDefaultComponent();
 * the ones taking a component explicitly are marked deprecated.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class FragmentChangePassBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  /**
   * conpassword, newPass and oldPass are the only editable views here. The rest are containers, an
   * image and a TextView.
   */
  @NonNull
  public final AppCompatEditText conpassword;

  /**
   * A plain TextView, so any click handling must be attached by the code holding this binding.
   */
  @NonNull
  public final TextView loginBtn;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final AppCompatEditText newPass;

  @NonNull
  public final AppCompatEditText oldPass;

  @NonNull
  public final RelativeLayout rl1;

  @NonNull
  public final RelativeLayout rl2;

  @NonNull
  public final RelativeLayout rl3;

  @NonNull
  public final ScrollView scrollView2;

  /**
   * Views arrive in alphabetical order of field name. The three AppCompatEditText and the three
   * RelativeLayout parameters share types, so swapping two of them would still compile but bind
   * the wrong view.
   */
  protected FragmentChangePassBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, AppCompatEditText conpassword, TextView loginBtn, ImageView logo,
      AppCompatEditText newPass, AppCompatEditText oldPass, RelativeLayout rl1, RelativeLayout rl2,
      RelativeLayout rl3, ScrollView scrollView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.conpassword = conpassword;
    this.loginBtn = loginBtn;
    this.logo = logo;
    this.newPass = newPass;
    this.oldPass = oldPass;
    this.rl1 = rl1;
    this.rl2 = rl2;
    this.rl3 = rl3;
    this.scrollView2 = scrollView2;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root is used only for
   * layout params.
   */
  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the layout is inflated detached and its root gets no parent layout
   * params.
   */
  @NonNull
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentChangePassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentChangePassBinding>inflateInternal(inflater, R.layout.fragment_change_pass, null, false, component);
  }

  /**
   * For a view already inflated from fragment_change_pass, using the default component.
   */
  public static FragmentChangePassBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentChangePassBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentChangePassBinding)bind(component, view, R.layout.fragment_change_pass);
  }
}
