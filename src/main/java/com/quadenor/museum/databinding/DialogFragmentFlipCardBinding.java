/*
 * View binding for dialog_fragment_flip_card. inflate creates the tree, and bind finds btn_close,
 * gif_card and iv_result under the root, then wraps them with the root in one object. There is no
 * observation or rebinding. If any of the three ids is missing, bind throws rather than return a
 * binding.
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

/**
 * View binding for dialog_fragment_flip_card. All fields are non-null after bind.
 */
public final class DialogFragmentFlipCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView gifCard;

  @NonNull
  public final ImageView ivResult;

  private DialogFragmentFlipCardBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnClose, @NonNull ImageView gifCard, @NonNull ImageView ivResult) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.gifCard = gifCard;
    this.ivResult = ivResult;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentFlipCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentFlipCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root itself is bound. parent only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_fragment_flip_card, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentFlipCardBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Lookups run in field order and stop at the first miss. For example, with gif_card absent the
    // message names gif_card, and iv_result is never checked.
    missingId: {
      id = R.id.btn_close;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.gif_card;
      ImageView gifCard = ViewBindings.findChildViewById(rootView, id);
      if (gifCard == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new DialogFragmentFlipCardBinding((ConstraintLayout) rootView, btnClose, gifCard,
          ivResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception carries the full resource name, in the form package:id/entry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
