/*
 * Binds the store_locator_layout_item_article layout: a LinearLayout root holding an arrow image,
 * a header RelativeLayout, and title and description TextViews. Each inflate overload builds the
 * hierarchy and delegates to bind. bind looks up each required child by id. It either returns a
 * holder of all five views or throws, naming the first id it could not find.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.storelocator.ui.R;

public final class StoreLocatorLayoutItemArticleBinding implements ViewBinding {
  @NonNull
  public final ImageView ivStoreLocatorItemArticleArrow;

  /**
   * This is the root itself, cast from the view given to bind, not a child looked up by id.
   */
  @NonNull
  public final LinearLayout llStoreLocatorItemArticleRootLayout;

  @NonNull
  public final RelativeLayout rlStoreLocatorItemArticleHeader;

  @NonNull
  public final TextView tvStoreLocatorItemArticleDescription;

  @NonNull
  public final TextView tvStoreLocatorItemArticleTitle;

  @NonNull
  private final LinearLayout rootView;

  private StoreLocatorLayoutItemArticleBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStoreLocatorItemArticleArrow,
      @NonNull LinearLayout llStoreLocatorItemArticleRootLayout,
      @NonNull RelativeLayout rlStoreLocatorItemArticleHeader,
      @NonNull TextView tvStoreLocatorItemArticleDescription,
      @NonNull TextView tvStoreLocatorItemArticleTitle) {
    this.rootView = rootView;
    this.ivStoreLocatorItemArticleArrow = ivStoreLocatorItemArticleArrow;
    this.llStoreLocatorItemArticleRootLayout = llStoreLocatorItemArticleRootLayout;
    this.rlStoreLocatorItemArticleHeader = rlStoreLocatorItemArticleHeader;
    this.tvStoreLocatorItemArticleDescription = tvStoreLocatorItemArticleDescription;
    this.tvStoreLocatorItemArticleTitle = tvStoreLocatorItemArticleTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoreLocatorLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StoreLocatorLayoutItemArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false yields the inflated root with layout params taken
    // from parent. The root is then attached by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.store_locator_layout_item_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StoreLocatorLayoutItemArticleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message.
    int id;
    // The lookups run in a fixed order and stop at the first miss. For example, if both the header
    // and the title are absent, id ends on the header's id and only that one is reported.
    missingId: {
      id = R.id.iv_store_locator_item_article_arrow;
      ImageView ivStoreLocatorItemArticleArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivStoreLocatorItemArticleArrow == null) {
        break missingId;
      }

      // The root is cast, not searched for, so a root of any other type throws ClassCastException
      // here.
      LinearLayout llStoreLocatorItemArticleRootLayout = (LinearLayout) rootView;

      id = R.id.rl_store_locator_item_article_header;
      RelativeLayout rlStoreLocatorItemArticleHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlStoreLocatorItemArticleHeader == null) {
        break missingId;
      }

      id = R.id.tv_store_locator_item_article_description;
      TextView tvStoreLocatorItemArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocatorItemArticleDescription == null) {
        break missingId;
      }

      id = R.id.tv_store_locator_item_article_title;
      TextView tvStoreLocatorItemArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStoreLocatorItemArticleTitle == null) {
        break missingId;
      }

      return new StoreLocatorLayoutItemArticleBinding((LinearLayout) rootView,
          ivStoreLocatorItemArticleArrow, llStoreLocatorItemArticleRootLayout,
          rlStoreLocatorItemArticleHeader, tvStoreLocatorItemArticleDescription,
          tvStoreLocatorItemArticleTitle);
    }
    // getResourceName gives the full package:id/entry name, so the message reads like "Missing
    // required view with ID: <package>:id/tv_store_locator_item_article_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
