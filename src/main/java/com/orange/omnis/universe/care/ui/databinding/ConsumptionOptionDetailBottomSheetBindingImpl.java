/*
 * Concrete binding for the activation bottom sheet. It maps six view slots, wires the included
 * header binding and, on each pass that needs it, sets the header's title from a string resource.
 * The view model is stored but never read during binding, and no fields are observed. The only
 * dirty bit that drives an update is therefore the one set by invalidateAll, and the constructor's
 * call to it makes sure the title is set once.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.component.RightHandSideRadioButton;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

@Keep
public class ConsumptionOptionDetailBottomSheetBindingImpl extends ConsumptionOptionDetailBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: 0 is the root layout, 1 the included header, and 2 to 5 the radio group, the
        // two radio buttons and the button, all located by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The header include sits directly in the root at index 0, and its layout comes from a
        // different package's R class than the rest of this layout.
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_header"},
            new int[] {1},
            new int[] {com.orange.omnis.ui.R.layout.bottomsheet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_activation, 2);
        sViewsWithIds.put(R.id.rg_activation_now, 3);
        sViewsWithIds.put(R.id.rg_activation_next_billing, 4);
        sViewsWithIds.put(R.id.bt_validation, 5);
    }
    // views
    @NonNull
    private final com.orange.omnis.ui.databinding.BottomsheetHeaderBinding mboundView0;

    public ConsumptionOptionDetailBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the six slots that the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionDetailBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because this layout binds no observable field.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[0]
            , (RadioGroup) bindings[2]
            , (RightHandSideRadioButton) bindings[4]
            , (RightHandSideRadioButton) bindings[3]
            );
        // Only the root carried a lookup tag. The id-only views are found by id and need no
        // clearing.
        this.lMenuBottomsheet.setTag(null);
        this.mboundView0 = (com.orange.omnis.ui.databinding.BottomsheetHeaderBinding) bindings[1];
        // Registering the header as contained lets its changes and lifecycle be managed through
        // this binding.
        setContainedBinding(this.mboundView0);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit executeBindings checks, so invalidating sets exactly it.
                mDirtyFlags = 0x2L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The header's pending work counts, because executeBindings runs it too.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is recognised; any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel ViewModel) {
        // No dirty bit and no rebind: nothing in executeBindings depends on the view model, so a
        // new value changes no view.
        this.mViewModel = ViewModel;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header binding can observe any LiveData it uses with the same
        // lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields, every notification reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock so a concurrent invalidateAll is picked up by the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // True only after invalidateAll, including the one in the constructor, or for the all-bits
        // initial value of mDirtyFlags.
        if ((dirtyFlags & 0x2L) != 0) {

            // The title is read from the root's resources, so it follows the current configuration
            // whenever the binding is invalidated.
            this.mboundView0.setHeader(getRoot().getResources().getString(R.string.consumption_option_activation));
        }
        // Runs the header's own pass after its title has been set.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
