/*
 * Gives typed access to the views of the favnum_master_lists_item layout and holds the slot view
 * model bound to it. The static inflate and bind methods create or look up the binding through the
 * data binding library. Writing the view model's data into the views is left to a concrete
 * subclass, which must implement setViewModel; FavnumMasterListsItemBindingImpl does this with a
 * dirty-flag mask.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;

public abstract class FavnumMasterListsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final ImageView ivAddNumber;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout masterListItem;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView state;

  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the implementation
   * passes 5, one per LiveData it registers. The view arguments arrive already found in the
   * inflated layout and are kept as final public fields.
   */
  public FavnumMasterListsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactImage, ImageView ivAddNumber, ImageView ivChevron, FrameLayout lMenuIcon,
      ConstraintLayout masterListItem, TextView msisdn, CardView myCardView, TextView name,
      TextView price, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImage = contactImage;
    this.ivAddNumber = ivAddNumber;
    this.ivChevron = ivChevron;
    this.lMenuIcon = lMenuIcon;
    this.masterListItem = masterListItem;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.price = price;
    this.state = state;
  }

  /**
   * Implementations store the model, mark it dirty and schedule a rebind, so views update on the
   * next binding pass rather than immediately.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component, so callers needing a custom component must use the
    // deprecated four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the root is not added to any ViewGroup.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMasterListsItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.favnum_master_lists_item and returns the binding created
    // for it, cast to this type.
    return ViewDataBinding.<FavnumMasterListsItemBinding>inflateInternal(inflater, R.layout.favnum_master_lists_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterListsItemBinding>inflateInternal(inflater, R.layout.favnum_master_lists_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMasterListsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for a view already inflated from favnum_master_lists_item; the cast
    // assumes the view came from that layout.
    return (FavnumMasterListsItemBinding)bind(component, view, R.layout.favnum_master_lists_item);
  }
}
