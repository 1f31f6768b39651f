/*
 * Declares typed handles for the views of the level guide layout, plus static entry points that
 * create them. The three-argument and one-argument inflate forms fill in DataBindingUtil's default
 * component and pass to a deprecated overload that calls inflateInternal with
 * R.layout.layout_level_guide. bind casts the result of ViewDataBinding.bind to this type.
 * LayoutLevelGuideBindingImpl maps the views and passes them to the constructor, which assigns
 * each final field once.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * Views of layout_level_guide, the level pager's first-run guide. It is included in
 * activity_level, whose binding holds it as guide.
 */
public abstract class LayoutLevelGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGuideClose;

  /**
   * layoutGuide is the layout's root view; LayoutLevelGuideBindingImpl passes binding slot 0 here.
   */
  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final ImageView view1;

  /**
   * view2 is typed as plain View, so only View methods are reachable without a cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final FontTextView view3;

  @NonNull
  public final ImageView view4;

  @NonNull
  public final ImageView view5;

  @NonNull
  public final FontTextView view6;

  /**
   * Arguments come in field order. _localFieldCount is 0: nothing is observed.
   */
  protected LayoutLevelGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGuideClose, ConstraintLayout layoutGuide, ImageView view1, View view2,
      FontTextView view3, ImageView view4, ImageView view5, FontTextView view6) {
    // The superclass takes the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideClose = btnGuideClose;
    this.layoutGuide = layoutGuide;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public static LayoutLevelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutLevelGuideBinding>inflateInternal(inflater, R.layout.layout_level_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLevelGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutLevelGuideBinding>inflateInternal(inflater, R.layout.layout_level_guide, null, false, component);
  }

  public static LayoutLevelGuideBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads, so bound and inflated instances
    // are consistent.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_level_guide.
    return (LayoutLevelGuideBinding)bind(component, view, R.layout.layout_level_guide);
  }
}
