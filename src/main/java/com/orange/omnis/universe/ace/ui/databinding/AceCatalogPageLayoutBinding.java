/*
 * Gives typed access to the views of the catalog page layout, whose root is a FrameLayout holding
 * a single-item container, two RecyclerViews and a WebView. inflate creates the view tree and then
 * hands it to bind. bind looks up each required child by id and either builds the binding or
 * throws, naming the first id that is missing.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.universe.ace.ui.R;

public final class AceCatalogPageLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is the root view itself, cast to FrameLayout, not a separate child.
   */
  @NonNull
  public final FrameLayout lAceCatalogPage;

  @NonNull
  public final LinearLayout lUniqueItem;

  @NonNull
  public final RecyclerView rvCatalogItemLinks;

  @NonNull
  public final RecyclerView rvCatalogItems;

  @NonNull
  public final WebView wvDescription;

  private AceCatalogPageLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout lAceCatalogPage, @NonNull LinearLayout lUniqueItem,
      @NonNull RecyclerView rvCatalogItemLinks, @NonNull RecyclerView rvCatalogItems,
      @NonNull WebView wvDescription) {
    this.rootView = rootView;
    this.lAceCatalogPage = lAceCatalogPage;
    this.lUniqueItem = lUniqueItem;
    this.rvCatalogItemLinks = rvCatalogItemLinks;
    this.rvCatalogItems = rvCatalogItems;
    this.wvDescription = wvDescription;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AceCatalogPageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the layout params of the root are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AceCatalogPageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation; when attachToParent is true it is added
    // afterwards, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.ace_catalog_page_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AceCatalogPageLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The root must itself be a FrameLayout, or this cast throws ClassCastException.
      FrameLayout lAceCatalogPage = (FrameLayout) rootView;

      id = R.id.l_unique_item;
      LinearLayout lUniqueItem = ViewBindings.findChildViewById(rootView, id);
      if (lUniqueItem == null) {
        // Jumps past the return with id still holding the id that failed, so the exception below
        // can name it.
        break missingId;
      }

      id = R.id.rv_catalog_item_links;
      RecyclerView rvCatalogItemLinks = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogItemLinks == null) {
        break missingId;
      }

      id = R.id.rv_catalog_items;
      RecyclerView rvCatalogItems = ViewBindings.findChildViewById(rootView, id);
      if (rvCatalogItems == null) {
        break missingId;
      }

      id = R.id.wv_description;
      WebView wvDescription = ViewBindings.findChildViewById(rootView, id);
      if (wvDescription == null) {
        break missingId;
      }

      return new AceCatalogPageLayoutBinding((FrameLayout) rootView, lAceCatalogPage, lUniqueItem,
          rvCatalogItemLinks, rvCatalogItems, wvDescription);
    }
    // getResourceName turns the numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
