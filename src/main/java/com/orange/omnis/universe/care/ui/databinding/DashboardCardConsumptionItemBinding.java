/*
 * Declares the typed view holder for the consumption card on the dashboard, with 19 view fields
 * and six bindable variables: add-line and main-msisdn flags, a line count, a card elevation, a
 * phone number formatter and a plan. The static factories inflate or bind the card layout through
 * the data binding base class, which builds the concrete subclass. Every variable is set through
 * an abstract setter that the subclass implements, and each getter simply returns the stored
 * value.
 */
package com.orange.omnis.universe.care.ui.databinding;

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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.ui.PhoneNumberFormatter;
import com.orange.omnis.universe.care.ui.ResourceIds;

/**
 * The view fields are fixed when the binding is built; only the six bindable variables change
 * afterwards.
 */
public abstract class DashboardCardConsumptionItemBinding extends ViewDataBinding {
  @NonNull
  public final Chip chipAddLine;

  @NonNull
  public final Chip chipLineCount;

  @NonNull
  public final CardView cvCard;

  /**
   * Guidelines are invisible ConstraintLayout anchors that other views are positioned against;
   * they are never drawn.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStartExpandMax;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivCardBackground;

  @NonNull
  public final ImageView ivCardExpandSkeleton;

  @NonNull
  public final ImageView ivCardSubtitleSkeleton;

  @NonNull
  public final ImageView ivCardTitleSkeleton;

  @NonNull
  public final ImageView ivCardUsertagSkeleton;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final ImageView ivPlanIcon;

  @NonNull
  public final FrameLayout lChipAddLine;

  @NonNull
  public final FrameLayout lChipLineCount;

  @NonNull
  public final ConstraintLayout lConsumptionCard;

  @NonNull
  public final TextView tvPlanMsisdn;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserTag;

  /**
   * Boxed rather than primitive so it can be unset; a caller that unboxes a null result of
   * getAddLine gets a NullPointerException.
   */
  @Bindable
  protected Boolean mAddLine;

  /**
   * Stored exactly as passed to setCardElevation; null until a value is set.
   */
  @Bindable
  protected com.orange.omnis.universe.DashboardCard.Elevation mCardElevation;

  /**
   * Boxed like mAddLine, so it reads null before it is set.
   */
  @Bindable
  protected Boolean mHasMainMsisdn;

  /**
   * An Integer so the count can be absent; unboxing a null value throws.
   */
  @Bindable
  protected Integer mLinesCount;

  /**
   * Whatever formatter was last passed to setPhoneNumberFormatter, or null if none was.
   */
  @Bindable
  protected PhoneNumberFormatter mPhoneNumberFormatter;

  /**
   * The plan shown on the card; null until setPlan is called.
   */
  @Bindable
  protected Plan mPlan;

  /**
   * The base class receives _localFieldCount for its observable field tracking; each view argument
   * is assigned to its field in order.
   */
  public DashboardCardConsumptionItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chipAddLine, Chip chipLineCount, CardView cvCard,
      Guideline guidelineEnd, Guideline guidelineStartExpandMax, ImageView ivBackground,
      ImageView ivCardBackground, ImageView ivCardExpandSkeleton, ImageView ivCardSubtitleSkeleton,
      ImageView ivCardTitleSkeleton, ImageView ivCardUsertagSkeleton, ImageView ivExpand,
      ImageView ivPlanIcon, FrameLayout lChipAddLine, FrameLayout lChipLineCount,
      ConstraintLayout lConsumptionCard, TextView tvPlanMsisdn, TextView tvTitle,
      TextView tvUserTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipAddLine = chipAddLine;
    this.chipLineCount = chipLineCount;
    this.cvCard = cvCard;
    this.guidelineEnd = guidelineEnd;
    this.guidelineStartExpandMax = guidelineStartExpandMax;
    this.ivBackground = ivBackground;
    this.ivCardBackground = ivCardBackground;
    this.ivCardExpandSkeleton = ivCardExpandSkeleton;
    this.ivCardSubtitleSkeleton = ivCardSubtitleSkeleton;
    this.ivCardTitleSkeleton = ivCardTitleSkeleton;
    this.ivCardUsertagSkeleton = ivCardUsertagSkeleton;
    this.ivExpand = ivExpand;
    this.ivPlanIcon = ivPlanIcon;
    this.lChipAddLine = lChipAddLine;
    this.lChipLineCount = lChipLineCount;
    this.lConsumptionCard = lConsumptionCard;
    this.tvPlanMsisdn = tvPlanMsisdn;
    this.tvTitle = tvTitle;
    this.tvUserTag = tvUserTag;
  }

  /**
   * Each of the six abstract setters is implemented by the concrete subclass, which stores the
   * value and schedules a refresh of the views that depend on it.
   */
  public abstract void setAddLine(@Nullable Boolean addLine);

  @Nullable
  public Boolean getAddLine() {
    return mAddLine;
  }

  public abstract void setCardElevation(@Nullable com.orange.omnis.universe.DashboardCard.Elevation cardElevation);

  @Nullable
  public com.orange.omnis.universe.DashboardCard.Elevation getCardElevation() {
    return mCardElevation;
  }

  public abstract void setHasMainMsisdn(@Nullable Boolean hasMainMsisdn);

  @Nullable
  public Boolean getHasMainMsisdn() {
    return mHasMainMsisdn;
  }

  public abstract void setLinesCount(@Nullable Integer linesCount);

  @Nullable
  public Integer getLinesCount() {
    return mLinesCount;
  }

  public abstract void setPhoneNumberFormatter(@Nullable PhoneNumberFormatter phoneNumberFormatter);

  @Nullable
  public PhoneNumberFormatter getPhoneNumberFormatter() {
    return mPhoneNumberFormatter;
  }

  public abstract void setPlan(@Nullable Plan plan);

  @Nullable
  public Plan getPlan() {
    return mPlan;
  }

  /**
   * Resolves the default binding component and forwards to the deprecated overload.
   */
  @NonNull
  public static DashboardCardConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so the caller attaches the card root to its container.
   */
  @NonNull
  public static DashboardCardConsumptionItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a card view that was already inflated from this layout.
   */
  @NonNull
  public static DashboardCardConsumptionItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCardConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the dashboard card layout by resource id and returns it typed as this binding.
    return ViewDataBinding.<DashboardCardConsumptionItemBinding>inflateInternal(inflater, ResourceIds.layout.dashboard_card_consumption_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardCardConsumptionItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardCardConsumptionItemBinding>inflateInternal(inflater, ResourceIds.layout.dashboard_card_consumption_item, null, false, component);
  }

  @NonNull
  @Deprecated
  public static DashboardCardConsumptionItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind is typed as ViewDataBinding, hence the cast to this class.
    return (DashboardCardConsumptionItemBinding)bind(component, view, ResourceIds.layout.dashboard_card_consumption_item);
  }
}
