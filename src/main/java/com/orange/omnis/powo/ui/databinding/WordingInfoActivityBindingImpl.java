/*
 * Builds the concrete binding for wording_info_activity by mapping the layout's views into seven
 * slots and handing them to WordingInfoActivityBinding. No variable is bound: setVariable accepts
 * any id without storing it, and executeBindings only clears mDirtyFlags, which invalidateAll
 * sets. mDirtyFlags is read and written only under the instance lock.
 */
package com.orange.omnis.powo.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.powo.ui.AppResources;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class WordingInfoActivityBindingImpl extends WordingInfoActivityBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps a view id to its slot. For example, tv_wording_url_title goes to slot 5, which the
   * constructor passes on as tvWordingUrlTitle.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(AppResources.id.tv_wording_version_title, 2);
    sViewsWithIds.put(AppResources.id.tv_wording_version_number, 3);
    sViewsWithIds.put(AppResources.id.tv_wording_version_date, 4);
    sViewsWithIds.put(AppResources.id.tv_wording_url_title, 5);
    sViewsWithIds.put(AppResources.id.tv_wording_url_value, 6);
  }

  private final ToolbarComponentBinding mboundView0;

  /**
   * Starts with all bits set, so hasPendingBindings returns true until executeBindings first runs.
   */
  private long mDirtyFlags = -1L;

  public WordingInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root) {
    // There are seven slots, 0 to 6. Slot 0 is cast to ConstraintLayout, slot 1 holds the toolbar
    // view, and slots 2 to 6 come from sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private WordingInfoActivityBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[2]
    );
    lWordingInfo.setTag(null);
    Object moduleViewBinding = (Object) bindings[1];
    // If slot 1 holds no view, mboundView0 stays null.
    mboundView0 = (moduleViewBinding != null) ? ToolbarComponentBinding.bind((View) moduleViewBinding) : null;
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for any id and stores nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
