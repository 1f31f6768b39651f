/*
 * Holds typed references for the level layout, including a ViewPager, three TextSwitchers and an
 * included guide layout exposed as its own LayoutLevelGuideBinding. It also provides the static
 * inflate and bind calls for R.layout.activity_level. Each non-deprecated overload forwards
 * DataBindingUtil.getDefaultComponent() to a deprecated one, which reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind. ActivityLevelBindingImpl sets every
 * final field once through the protected constructor.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.quadenor.museum.R;

public abstract class ActivityLevelBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout btnEntry;

  /**
   * This field is a binding, not a view. Views of the included guide layout are reached through
   * it, and ActivityLevelBindingImpl keeps its rebinding in step with this one.
   */
  @NonNull
  public final LayoutLevelGuideBinding guide;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ConstraintLayout levelLayout;

  @NonNull
  public final ViewPager levelPager;

  @NonNull
  public final TextSwitcher txtIndex;

  @NonNull
  public final TextSwitcher txtSubtitle;

  @NonNull
  public final TextSwitcher txtTitle;

  /**
   * ActivityLevelBindingImpl passes the arguments in this order, so parameter order and its casts
   * must change together.
   */
  protected ActivityLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout btnEntry, LayoutLevelGuideBinding guide, ImageView imageView4,
      ImageView ivBackground, ConstraintLayout levelLayout, ViewPager levelPager,
      TextSwitcher txtIndex, TextSwitcher txtSubtitle, TextSwitcher txtTitle) {
    // ActivityLevelBindingImpl passes 1 here, reserving the single observed-field slot it uses to
    // watch guide.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEntry = btnEntry;
    this.guide = guide;
    this.imageView4 = imageView4;
    this.ivBackground = ivBackground;
    this.levelLayout = levelLayout;
    this.levelPager = levelPager;
    this.txtIndex = txtIndex;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @Deprecated
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @Deprecated
  @NonNull
  public static ActivityLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attach, so the caller decides where the root view goes.
    return ViewDataBinding.<ActivityLevelBinding>inflateInternal(inflater, R.layout.activity_level, null, false, component);
  }

  public static ActivityLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @Deprecated
  public static ActivityLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for a view already inflated from activity_level, using the layout id, and
    // casts it to this type.
    return (ActivityLevelBinding)bind(component, view, R.layout.activity_level);
  }
}
