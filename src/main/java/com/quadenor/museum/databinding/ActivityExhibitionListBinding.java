/*
 * Holds typed references to the views of R.layout.activity_exhibition_list: a RecyclerView inside
 * a NestedScrollView, a FrameLayout for the title bar, and nested bindings for the intro, title
 * bar and notification bar layouts. The inflate methods build the tree from the layout, and bind
 * wraps a tree that is already inflated. The library supplies the concrete subclass, which fills
 * the final fields once.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.museum.R;

public abstract class ActivityExhibitionListBinding extends ViewDataBinding {
  /**
   * Like notificationBar and titleBar, this nested binding gives access to the views inside an
   * included layout through that layout's own fields.
   */
  @NonNull
  public final LayoutIntroBinding intro;

  @NonNull
  public final FrameLayout layoutTitleBar;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final LayoutNotificationBarBinding notificationBar;

  @NonNull
  public final LayoutTitleBarBinding titleBar;

  /**
   * Arguments follow the alphabetical field order, and the subclass passes its slots in exactly
   * that order.
   */
  protected ActivityExhibitionListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LayoutIntroBinding intro, FrameLayout layoutTitleBar,
      RecyclerView list, NestedScrollView nestedScrollView,
      LayoutNotificationBarBinding notificationBar, LayoutTitleBarBinding titleBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.intro = intro;
    this.layoutTitleBar = layoutTitleBar;
    this.list = list;
    this.nestedScrollView = nestedScrollView;
    this.notificationBar = notificationBar;
    this.titleBar = titleBar;
  }

  /**
   * Passes the default component from DataBindingUtil to the four-argument form.
   */
  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters, and the caller adds the
    // returned view.
    return ViewDataBinding.<ActivityExhibitionListBinding>inflateInternal(inflater, R.layout.activity_exhibition_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout parameters written on the XML root are not resolved against a
    // container.
    return ViewDataBinding.<ActivityExhibitionListBinding>inflateInternal(inflater, R.layout.activity_exhibition_list, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating it again.
   */
  public static ActivityExhibitionListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExhibitionListBinding)bind(component, view, R.layout.activity_exhibition_list);
  }
}
