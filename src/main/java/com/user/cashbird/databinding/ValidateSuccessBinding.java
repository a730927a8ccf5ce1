/*
 * Exposes ten views of the validate_success layout, six TextViews and four LinearLayouts, as
 * public final fields assigned once in the constructor. inflate builds a new tree from
 * R.layout.validate_success, and bind wraps one already built. The overloads without a component
 * hand DataBindingUtil's default one to their deprecated twins, which call into ViewDataBinding.
 */
package com.user.cashbird.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.user.cashbird.R;

public abstract class ValidateSuccessBinding extends ViewDataBinding {
  @NonNull
  public final TextView beneName;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final LinearLayout ll3;

  @NonNull
  public final TextView msg;

  @NonNull
  public final TextView ok;

  @NonNull
  public final LinearLayout rl;

  @NonNull
  public final TextView statusResult;

  @NonNull
  public final TextView sts;

  /**
   * Parameters follow field-name order, beneName through sts. The four LinearLayouts ll1, ll2, ll3
   * and rl share one type, as do the six TextViews, so a misordered call still compiles.
   */
  protected ValidateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beneName, TextView cancel, LinearLayout ll1, LinearLayout ll2, LinearLayout ll3,
      TextView msg, TextView ok, LinearLayout rl, TextView statusResult, TextView sts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beneName = beneName;
    this.cancel = cancel;
    this.ll1 = ll1;
    this.ll2 = ll2;
    this.ll3 = ll3;
    this.msg = msg;
    this.ok = ok;
    this.rl = rl;
    this.statusResult = statusResult;
    this.sts = sts;
  }

  @NonNull
  public static ValidateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given, the root's layout_ attributes are resolved against it; with
    // attachToRoot false the caller adds the tree later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root, but the binding still covers only the
    // inflated layout.
    return ViewDataBinding.<ValidateSuccessBinding>inflateInternal(inflater, R.layout.validate_success, root, attachToRoot, component);
  }

  @NonNull
  public static ValidateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with no parent, so the caller must place getRoot() in a container.
    return ViewDataBinding.<ValidateSuccessBinding>inflateInternal(inflater, R.layout.validate_success, null, false, component);
  }

  public static ValidateSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValidateSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ValidateSuccessBinding)bind(component, view, R.layout.validate_success);
  }
}
