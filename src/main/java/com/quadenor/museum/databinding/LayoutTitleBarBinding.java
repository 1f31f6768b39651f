/*
 * Holds typed references to the views of layout_title_bar: a back ImageView and a FontTextView
 * title inside a ConstraintLayout root. inflate inflates without attaching, adds the root to
 * parent when asked, then calls bind. bind finds both children by id, in that order, and throws
 * NullPointerException naming the first one missing.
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

public final class LayoutTitleBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final FontTextView txtTitleBarTitle;

  private LayoutTitleBarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull FontTextView txtTitleBarTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.txtTitleBarTitle = txtTitleBarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout's own root for bind. parent must be non-null when
    // attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTitleBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // id is set before each lookup, so on a break it names the missing view. If btn_back is
    // absent, id is R.id.btn_back and txt_title_bar_title is never searched.
    missingId: {
      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.txt_title_bar_title;
      FontTextView txtTitleBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleBarTitle == null) {
        break missingId;
      }

      // rootView is not searched. It is cast to ConstraintLayout, so it must be the root of
      // layout_title_bar.
      return new LayoutTitleBarBinding((ConstraintLayout) rootView, btnBack, txtTitleBarTitle);
    }
    // Reached only through a break. The name comes from id as set by the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
