/*
 * Declares the typed view fields for fragment_home and the static factories that create them
 * through the data binding runtime rather than through direct lookups. Each inflate or bind
 * overload falls through to a variant that takes a component, using DataBindingUtil's default
 * component when none is given. That variant calls into ViewDataBinding with
 * R.layout.fragment_home. FragmentHomeBindingImpl supplies the values that fill these fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.quadenor.museum.R;

/**
 * Typed references for R.layout.fragment_home. anim and guide are nested bindings for included
 * layouts, not plain views.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
  /**
   * Set from the nested binding that the subclass builds for the included view, or null when that
   * view was not mapped.
   */
  @NonNull
  public final ViewScrollBinding anim;

  @NonNull
  public final ImageView btnGoList;

  @NonNull
  public final ImageView btnGoShow;

  @NonNull
  public final ImageView btnGoShow2;

  /**
   * Like anim, a nested binding that the subclass leaves null when the include's view is absent.
   */
  @NonNull
  public final LayoutMainGuideBinding guide;

  @NonNull
  public final RecyclerView imgPager;

  @NonNull
  public final TextSwitcher txtSubtitle;

  @NonNull
  public final TextSwitcher txtTitle;

  @NonNull
  public final TextSwitcher txtType;

  /**
   * The parameter order must match the argument order in FragmentHomeBindingImpl. The local field
   * count is 0 because nothing is observed.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewScrollBinding anim, ImageView btnGoList, ImageView btnGoShow, ImageView btnGoShow2,
      LayoutMainGuideBinding guide, RecyclerView imgPager, TextSwitcher txtSubtitle,
      TextSwitcher txtTitle, TextSwitcher txtType) {
    // The parent constructor runs before any field here is assigned, so the view fields are still
    // null while it runs.
    super(_bindingComponent, _root, _localFieldCount);
    this.anim = anim;
    this.btnGoList = btnGoList;
    this.btnGoShow = btnGoShow;
    this.btnGoShow2 = btnGoShow2;
    this.guide = guide;
    this.imgPager = imgPager;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtType = txtType;
  }

  /**
   * When attachToRoot is false, root supplies only layout params.
   */
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation and binding happen together here; with attachToRoot true the inflated tree is
    // added to root.
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @Deprecated
  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  /**
   * Binds a view that was already inflated from fragment_home, using the default component.
   */
  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the library call returns the general ViewDataBinding type.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
