/*
 * Wraps the fragment_language layout, whose RadioGroup root holds the lan_chinese and lan_english
 * buttons. inflate builds the view tree and hands its root to bind. bind finds the two buttons by
 * id in that order and either returns a binding with every field set or throws at the first id it
 * cannot find.
 */
package com.quadenor.museum.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quadenor.museum.R;
import com.quadenor.museum.view.FontRadioButton;

/**
 * View binding for fragment_language. The root is the RadioGroup that holds both choices.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  private final RadioGroup rootView;

  @NonNull
  public final FontRadioButton lanChinese;

  @NonNull
  public final FontRadioButton lanEnglish;

  private FragmentLanguageBinding(@NonNull RadioGroup rootView, @NonNull FontRadioButton lanChinese,
      @NonNull FontRadioButton lanEnglish) {
    this.rootView = rootView;
    this.lanChinese = lanChinese;
    this.lanEnglish = lanEnglish;
  }

  @Override
  @NonNull
  public RadioGroup getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater gives the root no layout params from a container, and the view
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_language, parent, false);
    // Attaching here rather than in inflate keeps root as the layout's own root. With
    // attachToParent true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource that was not found.
    int id;
    // Each break skips the return and drops to the throw below. For example, if lan_english is
    // absent, id already holds R.id.lan_english, so that name goes into the message.
    missingId: {
      id = R.id.lan_chinese;
      FontRadioButton lanChinese = ViewBindings.findChildViewById(rootView, id);
      if (lanChinese == null) {
        break missingId;
      }

      id = R.id.lan_english;
      FontRadioButton lanEnglish = ViewBindings.findChildViewById(rootView, id);
      if (lanEnglish == null) {
        break missingId;
      }

      // rootView must be a RadioGroup, or this cast throws.
      return new FragmentLanguageBinding((RadioGroup) rootView, lanChinese, lanEnglish);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
