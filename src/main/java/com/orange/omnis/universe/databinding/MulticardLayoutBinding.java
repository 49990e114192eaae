/*
 * Declares the abstract data-binding class for the multicard layout, exposing its FrameLayout and
 * two CardView subcards. Every inflate overload ends in ViewDataBinding.inflateInternal with the
 * multicard_layout id, and bind goes through the inherited lookup for that same id. The overloads
 * without a component argument pass DataBindingUtil's default component instead of one supplied by
 * the caller. The concrete instance comes from the registered mapper, and bind casts its result to
 * this type.
 */
package com.orange.omnis.universe.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.AppResources;

public abstract class MulticardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvFirstSubcard;

  @NonNull
  public final CardView cvSecondSubcard;

  @NonNull
  public final FrameLayout lMulticard;

  /**
   * The subclass passes 0 for _localFieldCount, so no observable fields are tracked.
   */
  public MulticardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvFirstSubcard, CardView cvSecondSubcard, FrameLayout lMulticard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvFirstSubcard = cvFirstSubcard;
    this.cvSecondSubcard = cvSecondSubcard;
    this.lMulticard = lMulticard;
  }

  public static MulticardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulticardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MulticardLayoutBinding>inflateInternal(inflater, AppResources.layout.multicard_layout, root, attachToRoot, component);
  }

  public static MulticardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulticardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MulticardLayoutBinding>inflateInternal(inflater, AppResources.layout.multicard_layout, null, false, component);
  }

  public static MulticardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MulticardLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from multicard_layout; the layout id is what selects
    // the binding class.
    return (MulticardLayoutBinding)bind(component, view, AppResources.layout.multicard_layout);
  }
}
