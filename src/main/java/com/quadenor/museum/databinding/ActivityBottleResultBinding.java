/*
 * Holds typed references to the views of the bottle result layout: a close button, a guideline, an
 * image and two text views. It also provides the static inflate and bind calls for
 * R.layout.activity_bottle_result. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityBottleResultBindingImpl fills
 * the final fields once through the protected constructor.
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

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

public abstract class ActivityBottleResultBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final ImageView image;

  @NonNull
  public final FontTextView tvDesc;

  @NonNull
  public final FontTextView tvTitle;

  /**
   * ActivityBottleResultBindingImpl passes the views in this parameter order, so the order here
   * and its casts must change together.
   */
  protected ActivityBottleResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnClose, Guideline guideline1, ImageView image, FontTextView tvDesc,
      FontTextView tvTitle) {
    // Zero observed fields are passed up by ActivityBottleResultBindingImpl, so the base class
    // tracks none.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.guideline1 = guideline1;
    this.image = image;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ActivityBottleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the parent only provides layout parameters and does not receive
    // the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityBottleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBottleResultBinding>inflateInternal(inflater, R.layout.activity_bottle_result, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBottleResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityBottleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the returned root has no layout parameters until the caller
    // adds it somewhere.
    return ViewDataBinding.<ActivityBottleResultBinding>inflateInternal(inflater, R.layout.activity_bottle_result, null, false, component);
  }

  public static ActivityBottleResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityBottleResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from activity_bottle_result, using the
    // layout id, and casts it to this type.
    return (ActivityBottleResultBinding)bind(component, view, R.layout.activity_bottle_result);
  }
}
