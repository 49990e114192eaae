/*
 * Gives typed access to the views of the beta carousel layout and the static factories that
 * inflate or bind it. The layout holds a MotionLayout, a ConstraintLayout Carousel helper, five
 * RichCardCardView instances and two guidelines. Each factory resolves to
 * R.layout.rich_card_carousel_beta_view, either through inflateInternal for a fresh view tree or
 * through the base bind for an existing one. The caller's component is used where one is given,
 * and otherwise the default component. All nine fields are final and are assigned once by the
 * subclass constructor.
 */
package com.orange.omnis.library.microapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Carousel;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.microapp.R;
import com.orange.omnis.library.microapp.ui.RichCardCardView;

public abstract class RichCardCarouselBetaViewBinding extends ViewDataBinding {
  /**
   * First of five card views in the layout. richCard1 to richCard4 are the same type and are
   * filled in the same way.
   */
  @NonNull
  public final RichCardCardView richCard0;

  @NonNull
  public final RichCardCardView richCard1;

  @NonNull
  public final RichCardCardView richCard2;

  @NonNull
  public final RichCardCardView richCard3;

  @NonNull
  public final RichCardCardView richCard4;

  /**
   * Carousel is a ConstraintLayout helper and works inside a MotionLayout, which is why the
   * layout's root below is a MotionLayout.
   */
  @NonNull
  public final Carousel richCardCarousel;

  /**
   * Root of this layout's view tree.
   */
  @NonNull
  public final MotionLayout richCardCarouselLayout;

  /**
   * Guidelines only mark positions for constraints and draw nothing, but they are exposed like the
   * other views.
   */
  @NonNull
  public final Guideline richCardGuidelineBegin;

  @NonNull
  public final Guideline richCardGuidelineEnd;

  /**
   * Assigns the nine views in parameter order. The subclass must cast its slots to match this
   * order.
   */
  public RichCardCarouselBetaViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RichCardCardView richCard0, RichCardCardView richCard1,
      RichCardCardView richCard2, RichCardCardView richCard3, RichCardCardView richCard4,
      Carousel richCardCarousel, MotionLayout richCardCarouselLayout,
      Guideline richCardGuidelineBegin, Guideline richCardGuidelineEnd) {
    super(_bindingComponent, _root, _localFieldCount);
    this.richCard0 = richCard0;
    this.richCard1 = richCard1;
    this.richCard2 = richCard2;
    this.richCard3 = richCard3;
    this.richCard4 = richCard4;
    this.richCardCarousel = richCardCarousel;
    this.richCardCarouselLayout = richCardCarouselLayout;
    this.richCardGuidelineBegin = richCardGuidelineBegin;
    this.richCardGuidelineEnd = richCardGuidelineEnd;
  }

  @NonNull
  public static RichCardCarouselBetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. The view joins root only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RichCardCarouselBetaViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null root and false, so the returned view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RichCardCarouselBetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RichCardCarouselBetaViewBinding>inflateInternal(inflater, R.layout.rich_card_carousel_beta_view, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RichCardCarouselBetaViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RichCardCarouselBetaViewBinding>inflateInternal(inflater, R.layout.rich_card_carousel_beta_view, null, false, component);
  }

  /**
   * Binds an existing view that was inflated from rich_card_carousel_beta_view.
   */
  public static RichCardCarouselBetaViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RichCardCarouselBetaViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast narrows the base result to this layout's binding type.
    return (RichCardCarouselBetaViewBinding)bind(component, view, R.layout.rich_card_carousel_beta_view);
  }
}
