/*
 * Holds typed references to the views of layout_notification_bar: two ImageView buttons and a
 * FontTextView inside a ConstraintLayout root. inflate inflates without attaching, adds the root
 * to parent when asked, and calls bind. bind resolves the children by id in a fixed order and
 * throws NullPointerException naming the first one missing. The root appears twice, as rootView
 * behind getRoot and as the public layoutNotification field.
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

public final class LayoutNotificationBarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnNotificationClose;

  @NonNull
  public final ImageView btnNotificationGo;

  @NonNull
  public final ConstraintLayout layoutNotification;

  @NonNull
  public final FontTextView tvNotification;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private LayoutNotificationBarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnNotificationClose, @NonNull ImageView btnNotificationGo,
      @NonNull ConstraintLayout layoutNotification, @NonNull FontTextView tvNotification) {
    this.rootView = rootView;
    this.btnNotificationClose = btnNotificationClose;
    this.btnNotificationGo = btnNotificationGo;
    this.layoutNotification = layoutNotification;
    this.tvNotification = tvNotification;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNotificationBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNotificationBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false returns the layout's root rather than parent, which bind needs. parent
    // must be non-null when attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_notification_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNotificationBarBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // id is set before each lookup, so on a break it holds the missing view's resource. For
    // example, if btn_notification_go is absent, the first lookup succeeds and id is
    // R.id.btn_notification_go.
    missingId: {
      id = R.id.btn_notification_close;
      ImageView btnNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationClose == null) {
        break missingId;
      }

      id = R.id.btn_notification_go;
      ImageView btnNotificationGo = ViewBindings.findChildViewById(rootView, id);
      if (btnNotificationGo == null) {
        break missingId;
      }

      // layoutNotification is the root itself rather than a looked-up child, so it needs no null
      // check and does not update id. The cast requires the root to be a ConstraintLayout.
      ConstraintLayout layoutNotification = (ConstraintLayout) rootView;

      id = R.id.tv_notification;
      FontTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      return new LayoutNotificationBarBinding((ConstraintLayout) rootView, btnNotificationClose,
          btnNotificationGo, layoutNotification, tvNotification);
    }
    // Reached only by break. getResourceName turns id into the package-qualified resource name
    // used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
