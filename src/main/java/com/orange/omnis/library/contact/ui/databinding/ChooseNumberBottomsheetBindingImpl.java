/*
 * Concrete binding for choose_number_bottomsheet, a layout with no variables and no observed
 * fields. It locates the root, title and list views through mapBindings. Its dirty-flag
 * bookkeeping only records that a first binding pass is pending, and executeBindings clears that
 * flag without touching the views.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.AppResources;

public class ChooseNumberBottomsheetBindingImpl extends ChooseNumberBottomsheetBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Slot 0 of the bindings array is the root, so the two id-bearing views take slots 1 and 2,
    // and mapBindings is asked for 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.choose_number_title, 1);
    sViewsWithIds.put(AppResources.id.choose_number_list, 2);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1, with all bits set, so any check before the constructor's invalidateAll sees
   * pending work. Afterwards 0x1 is the only bit used.
   */
  private long mDirtyFlags = -1L;
  public ChooseNumberBottomsheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ChooseNumberBottomsheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in the superclass's parameter order, list (slot 2) before title (slot 1).
    // Swapping them would fail the casts at run time.
    super(bindingComponent, root, 0
        , (android.widget.ListView) bindings[2]
        , (android.widget.TextView) bindings[1]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clearing the root's tag removes the "layout/..._0" marker that DataBinderMapperImpl checked.
    // setRootTag then attaches this binding to the root view.
    this.rootLayout.setTag(null);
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

  /**
   * Returns true for any id and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    // No view is updated; the pass only zeroes the flags, so hasPendingBindings becomes false.
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
