/*
 * Holds final, typed references to the views of the fragment_d_m_r__second_fragemnt layout and
 * offers static factories that either inflate that layout or wrap a view tree already inflated
 * from it. Every factory ends in ViewDataBinding.inflateInternal or in the protected bind lookup,
 * always with that same layout id. The overloads without a component argument only add
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so the object handed back is a
 * concrete subclass, which fills every view field once through the protected constructor.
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

public abstract class FragmentDMRSecondFragemntBinding extends ViewDataBinding {
  @NonNull
  public final View actionLayout;

  @NonNull
  public final TextView addBenificial;

  @NonNull
  public final TextView addCredicard;

  @NonNull
  public final TextView availableLimit;

  @NonNull
  public final TextView limit;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nobenetext;

  /**
   * The only list container in this binding; nothing here sets its adapter or layout manager, so
   * the caller must do so before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView reloadBeneficiay;

  /**
   * View arguments follow alphabetical field order, and eight of the ten share the TextView type,
   * so swapping two of them would still compile but wire those fields to the wrong views.
   */
  protected FragmentDMRSecondFragemntBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View actionLayout, TextView addBenificial, TextView addCredicard,
      TextView availableLimit, TextView limit, TextView mobile, TextView name, TextView nobenetext,
      RecyclerView recyclerview, TextView reloadBeneficiay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.addBenificial = addBenificial;
    this.addCredicard = addCredicard;
    this.availableLimit = availableLimit;
    this.limit = limit;
    this.mobile = mobile;
    this.name = name;
    this.nobenetext = nobenetext;
    this.recyclerview = recyclerview;
    this.reloadBeneficiay = reloadBeneficiay;
  }

  /**
   * root supplies layout parameters for the inflated view; with attachToRoot true the view is also
   * added to root, and with false it comes back detached for the caller to add.
   */
  @NonNull
  public static FragmentDMRSecondFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_d_m_r__second_fragemnt, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDMRSecondFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDMRSecondFragemntBinding>inflateInternal(inflater, R.layout.fragment_d_m_r__second_fragemnt, root, attachToRoot, component);
  }

  /**
   * No parent is given, so the inflated root gets no parent-derived layout parameters and stays
   * detached.
   */
  @NonNull
  public static FragmentDMRSecondFragemntBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_d_m_r__second_fragemnt, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDMRSecondFragemntBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDMRSecondFragemntBinding>inflateInternal(inflater, R.layout.fragment_d_m_r__second_fragemnt, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout instead of inflating a new one.
   */
  public static FragmentDMRSecondFragemntBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDMRSecondFragemntBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentDMRSecondFragemntBinding)bind(component, view, R.layout.fragment_d_m_r__second_fragemnt);
  }
}
