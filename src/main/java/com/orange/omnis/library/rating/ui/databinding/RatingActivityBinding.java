/*
 * Abstract data-binding base for the rating screen layout. It holds public references to the
 * layout's three buttons, its illustration, its message text and an optional toolbar binding.
 * Static factories either inflate the layout or attach to a view that is already inflated. Every
 * factory passes the same rating_activity layout id to ViewDataBinding, which builds the concrete
 * subclass. The shorter overloads only add DataBindingUtil's default component and delegate.
 */
package com.orange.omnis.library.rating.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.rating.ui.AppResources;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class RatingActivityBinding extends ViewDataBinding {
  @NonNull
  public final Button btFeedback;

  @NonNull
  public final Button btNoThanks;

  @NonNull
  public final Button btRate;

  @NonNull
  public final ImageView ivIllustration;

  /**
   * Nullable because the concrete binding passes null here when no included toolbar view was
   * mapped from the hierarchy.
   */
  @Nullable
  public final ToolbarComponentBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  public RatingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btFeedback, Button btNoThanks, Button btRate, ImageView ivIllustration,
      ToolbarComponentBinding toolbar, TextView tvMessage) {
    // The field count tells ViewDataBinding how many observable fields this binding tracks; the
    // concrete subclass passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btFeedback = btFeedback;
    this.btNoThanks = btNoThanks;
    this.btRate = btRate;
    this.ivIllustration = ivIllustration;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RatingActivityBinding>inflateInternal(inflater, AppResources.layout.rating_activity, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RatingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // parent.
    return ViewDataBinding.<RatingActivityBinding>inflateInternal(inflater, AppResources.layout.rating_activity, null, false, component);
  }

  public static RatingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this view under the rating_activity layout id and casts the result
    // to this type.
    return (RatingActivityBinding)bind(component, view, AppResources.layout.rating_activity);
  }
}
