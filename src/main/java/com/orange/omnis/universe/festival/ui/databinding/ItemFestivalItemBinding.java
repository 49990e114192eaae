/*
 * Holds direct references to the four views of the item_festival_item layout, two images and two
 * text views under a ConstraintLayout, with no data binding or observation. inflate creates the
 * layout and hands the root to bind, which looks up each child by id and throws if any is absent,
 * so every returned instance has all four views non-null.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.festival.ui.AppResources;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class ItemFestivalItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView festivalRegularItemArrowImage;

  @NonNull
  public final AppCompatTextView festivalRegularItemDescription;

  @NonNull
  public final AppCompatImageView festivalRegularItemLogoImage;

  @NonNull
  public final AppCompatTextView festivalRegularItemTitle;

  private ItemFestivalItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView festivalRegularItemArrowImage,
      @NonNull AppCompatTextView festivalRegularItemDescription,
      @NonNull AppCompatImageView festivalRegularItemLogoImage,
      @NonNull AppCompatTextView festivalRegularItemTitle) {
    this.rootView = rootView;
    this.festivalRegularItemArrowImage = festivalRegularItemArrowImage;
    this.festivalRegularItemDescription = festivalRegularItemDescription;
    this.festivalRegularItemLogoImage = festivalRegularItemLogoImage;
    this.festivalRegularItemTitle = festivalRegularItemTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFestivalItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFestivalItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the layout's own root as the returned view; attaching
    // happens afterwards through addView. If attachToParent is true and parent is null, addView
    // throws NullPointerException.
    View root = inflater.inflate(AppResources.layout.item_festival_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFestivalItemBinding bind(@NonNull View rootView) {
    // id always holds the most recent lookup, so after a break it names the view that was missing.
    int id;
    // The labeled block is left by the first missing view; reaching the return means all four were
    // found.
    missingId: {
      id = AppResources.id.festivalRegularItemArrowImage;
      AppCompatImageView festivalRegularItemArrowImage = ViewBindings.findChildViewById(rootView, id);
      if (festivalRegularItemArrowImage == null) {
        break missingId;
      }

      id = AppResources.id.festivalRegularItemDescription;
      AppCompatTextView festivalRegularItemDescription = ViewBindings.findChildViewById(rootView, id);
      if (festivalRegularItemDescription == null) {
        break missingId;
      }

      id = AppResources.id.festivalRegularItemLogoImage;
      AppCompatImageView festivalRegularItemLogoImage = ViewBindings.findChildViewById(rootView, id);
      if (festivalRegularItemLogoImage == null) {
        break missingId;
      }

      id = AppResources.id.festivalRegularItemTitle;
      AppCompatTextView festivalRegularItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (festivalRegularItemTitle == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout and throws ClassCastException otherwise.
      return new ItemFestivalItemBinding((ConstraintLayout) rootView, festivalRegularItemArrowImage,
          festivalRegularItemDescription, festivalRegularItemLogoImage, festivalRegularItemTitle);
    }
    // getResourceName turns the numeric id into its resource name so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
