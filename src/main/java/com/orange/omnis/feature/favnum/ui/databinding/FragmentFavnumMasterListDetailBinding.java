/*
 * Holds typed references to the views of the fragment_favnum_master_list_detail layout for one
 * favorite-number slot, plus the FavoriteNumbersSlotViewModel it displays. The static inflate and
 * bind methods build an instance either from the layout or from a view already inflated from it,
 * and each overload without a component passes DataBindingUtil's default component. A concrete
 * subclass implements setViewModel and does the actual view updates; this type only stores the
 * view references and the current model.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.ui.component.LoadingButton;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumMasterListDetailBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btRemove;

  @NonNull
  public final Button btUpdate;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView name;

  /**
   * The only view field allowed to be null: the subclass passes null when the included toolbar
   * view is not found in the mapped layout.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  /**
   * Written by the subclass's setViewModel and returned by getViewModel; null until a model is
   * set.
   */
  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * Receives views the caller has already located; _localFieldCount goes to the base class as the
   * number of observable sources the subclass may register.
   */
  public FragmentFavnumMasterListDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton btRemove, Button btUpdate, ImageView contactImage,
      FrameLayout lMenuIcon, TextView msisdn, CardView myCardView, TextView name,
      ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemove = btRemove;
    this.btUpdate = btUpdate;
    this.contactImage = contactImage;
    this.lMenuIcon = lMenuIcon;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters and, when attachToRoot is true, becomes the parent of the
    // inflated view.
    return ViewDataBinding.<FragmentFavnumMasterListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_list_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFavnumMasterListDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFavnumMasterListDetailBinding>inflateInternal(inflater, R.layout.fragment_favnum_master_list_detail, null, false, component);
  }

  public static FragmentFavnumMasterListDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumMasterListDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from the fragment_favnum_master_list_detail layout; the base result is
    // cast to this type.
    return (FragmentFavnumMasterListDetailBinding)bind(component, view, R.layout.fragment_favnum_master_list_detail);
  }
}
