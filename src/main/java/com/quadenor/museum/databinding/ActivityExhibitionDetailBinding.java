/*
 * Holds typed references to the views of R.layout.activity_exhibition_detail: image buttons, a
 * favourite ToggleButton, images, text views, a SeekBar, a LineBarVisualView, the player
 * ConstraintLayout with its Group and Guideline, and a nested binding for the notification bar.
 * The inflate methods build the view tree from that layout, and the bind methods wrap a tree that
 * is already inflated. In both cases the data binding library creates the concrete subclass, which
 * passes every view to the protected constructor once. All fields are final, so one instance stays
 * tied to one view tree.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;
import com.quadenor.museum.view.JustifyFontTextView;
import com.quadenor.museum.view.LineBarVisualView;

public abstract class ActivityExhibitionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btnBack10;

  @NonNull
  public final ToggleButton btnFav;

  @NonNull
  public final ImageView btnForward10;

  @NonNull
  public final ImageView btnPlayPause;

  @NonNull
  public final ImageView btnScale;

  @NonNull
  public final ImageView btnX1;

  @NonNull
  public final ImageView btnX2;

  /**
   * A ConstraintLayout Group applies visibility and elevation changes to every view it references,
   * so the player views can be shown or hidden through this one field.
   */
  @NonNull
  public final Group groupPlayer;

  @NonNull
  public final Guideline guideline7;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final ConstraintLayout layoutPlayer;

  @NonNull
  public final ImageView line1;

  @NonNull
  public final ImageView line2;

  @NonNull
  public final ImageView line3;

  @NonNull
  public final ConstraintLayout motionLayout;

  /**
   * This is the binding of the included notification bar layout, not a raw view, and its own
   * fields reach the views inside that layout.
   */
  @NonNull
  public final LayoutNotificationBarBinding notificationBar;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final LineBarVisualView svWave;

  @NonNull
  public final JustifyFontTextView txtIntro;

  @NonNull
  public final FontTextView txtPlayTime;

  @NonNull
  public final FontTextView txtTitle;

  /**
   * Parameters follow the alphabetical order of the fields, and the subclass must pass views in
   * exactly this order. If it does not, same-typed neighbours such as the ImageViews would be
   * swapped without any cast failing. _localFieldCount is the number of observable fields the
   * binding listens to.
   */
  protected ActivityExhibitionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, ImageView btnBack10, ToggleButton btnFav,
      ImageView btnForward10, ImageView btnPlayPause, ImageView btnScale, ImageView btnX1,
      ImageView btnX2, Group groupPlayer, Guideline guideline7, ImageView imgCollection,
      ConstraintLayout layoutPlayer, ImageView line1, ImageView line2, ImageView line3,
      ConstraintLayout motionLayout, LayoutNotificationBarBinding notificationBar, SeekBar seekBar,
      LineBarVisualView svWave, JustifyFontTextView txtIntro, FontTextView txtPlayTime,
      FontTextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnBack10 = btnBack10;
    this.btnFav = btnFav;
    this.btnForward10 = btnForward10;
    this.btnPlayPause = btnPlayPause;
    this.btnScale = btnScale;
    this.btnX1 = btnX1;
    this.btnX2 = btnX2;
    this.groupPlayer = groupPlayer;
    this.guideline7 = guideline7;
    this.imgCollection = imgCollection;
    this.layoutPlayer = layoutPlayer;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.motionLayout = motionLayout;
    this.notificationBar = notificationBar;
    this.seekBar = seekBar;
    this.svWave = svWave;
    this.txtIntro = txtIntro;
    this.txtPlayTime = txtPlayTime;
    this.txtTitle = txtTitle;
  }

  /**
   * Passes the default component from DataBindingUtil, so this gives the same result as calling
   * the four-argument form with it.
   */
  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters for the new tree, and the
    // caller adds the view itself.
    return ViewDataBinding.<ActivityExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityExhibitionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout parameters written on the XML root are not resolved
    // against a container.
    return ViewDataBinding.<ActivityExhibitionDetailBinding>inflateInternal(inflater, R.layout.activity_exhibition_detail, null, false, component);
  }

  /**
   * Wraps a view tree already inflated from this layout without inflating it again.
   */
  public static ActivityExhibitionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExhibitionDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library picks the binding class from the layout id passed here.
    return (ActivityExhibitionDetailBinding)bind(component, view, R.layout.activity_exhibition_detail);
  }
}
