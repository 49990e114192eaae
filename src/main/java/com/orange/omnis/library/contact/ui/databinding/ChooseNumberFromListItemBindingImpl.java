/*
 * Concrete binding for choose_number_from_list_item, with no variables and no observed fields. It
 * finds the root ConstraintLayout and four child views by id, hands the children to the superclass
 * fields, and tags the root with itself. The single dirty bit is set on creation and cleared by
 * executeBindings, which writes nothing to the views.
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

public class ChooseNumberFromListItemBindingImpl extends ChooseNumberFromListItemBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids take slots 1 to 4 in this order and slot 0 is the root, which is why mapBindings is
    // asked for 5 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(AppResources.id.number_icon, 1);
    sViewsWithIds.put(AppResources.id.number_phone, 2);
    sViewsWithIds.put(AppResources.id.number_label, 3);
    sViewsWithIds.put(AppResources.id.chevron_icon, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  private long mDirtyFlags = -1L;
  public ChooseNumberFromListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ChooseNumberFromListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 4 goes to chevronIcon, 1 to numberIcon, 3 to numberLabel and 2 to numberPhone. Swapping
    // an ImageView slot with a TextView slot would throw ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // invalidateAll sets the bit and asks for a rebind, and executeBindings later zeroes it,
        // so hasPendingBindings reads true only between the two calls.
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Any variableId returns true without storing anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With a local field count of 0 there are no observed fields, so every call returns false.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
