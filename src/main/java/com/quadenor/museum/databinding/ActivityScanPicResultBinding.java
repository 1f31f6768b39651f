/*
 * Abstract data-binding base for activity_scan_pic_result that holds one final reference per view
 * with an id. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout, and
 * each bind overload ends in ViewDataBinding.bind. For this layout id the app's mapper builds
 * ActivityScanPicResultBindingImpl, which fills these fields from its slot array.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * Views of activity_scan_pic_result: the moving picture, the basic layer and the tip layer.
 */
public abstract class ActivityScanPicResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bg;

  @NonNull
  public final ImageView btnBack;

  /**
   * A ConstraintLayout Group: its visibility applies to every view it references, so the views it
   * lists show or hide together.
   */
  @NonNull
  public final Group groupTip;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ConstraintLayout layerBasic;

  @NonNull
  public final ConstraintLayout layerTip;

  @NonNull
  public final FontTextView textView;

  @NonNull
  public final FontTextView txtTip;

  /**
   * Arguments come in field order. _localFieldCount is 0: nothing is observed.
   */
  protected ActivityScanPicResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bg, ImageView btnBack, Group groupTip, ImageView icClose, ImageView icInfo,
      ConstraintLayout layerBasic, ConstraintLayout layerTip, FontTextView textView,
      FontTextView txtTip) {
    // With 0 local fields the base class observes nothing, so no field change ever schedules a
    // rebind.
    super(_bindingComponent, _root, _localFieldCount);
    // Each field is assigned once here, in the same order as the parameters the Impl passes.
    this.bg = bg;
    this.btnBack = btnBack;
    this.groupTip = groupTip;
    this.icClose = icClose;
    this.icInfo = icInfo;
    this.layerBasic = layerBasic;
    this.layerTip = layerTip;
    this.textView = textView;
    this.txtTip = txtTip;
  }

  @NonNull
  public static ActivityScanPicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil's default component is null unless the app sets one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanPicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated layout is added to root, which must then be
    // non-null.
    return ViewDataBinding.<ActivityScanPicResultBinding>inflateInternal(inflater, R.layout.activity_scan_pic_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanPicResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanPicResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated without a parent, so the caller must give the root layout params when
    // adding it.
    return ViewDataBinding.<ActivityScanPicResultBinding>inflateInternal(inflater, R.layout.activity_scan_pic_result, null, false, component);
  }

  public static ActivityScanPicResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper returns ActivityScanPicResultBindingImpl for this layout id.
   */
  @Deprecated
  public static ActivityScanPicResultBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_scan_pic_result.
    return (ActivityScanPicResultBinding)bind(component, view, R.layout.activity_scan_pic_result);
  }
}
