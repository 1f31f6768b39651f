/*
 * Holds typed references to the views of layout_intro: a ConstraintLayout root, nine text views
 * (eight FontTextView and one JustifyFontTextView) and a plain view3. Each inflate overload
 * inflates without attaching and, if asked, adds the root to parent itself. It then calls bind,
 * which looks up every child by id and builds the binding. bind checks the views in a fixed order
 * and stops at the first one not found, throwing NullPointerException. Once built, the object does
 * not change, and getRoot returns the view that was passed to bind.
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
import com.quadenor.museum.view.JustifyFontTextView;

public final class LayoutIntroBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FontTextView txtArt;

  @NonNull
  public final FontTextView txtArtTit;

  @NonNull
  public final FontTextView txtArtist;

  @NonNull
  public final FontTextView txtArtistTit;

  @NonNull
  public final JustifyFontTextView txtIntro;

  @NonNull
  public final FontTextView txtLocation;

  @NonNull
  public final FontTextView txtLocationTit;

  @NonNull
  public final FontTextView txtTime;

  @NonNull
  public final FontTextView txtTimeTit;

  @NonNull
  public final View view3;

  /**
   * Private, so instances come only from bind, after every argument has been found non-null.
   */
  private LayoutIntroBinding(@NonNull ConstraintLayout rootView, @NonNull FontTextView txtArt,
      @NonNull FontTextView txtArtTit, @NonNull FontTextView txtArtist,
      @NonNull FontTextView txtArtistTit, @NonNull JustifyFontTextView txtIntro,
      @NonNull FontTextView txtLocation, @NonNull FontTextView txtLocationTit,
      @NonNull FontTextView txtTime, @NonNull FontTextView txtTimeTit, @NonNull View view3) {
    this.rootView = rootView;
    this.txtArt = txtArt;
    this.txtArtTit = txtArtTit;
    this.txtArtist = txtArtist;
    this.txtArtistTit = txtArtistTit;
    this.txtIntro = txtIntro;
    this.txtLocation = txtLocation;
    this.txtLocationTit = txtLocationTit;
    this.txtTime = txtTime;
    this.txtTimeTit = txtTimeTit;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutIntroBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a parent and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than parent, and bind
    // needs that root. addView attaches it afterwards, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutIntroBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup sets id before it searches, so when a break leaves the block, id names the view
    // that was missing. For example, if txt_intro is absent, the four earlier lookups succeed and
    // id is R.id.txt_intro at the break.
    missingId: {
      id = R.id.txt_art;
      FontTextView txtArt = ViewBindings.findChildViewById(rootView, id);
      if (txtArt == null) {
        break missingId;
      }

      id = R.id.txt_art_tit;
      FontTextView txtArtTit = ViewBindings.findChildViewById(rootView, id);
      if (txtArtTit == null) {
        break missingId;
      }

      id = R.id.txt_artist;
      FontTextView txtArtist = ViewBindings.findChildViewById(rootView, id);
      if (txtArtist == null) {
        break missingId;
      }

      id = R.id.txt_artist_tit;
      FontTextView txtArtistTit = ViewBindings.findChildViewById(rootView, id);
      if (txtArtistTit == null) {
        break missingId;
      }

      id = R.id.txt_intro;
      JustifyFontTextView txtIntro = ViewBindings.findChildViewById(rootView, id);
      if (txtIntro == null) {
        break missingId;
      }

      id = R.id.txt_location;
      FontTextView txtLocation = ViewBindings.findChildViewById(rootView, id);
      if (txtLocation == null) {
        break missingId;
      }

      id = R.id.txt_location_tit;
      FontTextView txtLocationTit = ViewBindings.findChildViewById(rootView, id);
      if (txtLocationTit == null) {
        break missingId;
      }

      id = R.id.txt_time;
      FontTextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_time_tit;
      FontTextView txtTimeTit = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeTit == null) {
        break missingId;
      }

      id = R.id.view3;
      // view3 is looked up as a plain View, so any view type carrying that id satisfies the check.
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // rootView itself is not searched by id. It is cast to ConstraintLayout, so it must be the
      // root inflated from layout_intro or the cast throws ClassCastException.
      return new LayoutIntroBinding((ConstraintLayout) rootView, txtArt, txtArtTit, txtArtist,
          txtArtistTit, txtIntro, txtLocation, txtLocationTit, txtTime, txtTimeTit, view3);
    }
    // Reached only by break. The message reads like "Missing required view with ID:
    // com.quadenor.museum:id/txt_time".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
