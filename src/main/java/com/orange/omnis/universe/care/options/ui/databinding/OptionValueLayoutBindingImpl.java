package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;

/**
 * Binds an Option's quantity to the value and unit texts (the option binding adapters convert
 * long call durations to minutes).
 */
public class OptionValueLayoutBindingImpl extends OptionValueLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 the root, 1 tvQuantityUnit, 2 tvQuantityValue (both tagged), 3 lValue,
        // which has an id but no expression.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OptionsUiResourceIds.id.l_value, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public OptionValueLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OptionValueLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, so onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvQuantityUnit.setTag(null);
        this.tvQuantityValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 belongs to no source but falls inside the 0x3 mask, so both texts rebind.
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
        if (BR.option == variableId) {
            setOption((com.orange.omnis.universe.care.options.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOption(@Nullable com.orange.omnis.universe.care.options.domain.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.options.domain.Option option = mOption;

        // A null option or one without a quantity leaves both texts as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionVolumeUnit(this.tvQuantityUnit, option);
            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionVolumeValue(this.tvQuantityValue, option);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): option
        flag 1 (0x2L): null
    flag mapping end*/
}
