/*
 * Abstract data-binding base for activity_shake that holds one final reference per view with an
 * id. Every inflate overload ends in ViewDataBinding.inflateInternal with R.layout.activity_shake,
 * and every bind overload ends in ViewDataBinding.bind. The app's mapper answers that layout id
 * with ActivityShakeBindingImpl, which supplies the views.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * Views of activity_shake: the moving picture, the tip layer and the result layer.
 */
public abstract class ActivityShakeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  /**
   * A ConstraintLayout Group: setting its visibility sets it on each view it references.
   */
  @NonNull
  public final Group group;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icCloseResult;

  @NonNull
  public final ImageView resultBackground;

  /**
   * A TextSwitcher: setText moves to its other child view and runs the in and out animations.
   */
  @NonNull
  public final TextSwitcher textResult;

  @NonNull
  public final FontTextView textTip;

  @NonNull
  public final ImageView tipBackground;

  /**
   * Arguments come in field order. _localFieldCount is 0: nothing is observed.
   */
  protected ActivityShakeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, Group group, ImageView icClose, ImageView icCloseResult,
      ImageView resultBackground, TextSwitcher textResult, FontTextView textTip,
      ImageView tipBackground) {
    // There are no observed fields, so field changes never trigger a rebind.
    super(_bindingComponent, _root, _localFieldCount);
    this.bg = bg;
    this.group = group;
    this.icClose = icClose;
    this.icCloseResult = icCloseResult;
    this.resultBackground = resultBackground;
    this.textResult = textResult;
    this.textTip = textTip;
    this.tipBackground = tipBackground;
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component, which is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the layout is added under root, so root must not be null then.
    return ViewDataBinding.<ActivityShakeBinding>inflateInternal(inflater, R.layout.activity_shake, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is inflated with no parent, so it gets no layout params until it is added
    // somewhere.
    return ViewDataBinding.<ActivityShakeBinding>inflateInternal(inflater, R.layout.activity_shake, null, false, component);
  }

  public static ActivityShakeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast relies on the mapper building ActivityShakeBindingImpl for this layout id.
   */
  @Deprecated
  public static ActivityShakeBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_shake.
    return (ActivityShakeBinding)bind(component, view, R.layout.activity_shake);
  }
}
