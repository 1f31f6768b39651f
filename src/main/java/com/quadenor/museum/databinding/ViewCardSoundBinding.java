package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * View binding for view_card_sound, a merge layout: its views go into the parent given to
 * inflate, and that parent is the root.
 */
public final class ViewCardSoundBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ConstraintLayout clItemSound;

  @NonNull
  public final ImageView ivSoundSwitch;

  @NonNull
  public final SeekBar skSound;

  @NonNull
  public final FontTextView tvTitle;

  private ViewCardSoundBinding(@NonNull View rootView, @NonNull ConstraintLayout clItemSound,
      @NonNull ImageView ivSoundSwitch, @NonNull SeekBar skSound, @NonNull FontTextView tvTitle) {
    this.rootView = rootView;
    this.clItemSound = clItemSound;
    this.ivSoundSwitch = ivSoundSwitch;
    this.skSound = skSound;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewCardSoundBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is <merge>: its views are added to parent, which then serves as the
    // binding's root.
    inflater.inflate(R.layout.view_card_sound, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewCardSoundBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.cl_item_sound;
      ConstraintLayout clItemSound = ViewBindings.findChildViewById(rootView, id);
      if (clItemSound == null) {
        break missingId;
      }

      id = R.id.iv_sound_switch;
      ImageView ivSoundSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSoundSwitch == null) {
        break missingId;
      }

      id = R.id.sk_sound;
      SeekBar skSound = ViewBindings.findChildViewById(rootView, id);
      if (skSound == null) {
        break missingId;
      }

      id = R.id.tv_title;
      FontTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewCardSoundBinding(rootView, clItemSound, ivSoundSwitch, skSound, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
