/*
 * Gives typed, final references to six views of the activity_scan_pic layout: a camera preview, a
 * Guideline, a back icon, two images and a custom text view. The static inflate and bind methods
 * hand the activity_scan_pic layout id to the data-binding base class with the default or a given
 * component. The subclass it builds finds the views and passes them to the protected constructor.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

public abstract class ActivityScanPicBinding extends ViewDataBinding {
  @NonNull
  public final CameraKitView ckCamera;

  /**
   * A layout anchor that draws nothing. It is exposed so code can read or move its position.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final FontTextView textView2;

  /**
   * Stores the views already located by the subclass. Zero means no observable fields are tracked.
   */
  protected ActivityScanPicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraKitView ckCamera, Guideline guideline7, ImageView icBack, ImageView imageView2,
      ImageView imageView3, FontTextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCamera = ckCamera;
    this.guideline7 = guideline7;
    this.icBack = icBack;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.textView2 = textView2;
  }

  /**
   * Uses the default component. attachToRoot chooses between adding the tree to root and using
   * root only for layout parameters.
   */
  @NonNull
  public static ActivityScanPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a caller-chosen component, together with activity_scan_pic, to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityScanPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanPicBinding>inflateInternal(inflater, R.layout.activity_scan_pic, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller must place the returned root.
   */
  @NonNull
  public static ActivityScanPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanPicBinding>inflateInternal(inflater, R.layout.activity_scan_pic, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from activity_scan_pic.
   */
  public static ActivityScanPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanPicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanPicBinding)bind(component, view, R.layout.activity_scan_pic);
  }
}
