/*
 * Holds the nine named views of second_dmr_adapter, six TextViews and three ImageViews, as public
 * final fields set once by the constructor. inflate builds a new tree from
 * R.layout.second_dmr_adapter, and bind wraps an existing one. Each overload without a component
 * argument forwards to its deprecated twin with DataBindingUtil's default component, and those
 * twins call into ViewDataBinding.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class SecondDmrAdapterBinding extends ViewDataBinding {
  @NonNull
  public final TextView acNo;

  @NonNull
  public final TextView bankName;

  @NonNull
  public final ImageView deleteBene;

  @NonNull
  public final TextView ifsc;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView payNow;

  @NonNull
  public final ImageView redthumb;

  @NonNull
  public final ImageView thumb;

  @NonNull
  public final TextView validNow;

  /**
   * Views are taken in field-name order. The three ImageViews share one type, as do the six
   * TextViews, so a caller that passes them out of order compiles but fills the wrong fields.
   */
  protected SecondDmrAdapterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView acNo, TextView bankName, ImageView deleteBene, TextView ifsc, TextView name,
      TextView payNow, ImageView redthumb, ImageView thumb, TextView validNow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acNo = acNo;
    this.bankName = bankName;
    this.deleteBene = deleteBene;
    this.ifsc = ifsc;
    this.name = name;
    this.payNow = payNow;
    this.redthumb = redthumb;
    this.thumb = thumb;
    this.validNow = validNow;
  }

  @NonNull
  public static SecondDmrAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the root's layout_ attributes be resolved
    // against it without adding the tree, which the caller attaches later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondDmrAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SecondDmrAdapterBinding>inflateInternal(inflater, R.layout.second_dmr_adapter, root, attachToRoot, component);
  }

  @NonNull
  public static SecondDmrAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SecondDmrAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root's layout_ attributes are not applied.
    return ViewDataBinding.<SecondDmrAdapterBinding>inflateInternal(inflater, R.layout.second_dmr_adapter, null, false, component);
  }

  public static SecondDmrAdapterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SecondDmrAdapterBinding bind(@NonNull View view, @Nullable Object component) {
    return (SecondDmrAdapterBinding)bind(component, view, R.layout.second_dmr_adapter);
  }
}
