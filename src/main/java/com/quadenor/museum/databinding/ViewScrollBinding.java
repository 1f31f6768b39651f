/*
 * Binds the view_scroll layout's LinearLayout root and its six indicator views to final fields.
 * Each inflate overload inflates the layout without attaching it, adds it to the parent only when
 * asked, and passes the root to bind. bind looks up the ids from point1 to point6 in order. If any
 * one is missing, it throws a NullPointerException that names the first missing id.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;

/**
 * View binding for view_scroll, the home page indicator. All six points are non-null after bind.
 */
public final class ViewScrollBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View point1;

  @NonNull
  public final View point2;

  @NonNull
  public final View point3;

  @NonNull
  public final View point4;

  @NonNull
  public final View point5;

  @NonNull
  public final View point6;

  private ViewScrollBinding(@NonNull LinearLayout rootView, @NonNull View point1,
      @NonNull View point2, @NonNull View point3, @NonNull View point4, @NonNull View point5,
      @NonNull View point6) {
    this.rootView = rootView;
    this.point1 = point1;
    this.point2 = point2;
    this.point3 = point3;
    this.point4 = point4;
    this.point5 = point5;
    this.point6 = point6;
  }

  /**
   * Returns the root as a LinearLayout instead of the plain View the interface declares, so
   * callers can use it without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is bound. parent only supplies layout params.
    View root = inflater.inflate(R.layout.view_scroll, parent, false);
    // A true attachToParent needs a non-null parent, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewScrollBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each failed lookup breaks out of this labelled block to the error below, so construction is
    // skipped and only the first absent id is reported.
    missingId: {
      id = R.id.point1;
      View point1 = ViewBindings.findChildViewById(rootView, id);
      if (point1 == null) {
        break missingId;
      }

      id = R.id.point2;
      View point2 = ViewBindings.findChildViewById(rootView, id);
      if (point2 == null) {
        break missingId;
      }

      id = R.id.point3;
      View point3 = ViewBindings.findChildViewById(rootView, id);
      if (point3 == null) {
        break missingId;
      }

      id = R.id.point4;
      View point4 = ViewBindings.findChildViewById(rootView, id);
      if (point4 == null) {
        break missingId;
      }

      id = R.id.point5;
      View point5 = ViewBindings.findChildViewById(rootView, id);
      if (point5 == null) {
        break missingId;
      }

      id = R.id.point6;
      View point6 = ViewBindings.findChildViewById(rootView, id);
      if (point6 == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws.
      return new ViewScrollBinding((LinearLayout) rootView, point1, point2, point3, point4, point5,
          point6);
    }
    // getResourceName turns the numeric id into its package:type/name form, e.g.
    // com.quadenor.museum:id/point3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
