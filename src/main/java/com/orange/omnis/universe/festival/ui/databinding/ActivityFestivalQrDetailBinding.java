/*
 * Declares the QR detail layout's bound image and scanner redirect button, together with a
 * bindable FestivalQrDetailViewModel, and provides static inflate and bind factories for that
 * layout. The overloads without a component argument use DataBindingUtil's default component and
 * end in either inflateInternal, which builds a new view tree, or bind, which wraps an existing
 * one. setViewModel is abstract, so the concrete subclass decides how a new model reaches the
 * views, while getViewModel returns mViewModel, which is null until a model is set.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailViewModel;

    public abstract class ActivityFestivalQrDetailBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView festivalUniverseQrDescriptionImage;

  @NonNull
  public final Button festivalUniverseQrDescriptionScannerRedirectButton;

  @Bindable
  protected FestivalQrDetailViewModel mViewModel;

  /**
   * Receives the views that were already found in the layout and forwards _localFieldCount so the
   * base class knows how many observed fields a subclass will register.
   */
  public ActivityFestivalQrDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatImageView festivalUniverseQrDescriptionImage,
      Button festivalUniverseQrDescriptionScannerRedirectButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.festivalUniverseQrDescriptionImage = festivalUniverseQrDescriptionImage;
    this.festivalUniverseQrDescriptionScannerRedirectButton = festivalUniverseQrDescriptionScannerRedirectButton;
  }

  @NonNull
  public static ActivityFestivalQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, com.orange.omnis.universe.festival.ui.R.layout.activity_festival_qr_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFestivalQrDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFestivalQrDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the root view
    // itself.
    return ViewDataBinding.<ActivityFestivalQrDetailBinding>inflateInternal(inflater, com.orange.omnis.universe.festival.ui.R.layout.activity_festival_qr_detail, null, false, component);
  }

  public static ActivityFestivalQrDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFestivalQrDetailBinding bind(@NonNull View view, @Nullable Object component)
  {
    // The cast assumes that the binding produced for this layout id is an
    // ActivityFestivalQrDetailBinding.
    return (ActivityFestivalQrDetailBinding)bind(component, view, com.orange.omnis.universe.festival.ui.R.layout.activity_festival_qr_detail);
  }

  /**
   * Implementations take the new model, which may be null; getViewModel returns whatever
   * mViewModel then holds.
   */
  public abstract void setViewModel(@Nullable FestivalQrDetailViewModel viewModel);

  @Nullable
  public FestivalQrDetailViewModel getViewModel() {
    return mViewModel;
  }
}
