/*
 * Collects typed references to the eight text views of fragment_info under a ScrollView root.
 * inflate builds the tree without attaching it, attaches it to the parent on request, and passes
 * it to bind. bind looks each id up among the root's children. Only when every lookup succeeds
 * does it call the private constructor; otherwise it throws with the name of the missing id.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontTextView;

/**
 * View binding for fragment_info. Every field is non-null after bind.
 */
public final class FragmentInfoBinding implements ViewBinding {
  /**
   * Returned by getRoot; the root itself is never searched, only its children are, by each lookup
   * in bind.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final FontTextView tvInfoExhibition1;

  @NonNull
  public final FontTextView tvInfoExhibition2;

  @NonNull
  public final FontTextView tvInfoExhibition3;

  @NonNull
  public final FontTextView tvInfoOpen;

  @NonNull
  public final FontTextView tvInfoPrice;

  @NonNull
  public final FontTextView tvInfoPriceNotice2;

  @NonNull
  public final FontTextView tvInfoTitle;

  @NonNull
  public final FontTextView tvReport;

  /**
   * Private, so an instance exists only once bind has found all eight views.
   */
  private FragmentInfoBinding(@NonNull ScrollView rootView, @NonNull FontTextView tvInfoExhibition1,
      @NonNull FontTextView tvInfoExhibition2, @NonNull FontTextView tvInfoExhibition3,
      @NonNull FontTextView tvInfoOpen, @NonNull FontTextView tvInfoPrice,
      @NonNull FontTextView tvInfoPriceNotice2, @NonNull FontTextView tvInfoTitle,
      @NonNull FontTextView tvReport) {
    this.rootView = rootView;
    this.tvInfoExhibition1 = tvInfoExhibition1;
    this.tvInfoExhibition2 = tvInfoExhibition2;
    this.tvInfoExhibition3 = tvInfoExhibition3;
    this.tvInfoOpen = tvInfoOpen;
    this.tvInfoPrice = tvInfoPrice;
    this.tvInfoPriceNotice2 = tvInfoPriceNotice2;
    this.tvInfoTitle = tvInfoTitle;
    this.tvReport = tvReport;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shorthand for a detached inflate with no parent.
   */
  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false here, and attaching is done below by addView, so bind
    // still receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_info, parent, false);
    // If attachToParent is true while parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each lookup assigns id first, so a break leaves id naming the view that failed. For example,
    // with tv_info_open and tv_report both absent, the fourth lookup breaks first and the message
    // names tv_info_open.
    missingId: {
      id = R.id.tv_info_exhibition1;
      FontTextView tvInfoExhibition1 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoExhibition1 == null) {
        break missingId;
      }

      id = R.id.tv_info_exhibition2;
      FontTextView tvInfoExhibition2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoExhibition2 == null) {
        break missingId;
      }

      id = R.id.tv_info_exhibition3;
      FontTextView tvInfoExhibition3 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoExhibition3 == null) {
        break missingId;
      }

      id = R.id.tv_info_open;
      FontTextView tvInfoOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoOpen == null) {
        break missingId;
      }

      id = R.id.tv_info_price;
      FontTextView tvInfoPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPrice == null) {
        break missingId;
      }

      id = R.id.tv_info_price_notice2;
      FontTextView tvInfoPriceNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoPriceNotice2 == null) {
        break missingId;
      }

      id = R.id.tv_info_title;
      FontTextView tvInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoTitle == null) {
        break missingId;
      }

      // This is the last lookup; reaching the constructor below means none of the eight breaks was
      // taken.
      id = R.id.tv_report;
      FontTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // rootView must be a ScrollView, or this cast throws.
      return new FragmentInfoBinding((ScrollView) rootView, tvInfoExhibition1, tvInfoExhibition2,
          tvInfoExhibition3, tvInfoOpen, tvInfoPrice, tvInfoPriceNotice2, tvInfoTitle, tvReport);
    }
    // getResourceName expands id to its package:type/entry form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    // An exception is thrown instead of returning null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
