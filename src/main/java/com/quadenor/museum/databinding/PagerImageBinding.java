/*
 * Exposes the two views of pager_image, imgArt and infoView, as public final fields. It is
 * abstract, and a subclass such as PagerImageBindingImpl supplies the views through the protected
 * constructor. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which hand R.layout.pager_image to
 * ViewDataBinding.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public abstract class PagerImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgArt;

  @NonNull
  public final View infoView;

  protected PagerImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgArt, View infoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgArt = imgArt;
    this.infoView = infoView;
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root must be non-null when attachToRoot is true, since the inflated view is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PagerImageBinding>inflateInternal(inflater, R.layout.pager_image, root, attachToRoot, component);
  }

  @NonNull
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagerImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<PagerImageBinding>inflateInternal(inflater, R.layout.pager_image, null, false, component);
  }

  public static PagerImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagerImageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view inflated from pager_image, since the inherited bind
    // returns the base type.
    return (PagerImageBinding)bind(component, view, R.layout.pager_image);
  }
}
