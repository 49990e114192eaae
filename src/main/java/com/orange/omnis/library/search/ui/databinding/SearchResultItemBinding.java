/*
 * Base binding for a search result row. It holds the row's divider and label views and a nullable
 * flag for the divider. SearchResultItemBindingImpl supplies the setter and applies the flag to
 * the divider. inflate and bind both find the layout through the default binding component.
 */
package com.orange.omnis.library.search.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.search.ui.R;

/**
 * Holds the views of search_result_item and whether its divider shows.
 */
public abstract class SearchResultItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView tvLabel;

  /**
   * Only the subclass setter writes this. It stays null until set, and getShouldDisplayDivider
   * returns it as-is, so callers may see null.
   */
  @Bindable
  protected Boolean mShouldDisplayDivider;

  /**
   * Only subclasses build instances, passing in the divider and label views found in the layout.
   */
  protected SearchResultItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.tvLabel = tvLabel;
  }

  public abstract void setShouldDisplayDivider(@Nullable Boolean shouldDisplayDivider);

  @Nullable
  public Boolean getShouldDisplayDivider() {
    return mShouldDisplayDivider;
  }

  @NonNull
  public static SearchResultItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates search_result_item and returns its binding. With attachToRoot false, the caller
    // must add the root view itself.
    return ViewDataBinding.<SearchResultItemBinding>inflateInternal(inflater, R.layout.search_result_item, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchResultItemBinding bind(@NonNull View view) {
    // Expects a view already inflated from search_result_item; the cast relies on the binding made
    // for that layout.
    return (SearchResultItemBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.search_result_item);
  }
}
