/*
 * Declares typed handles for the views of the level map guide layout, plus static entry points
 * that create them. The three-argument and one-argument inflate forms fill in DataBindingUtil's
 * default component and pass to a deprecated overload that calls inflateInternal with
 * R.layout.layout_level_map_guide. bind casts the result of ViewDataBinding.bind to this type.
 * LayoutLevelMapGuideBindingImpl maps the views by id into slots and passes them to the
 * constructor, which assigns each final field once.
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
 * Views of layout_level_map_guide, the first-run guide of a level's page. It is included in
 * activity_level_map, whose binding holds it as guide.
 */
public abstract class LayoutLevelMapGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGuideClose;

  /**
   * layoutGuide is the layout's root view; LayoutLevelMapGuideBindingImpl passes binding slot 0
   * here.
   */
  @NonNull
  public final ConstraintLayout layoutGuide;

  /**
   * txtTip is third in field order but takes slot 6 in the subclass's id map, so constructor
   * argument order and slot order differ.
   */
  @NonNull
  public final FontTextView txtTip;

  @NonNull
  public final ImageView view1;

  @NonNull
  public final FontTextView view2;

  @NonNull
  public final ImageView view3;

  @NonNull
  public final FontTextView view4;

  @NonNull
  public final FontTextView view5;

  @NonNull
  public final FontTextView view6;

  /**
   * Arguments come in field order. _localFieldCount is 0: nothing is observed.
   */
  protected LayoutLevelMapGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGuideClose, ConstraintLayout layoutGuide, FontTextView txtTip, ImageView view1,
      FontTextView view2, ImageView view3, FontTextView view4, FontTextView view5,
      FontTextView view6) {
    // The superclass takes the component and root before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideClose = btnGuideClose;
    this.layoutGuide = layoutGuide;
    this.txtTip = txtTip;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.view4 = view4;
    this.view5 = view5;
    this.view6 = view6;
  }

  @NonNull
  public static LayoutLevelMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds and may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen in one call; when attachToRoot is false, root only supplies
    // layout params.
    return ViewDataBinding.<LayoutLevelMapGuideBinding>inflateInternal(inflater, R.layout.layout_level_map_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutLevelMapGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutLevelMapGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the returned root is detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<LayoutLevelMapGuideBinding>inflateInternal(inflater, R.layout.layout_level_map_guide, null, false, component);
  }

  public static LayoutLevelMapGuideBinding bind(@NonNull View view) {
    // Uses the same default component as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutLevelMapGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated layout_level_map_guide.
    return (LayoutLevelMapGuideBinding)bind(component, view, R.layout.layout_level_map_guide);
  }
}
