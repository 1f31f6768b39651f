/*
 * Exposes the views of the layout_info_guide layout as public final fields and offers static entry
 * points that either inflate that layout or bind a view already inflated from it. Each inflate or
 * bind overload without a component argument passes DataBindingUtil.getDefaultComponent() to its
 * deprecated counterpart. That counterpart hands the layout resource to
 * ViewDataBinding.inflateInternal or to the inherited bind. The class is abstract, so the object
 * returned is a subclass such as LayoutInfoGuideBindingImpl, which finds the views and passes them
 * into the protected constructor, where each field is set once.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;

public abstract class LayoutInfoGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnGuideClose;

  @NonNull
  public final ConstraintLayout layoutGuide;

  @NonNull
  public final RadioButton radioCollection;

  @NonNull
  public final Button radioEye;

  @NonNull
  public final RadioGroup radioGroupMenu;

  @NonNull
  public final RadioButton radioInfo;

  @NonNull
  public final RadioButton radioLanguage;

  @NonNull
  public final RadioButton radioPersonal;

  /**
   * Like radioEye, and unlike the other radio fields, this one is typed as Button.
   */
  @NonNull
  public final Button radioSearch;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view2;

  /**
   * LayoutInfoGuideBindingImpl passes 0 for _localFieldCount and supplies the views in the order
   * its slot array gives them. Each argument is stored unchanged, so a reordered parameter list
   * has to be matched in that subclass.
   */
  protected LayoutInfoGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnGuideClose, ConstraintLayout layoutGuide, RadioButton radioCollection,
      Button radioEye, RadioGroup radioGroupMenu, RadioButton radioInfo,
      RadioButton radioLanguage, RadioButton radioPersonal, Button radioSearch, TextView textView6,
      TextView textView7, TextView textView8, View view2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGuideClose = btnGuideClose;
    this.layoutGuide = layoutGuide;
    this.radioCollection = radioCollection;
    this.radioEye = radioEye;
    this.radioGroupMenu = radioGroupMenu;
    this.radioInfo = radioInfo;
    this.radioLanguage = radioLanguage;
    this.radioPersonal = radioPersonal;
    this.radioSearch = radioSearch;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.view2 = view2;
  }

  @NonNull
  public static LayoutInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, so root must then be non-null.
    // With attachToRoot false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload, like every other inflate, reads R.layout.layout_info_guide. Pointing one at a
    // different layout would give a binding whose fields no longer match the views.
    return ViewDataBinding.<LayoutInfoGuideBinding>inflateInternal(inflater, R.layout.layout_info_guide, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutInfoGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutInfoGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the view comes back detached and gets no layout
    // parameters from a parent.
    return ViewDataBinding.<LayoutInfoGuideBinding>inflateInternal(inflater, R.layout.layout_info_guide, null, false, component);
  }

  public static LayoutInfoGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutInfoGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The inherited bind returns the base ViewDataBinding, so the cast is needed. It only succeeds
    // when view was inflated from layout_info_guide.
    return (LayoutInfoGuideBinding)bind(component, view, R.layout.layout_info_guide);
  }
}
