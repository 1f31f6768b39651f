/*
 * Wraps item_list_exhitition: three text views (subtitle, title and type title) under a
 * ConstraintLayout root. inflate builds the tree detached and hands it to bind. bind looks up
 * txt_subtitle, txt_title and txt_typetitle in that order and throws a NullPointerException naming
 * the first id it cannot find. A returned binding therefore always has all three views.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * View binding for item_list_exhitition, one exhibition row. All fields are non-null after bind.
 */
public final class ItemListExhititionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView txtSubtitle;

  @NonNull
  public final FontTextView txtTitle;

  @NonNull
  public final FontTextView txtTypetitle;

  private ItemListExhititionBinding(@NonNull ConstraintLayout rootView,
      @NonNull FontTextView txtSubtitle, @NonNull FontTextView txtTitle,
      @NonNull FontTextView txtTypetitle) {
    this.rootView = rootView;
    this.txtSubtitle = txtSubtitle;
    this.txtTitle = txtTitle;
    this.txtTypetitle = txtTypetitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemListExhititionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater drops the root's layout params, so the row's own width and
    // height settings are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemListExhititionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is bound. parent only supplies layout params.
    View root = inflater.inflate(R.layout.item_list_exhitition, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemListExhititionBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      // id is set before each lookup so that a failure leaves it naming the absent view. For
      // example, a missing txt_typetitle gives R.id.txt_typetitle to the throw.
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

      id = R.id.txt_typetitle;
      FontTextView txtTypetitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTypetitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a ConstraintLayout.
      return new ItemListExhititionBinding((ConstraintLayout) rootView, txtSubtitle, txtTitle,
          txtTypetitle);
    }
    // getResourceName turns the id into its full package:type/entry name. It throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
