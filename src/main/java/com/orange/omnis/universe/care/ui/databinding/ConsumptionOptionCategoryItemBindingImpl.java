/*
 * Shows a category name in a list item and falls back to a string resource when the name is empty.
 * setCategory stores the text, sets dirty bit 0 and requests a rebind. executeBindings takes and
 * clears the flags under the lock, tests the category for emptiness, and writes either the
 * category or the fallback string to tvName. The chevron image is found only through the id table
 * and has no bound value.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionOptionCategoryItemBindingImpl extends ConsumptionOptionCategoryItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // iv_chevron is found by its id and stored in slot 2, the ImageView handed to the
        // superclass as ivChevron.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 2);
    }

    public ConsumptionOptionCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the item's root layout, 1 the name text and 2 the chevron.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Only the root and the name have their tags cleared; the chevron was located by id, not
        // by tag.
        this.lConsumptionOptionCategoryItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 forces a full pass. Before any category is set, category is null, so
                // categoryIsEmpty stays false and tvName receives null text.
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
        if (BR.category == variableId) {
            // Only BR.category is accepted; other ids return false, and a non-String value throws
            // ClassCastException.
            setCategory((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable String Category) {
        // The text is stored before the flag is set, so the requested rebind reads the new value.
        this.mCategory = Category;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so field changes never
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and reset happen under the lock, so a category set during the pass raises bit 0
            // again.
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        boolean categoryIsEmpty = false;
        java.lang.String tvNameText = null;

        // Mask 0x3 covers the category (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {


            // The null check guards isEmpty, so a null category counts as not empty and is passed
            // through as is.
            if (category != null) {
                // read category.isEmpty()
                categoryIsEmpty = category.isEmpty();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: "" gives the consumption_options_categories_other string, "Roaming" gives
        // "Roaming", and null gives null.
        if ((dirtyFlags & 0x3L) != 0) {

                // read category.isEmpty() ? tvName.getResources().getString(R.string.consumption_options_categories_other) : category
                tvNameText = ((categoryIsEmpty) ? (tvName.getResources().getString(R.string.consumption_options_categories_other)) : (category));
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, tvNameText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): category
        flag 1 (0x2L): null
        flag 2 (0x4L): category.isEmpty() ? tvName.getResources().getString(R.string.consumption_options_categories_other) : category
        flag 3 (0x8L): category.isEmpty() ? tvName.getResources().getString(R.string.consumption_options_categories_other) : category
    flag mapping end*/
}
