/*
 * Base binding for a favorite-bundles selection layout. It holds typed references to the views for
 * the empty and error states, the recycler view and the toolbar, plus the bindable view model.
 * Static inflate and bind methods tie a LayoutInflater or an existing view to that layout and
 * return a binding, and a subclass supplies setViewModel.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel;

public abstract class FragmentFavoriteBundlesSelectionBinding extends ViewDataBinding {
  @NonNull
  public final Button favoriteBundlesSelectionEmptyCloseButton;

  @NonNull
  public final ImageView favoriteBundlesSelectionEmptyImage;

  @NonNull
  public final TextView favoriteBundlesSelectionEmptyTitle;

  @NonNull
  public final Button favoriteBundlesSelectionErrorCloseButton;

  @NonNull
  public final ImageView favoriteBundlesSelectionErrorImage;

  @NonNull
  public final Button favoriteBundlesSelectionErrorRetryButton;

  @NonNull
  public final TextView favoriteBundlesSelectionErrorSubtitle;

  @NonNull
  public final TextView favoriteBundlesSelectionErrorTitle;

  @NonNull
  public final RecyclerView favoriteBundlesSelectionRecyclerView;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so that the subclass's setViewModel can store it; it stays null until a view model
   * is set, and getViewModel returns it.
   */
  @Bindable
  protected FavoriteBundlesSelectionViewModel mViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable fields the subclass
   * tracks; the views are stored exactly as they are given.
   */
  public FragmentFavoriteBundlesSelectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button favoriteBundlesSelectionEmptyCloseButton,
      ImageView favoriteBundlesSelectionEmptyImage, TextView favoriteBundlesSelectionEmptyTitle,
      Button favoriteBundlesSelectionErrorCloseButton, ImageView favoriteBundlesSelectionErrorImage,
      Button favoriteBundlesSelectionErrorRetryButton,
      TextView favoriteBundlesSelectionErrorSubtitle, TextView favoriteBundlesSelectionErrorTitle,
      RecyclerView favoriteBundlesSelectionRecyclerView, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoriteBundlesSelectionEmptyCloseButton = favoriteBundlesSelectionEmptyCloseButton;
    this.favoriteBundlesSelectionEmptyImage = favoriteBundlesSelectionEmptyImage;
    this.favoriteBundlesSelectionEmptyTitle = favoriteBundlesSelectionEmptyTitle;
    this.favoriteBundlesSelectionErrorCloseButton = favoriteBundlesSelectionErrorCloseButton;
    this.favoriteBundlesSelectionErrorImage = favoriteBundlesSelectionErrorImage;
    this.favoriteBundlesSelectionErrorRetryButton = favoriteBundlesSelectionErrorRetryButton;
    this.favoriteBundlesSelectionErrorSubtitle = favoriteBundlesSelectionErrorSubtitle;
    this.favoriteBundlesSelectionErrorTitle = favoriteBundlesSelectionErrorTitle;
    this.favoriteBundlesSelectionRecyclerView = favoriteBundlesSelectionRecyclerView;
    this.toolbar = toolbar;
  }

  /**
   * A subclass stores the value in mViewModel and schedules a rebind of the dependent views.
   */
  public abstract void setViewModel(@Nullable FavoriteBundlesSelectionViewModel viewModel);

  @Nullable
  public FavoriteBundlesSelectionViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil.
   */
  @NonNull
  public static FragmentFavoriteBundlesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller adds the returned root view
   * itself.
   */
  @NonNull
  public static FragmentFavoriteBundlesSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * inflateInternal inflates the selection layout and builds the matching binding for it;
   * component may be null.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoriteBundlesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFavoriteBundlesSelectionBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_selection, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentFavoriteBundlesSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null root and no attachment.
    return ViewDataBinding.<FragmentFavoriteBundlesSelectionBinding>inflateInternal(inflater, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_selection, null, false, component);
  }

  /**
   * For a view that is already inflated from the selection layout; uses the default component.
   */
  public static FragmentFavoriteBundlesSelectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavoriteBundlesSelectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or creates the binding for view under the selection layout id and casts it to this
    // type.
    return (FragmentFavoriteBundlesSelectionBinding)bind(component, view, com.orange.omnis.favoritebundles.ui.ResourceIds.layout.fragment_favorite_bundles_selection);
  }
}
