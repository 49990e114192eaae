/*
 * Concrete binding for the dashboard layout that observes no fields and does nothing with its view
 * model beyond storing it. Its only binding work applies a top padding taken from a dimension
 * resource to the scroll view, and only when invalidateAll has set bit 1. The id table lets
 * mapBindings place the two ComposeViews by id, while the root layout and scroll view land in
 * slots 0 and 1.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.festival.ui.AppResources;
import com.orange.omnis.universe.festival.ui.BR;

public class FragmentFestivalDashboardBindingImpl extends FragmentFestivalDashboardBinding {

  @Nullable
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array: the background composable to 2 and the compose
    // view to 3.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(AppResources.id.festivalDashboardBackgroundAndGradientComposable, 2);
    sViewsWithIds.put(AppResources.id.festivalDashboardComposeView, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public FragmentFestivalDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four slots: 0 root layout, 1 scroll view, 2 background composable, 3 compose view.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private FragmentFestivalDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Zero observed fields, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0
        , (androidx.compose.ui.platform.ComposeView) bindings[2]
        , (androidx.compose.ui.platform.ComposeView) bindings[3]
        , (androidx.core.widget.NestedScrollView) bindings[1]
        );
    this.festivalDashboardScrollView.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the only flag executeBindings checks, so a full invalidation means reapplying the
        // padding.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.viewModel == variableId) {
      setViewModel((com.orange.omnis.universe.festival.ui.dashboard.FestivalDashboardViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.orange.omnis.universe.festival.ui.dashboard.FestivalDashboardViewModel ViewModel) {
    // Only stores the view model: it sets no dirty bit, sends no notification and requests no
    // rebind, so nothing on screen changes.
    mViewModel = ViewModel;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only invalidateAll sets bit 1, so the padding is applied on the first bind and on each later
    // full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      // getDimension returns the value in pixels for the current display, read from the scroll
      // view's own resources.
      float dimVal1 = ((android.view.View)(this.festivalDashboardScrollView)).getResources().getDimension(com.orange.omnis.universe.care.R.dimen.dashboard_content_top_margin);
      com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter.setDashboardContentTopPadding(this.festivalDashboardScrollView, dimVal1);
    }
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 1 (0x2L): @dimen/dashboard_content_top_margin
  flag mapping end*/
}
