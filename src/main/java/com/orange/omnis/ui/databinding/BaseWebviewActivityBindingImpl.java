/*
 * Concrete data binding for base_webview_activity that turns the withHorizontalPadding variable
 * into the web view's start and end padding. The constructor maps the layout's views into four
 * slots, binds the included toolbar and calls invalidateAll. Setters record changed inputs in
 * mDirtyFlags and request a rebind. executeBindings later reads and clears those flags under the
 * same lock and applies padding only when bit 0x1 or 0x2 was set. Several sets before a rebind
 * therefore lead to one padding update using the latest value.
 */
package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.BR;

public class BaseWebviewActivityBindingImpl extends BaseWebviewActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 3 of the mapped array receives the l_loading view. The constructor reads the root from
    // slot 0, the web view from slot 1 and the included toolbar from slot 2, matching the count of
    // 4 passed to mapBindings.
    sViewsWithIds.put(AppResources.id.l_loading, 3);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootConstraintLayout;
  @Nullable
  private final ToolbarComponentBinding toolbarBinding;

  public BaseWebviewActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private BaseWebviewActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (com.orange.omnis.ui.component.webview.CustomWebView) bindings[1]
      , (com.orange.omnis.ui.component.LoadingLayout) bindings[3]
      );
    this.customwebview.setTag(null);
    // The included toolbar is bound only when its root view was found; otherwise toolbarBinding
    // stays null.
    this.toolbarBinding = (bindings[2] != null) ? ToolbarComponentBinding.bind((android.view.View) bindings[2]) : null;
    this.rootConstraintLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootConstraintLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x2, which executeBindings treats like a change of withHorizontalPadding,
        // so the first rebind applies padding even if the setter was never called.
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
      // Any other variable id leaves the binding untouched and returns false.
      if (BR.withHorizontalPadding == variableId) {
        setWithHorizontalPadding((Boolean) variable);
      }
      else {
        variableSet = false;
          }
    return variableSet;
  }

  @Override
  public void setWithHorizontalPadding(@Nullable Boolean WithHorizontalPadding) {
    this.mWithHorizontalPadding = WithHorizontalPadding;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.withHorizontalPadding);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Reading and clearing under the lock keeps a setter on another thread from losing its flag
    // between the read and the reset.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean withHorizontalPadding = mWithHorizontalPadding;
    float floatAndroidDimenCustomwebviewWithHorizontalPaddingTrueScreenHorizontalMarginAndroidDimenCustomwebviewWithHorizontalPaddingFalseSpacingNo = 0f;

    if ((dirtyFlags & 0x3L) != 0) {
      // safeUnbox maps null to false, so an unset value gets spacing_no padding and true gets
      // screen_horizontal_margin.
      boolean androidxDatabindingViewDataBindingSafeUnboxWithHorizontalPadding = ViewDataBinding.safeUnbox(withHorizontalPadding);
      if ((dirtyFlags & 0x3L) != 0) {
        dirtyFlags |= androidxDatabindingViewDataBindingSafeUnboxWithHorizontalPadding ? 0x8L : 0x4L;
      }
      floatAndroidDimenCustomwebviewWithHorizontalPaddingTrueScreenHorizontalMarginAndroidDimenCustomwebviewWithHorizontalPaddingFalseSpacingNo = androidxDatabindingViewDataBindingSafeUnboxWithHorizontalPadding
          ? customwebview.getResources().getDimension(AppResources.dimen.screen_horizontal_margin)
          : customwebview.getResources().getDimension(AppResources.dimen.spacing_no);
    }
    if ((dirtyFlags & 0x3L) != 0) {
      ViewBindingAdapter.setPaddingStart(this.customwebview, floatAndroidDimenCustomwebviewWithHorizontalPaddingTrueScreenHorizontalMarginAndroidDimenCustomwebviewWithHorizontalPaddingFalseSpacingNo);
      ViewBindingAdapter.setPaddingEnd(this.customwebview, floatAndroidDimenCustomwebviewWithHorizontalPaddingTrueScreenHorizontalMarginAndroidDimenCustomwebviewWithHorizontalPaddingFalseSpacingNo);
    }
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): withHorizontalPadding
      flag 1 (0x2L): null
      flag 2 (0x4L): withHorizontalPadding is false
      flag 3 (0x8L): withHorizontalPadding is true
    flag mapping end*/
}
