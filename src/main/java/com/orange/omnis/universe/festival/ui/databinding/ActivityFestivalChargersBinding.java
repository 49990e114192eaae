/*
 * Typed access to the festival chargers layout. It exposes a map view, a detail card with title
 * and subtitle, an error view and a ViewAnimator, plus two bindable variables: the chargers view
 * model and a charger marker. Each inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * AppResources.layout.activity_festival_chargers, taking the component from
 * DataBindingUtil.getDefaultComponent() when none is passed. Both setters are abstract, so the
 * subclass decides which view updates a new view model or marker causes.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.AppResources;
import com.orange.omnis.universe.festival.ui.chargers.FestivalChargersViewModel;
import com.orange.omnis.universe.festival.ui.chargers.data.FestivalChargerMarker;
import com.orange.omnis.universe.festival.ui.chargers.views.FestivalChargersMapView;

public abstract class ActivityFestivalChargersBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned once in the constructor from the views the subclass
   * locates in the layout.
   */
  @NonNull
  public final CardView festivalChargerDetailCardView;

  @NonNull
  public final TextView festivalChargerDetailSubtitle;

  @NonNull
  public final TextView festivalChargerDetailTitle;

  @NonNull
  public final LinearLayout festivalChargersErrorView;

  @NonNull
  public final FestivalChargersMapView festivalChargersMap;

  /**
   * A ViewAnimator shows one of its child views at a time; which children it holds comes from the
   * layout.
   */
  @NonNull
  public final ViewAnimator festivalChargersViewAnimator;

  @Bindable
  protected FestivalChargersViewModel mViewModel;

  /**
   * Set through the subclass's setChargerMarker and read back by getChargerMarker, independently
   * of mViewModel.
   */
  @Bindable
  protected FestivalChargerMarker mChargerMarker;

  /**
   * Views arrive in the subclass's lookup order and are stored as given; _localFieldCount goes to
   * ViewDataBinding as the number of observables the subclass can watch.
   */
  public ActivityFestivalChargersBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView festivalChargerDetailCardView,
      TextView festivalChargerDetailSubtitle, TextView festivalChargerDetailTitle,
      LinearLayout festivalChargersErrorView, FestivalChargersMapView festivalChargersMap,
      ViewAnimator festivalChargersViewAnimator) {
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalChargerDetailCardView = festivalChargerDetailCardView;
    this.festivalChargerDetailSubtitle = festivalChargerDetailSubtitle;
    this.festivalChargerDetailTitle = festivalChargerDetailTitle;
    this.festivalChargersErrorView = festivalChargersErrorView;
    this.festivalChargersMap = festivalChargersMap;
    this.festivalChargersViewAnimator = festivalChargersViewAnimator;
  }

  public abstract void setViewModel(@Nullable FestivalChargersViewModel viewModel);

  @Nullable
  public FestivalChargersViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Separate from setViewModel, so the marker can be changed without replacing the view model.
   */
  public abstract void setChargerMarker(@Nullable FestivalChargerMarker chargerMarker);

  @Nullable
  public FestivalChargerMarker getChargerMarker() {
    return mChargerMarker;
  }

  public static ActivityFestivalChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityFestivalChargersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false leave the view detached for the caller to place.
    return ViewDataBinding.<ActivityFestivalChargersBinding>inflateInternal(inflater, AppResources.layout.activity_festival_chargers, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityFestivalChargersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFestivalChargersBinding>inflateInternal(inflater, AppResources.layout.activity_festival_chargers, root, attachToRoot, component);
  }

  public static ActivityFestivalChargersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalChargersBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the general binding the library returns for this layout id.
    return (ActivityFestivalChargersBinding)bind(component, view, AppResources.layout.activity_festival_chargers);
  }
}
