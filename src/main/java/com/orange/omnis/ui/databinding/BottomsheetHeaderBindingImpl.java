/*
 * Keeps the header string and a dirty-flag word. setHeader, or setVariable with BR.header, stores
 * the value, sets bit 0x1 and requests a rebind. executeBindings copies and clears the flags under
 * the lock, then writes the header into the title TextView when bit 0x1 or the invalidate-all bit
 * 0x2 is set. The constructor maps the two tagged views, clears their tags and calls
 * invalidateAll, so the first pass writes the title, as null if no header was set.
 */
package com.orange.omnis.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.BR;

/**
 * Binds the header variable of bottomsheet_header to its title.
 */
@SuppressWarnings("unchecked")
public class BottomsheetHeaderBindingImpl extends BottomsheetHeaderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public BottomsheetHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Two slots are collected: index 0 becomes lBottomsheetHeader and index 1 becomes the title.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private BottomsheetHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.FrameLayout) bindings[0]
      , (android.widget.TextView) bindings[1]
      );
    this.lBottomsheetHeader.setTag(null);
    this.tvBottomsheetTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs, dropping a pending header bit; the 0x2 bit alone still makes
      // executeBindings write the title.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (BR.header == variableId) {
      // The cast is unchecked, so a non-String value throws ClassCastException; any other id
      // returns false and changes nothing.
      setHeader((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setHeader(@Nullable String header) {
    this.mHeader = header;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.header);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Flags are copied and reset under the lock, so a setter that runs during the pass sets a
      // fresh bit and triggers another rebind rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String header = mHeader;
    // 0x3 is header (0x1) plus invalidate-all (0x2).
    if ((dirtyFlags & 0x3L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvBottomsheetTitle, header);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): header
      flag 1 (0x2L): null
  flag mapping end*/
}
