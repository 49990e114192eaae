package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;

/**
 * Binding of webview_component, a <merge> layout: its views are found by id and it has no
 * variables. Its first view, the loading one (CustomWebView's first child), carries the layout's tag.
 */
@SuppressWarnings("unchecked")
public class WebviewComponentBindingImpl extends WebviewComponentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(com.orange.omnis.ui.AppResources.id.l_webview_loading, 0);
    sViewsWithIds.put(com.orange.omnis.ui.AppResources.id.l_webview_container, 1);
    sViewsWithIds.put(com.orange.omnis.ui.AppResources.id.l_webview_error_layout, 2);
  }

  public WebviewComponentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private WebviewComponentBindingImpl(DataBindingComponent bindingComponent, View[] root, Object[] bindings) {
    super(bindingComponent, root[0], 0
      , (android.widget.FrameLayout) bindings[1]
      , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[2]
      , (com.orange.omnis.ui.component.LoadingLayout) bindings[0]
      );
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    variableSet = false;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Nothing is bound: the views are only looked up.
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
