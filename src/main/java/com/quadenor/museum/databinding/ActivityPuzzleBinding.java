/*
 * Gives typed, final references to the twelve views of the activity_puzzle layout. These are a
 * camera preview, a relative-layout container, a tip dialog with its close image and text button,
 * and several images. The static inflate and bind methods pass the activity_puzzle layout id to
 * the data-binding base class, using the default or a given binding component. The subclass
 * created there finds the views and passes them to the protected constructor.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.camerakit.CameraKitView;
import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextButton;

public abstract class ActivityPuzzleBinding extends ViewDataBinding {
  @NonNull
  public final CameraKitView ckCamera;

  /**
   * Held both as a field and as the layout's root, so the subclass fills it from the root slot
   * rather than a separate id.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final ImageView dialogClose;

  /**
   * The tip dialog's container. Its close image and text button are separate fields, so callers
   * can show or hide the dialog as a unit.
   */
  @NonNull
  public final ConstraintLayout dialogTip;

  @NonNull
  public final FontTextButton dialogTvTip;

  @NonNull
  public final ImageView icInfo;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgBackground;

  @NonNull
  public final ImageView imgFirst;

  @NonNull
  public final ImageView imgLobby;

  @NonNull
  public final ImageView imgSecond;

  @NonNull
  public final ImageView shadow;

  /**
   * Stores the views already located by the subclass. A zero local-field count means no observable
   * fields are tracked.
   */
  protected ActivityPuzzleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CameraKitView ckCamera, RelativeLayout container, ImageView dialogClose,
      ConstraintLayout dialogTip, FontTextButton dialogTvTip, ImageView icInfo, ImageView imgBack,
      ImageView imgBackground, ImageView imgFirst, ImageView imgLobby, ImageView imgSecond,
      ImageView shadow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ckCamera = ckCamera;
    this.container = container;
    this.dialogClose = dialogClose;
    this.dialogTip = dialogTip;
    this.dialogTvTip = dialogTvTip;
    this.icInfo = icInfo;
    this.imgBack = imgBack;
    this.imgBackground = imgBackground;
    this.imgFirst = imgFirst;
    this.imgLobby = imgLobby;
    this.imgSecond = imgSecond;
    this.shadow = shadow;
  }

  /**
   * Uses the default binding component. attachToRoot decides whether the inflated tree is added to
   * root or root only supplies layout parameters.
   */
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same as above, but with a caller-chosen component passed into inflateInternal along with
   * activity_puzzle.
   */
  @Deprecated
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. Placing the returned root is up to the caller.
   */
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPuzzleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPuzzleBinding>inflateInternal(inflater, R.layout.activity_puzzle, null, false, component);
  }

  /**
   * Binds to an already-inflated activity_puzzle view tree using the default component.
   */
  public static ActivityPuzzleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Looks up the binding for activity_puzzle on the given view and casts it to this type.
   */
  @Deprecated
  public static ActivityPuzzleBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPuzzleBinding)bind(component, view, R.layout.activity_puzzle);
  }
}
