/*
 * Holds typed references to the views of the bottle game layout and provides the static calls that
 * create a binding for it. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_bottle_game, and both bind overloads end in ViewDataBinding.bind with the same
 * id. The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() as the
 * component. A subclass such as ActivityBottleGameBindingImpl fills the final fields once through
 * the protected constructor, and callers then read views from those fields.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextButton;
import com.quadenor.museum.view.FontTextView;
import com.quadenor.museum.view.RotateLayout;

public abstract class ActivityBottleGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dialogClose;

  @NonNull
  public final ConstraintLayout dialogTip;

  @NonNull
  public final FontTextButton dialogTvTip;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final AppCompatImageView ivTip;

  @NonNull
  public final RotateLayout layoutBottle;

  @NonNull
  public final FontTextView tvTip;

  /**
   * Assigns each view argument to the field of the same name. ActivityBottleGameBindingImpl
   * supplies them in this exact parameter order, so reordering these parameters means reordering
   * its casts as well.
   */
  protected ActivityBottleGameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dialogClose, ConstraintLayout dialogTip, FontTextButton dialogTvTip,
      ImageView ivResult, AppCompatImageView ivTip, RotateLayout layoutBottle,
      FontTextView tvTip) {
    // The local field count sizes the base class's table of observed fields;
    // ActivityBottleGameBindingImpl passes 0 here.
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogClose = dialogClose;
    this.dialogTip = dialogTip;
    this.dialogTvTip = dialogTvTip;
    this.ivResult = ivResult;
    this.ivTip = ivTip;
    this.layoutBottle = layoutBottle;
    this.tvTip = tvTip;
  }

  @NonNull
  public static ActivityBottleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBottleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleGameBinding>inflateInternal(inflater, R.layout.activity_bottle_game, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBottleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag create the view detached, with no layout parameters
    // taken from a parent.
    return ViewDataBinding.<ActivityBottleGameBinding>inflateInternal(inflater, R.layout.activity_bottle_game, null, false, component);
  }

  public static ActivityBottleGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBottleGameBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library choose the binding class for a view already inflated from
    // activity_bottle_game, and the result is then cast to this type.
    return (ActivityBottleGameBinding)bind(component, view, R.layout.activity_bottle_game);
  }
}
