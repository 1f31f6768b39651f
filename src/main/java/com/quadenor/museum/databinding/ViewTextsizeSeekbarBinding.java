package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;

/**
 * View binding for view_textsize_seekbar, a merge layout: its views go into the parent given to
 * inflate, and that parent is the root.
 */
public final class ViewTextsizeSeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final SeekBar sbTextsize;

  private ViewTextsizeSeekbarBinding(@NonNull View rootView, @NonNull SeekBar sbTextsize) {
    this.rootView = rootView;
    this.sbTextsize = sbTextsize;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTextsizeSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is <merge>: its views are added to parent, which then serves as the
    // binding's root.
    inflater.inflate(R.layout.view_textsize_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewTextsizeSeekbarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.sb_textsize;
      SeekBar sbTextsize = ViewBindings.findChildViewById(rootView, id);
      if (sbTextsize == null) {
        break missingId;
      }

      return new ViewTextsizeSeekbarBinding(rootView, sbTextsize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
