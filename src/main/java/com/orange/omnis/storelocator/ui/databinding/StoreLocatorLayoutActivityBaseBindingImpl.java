/*
 * Concrete binding for the store locator base layout: it applies the isLoadingLayoutRequested
 * variable to the LoadingLayout's visibility and sets that layout's loading message on full
 * passes. Its state lives in mDirtyFlags, guarded by synchronized(this). Setters and invalidateAll
 * set bits and request a rebind, and executeBindings takes and clears the bits, then does only the
 * work they select. The constructor maps four views from the root, wraps the included toolbar in
 * its own binding when it is present, and calls invalidateAll so that the first pass sets
 * everything.
 */
package com.orange.omnis.storelocator.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.storelocator.ui.BR;
import com.orange.omnis.storelocator.ui.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.LoadingLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public class StoreLocatorLayoutActivityBaseBindingImpl extends StoreLocatorLayoutActivityBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the content FrameLayout slot 3 in the bindings array that mapBindings fills.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_store_locator_content, 3);
    }
    @Nullable
    private final ToolbarComponentBinding toolbarComponentBinding;

    public StoreLocatorLayoutActivityBaseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array; the private constructor reads slot 0 as the container,
        // 1 as the LoadingLayout, 2 as the included toolbar root and 3 as the content FrameLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private StoreLocatorLayoutActivityBaseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (FrameLayout) bindings[3]
            , (LoadingLayout) bindings[1]
            );
        // Clears the tags on the two views that take part in binding once the mapping no longer
        // needs them.
        this.clStoreLocatorBaseContainer.setTag(null);
        this.llStoreLocatorLoadingLayout.setTag(null);
        Object temp_view0 = (Object) bindings[2];
        // The include slot may be null, and then the toolbar binding stays null rather than
        // failing.
        this.toolbarComponentBinding = (temp_view0 != null) ? ToolbarComponentBinding.bind((View)temp_view0) : null;
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, yet executeBindings still applies visibility because it tests
                // 0x3, so a full pass covers both bits.
                mDirtyFlags = 2L;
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
        if (BR.isLoadingLayoutRequested == variableId) {
            setIsLoadingLayoutRequested((Boolean) variable);
        }
        else {
            // Any other variable ID returns false, so a caller can tell the variable does not
            // belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsLoadingLayoutRequested(@Nullable Boolean IsLoadingLayoutRequested) {
        this.mIsLoadingLayoutRequested = IsLoadingLayoutRequested;
        synchronized(this) {
            // Bit 0x1 selects only the visibility update, so changing the variable does not reload
            // the loading message.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.isLoadingLayoutRequested);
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
            dirtyFlags = mDirtyFlags;
            // The flags are read and cleared under the lock, so a setter that runs during this
            // pass marks its bit again for the next pass and its change is not lost.
            mDirtyFlags = 0;
        }
        java.lang.Boolean isLoadingLayoutRequested = mIsLoadingLayoutRequested;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsLoadingLayoutRequested = false;

        // safeUnbox turns a null Boolean into false; after the constructor the flags are 0x2, 0x2
        // & 0x3 is non-zero, so with the variable still null, changeVisibility receives false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(isLoadingLayoutRequested)
                androidxDatabindingViewDataBindingSafeUnboxIsLoadingLayoutRequested = ViewDataBinding.safeUnbox(isLoadingLayoutRequested);
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // read llStoreLocatorLoadingLayout.getResources().getString(R.string.consumption_store_locator_progress_ui_label_loading)
                LoadingLayout llStoreLocatorLoadingLayout = this.llStoreLocatorLoadingLayout;
                // Runs only when bit 0x2 is set, as on the first pass or after invalidateAll,
                // since the message comes from a fixed string resource.
                llStoreLocatorLoadingLayout.setLoadingMessage(llStoreLocatorLoadingLayout.getResources().getString(R.string.consumption_store_locator_progress_ui_label_loading));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.changeVisibility(this.llStoreLocatorLoadingLayout, androidxDatabindingViewDataBindingSafeUnboxIsLoadingLayoutRequested);
        }
    }
    /**
     * Starts with all bits set, and the constructor's invalidateAll then narrows it to 0x2; the
     * mapping below names what each bit drives.
     */
    private  long mDirtyFlags = 0xFFFFFFFFFFFFFFFFL;
    /* flag mapping
        flag 0 (0x1L): isLoadingLayoutRequested
        flag 1 (0x2L): null
    flag mapping end*/
}
