/*
 * Binds an Option to one row: the name and short description texts, whether the description is
 * visible, and a nested option value binding that receives the same option. setOption sets dirty
 * bit 0x2 and requests a rebind. executeBindings reads and clears the bits, pushes the option to
 * the texts and the nested binding, and then flushes the nested binding's pending work in the same
 * pass. Invalidation, pending checks and the lifecycle owner are all passed on to the nested
 * binding, so parent and child stay in step.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionPlanOptionItemBindingImpl extends ConsumptionPlanOptionItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Array size 5: root 0, name text 1, short description text 2, included value layout 3,
        // chevron 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        // The included layout under root index 0 is stored at index 3 as a binding object, not a
        // plain view, which is why the constructor casts it to OptionValueLayoutBinding.
        sIncludes.setIncludes(0, 
            new String[] {"option_value_layout"},
            new int[] {3},
            new int[] {R.layout.option_value_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 4);
    }

    public ConsumptionPlanOptionItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ConsumptionPlanOptionItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 observes the nested value binding, as onFieldChange expects.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lOptionItem.setTag(null);
        // Makes this binding the container of lValue, so lValue's rebind requests go through this
        // binding.
        setContainedBinding(this.lValue);
        this.tvName.setTag(null);
        this.tvShortDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all-dirty bit, inside the 0x6 mask, so every row view is refreshed on
                // the next pass.
                mDirtyFlags = 0x4L;
        }
        // The nested binding is invalidated too, otherwise it would keep showing its last values.
        lValue.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row still counts as pending while its nested value layout has work left.
        if (lValue.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.option == variableId) {
            setOption((com.orange.omnis.universe.care.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOption(@Nullable com.orange.omnis.universe.care.domain.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 is inside the 0x6 mask, so a new option updates the name, the description
            // and its visibility, and lValue.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so any LiveData in its layout follows this row's
        // lifecycle.
        lValue.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLValue((com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLValue(com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding LValue, int fieldId) {
        // Bit 0x1 is not in the 0x6 mask, so a change reported by lValue alone updates none of
        // this row's own views; only the flush of lValue at the end of executeBindings acts on it.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.domain.Option option = mOption;
        java.lang.String optionShortDescription = null;
        boolean optionShortDescriptionTrimIsEmpty = false;
        java.lang.String optionName = null;
        java.lang.String optionShortDescriptionTrim = null;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null option leaves name and description null, so both texts are cleared.
                if (option != null) {
                    // read option.shortDescription
                    optionShortDescription = option.getShortDescription();
                    // read option.name
                    optionName = option.getName();
                }


                // read option.shortDescription.trim()
                optionShortDescriptionTrim = (optionShortDescription) != null ? optionShortDescription.trim() : null;


                // read option.shortDescription.trim().empty
                optionShortDescriptionTrimIsEmpty = (optionShortDescriptionTrim)!=null?(optionShortDescriptionTrim.isEmpty()):false;
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The nested binding only records the option here; its views change when
            // executeBindingsOn runs below.
            this.lValue.setOption(option);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, optionName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvShortDesc, optionShortDescription);
            // The description is hidden only when it trims to empty: "  " gives true, so
            // changeVisibility gets false. A null description gives false, so the view is passed
            // true.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvShortDesc, !(optionShortDescriptionTrimIsEmpty));
        }
        // Runs on every pass, even when no bit of this row was set, so pending work in lValue is
        // flushed here.
        executeBindingsOn(lValue);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lValue
        flag 1 (0x2L): option
        flag 2 (0x4L): null
    flag mapping end*/
}
