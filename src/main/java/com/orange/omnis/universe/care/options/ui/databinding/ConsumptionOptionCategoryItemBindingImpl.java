/*
 * Implements the category row's binding by tracking changes in a bit mask and applying them in
 * executeBindings. setCategory and invalidateAll set bits and request a rebind. The binding pass
 * then reads and clears the mask under the object's lock, resolves the text and writes it to the
 * name TextView. An empty category is replaced by a string resource; any other value, including
 * null, is shown as given. No observable fields are tracked, so onFieldChange always returns
 * false.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

public class ConsumptionOptionCategoryItemBindingImpl extends ConsumptionOptionCategoryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; only the chevron needs an id entry, at slot 2, while the root and
        // the name TextView fill slots 0 and 1 through their layout tags.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OptionsUiResourceIds.id.iv_chevron, 2);
    }

    public ConsumptionOptionCategoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a three-slot array from the view tree; 3 is the highest slot used, 2,
        // plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionCategoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tags used while mapping so those views are not matched again later.
        this.lConsumptionOptionCategoryItem.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass writes the text even if setCategory is never
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing: 0x2 alone already falls inside the 0x3 mask that
                // every write checks, so all output is recomputed.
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
        // Returns false for any variable id other than category, telling the caller the value was
        // not applied.
        boolean variableSet = true;
        if (BR.category == variableId) {
            setCategory((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCategory(@Nullable java.lang.String Category) {
        this.mCategory = Category;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so the next pass rewrites tvName.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.category);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock so a setter racing with this pass sets its bit in
            // the fresh mask and triggers another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String category = mCategory;
        java.lang.String tvNameAndroidStringConsumptionOptionsCategoriesOtherTvNameTv = null;
        boolean categoryIsEmptyTyCategoryHasZeroLength = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // read category.isEmpty()
            categoryIsEmptyTyCategoryHasZeroLength = (category != null) ? category.isEmpty() : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(categoryIsEmptyTyCategoryHasZeroLength) {
                        // 0x8 and 0x4 only live in the local copy and choose whether the fallback
                        // string is read below. Example: category "" sets 0x8, so the resource
                        // string is loaded and shown; category "Data" sets 0x4 and "Data" is shown
                        // as is.
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x8L) != 0) {
            // read tvName.getResources().getString(OptionsUiResourceIds.string.consumption_options_categories_other)
            tvNameAndroidStringConsumptionOptionsCategoriesOtherTvNameTv = tvName.getResources().getString(OptionsUiResourceIds.string.consumption_options_categories_other);
        }
        java.lang.String categoryIsEmptyTyCategoryTvNameAndroidStringConsumptionOptionsCategoriesOtherCategory = null;
        // read category.isEmpty() ? tvName.getResources().getString(OptionsUiResourceIds.string.consumption_options_categories_other) : category
        categoryIsEmptyTyCategoryTvNameAndroidStringConsumptionOptionsCategoriesOtherCategory = ((categoryIsEmptyTyCategoryHasZeroLength) ? (tvNameAndroidStringConsumptionOptionsCategoriesOtherTvNameTv) : (category));

        // Skips the write when neither 0x1 (category changed) nor 0x2 (full invalidation) is set.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, categoryIsEmptyTyCategoryTvNameAndroidStringConsumptionOptionsCategoriesOtherCategory);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: category
        0x2L: null
        0x4L: !category.isEmpty()
        0x8L: category.isEmpty()
    */
}
