/*
 * Declares the prospect_fragment binding: six view references, two bindable view-model slots, and
 * factory overloads that inflate or bind R.layout.prospect_fragment through ViewDataBinding. Views
 * are fixed at construction. The models are set later through abstract setters, whose concrete
 * form decides whether a change marks views dirty. The getters return the protected fields, which
 * stay null until set.
 */
package com.orange.omnis.universe.prospect.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.prospect.ui.ProspectViewModel;
import com.orange.omnis.universe.prospect.ui.R;

public abstract class ProspectFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final ImageView ivProspectFooter;

  /**
   * The concrete binding shows or hides this container from the prospect model's eSIM flag.
   */
  @NonNull
  public final FrameLayout lESimAccessContainer;

  @NonNull
  public final ConstraintLayout lProspect;

  @NonNull
  public final TextView tvAdvertising;

  @NonNull
  public final TextView tvNotConnected;

  @Bindable
  protected DashboardUniversesViewModel mDashboardUniversesViewModel;

  @Bindable
  protected ProspectViewModel mProspectViewModel;

  /**
   * Parameter order matters: tvAdvertising and tvNotConnected are both TextViews, so swapping them
   * would still compile.
   */
  public ProspectFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, ImageView ivProspectFooter, FrameLayout lESimAccessContainer,
      ConstraintLayout lProspect, TextView tvAdvertising, TextView tvNotConnected) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.ivProspectFooter = ivProspectFooter;
    this.lESimAccessContainer = lESimAccessContainer;
    this.lProspect = lProspect;
    this.tvAdvertising = tvAdvertising;
    this.tvNotConnected = tvNotConnected;
  }

  /**
   * Implementations store the model; whether that schedules a rebind is up to them.
   */
  public abstract void setDashboardUniversesViewModel(
      @Nullable DashboardUniversesViewModel dashboardUniversesViewModel);

  @Nullable
  public DashboardUniversesViewModel getDashboardUniversesViewModel() {
    return mDashboardUniversesViewModel;
  }

  public abstract void setProspectViewModel(@Nullable ProspectViewModel prospectViewModel);

  @Nullable
  public ProspectViewModel getProspectViewModel() {
    return mProspectViewModel;
  }

  @NonNull
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component, so bindings created here use whatever DataBindingUtil has been
    // configured with.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ProspectFragmentBinding>inflateInternal(inflater, R.layout.prospect_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProspectFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment: the caller must add the returned root to a container.
    return ViewDataBinding.<ProspectFragmentBinding>inflateInternal(inflater, R.layout.prospect_fragment, null, false, component);
  }

  public static ProspectFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProspectFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from prospect_fragment.
    return (ProspectFragmentBinding)bind(component, view, R.layout.prospect_fragment);
  }
}
