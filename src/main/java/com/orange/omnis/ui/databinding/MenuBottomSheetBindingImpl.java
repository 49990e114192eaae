/*
 * Drives the menu bottom sheet: it owns the included bottomsheet_header binding and passes its
 * title on to that header. setTitle marks bit 0x1 and requests a rebind. executeBindings then
 * copies the title into the header with setHeader and runs the header's own pending bindings.
 * invalidateAll, hasPendingBindings and setLifecycleOwner also act on the header, so the two
 * bindings behave as one unit.
 */
package com.orange.omnis.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.BR;
import com.orange.omnis.ui.AppResources;

@SuppressWarnings("unchecked")
public class MenuBottomSheetBindingImpl extends MenuBottomSheetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are three binding slots: the root LinearLayout at 0, the included header binding
        // at 1 and the RecyclerView at 2. These match the casts in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Inside the view at slot 0, the include tagged bottomsheet_header becomes slot 1 and is
        // bound with that layout.
        sIncludes.setIncludes(0, 
            new String[] {"bottomsheet_header"},
            new int[] {1},
            new int[] {AppResources.layout.bottomsheet_header});
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_menus is found by its id and placed in slot 2.
        sViewsWithIds.put(AppResources.id.rv_menus, 2);
    }
    // views
    @Nullable
    private final com.orange.omnis.ui.databinding.BottomsheetHeaderBinding mboundView01;

    public MenuBottomSheetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MenuBottomSheetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.lMenuBottomsheet.setTag(null);
        this.mboundView01 = (com.orange.omnis.ui.databinding.BottomsheetHeaderBinding) bindings[1];
        // Registering the header as a contained binding routes a rebind requested by the header
        // through this binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The header is invalidated too, so a full refresh reaches its views and not just the
        // title.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here, because executeBindings also flushes
        // the header.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.title == variableId) {
            setTitle((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setTitle(@Nullable String Title) {
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.title);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the header uses the same lifecycle owner as this binding.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = mTitle;

        // 0x3 is the title bit 0x1 plus the full bit 0x2. A null title is passed to the header
        // unchanged.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView01.setHeader(title);
        }
        // Runs after setHeader, so the header applies the new title in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): title
        flag 1 (0x2L): null
    flag mapping end*/
}
