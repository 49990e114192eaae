/*
 * Connects the bottom sheet's views to data. On construction it maps the root hierarchy into a
 * six-slot array, wraps the included header layout as a child binding and marks everything dirty.
 * The only value it ever writes is the header title, read from a string resource when the
 * invalidate bit is set. The view model is stored, but no view reads it here. Invalidation,
 * pending checks, the lifecycle owner and execution are all forwarded to the header binding so the
 * two stay in step.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.ui.databinding.BottomsheetHeaderBinding;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

public class ConsumptionOptionDetailBottomSheetBindingImpl extends ConsumptionOptionDetailBottomSheetBinding {

    /**
     * Slot 0, the root, holds one include, bottomsheet_header, and its binding lands in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0,
            new String[] {"bottomsheet_header"},
            new int[] {1},
            new int[] {AppResources.layout.bottomsheet_header});
        // Slots 2 to 5 are views found by id; each index here must match the cast applied to that
        // slot in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OptionsUiResourceIds.id.rg_activation, 2);
        sViewsWithIds.put(OptionsUiResourceIds.id.rg_activation_now, 3);
        sViewsWithIds.put(OptionsUiResourceIds.id.rg_activation_next_billing, 4);
        sViewsWithIds.put(OptionsUiResourceIds.id.bt_validation, 5);
    }
    @NonNull
    private final BottomsheetHeaderBinding bottomSheetHeaderBinding;

    public ConsumptionOptionDetailBottomSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills 6 entries: 0 is the root layout, 1 is the
        // header binding, 2 to 5 are the id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionDetailBottomSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[0]
            , (RadioGroup) bindings[2]
            , (RightHandSideRadioButton) bindings[4]
            , (RightHandSideRadioButton) bindings[3]
            );
        this.lMenuBottomsheet.setTag(null);
        this.bottomSheetHeaderBinding = (BottomsheetHeaderBinding) bindings[1];
        // Registering the header as contained makes its rebind requests go through this binding.
        setContainedBinding(this.bottomSheetHeaderBinding);
        setRootTag(root);
        // Sets bit 0x2, the only bit executeBindings tests, so the first pass writes the header
        // title.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the sole flag, and setViewModel never sets a bit, so after the first pass
                // only invalidateAll makes the title recompute.
                mDirtyFlags = 0x2L;
        }
        bottomSheetHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts too, because executeBindings ends by running the
        // header's bindings.
        if (bottomSheetHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable id is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (BR.viewModel == variableId) {
            setViewModel((ConsumptionOptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConsumptionOptionDetailViewModel ViewModel) {
        // Stores the reference only, with no dirty bit and no rebind request, because
        // executeBindings reads nothing from the view model.
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, since the field count passed up is 0, so this never
        // marks the binding dirty.
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same owner so anything it observes follows the same lifecycle.
        bottomSheetHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a bit set by another thread after this
        // point starts a new pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidStringConsumptionOptionActivation2 = null;

        if ((dirtyFlags & 0x2L) != 0) {
                // the header text is a constant string resource
                androidStringConsumptionOptionActivation2 = getRoot().getResources().getString(OptionsUiResourceIds.string.consumption_option_activation);
                bottomSheetHeaderBinding.setHeader(androidStringConsumptionOptionActivation2);
        }
        // Runs the header's own bindings after its title is set, so the new text is applied in
        // this same pass.
        executeBindingsOn(bottomSheetHeaderBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
