/*
 * Gives typed, final references to the thirteen views of the activity_scan_build layout. These
 * include a camera preview, a constraint Group, a Guideline, several icons and images, a result
 * panel, two custom text views and a plain View. Every static inflate and bind method passes
 * activity_scan_build's layout id to the data-binding base class with the default or a given
 * component. The instance returned is a subclass that located these views and passed them to the
 * protected constructor.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

public abstract class ActivityScanBuildBinding extends ViewDataBinding {
  @NonNull
  public final CameraKitView ckCamera;

  /**
   * A ConstraintLayout Group, whose visibility changes apply to every view it references.
   */
  @NonNull
  public final Group groupTip;

  /**
   * A Guideline, which is a layout anchor and draws nothing itself.
   */
  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  /**
   * The result panel, exposed as its own container so it can be shown or hidden with its children.
   */
  @NonNull
  public final ConstraintLayout layerResult;

  @NonNull
  public final ImageView shadow2;

  @NonNull
  public final FontTextView textView2;

  @NonNull
  public final FontTextView tip;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view11;

  /**
   * Stores the located views. A zero local-field count means no observable fields are tracked.
   */
  protected ActivityScanBuildBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraKitView ckCamera, Group groupTip, Guideline guideline7, ImageView icBack,
      ImageView icClose, ImageView icInfo, ImageView imageView2, ImageView imageView3,
      ConstraintLayout layerResult, ImageView shadow2, FontTextView textView2, FontTextView tip,
      View view11) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCamera = ckCamera;
    this.groupTip = groupTip;
    this.guideline7 = guideline7;
    this.icBack = icBack;
    this.icClose = icClose;
    this.icInfo = icInfo;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.layerResult = layerResult;
    this.shadow2 = shadow2;
    this.textView2 = textView2;
    this.tip = tip;
    this.view11 = view11;
  }

  /**
   * Uses the default binding component. With attachToRoot true the tree is added to root;
   * otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityScanBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that passes a caller-chosen component with activity_scan_build to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static ActivityScanBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBuildBinding>inflateInternal(inflater, R.layout.activity_scan_build, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, leaving the placement of the returned root to the caller.
   */
  @NonNull
  public static ActivityScanBuildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityScanBuildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityScanBuildBinding>inflateInternal(inflater, R.layout.activity_scan_build, null, false, component);
  }

  /**
   * Binds an already-inflated activity_scan_build view tree using the default component.
   */
  public static ActivityScanBuildBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Fetches the binding for activity_scan_build on that view and casts it to this abstract type.
   */
  @Deprecated
  public static ActivityScanBuildBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityScanBuildBinding)bind(component, view, R.layout.activity_scan_build);
  }
}
