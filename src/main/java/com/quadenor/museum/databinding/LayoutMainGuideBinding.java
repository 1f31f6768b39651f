/*
 * Exposes the views of layout_main_guide as public final fields: a close ImageView, the
 * ConstraintLayout and seven views view1 to view7 mixing ImageView and TextView. It is abstract,
 * and a subclass such as LayoutMainGuideBindingImpl supplies the views through the protected
 * constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand
 * R.layout.layout_main_guide to ViewDataBinding.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public abstract class LayoutMainGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGuideClose;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final TextView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final TextView view5;

  @NonNull
  public final ImageView view6;

  @NonNull
  public final TextView view7;

  /**
   * view2, view5 and view7 are TextView while the other numbered views are ImageView. The subclass
   * casts each slot to match this parameter list.
   */
  protected LayoutMainGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGuideClose, ConstraintLayout layoutGuide, ImageView view1, TextView view2,
      ImageView view3, ImageView view4, TextView view5, ImageView view6, TextView view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideClose = btnGuideClose;
    this.layoutGuide = layoutGuide;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static LayoutMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, because the inflated view is then added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutMainGuideBinding>inflateInternal(inflater, R.layout.layout_main_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is detached.
    return ViewDataBinding.<LayoutMainGuideBinding>inflateInternal(inflater, R.layout.layout_main_guide, null, false, component);
  }

  public static LayoutMainGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutMainGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from layout_main_guide, since the inherited bind
    // returns the base type.
    return (LayoutMainGuideBinding)bind(component, view, R.layout.layout_main_guide);
  }
}
