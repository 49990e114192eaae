/*
 * Gives typed access to the views of the favnum_member_list_detail_item layout, including a
 * LoadingButton and a contact LinearLayout, and holds the slot view model bound to it. The static
 * inflate and bind methods create or look up the binding through the data binding library, while
 * writing the view model into the views is left to a concrete subclass through the abstract
 * setViewModel.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.orange.omnis.ui.component.LoadingButton;

public abstract class FavnumMemberListDetailItemBinding extends ViewDataBinding {
  @NonNull
  public final LoadingButton btRemoveme;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout memberListDetailItem;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView state;

  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass tracks; the view
   * arguments are kept as final public fields.
   */
  public FavnumMemberListDetailItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LoadingButton btRemoveme, LinearLayout contact, ImageView contactImage,
      FrameLayout lMenuIcon, ConstraintLayout memberListDetailItem, TextView msisdn,
      CardView myCardView, TextView name, TextView state) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btRemoveme = btRemoveme;
    this.contact = contact;
    this.contactImage = contactImage;
    this.lMenuIcon = lMenuIcon;
    this.memberListDetailItem = memberListDetailItem;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
    this.state = state;
  }

  /**
   * Subclasses decide how and when the model's values reach the views.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavnumMemberListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; a custom component needs the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMemberListDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller adds the root to a ViewGroup
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMemberListDetailItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavnumMemberListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.favnum_member_list_detail_item and returns the binding
    // created for it, cast to this type.
    return ViewDataBinding.<FavnumMemberListDetailItemBinding>inflateInternal(inflater, R.layout.favnum_member_list_detail_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMemberListDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMemberListDetailItemBinding>inflateInternal(inflater, R.layout.favnum_member_list_detail_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FavnumMemberListDetailItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for a view already inflated from favnum_member_list_detail_item; the
    // cast assumes the view came from that layout.
    return (FavnumMemberListDetailItemBinding)bind(component, view, R.layout.favnum_member_list_detail_item);
  }
}
