/*
 * Binds the four TextViews of the validate_dialog layout, cancel, no, title and yes, to public
 * final fields set once by the constructor. Views are obtained by inflating the layout or by
 * binding a tree already inflated from it. The overloads without a component pass
 * DataBindingUtil's default one to their deprecated twins.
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

import com.user.cashbird.R;

public abstract class ValidateDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView no;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yes;

  /**
   * All four parameters are TextViews, so the compiler cannot catch a caller that passes them out
   * of order.
   */
  protected ValidateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancel, TextView no, TextView title, TextView yes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.no = no;
    this.title = title;
    this.yes = yes;
  }

  @NonNull
  public static ValidateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ValidateDialogBinding>inflateInternal(inflater, R.layout.validate_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static ValidateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the tree comes back detached and the root's layout_ attributes
    // go unapplied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ValidateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ValidateDialogBinding>inflateInternal(inflater, R.layout.validate_dialog, null, false, component);
  }

  public static ValidateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ValidateDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (ValidateDialogBinding)bind(component, view, R.layout.validate_dialog);
  }
}
