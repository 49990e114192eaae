/*
 * Declares the typed view holder for the consumption plan screen layout, exposing each view of
 * that layout as a final field together with one bindable ConsumptionPlanViewModel. The static
 * inflate and bind factories resolve the layout resource through the data binding base class,
 * which creates the concrete subclass and passes the views into the constructor. Callers then hand
 * a view model to setViewModel, and the subclass turns it into view updates. The getter only reads
 * back the stored reference, so it returns null until a view model has been set.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.amar.library.ui.StickyNestedScrollView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.chip.Chip;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.care.ui.ResourceIds;
import com.orange.omnis.universe.care.ui.consumption.plan.ConsumptionPlanViewModel;

public abstract class ConsumptionPlanActivityBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appbarlayout;

  @NonNull
  public final Button btnAddOption;

  @NonNull
  public final Chip chipAddLabel;

  @NonNull
  public final View dividerOptions;

  @NonNull
  public final EditText etLabel;

  /**
   * Unlike the other fields, this is a nested binding for an included header layout and not a
   * View, so its own views are reached through it.
   */
  @NonNull
  public final HeaderWithDateBinding iActiveOptionTitle;

  @NonNull
  public final ImageView ivDividerSubplans;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final ErrorLayout lActiveOptionsError;

  @NonNull
  public final FrameLayout lChangeMyPlanAccessContainer;

  @NonNull
  public final CoordinatorLayout lConsumptionPlan;

  @NonNull
  public final ConstraintLayout lConsumptionPlanContent;

  @NonNull
  public final FrameLayout lConsumptionPlanMain;

  @NonNull
  public final LinearLayout lConsumptionPlanViewsContainer;

  @NonNull
  public final ErrorLayout lError;

  @NonNull
  public final ConstraintLayout lLabelEdit;

  @NonNull
  public final FrameLayout lOptionsContainer;

  @NonNull
  public final LinearLayout lSimplePlan;

  @NonNull
  public final LinearLayout lSubplans;

  @NonNull
  public final FrameLayout lTitle;

  @NonNull
  public final RecyclerView rvMyplanMenu;

  @NonNull
  public final RecyclerView rvSubplans;

  @NonNull
  public final StickyNestedScrollView svMain;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvValidDate;

  /**
   * A ConstraintLayout helper that positions views against the edge of a group of views; it draws
   * nothing itself.
   */
  @NonNull
  public final Barrier validityTopMargin;

  /**
   * Written only by the concrete subclass inside setViewModel; protected so that subclass can
   * store it, and marked bindable so property change notifications can target it.
   */
  @Bindable
  protected ConsumptionPlanViewModel mViewModel;

  /**
   * _localFieldCount is passed straight to the base class, which uses it to size its tracking of
   * observable fields; every view argument is stored unchanged in the matching final field.
   */
  public ConsumptionPlanActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appbarlayout, Button btnAddOption, Chip chipAddLabel,
      View dividerOptions, EditText etLabel, HeaderWithDateBinding iActiveOptionTitle,
      ImageView ivDividerSubplans, ImageView ivPlanIcon, ErrorLayout lActiveOptionsError,
      FrameLayout lChangeMyPlanAccessContainer, CoordinatorLayout lConsumptionPlan,
      ConstraintLayout lConsumptionPlanContent, FrameLayout lConsumptionPlanMain,
      LinearLayout lConsumptionPlanViewsContainer, ErrorLayout lError, ConstraintLayout lLabelEdit,
      FrameLayout lOptionsContainer, LinearLayout lSimplePlan, LinearLayout lSubplans,
      FrameLayout lTitle, RecyclerView rvMyplanMenu, RecyclerView rvSubplans,
      StickyNestedScrollView svMain, TextView tvContent, TextView tvDescription,
      TextView tvPlanMsisdn, TextView tvTitle, TextView tvValidDate, Barrier validityTopMargin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appbarlayout = appbarlayout;
    this.btnAddOption = btnAddOption;
    this.chipAddLabel = chipAddLabel;
    this.dividerOptions = dividerOptions;
    this.etLabel = etLabel;
    this.iActiveOptionTitle = iActiveOptionTitle;
    this.ivDividerSubplans = ivDividerSubplans;
    this.ivPlanIcon = ivPlanIcon;
    this.lActiveOptionsError = lActiveOptionsError;
    this.lChangeMyPlanAccessContainer = lChangeMyPlanAccessContainer;
    this.lConsumptionPlan = lConsumptionPlan;
    this.lConsumptionPlanContent = lConsumptionPlanContent;
    this.lConsumptionPlanMain = lConsumptionPlanMain;
    this.lConsumptionPlanViewsContainer = lConsumptionPlanViewsContainer;
    this.lError = lError;
    this.lLabelEdit = lLabelEdit;
    this.lOptionsContainer = lOptionsContainer;
    this.lSimplePlan = lSimplePlan;
    this.lSubplans = lSubplans;
    this.lTitle = lTitle;
    this.rvMyplanMenu = rvMyplanMenu;
    this.rvSubplans = rvSubplans;
    this.svMain = svMain;
    this.tvContent = tvContent;
    this.tvDescription = tvDescription;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvTitle = tvTitle;
    this.tvValidDate = tvValidDate;
    this.validityTopMargin = validityTopMargin;
  }

  /**
   * Each concrete subclass decides how the new view model is stored and when the views are
   * refreshed; null is accepted.
   */
  public abstract void setViewModel(@Nullable ConsumptionPlanViewModel viewModel);

  @Nullable
  public ConsumptionPlanViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Uses the process-wide default binding component so callers need not supply one, then goes
   * through the deprecated four-argument overload.
   */
  @NonNull
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, instead of inflating a new one.
   */
  @NonNull
  public static ConsumptionPlanActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding typed to this
    // class; the component argument may be null.
    return ViewDataBinding.<ConsumptionPlanActivityBinding>inflateInternal(inflater, ResourceIds.layout.consumption_plan_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ConsumptionPlanActivityBinding>inflateInternal(inflater, ResourceIds.layout.consumption_plan_activity, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ConsumptionPlanActivityBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, so the result is cast
    // back to this type.
    return (ConsumptionPlanActivityBinding)bind(component, view, ResourceIds.layout.consumption_plan_activity);
  }
}
