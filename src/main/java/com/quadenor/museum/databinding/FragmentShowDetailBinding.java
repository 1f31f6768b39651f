/*
 * Wraps fragment_show_detail: a RecyclerView and an included title bar under a ConstraintLayout
 * root. The title bar is wrapped in its own LayoutTitleBarBinding, so callers reach its views
 * through titleBar. inflate builds the tree and passes it to bind, which checks rv_list and then
 * title_bar and throws naming the first one that is absent.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;

/**
 * View binding for fragment_show_detail. Every field is non-null after bind.
 */
public final class FragmentShowDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  /**
   * View binding of the included layout_title_bar.
   */
  @NonNull
  public final LayoutTitleBarBinding titleBar;

  private FragmentShowDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvList, @NonNull LayoutTitleBarBinding titleBar) {
    this.rootView = rootView;
    this.rvList = rvList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentShowDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attaching happens below, so root stays the inflated
    // layout's own root.
    View root = inflater.inflate(R.layout.fragment_show_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentShowDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      // Looked up as a plain View because it is the root of the included layout, which
      // LayoutTitleBarBinding.bind then takes as its own root.
      View titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }
      LayoutTitleBarBinding binding_titleBar = LayoutTitleBarBinding.bind(titleBar);

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentShowDetailBinding((ConstraintLayout) rootView, rvList, binding_titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
