/*
 * Builds typed references to the menu page of fragment_main_guide: a frame for content, an
 * included guide wrapped in its own binding, a radio group and seven button fields. inflate
 * creates the tree detached, attaches it when asked and calls bind. bind checks ten ids in a fixed
 * order and either returns a complete instance through the private constructor or throws naming
 * the first id it could not find. The included guide is the only entry turned into a nested
 * binding instead of being stored as a view.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontRadioButton;
import com.quadenor.museum.view.FontTextButton;

/**
 * View binding for fragment_main_guide, the menu page. Every field is non-null after bind.
 *
 * <p>The included guide repeats the menu's radio ids. Lookups search the root's children in
 * order and the guide is the last child, so the radio fields here are the menu's own.
 */
public final class FragmentMainGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The tab fragments are committed into this view.
   */
  @NonNull
  public final FrameLayout container;

  /**
   * Data binding of the included layout_info_guide, bound through its own bind().
   */
  @NonNull
  public final LayoutInfoGuideBinding guide;

  @NonNull
  public final FontRadioButton radioCollection;

  /**
   * Typed as FontTextButton, not FontRadioButton; the same holds for radioList and radioSearch.
   */
  @NonNull
  public final FontTextButton radioEye;

  @NonNull
  public final RadioGroup radioGroupMenu;

  @NonNull
  public final FontRadioButton radioInfo;

  @NonNull
  public final FontRadioButton radioLanguage;

  @NonNull
  public final FontTextButton radioList;

  @NonNull
  public final FontRadioButton radioPersonal;

  @NonNull
  public final FontTextButton radioSearch;

  /**
   * Private, so instances come only from bind with all ten lookups satisfied.
   */
  private FragmentMainGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout container, @NonNull LayoutInfoGuideBinding guide,
      @NonNull FontRadioButton radioCollection, @NonNull FontTextButton radioEye,
      @NonNull RadioGroup radioGroupMenu, @NonNull FontRadioButton radioInfo,
      @NonNull FontRadioButton radioLanguage, @NonNull FontTextButton radioList,
      @NonNull FontRadioButton radioPersonal, @NonNull FontTextButton radioSearch) {
    this.rootView = rootView;
    this.container = container;
    this.guide = guide;
    this.radioCollection = radioCollection;
    this.radioEye = radioEye;
    this.radioGroupMenu = radioGroupMenu;
    this.radioInfo = radioInfo;
    this.radioLanguage = radioLanguage;
    this.radioList = radioList;
    this.radioPersonal = radioPersonal;
    this.radioSearch = radioSearch;
  }

  /**
   * Returns the same ConstraintLayout that bind cast and stored.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so that bind receives the layout's own root; attaching, if
    // requested, follows through addView.
    View root = inflater.inflate(R.layout.fragment_main_guide, parent, false);
    // If attachToParent is true while parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainGuideBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guide;
      // Looked up as a plain View, because the field stores a binding built from it rather than
      // the view itself.
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }
      // Built as soon as the guide view is found and before the radio lookups, so it exists even
      // when a later lookup breaks and the whole result is discarded.
      LayoutInfoGuideBinding binding_guide = LayoutInfoGuideBinding.bind(guide);

      id = R.id.radio_collection;
      FontRadioButton radioCollection = ViewBindings.findChildViewById(rootView, id);
      if (radioCollection == null) {
        break missingId;
      }

      id = R.id.radio_eye;
      FontTextButton radioEye = ViewBindings.findChildViewById(rootView, id);
      if (radioEye == null) {
        break missingId;
      }

      // Found among the root's children like the other fields; each lookup also searches below
      // each child, so views nested inside a group are found too.
      id = R.id.radio_group_menu;
      RadioGroup radioGroupMenu = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupMenu == null) {
        break missingId;
      }

      id = R.id.radio_info;
      FontRadioButton radioInfo = ViewBindings.findChildViewById(rootView, id);
      if (radioInfo == null) {
        break missingId;
      }

      id = R.id.radio_language;
      FontRadioButton radioLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioLanguage == null) {
        break missingId;
      }

      id = R.id.radio_list;
      FontTextButton radioList = ViewBindings.findChildViewById(rootView, id);
      if (radioList == null) {
        break missingId;
      }

      id = R.id.radio_personal;
      FontRadioButton radioPersonal = ViewBindings.findChildViewById(rootView, id);
      if (radioPersonal == null) {
        break missingId;
      }

      // Last of the ten checks; every earlier check has to pass for this one to run.
      id = R.id.radio_search;
      FontTextButton radioSearch = ViewBindings.findChildViewById(rootView, id);
      if (radioSearch == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or this cast throws.
      return new FragmentMainGuideBinding((ConstraintLayout) rootView, container, binding_guide,
          radioCollection, radioEye, radioGroupMenu, radioInfo, radioLanguage, radioList,
          radioPersonal, radioSearch);
    }
    // The message gives the readable name of the first id, in the order above, that was not found.
    // For example, with radio_eye and radio_search both absent, radio_eye is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
