/*
 * Abstract data-binding base for the dashboard_card_ace_item layout: it keeps final references to
 * seven views of that layout and four bindable strings for an illustration URL, subtitle,
 * background URL and title. The setters are left abstract for a subclass, and each getter returns
 * whatever that subclass last stored in the protected field. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id. bind reuses an already inflated view
 * through the superclass bind. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.orange.omnis.universe.ace.ui.databinding;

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

import com.orange.omnis.universe.ace.ui.R;

public abstract class DashboardCardAceItemBinding extends ViewDataBinding {

  public final CardView cvCard;

  public final ImageView ivCardBackground;

  public final ImageView ivIllustration;

  public final ConstraintLayout lAceCard;

  public final FrameLayout lIllustration;

  public final TextView tvSubtitle;

  public final TextView tvTitle;

  @Bindable
  protected String mCatalogIllustrationUrl;

  @Bindable
  protected String mCatalogSubtitle;

  @Bindable
  protected String mCardBackgroundUrl;

  @Bindable
  protected String mCatalogTitle;

  public DashboardCardAceItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvCard, ImageView ivCardBackground, ImageView ivIllustration,
      ConstraintLayout lAceCard, FrameLayout lIllustration, TextView tvSubtitle, TextView tvTitle) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding tracks; the
    // view arguments are stored unchanged in the final fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvCard = cvCard;
    this.ivCardBackground = ivCardBackground;
    this.ivIllustration = ivIllustration;
    this.lAceCard = lAceCard;
    this.lIllustration = lIllustration;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public abstract void setCatalogIllustrationUrl(String catalogIllustrationUrl);

  public String getCatalogIllustrationUrl() {
    return mCatalogIllustrationUrl;
  }

  public abstract void setCatalogSubtitle(String catalogSubtitle);

  public String getCatalogSubtitle() {
    return mCatalogSubtitle;
  }

  public abstract void setCardBackgroundUrl(String cardBackgroundUrl);

  public String getCardBackgroundUrl() {
    return mCardBackgroundUrl;
  }

  public abstract void setCatalogTitle(String catalogTitle);

  public String getCatalogTitle() {
    return mCatalogTitle;
  }

  @NonNull
  public static DashboardCardAceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DashboardCardAceItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DashboardCardAceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DashboardCardAceItemBinding>inflateInternal(inflater,
        R.layout.dashboard_card_ace_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DashboardCardAceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DashboardCardAceItemBinding>inflateInternal(inflater,
        R.layout.dashboard_card_ace_item, null, false, component);
  }

  public static DashboardCardAceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DashboardCardAceItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind builds the binding for the given view using this layout id, and the
    // result is cast to this type.
    return (DashboardCardAceItemBinding)bind(component, view, R.layout.dashboard_card_ace_item);
  }
}
