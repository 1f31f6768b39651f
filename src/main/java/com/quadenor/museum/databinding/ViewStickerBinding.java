package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;

/**
 * View binding for view_sticker, a merge layout: its views go into the parent given to inflate,
 * and that parent is the root.
 */
public final class ViewStickerBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView ivSticker;

  @NonNull
  public final View stickerBorder;

  private ViewStickerBinding(@NonNull View rootView, @NonNull ImageView btnClose,
      @NonNull ImageView ivSticker, @NonNull View stickerBorder) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.ivSticker = ivSticker;
    this.stickerBorder = stickerBorder;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewStickerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's root is <merge>: its views are added to parent, which then serves as the
    // binding's root.
    inflater.inflate(R.layout.view_sticker, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewStickerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.iv_sticker;
      ImageView ivSticker = ViewBindings.findChildViewById(rootView, id);
      if (ivSticker == null) {
        break missingId;
      }

      id = R.id.sticker_border;
      View stickerBorder = ViewBindings.findChildViewById(rootView, id);
      if (stickerBorder == null) {
        break missingId;
      }

      return new ViewStickerBinding(rootView, btnClose, ivSticker, stickerBorder);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
