/*
 * Gives typed access to the search_main_activity layout. The constructor fills final references to
 * the no-result text, the results list and the toolbar. Subclasses implement setViewModel, which
 * stores into mViewModel for getViewModel to return. The static inflate and bind methods pass the
 * layout id and DataBindingUtil's default component to the ViewDataBinding base.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.search.ui.R;
import com.orange.omnis.library.search.ui.SearchViewModel;

/**
 * Holds the views of search_main_activity and its view model variable.
 */
public abstract class SearchMainActivityBinding extends ViewDataBinding {
  @NonNull
  public final TextView lNoResult;

  @NonNull
  public final RecyclerView rvResults;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setViewModel; getViewModel returns it as is, null until it is set.
   */
  @Bindable
  protected SearchViewModel mViewModel;

  protected SearchMainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView lNoResult, RecyclerView rvResults, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lNoResult = lNoResult;
    this.rvResults = rvResults;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable SearchViewModel viewModel);

  @Nullable
  public SearchViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id tells the runtime which binding to build for the inflated views.
    return ViewDataBinding.<SearchMainActivityBinding>inflateInternal(inflater, R.layout.search_main_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchMainActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent and no attach, so the caller must add the returned root to a view tree
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchMainActivityBinding bind(@NonNull View view) {
    // The view must be the root of a search_main_activity layout, which is what the cast to this
    // type expects.
    return (SearchMainActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_main_activity);
  }
}
