/*
 * Exposes the views of the fragment_d_t_h layout as final, typed fields and provides two ways to
 * get them: inflating the layout fresh or binding a view tree already inflated from it. There are
 * no variable setters, so callers read the two AppCompatEditText inputs and the Spinner and drive
 * the RecyclerView and TextView directly. Every factory overload reduces to inflateInternal or the
 * protected bind lookup with R.layout.fragment_d_t_h.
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

public abstract class FragmentDTHBinding extends ViewDataBinding {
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
   * Parameters follow alphabetical field order; amount and cunsumerNumber share a type, so
   * exchanging them would compile yet swap the two inputs.
   */
  protected FragmentDTHBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionLayout, AppCompatEditText amount, AppCompatEditText cunsumerNumber,
      Spinner operatorList, RecyclerView recyclerview, TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionLayout = actionLayout;
    this.amount = amount;
    this.cunsumerNumber = cunsumerNumber;
    this.operatorList = operatorList;
    this.recyclerview = recyclerview;
    this.submitBtn = submitBtn;
  }

  /**
   * root gives the inflated view its layout parameters; attachToRoot decides whether the view is
   * also added to root or returned detached.
   */
  @NonNull
  public static FragmentDTHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_d_t_h, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDTHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDTHBinding>inflateInternal(inflater, R.layout.fragment_d_t_h, root, attachToRoot, component);
  }

  /**
   * Behaves like inflate(inflater, null, false): there is no parent, so no parent layout
   * parameters, and the view is returned detached.
   */
  @NonNull
  public static FragmentDTHBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_d_t_h, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentDTHBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDTHBinding>inflateInternal(inflater, R.layout.fragment_d_t_h, null, false, component);
  }

  /**
   * Use on a view already inflated from fragment_d_t_h, passing that layout's root view.
   */
  public static FragmentDTHBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentDTHBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDTHBinding)bind(component, view, R.layout.fragment_d_t_h);
  }
}
