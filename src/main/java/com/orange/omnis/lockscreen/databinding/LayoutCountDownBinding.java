/*
 * Declares the typed binding for the countdown layout. It holds five views found at bind time
 * (value and seconds labels, message, progress bar and title) and one bindable
 * PinEnterFragmentViewModel. setViewModel is abstract; the implementation class observes the
 * model's countdown data and updates the value text and the progress bar from it. The static
 * inflate and bind methods create or attach this binding for layout_count_down.
 */
package com.orange.omnis.lockscreen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.lockscreen.ResourceIds;
import com.orange.omnis.lockscreen.ui.pin.vm.PinEnterFragmentViewModel;

public abstract class LayoutCountDownBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView lockCountDownSeconds;

  @NonNull
  public final AppCompatTextView lockCountDownValue;

  @NonNull
  public final AppCompatTextView lockMessage;

  @NonNull
  public final ProgressBar lockProgress;

  @NonNull
  public final AppCompatTextView lockTitle;

  @Bindable
  protected PinEnterFragmentViewModel mViewModel;

  /**
   * The subclass passes views from its mapped array in this parameter order; _localFieldCount is
   * the number of LiveData fields it observes.
   */
  public LayoutCountDownBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView lockCountDownSeconds, AppCompatTextView lockCountDownValue,
      AppCompatTextView lockMessage, ProgressBar lockProgress, AppCompatTextView lockTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lockCountDownSeconds = lockCountDownSeconds;
    this.lockCountDownValue = lockCountDownValue;
    this.lockMessage = lockMessage;
    this.lockProgress = lockProgress;
    this.lockTitle = lockTitle;
  }

  public abstract void setViewModel(@Nullable PinEnterFragmentViewModel viewModel);

  @Nullable
  public PinEnterFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default DataBindingComponent, which is null if none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding that inflateInternal creates for the layout, cast to this type.
    return (LayoutCountDownBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.layout_count_down, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutCountDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching the root view.
    return (LayoutCountDownBinding) ViewDataBinding.inflateInternal(inflater,
        ResourceIds.layout.layout_count_down, null, false, component);
  }

  public static LayoutCountDownBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutCountDownBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Attaches a binding to a view already inflated from this layout.
    return (LayoutCountDownBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.layout_count_down);
  }
}
