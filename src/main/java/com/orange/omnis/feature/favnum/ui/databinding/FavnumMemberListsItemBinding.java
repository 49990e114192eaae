/*
 * Declares the views and the view-model property of a favourite-numbers member list item, and
 * leaves applying the view model to a subclass. Static factories inflate or bind the
 * favnum_member_lists_item layout. The overloads without a component pass the default
 * DataBindingComponent on to the deprecated overloads that take one.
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

public abstract class FavnumMemberListsItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView contactImage;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final FrameLayout lMenuIcon;

  @NonNull
  public final ConstraintLayout memberListItem;

  @NonNull
  public final TextView msisdn;

  @NonNull
  public final CardView myCardView;

  @NonNull
  public final TextView name;

  @Bindable
  protected FavoriteNumbersSlotViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The views are stored
   * once and never reassigned.
   */
  public FavnumMemberListsItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView contactImage, ImageView ivChevron, FrameLayout lMenuIcon,
      ConstraintLayout memberListItem, TextView msisdn, CardView myCardView, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactImage = contactImage;
    this.ivChevron = ivChevron;
    this.lMenuIcon = lMenuIcon;
    this.memberListItem = memberListItem;
    this.msisdn = msisdn;
    this.myCardView = myCardView;
    this.name = name;
  }

  /**
   * A subclass stores the value in mViewModel and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable FavoriteNumbersSlotViewModel viewModel);

  @Nullable
  public FavoriteNumbersSlotViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with a null root it stays
    // detached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters that depend on a parent are not applied to the
    // root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FavnumMemberListsItemBinding bind(@NonNull View view) {
    // For a view already inflated from favnum_member_lists_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavnumMemberListsItemBinding>inflateInternal(inflater, R.layout.favnum_member_lists_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FavnumMemberListsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FavnumMemberListsItemBinding>inflateInternal(inflater, R.layout.favnum_member_lists_item, null, false, component);
  }

  @Deprecated
  public static FavnumMemberListsItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned for this layout id is cast to this type.
    return (FavnumMemberListsItemBinding)bind(component, view, R.layout.favnum_member_lists_item);
  }
}
