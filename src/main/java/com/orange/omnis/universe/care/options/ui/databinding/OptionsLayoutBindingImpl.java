/*
 * Switches options_layout between a loading skeleton and the real option list, based on one
 * boolean. setDisplaySkeleton stores the flag, sets a dirty bit and requests a rebind.
 * executeBindings then reads and clears the bits under the lock and, if any bit was set, gives the
 * skeleton and the list opposite visibility flags.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;

public class OptionsLayoutBindingImpl extends OptionsLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // rv_options_skeleton has an id but no binding tag, so it is mapped by id into slot 3,
        // while the other views are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.options.ui.R.id.rv_options_skeleton, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public OptionsLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: the root frame, the skeleton, the option list and the skeleton
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionsLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.SkeletonLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // Only the views found by tag have their tags cleared, so the skeleton list at slot 3 is
        // left as it is.
        this.lSkeletonLoading.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvOptions.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, because executeBindings tests the mask 0x3.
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
        if (BR.displaySkeleton == variableId) {
            // The cast unboxes a Boolean, so passing null here throws a NullPointerException.
            setDisplaySkeleton((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDisplaySkeleton(boolean DisplaySkeleton) {
        this.mDisplaySkeleton = DisplaySkeleton;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.displaySkeleton);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so there is never a field change to handle.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a concurrent setter marks
        // the next pass instead of losing its change.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean displaySkeleton = mDisplaySkeleton;

        boolean displaySkeletonBooleanFalse = false;
        boolean displaySkeletonBooleanTrue = false;

        // Example: with displaySkeleton true, the skeleton flag is true and the list flag is
        // false; with false they swap.
        if ((dirtyFlags & 0x3L) != 0) {



                // read !displaySkeleton
                displaySkeletonBooleanFalse = !displaySkeleton;
                // read displaySkeleton
                displaySkeletonBooleanTrue = displaySkeleton;
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // Only the skeleton and the list are updated here. The skeleton list's visibility is
            // never set by this binding.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lSkeletonLoading, displaySkeletonBooleanTrue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.rvOptions, displaySkeletonBooleanFalse);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): displaySkeleton
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
