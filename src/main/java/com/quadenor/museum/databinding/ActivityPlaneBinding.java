/*
 * Gives typed, final references to the ten views of the activity_plane layout: a camera preview,
 * seven image views and a text switcher. Callers get an instance only through the static inflate
 * or bind methods. Each of these passes this layout's resource id to the data-binding base class,
 * along with either the default binding component or one the caller supplies. A concrete subclass
 * then fills the fields from the resulting view tree.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.quadenor.museum.R;

public abstract class ActivityPlaneBinding extends ViewDataBinding {
  @NonNull
  public final CameraKitView ckCamera;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView icInfo2;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imgPlane1;

  @NonNull
  public final ImageView imgPlane2;

  @NonNull
  public final ImageView imgPlane3;

  @NonNull
  public final ImageView shadow;

  @NonNull
  public final TextSwitcher txtTip;

  /**
   * Stores views that the subclass has already located. The zero passed to the base constructor
   * means the binding watches no observable fields.
   */
  protected ActivityPlaneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraKitView ckCamera, ImageView icClose, ImageView icInfo2, ImageView imageView5,
      ImageView imageView6, ImageView imgPlane1, ImageView imgPlane2, ImageView imgPlane3,
      ImageView shadow, TextSwitcher txtTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCamera = ckCamera;
    this.icClose = icClose;
    this.icInfo2 = icInfo2;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imgPlane1 = imgPlane1;
    this.imgPlane2 = imgPlane2;
    this.imgPlane3 = imgPlane3;
    this.shadow = shadow;
    this.txtTip = txtTip;
  }

  /**
   * Uses the process-wide default binding component. With attachToRoot true the new tree is added
   * to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Lets the caller choose the binding component. inflateInternal inflates activity_plane and
   * returns the binding object made for it.
   */
  @Deprecated
  @NonNull
  public static ActivityPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaneBinding>inflateInternal(inflater, R.layout.activity_plane, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must place the returned root view itself.
   */
  @NonNull
  public static ActivityPlaneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPlaneBinding>inflateInternal(inflater, R.layout.activity_plane, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_plane, instead of inflating a new
   * one.
   */
  public static ActivityPlaneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlaneBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPlaneBinding)bind(component, view, R.layout.activity_plane);
  }
}
