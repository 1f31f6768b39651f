/*
 * Wraps item_exhitition: an image view and title and subtitle text views under a ConstraintLayout
 * root. inflate builds the tree detached and hands it to bind. bind checks img_collection,
 * txt_subtitle and txt_title in that order and throws a NullPointerException naming the first id
 * it cannot find. A returned binding therefore always has all three views.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * View binding for item_exhitition, one collection row. All fields are non-null after bind.
 */
public final class ItemExhititionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCollection;

  @NonNull
  public final FontTextView txtSubtitle;

  @NonNull
  public final FontTextView txtTitle;

  private ItemExhititionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCollection, @NonNull FontTextView txtSubtitle,
      @NonNull FontTextView txtTitle) {
    this.rootView = rootView;
    this.imgCollection = imgCollection;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExhititionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout params, so the row's own width and
    // height settings are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExhititionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is bound. parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_exhitition, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExhititionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // id is updated before each lookup so that the throw below names the view that failed. For
      // example, a missing txt_subtitle leaves id at R.id.txt_subtitle.
      id = R.id.img_collection;
      ImageView imgCollection = ViewBindings.findChildViewById(rootView, id);
      if (imgCollection == null) {
        break missingId;
      }

      id = R.id.txt_subtitle;
      FontTextView txtSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSubtitle == null) {
        break missingId;
      }

      id = R.id.txt_title;
      FontTextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemExhititionBinding((ConstraintLayout) rootView, imgCollection, txtSubtitle,
          txtTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
