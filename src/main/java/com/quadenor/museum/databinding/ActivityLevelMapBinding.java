/*
 * Holds typed references for the level map layout: buttons, images, a TextSwitcher, text views, a
 * plain map View, a sparkle LinearLayout and an included guide exposed as
 * LayoutLevelMapGuideBinding. The static inflate and bind calls all use
 * R.layout.activity_level_map. The non-deprecated overloads add
 * DataBindingUtil.getDefaultComponent() before reaching ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind. ActivityLevelMapBindingImpl sets the final fields once through the
 * protected constructor.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

public abstract class ActivityLevelMapBinding extends ViewDataBinding {
  @NonNull
  public final FontTextView arrival;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final RelativeLayout btnEntry;

  @NonNull
  public final ImageView btnMap;

  /**
   * This is the binding of the included guide layout rather than a view, and its views are reached
   * through it. ActivityLevelMapBindingImpl invalidates and executes it together with this
   * binding.
   */
  @NonNull
  public final LayoutLevelMapGuideBinding guide;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imgIllu;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final TextSwitcher txtIntro;

  @NonNull
  public final FontTextView txtTip;

  /**
   * Typed only as View, so callers must cast it if they need a specific widget API.
   */
  @NonNull
  public final View viewMap;

  @NonNull
  public final LinearLayout viewSparkle;

  /**
   * ActivityLevelMapBindingImpl passes twelve arguments in this order, so parameter order and its
   * casts have to change together.
   */
  protected ActivityLevelMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FontTextView arrival, ImageView btnBack, RelativeLayout btnEntry, ImageView btnMap,
      LayoutLevelMapGuideBinding guide, ImageView imageView4, ImageView imgIllu, ImageView imgTip,
      TextSwitcher txtIntro, FontTextView txtTip, View viewMap, LinearLayout viewSparkle) {
    // ActivityLevelMapBindingImpl passes 1, the one observed-field slot it uses for guide.
    super(_bindingComponent, _root, _localFieldCount);
    this.arrival = arrival;
    this.btnBack = btnBack;
    this.btnEntry = btnEntry;
    this.btnMap = btnMap;
    this.guide = guide;
    this.imageView4 = imageView4;
    this.imgIllu = imgIllu;
    this.imgTip = imgTip;
    this.txtIntro = txtIntro;
    this.txtTip = txtTip;
    this.viewMap = viewMap;
    this.viewSparkle = viewSparkle;
  }

  @NonNull
  public static ActivityLevelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root lends layout parameters only and the new view stays
    // unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLevelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelMapBinding>inflateInternal(inflater, R.layout.activity_level_map, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelMapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLevelMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the returned root view has no layout parameters until it is
    // added somewhere.
    return ViewDataBinding.<ActivityLevelMapBinding>inflateInternal(inflater, R.layout.activity_level_map, null, false, component);
  }

  public static ActivityLevelMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLevelMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for a view already inflated from
    // activity_level_map; the result is cast to this type.
    return (ActivityLevelMapBinding)bind(component, view, R.layout.activity_level_map);
  }
}
