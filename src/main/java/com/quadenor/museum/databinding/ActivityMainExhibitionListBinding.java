/*
 * Plain view binding for activity_main_exhibition_list. inflate produces the view tree, and bind
 * looks up btn_go_home and list under the root, returning one object that holds them and the root.
 * Nothing is observed or rebound; the views are looked up once. A layout missing either id makes
 * bind throw rather than return a partial binding.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;

/**
 * View binding for activity_main_exhibition_list. Both fields are non-null after bind.
 */
public final class ActivityMainExhibitionListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnGoHome;

  @NonNull
  public final RecyclerView list;

  private ActivityMainExhibitionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnGoHome, @NonNull RecyclerView list) {
    this.rootView = rootView;
    this.btnGoHome = btnGoHome;
    this.list = list;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainExhibitionListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainExhibitionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is bound. parent only supplies layout params.
    View root = inflater.inflate(R.layout.activity_main_exhibition_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainExhibitionListBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // The views are checked in order, so only the first missing id is reported. For example, with
    // neither view present, the message names btn_go_home and list is never looked up.
    missingId: {
      id = R.id.btn_go_home;
      ImageView btnGoHome = ViewBindings.findChildViewById(rootView, id);
      if (btnGoHome == null) {
        break missingId;
      }

      id = R.id.list;
      RecyclerView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivityMainExhibitionListBinding((ConstraintLayout) rootView, btnGoHome, list);
    }
    // getResourceName gives the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
