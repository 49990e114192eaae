/*
 * Declares the typed view fields and the view model variable for the favnum_master_item_confirm
 * layout, and leaves the binding logic to a subclass such as FavnumMasterItemConfirmBindingImpl.
 * The static inflate and bind overloads supply the default binding component when none is given,
 * pass this layout id to ViewDataBinding.inflateInternal or ViewDataBinding.bind, and cast the
 * result to this type. Callers attach a FavoriteNumbersSlotViewModel through setViewModel and read
 * it back through getViewModel.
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

public abstract class FavnumMasterItemConfirmBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactImage;

  /**
   * This is the one view that FavnumMasterItemConfirmBindingImpl locates by its R.id rather than
   * by a binding tag.
   */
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

  /**
   * Holds the current view model, which may be null; setViewModel in the subclass writes it and
   * getViewModel returns it.
   */
  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks;
   * FavnumMasterItemConfirmBindingImpl passes 4, one for each LiveData it watches.
   */
  public FavnumMasterItemConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView contactImage, FrameLayout lMenuIcon,
      ConstraintLayout masterListItem, TextView msisdn, CardView myCardView, TextView name,
      TextView price) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImage = contactImage;
    this.lMenuIcon = lMenuIcon;
    this.masterListItem = masterListItem;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.price = price;
  }

  /**
   * An implementation has to store the value in mViewModel and schedule a rebind, and it accepts
   * null.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component, then continues through the deprecated overload that
    // takes an explicit component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterItemConfirmBinding>inflateInternal(inflater, R.layout.favnum_master_item_confirm, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMasterItemConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMasterItemConfirmBinding>inflateInternal(inflater, R.layout.favnum_master_item_confirm, null, false, component);
  }

  public static FavnumMasterItemConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavnumMasterItemConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout id and casts what it
    // returns.
    return (FavnumMasterItemConfirmBinding)bind(component, view, R.layout.favnum_master_item_confirm);
  }
}
