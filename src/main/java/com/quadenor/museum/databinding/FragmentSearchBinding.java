/*
 * Binds the fragment_search layout to typed fields. Both inflate overloads create the view tree
 * without attaching it, add it to the parent only when asked, and pass the root to bind. bind
 * looks up fifteen child views by id in a fixed order, stops at the first one it cannot find and
 * throws NullPointerException naming that resource. Only when every lookup succeeds does it call
 * the private constructor, so callers reach the views through the public final fields and the
 * layout root through getRoot.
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
 * View binding for fragment_search. Every field is non-null after bind.
 */
public final class FragmentSearchBinding implements ViewBinding {
  /**
   * Kept private and handed out only through getRoot; it is the view passed to bind, cast to
   * ConstraintLayout there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final ImageView qrcodeBtn;

  @NonNull
  public final FontTextView tv0;

  @NonNull
  public final FontTextView tv1;

  @NonNull
  public final FontTextView tv2;

  @NonNull
  public final FontTextView tv3;

  @NonNull
  public final FontTextView tv4;

  @NonNull
  public final FontTextView tv5;

  @NonNull
  public final FontTextView tv6;

  @NonNull
  public final FontTextView tv7;

  @NonNull
  public final FontTextView tv8;

  @NonNull
  public final FontTextView tv9;

  @NonNull
  public final FontTextView tvDel;

  /**
   * Shows the typed number; a TextView, so its text can be set from any CharSequence.
   */
  @NonNull
  public final FontTextView tvProductNo;

  @NonNull
  public final FontTextView tvSubmit;

  /**
   * Private, so the only way to get an instance is through bind, after all fifteen lookups have
   * returned non-null views.
   */
  private FragmentSearchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnClose,
      @NonNull ImageView qrcodeBtn, @NonNull FontTextView tv0, @NonNull FontTextView tv1,
      @NonNull FontTextView tv2, @NonNull FontTextView tv3, @NonNull FontTextView tv4,
      @NonNull FontTextView tv5, @NonNull FontTextView tv6, @NonNull FontTextView tv7,
      @NonNull FontTextView tv8, @NonNull FontTextView tv9, @NonNull FontTextView tvDel,
      @NonNull FontTextView tvProductNo, @NonNull FontTextView tvSubmit) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.qrcodeBtn = qrcodeBtn;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvDel = tvDel;
    this.tvProductNo = tvProductNo;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's
    // layout attributes take effect only once some caller adds it to a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, using parent only for layout params; attaching is
    // done below by addView, so root is the layout's own root either way and not the parent that
    // an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    // If attachToParent is true while parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // A labeled block: each failed lookup breaks out of it, skipping the return and falling
    // through to the throw below with id still set to the failed lookup.
    missingId: {
      id = R.id.btn_close;
      // findChildViewById returns null when no view with this id is found; that null is the only
      // failure checked for each lookup.
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.qrcode_btn;
      ImageView qrcodeBtn = ViewBindings.findChildViewById(rootView, id);
      if (qrcodeBtn == null) {
        break missingId;
      }

      id = R.id.tv_0;
      FontTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      FontTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      FontTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      FontTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      FontTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      FontTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      FontTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      FontTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      FontTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      FontTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_del;
      FontTextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_product_no;
      FontTextView tvProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvProductNo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      FontTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentSearchBinding((ConstraintLayout) rootView, btnClose, qrcodeBtn, tv0, tv1,
          tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvDel, tvProductNo, tvSubmit);
    }
    // getResourceName gives the full package:type/entry form, so a missing tv_del yields a message
    // ending in :id/tv_del.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as NullPointerException, matching the non-null guarantee the
    // fields carry.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
