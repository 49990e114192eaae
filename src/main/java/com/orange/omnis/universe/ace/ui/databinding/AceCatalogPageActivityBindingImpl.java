/*
 * Binds a catalog page screen to its view model by pushing three LiveData values (the catalog, the
 * selected catalog item's title and the item list) into the AceCatalogPageLayout. Setting the view
 * model or any of the three LiveData changes sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes those bits, re-reads only the affected LiveData and calls the
 * matching layout setters. The LiveData slots 0–2 used when registering observers must match the
 * cases in onFieldChange, because a change is routed back by that slot number.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;

import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.ace.domain.AceCatalog;
import com.orange.omnis.universe.ace.domain.AceCatalogItem;
import com.orange.omnis.universe.ace.ui.BR;
import com.orange.omnis.universe.ace.ui.R;
import com.orange.omnis.universe.ace.ui.component.AceCatalogPageLayout;
import com.orange.omnis.universe.ace.ui.detail.AceCatalogPageViewModel;

import java.util.List;

public class AceCatalogPageActivityBindingImpl extends AceCatalogPageActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The scroll view has an id but no bound expression, so it is found by id and stored at
        // index 3 of the bindings array.
        sViewsWithIds.put(R.id.sv_main, 3);
    }
    // views
    @Nullable
    private final ToolbarComponentBinding mboundView0;

    public AceCatalogPageActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots are mapped: 0 is the root ConstraintLayout, 1 the page layout, 2 the included
        // toolbar view and 3 the scroll view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AceCatalogPageActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one for each LiveData slot handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (ConstraintLayout) bindings[0]
            , (AceCatalogPageLayout) bindings[1]
            , (NestedScrollView) bindings[3]
            );
        this.lAceCatalogDetail.setTag(null);
        this.lAcePage.setTag(null);
        Object toolbarView = bindings[2];
        // The toolbar binding is created only when the included view was found; otherwise it stays
        // null.
        this.mboundView0 = toolbarView != null ? ToolbarComponentBinding.bind((View) toolbarView) : null;
        setRootTag(root);
        // Marks everything dirty so the first executeBindings call pushes every value into the
        // page layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits with the invalidate-all bit 0x10,
                // which every mask in executeBindings includes.
                mDirtyFlags = 0x10L;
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
        // Only the view model variable is known here; any other id returns false and is ignored.
        if (BR.viewModel == variableId) {
            setViewModel((AceCatalogPageViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AceCatalogPageViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is part of the masks 0x19, 0x1a and 0x1c, so a new view model makes all
            // three LiveData be read again and re-registered.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case number is the slot passed to updateLiveDataRegistration for that LiveData in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelAceCatalog((LiveData<AceCatalog>) object, fieldId);
            case 1 :
                return onChangeViewModelAceCatalogItem((LiveData<AceCatalogItem>) object, fieldId);
            case 2 :
                return onChangeViewModelAceCatalogItemItems((LiveData<List<AceCatalogItem>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelAceCatalog(LiveData<AceCatalog> ViewModelAceCatalog, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; any other field id is reported
        // as not handled.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAceCatalogItem(LiveData<AceCatalogItem> ViewModelAceCatalogItem, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelAceCatalogItemItems(LiveData<List<AceCatalogItem>> ViewModelAceCatalogItemItems, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives during this
            // pass sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String aceCatalogItemTitle = null;
        LiveData<AceCatalog> viewModelAceCatalog = null;
        AceCatalogItem viewModelAceCatalogItemValue = null;
        LiveData<List<AceCatalogItem>> viewModelAceCatalogItemItems = null;
        LiveData<AceCatalogItem> viewModelAceCatalogItem = null;
        AceCatalogPageViewModel viewModel = mViewModel;
        AceCatalog viewModelAceCatalogValue = null;
        List<AceCatalogItem> viewModelAceCatalogItemItemsValue = null;

        if ((dirtyFlags & 0x1fL) != 0) {


            // Mask 0x19 covers the catalog bit 0x1, the view model bit 0x8 and invalidate-all
            // 0x10; for example, flags 0x2 from an item change skip this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aceCatalog
                        viewModelAceCatalog = viewModel.getAceCatalog();
                    }
                    // Registration runs even when the LiveData is null, so slot 0 follows whatever
                    // the current view model exposes.
                    updateLiveDataRegistration(0, viewModelAceCatalog);


                    if (viewModelAceCatalog != null) {
                        // read viewModel.aceCatalog.getValue()
                        viewModelAceCatalogValue = viewModelAceCatalog.getValue();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aceCatalogItem
                        viewModelAceCatalogItem = viewModel.getAceCatalogItem();
                    }
                    updateLiveDataRegistration(1, viewModelAceCatalogItem);


                    if (viewModelAceCatalogItem != null) {
                        // read viewModel.aceCatalogItem.getValue()
                        viewModelAceCatalogItemValue = viewModelAceCatalogItem.getValue();
                    }


                    // With no current item the title stays null, and setAceArticleName receives
                    // null.
                    if (viewModelAceCatalogItemValue != null) {
                        // read viewModel.aceCatalogItem.getValue().getTitle()
                        aceCatalogItemTitle = viewModelAceCatalogItemValue.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                    if (viewModel != null) {
                        // read viewModel.aceCatalogItemItems
                        viewModelAceCatalogItemItems = viewModel.getAceCatalogItemItems();
                    }
                    updateLiveDataRegistration(2, viewModelAceCatalogItemItems);


                    if (viewModelAceCatalogItemItems != null) {
                        // read viewModel.aceCatalogItemItems.getValue()
                        viewModelAceCatalogItemItemsValue = viewModelAceCatalogItemItems.getValue();
                    }
            }
        }
        // Each setter runs only for its own mask; a lone item-list change (flags 0x4) calls only
        // setAceCatalogItems.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.lAcePage.setAceCatalogItems(viewModelAceCatalogItemItemsValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            this.lAcePage.setAceCatalog(viewModelAceCatalogValue);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            this.lAcePage.setAceArticleName(aceCatalogItemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.aceCatalog
        flag 1 (0x2L): viewModel.aceCatalogItem
        flag 2 (0x4L): viewModel.aceCatalogItemItems
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
