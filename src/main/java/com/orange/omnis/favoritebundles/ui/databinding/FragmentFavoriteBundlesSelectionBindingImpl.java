/*
 * Binds the favourite-bundles selection screen layout to a FavoriteBundlesSelectionViewModel. It
 * keeps the views found in the inflated layout, watches two state flows of the view model, and
 * pushes their values into the views. setViewModel, invalidateAll and onFieldChange record changes
 * as bits in mDirtyFlags and ask for a rebind. executeBindings then takes and clears those bits
 * under the lock and refreshes only the views whose bits are set, then rebinds the included
 * skeleton layout. Four click listeners send button presses through _internalCallbackOnClick,
 * which forwards each one to the current view model by source id.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;

import android.view.View;

import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.favoritebundles.data.model.SnItem;
import com.orange.omnis.favoritebundles.ui.BR;

public  class FragmentFavoriteBundlesSelectionBindingImpl extends FragmentFavoriteBundlesSelectionBinding implements com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 14 to match the number of binding slots that mapBindings fills for this layout.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // Slot 2, the ViewAnimator, contains the skeleton layout, and the nested binding for that
        // layout is stored at slot 8.
        sIncludes.setIncludes(2, 
            new String[] {"layout_favorite_bundles_bundles_skeleton"},
            new int[] {8},
            new int[] { com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_bundles_skeleton});
        // These views carry only an id, not a binding tag, but they are still captured into slots
        // 9 to 13 so the base constructor receives the empty-state and error-state images and
        // titles.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesSelectionEmptyImage, 9);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesSelectionEmptyTitle, 10);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesSelectionErrorImage, 11);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesSelectionErrorTitle, 12);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesSelectionErrorSubtitle, 13);
    }
    // views
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    /**
     * Switches between pages, and the child index is taken directly from the view model's
     * loading-state value.
     */
    private final android.widget.ViewAnimator mboundView2;
    /**
     * Nested binding for the skeleton layout; this binding invalidates it, gives it the lifecycle
     * owner and executes it together with its own views.
     */
    private final com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesBundlesSkeletonBinding mboundView21;
    /**
     * The save button has no public field, so this class sets its click listener and visibility
     * here.
     */
    private final android.widget.Button mboundView4;
    // click listeners
    private final android.view.View.OnClickListener mCallback13;
    /**
     * Each listener carries a source id that _internalCallbackOnClick uses to choose the
     * view-model action; the ids are assigned in the constructor.
     */
    private final android.view.View.OnClickListener mCallback11;
    private final android.view.View.OnClickListener mCallback12;
    private final android.view.View.OnClickListener mCallback10;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor's
     * invalidateAll narrows it to the initial-binding bit.
     */
    private long mDirtyFlags = -1L;

    /**
     * Locates the 14 views and the included binding in the inflated root and passes them to the
     * private constructor.
     */
    public FragmentFavoriteBundlesSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBundlesSelectionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the loading-state flow (id 0) and the
        // save-button-visibility flow (id 1).
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.Button) bindings[7]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the binding tags that mapBindings read to locate each view.
        this.favoriteBundlesSelectionEmptyCloseButton.setTag(null);
        this.favoriteBundlesSelectionErrorCloseButton.setTag(null);
        this.favoriteBundlesSelectionErrorRetryButton.setTag(null);
        this.favoriteBundlesSelectionRecyclerView.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ViewAnimator) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView21 = (com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesBundlesSkeletonBinding) bindings[8];
        setContainedBinding(this.mboundView21);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback13 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 4);
        // Source ids: 1 is the save button, 2 the empty-state close button, 3 the error-state
        // close button and 4 the error-state retry button, matching the setOnClickListener calls
        // in executeBindings.
        mCallback11 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 3);
        mCallback10 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass, which attaches the listeners and reads every view-model value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 alone is enough for a full pass, because every mask that executeBindings
                // tests (0xc, 0xd, 0xe, 0x8) contains it; for example, 0x8 & 0xd = 0x8, which is
                // non-zero.
                mDirtyFlags = 0x8L;
        }
        // The skeleton is invalidated too, so its views are rebound in the same pass.
        mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change inside the skeleton counts as pending for the whole screen.
        if (mboundView21.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id changes nothing and returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 is contained in masks 0xc, 0xd and 0xe, so a new view model refreshes the
            // texts, adapter, subtitle, displayed page and save-button visibility. The click
            // listeners are not reattached because they read mViewModel when a click happens.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the skeleton's bindings are tied to the same lifecycle owner as this
        // screen.
        mboundView21.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the registrations made in executeBindings: 0 is the loading-state
        // flow and 1 is the save-button flow; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelLoadingState(((MutableStateFlow<java.lang.Integer>) object), fieldId);
            case 1 :
                return onChangeViewModelIsSaveButtonVisible(((StateFlow<java.lang.Boolean>) object), fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(MutableStateFlow<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        // Only a whole-value change (BR._all) sets bit 0x1, and returning true tells the caller
        // that a rebind is needed; the save-button handler below does the same with bit 0x2.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSaveButtonVisible(StateFlow<java.lang.Boolean> ViewModelIsSaveButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives while the
            // views are updating sets new bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelLoadingStateDisplayedChild = 0;
        com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel viewModel = mViewModel;
        MutableStateFlow<java.lang.Integer> viewModelLoadingState = null;
        java.lang.String ViewModelSelectedSnItemPhoneNumber = null;
        java.lang.Boolean ViewModelIsSaveButtonVisibleGetValue = null;
        int viewModelErrorEmptyStateActionButtonText = 0;
        java.lang.Integer ViewModelLoadingStateGetValue = null;
        boolean ViewModelIsSaveButtonVisibleGetValueBoxedViewModelIsSaveButtonVisibleGetVisibleInt8 = false;
        int viewModelIsSaveButtonVisibleGetVisibleInt8 = 0;
        SnItem viewModelSelectedSnItem = null;
        com.orange.omnis.favoritebundles.ui.fragment.selection.adapter.FavoriteBundlesBundleSelectionAdapter viewModelAdapter = null;
        StateFlow<java.lang.Boolean> viewModelIsSaveButtonVisible = null;

        // 0xf covers the four bits that need view-model data; for example, after setViewModel the
        // flags are 0x4 and every branch below runs.
        if ((dirtyFlags & 0xfL) != 0) {

            if ((dirtyFlags & 0xcL) != 0) {

                // With no view model, the text resource stays 0 and the adapter and subtitle stay
                // null.
                if (viewModel != null) {
                    // read ViewModel.selectedSnItem
                    viewModelSelectedSnItem = viewModel.getSelectedSnItem();
                    // read ViewModel.adapter
                    viewModelAdapter = viewModel.getAdapter();
                    // read ViewModel.errorEmptyStateActionButtonText
                    viewModelErrorEmptyStateActionButtonText = viewModel.getErrorEmptyStateActionButtonText();
                }


                // The toolbar subtitle is the selected item's phone number, or null when no item
                // is selected.
                if (viewModelSelectedSnItem != null) {
                    // read ViewModel.selectedSnItem.phoneNumber
                    ViewModelSelectedSnItemPhoneNumber = viewModelSelectedSnItem.getPhoneNumber();
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewModel != null) {
                    viewModelLoadingState = viewModel.getLoadingState();
                }
                // Points local field 0 at the current flow; with no view model, null is passed, so
                // the previous flow is no longer observed.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelLoadingState);


                // A missing flow or a null value unboxes to 0, which makes the ViewAnimator show
                // its first child; a value of 2 shows the third child.
                if (viewModelLoadingState != null) {
                    // read ViewModel.loadingState.value
                    ViewModelLoadingStateGetValue = viewModelLoadingState.getValue();
                }


                // read SafeUnbox.unbox(ViewModel.loadingState.value)
                viewModelLoadingStateDisplayedChild = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelLoadingStateGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    viewModelIsSaveButtonVisible = viewModel.isSaveButtonVisible();
                }
                // Local field 1 tracks the save-button flow, and changes to it arrive through
                // onFieldChange case 1.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsSaveButtonVisible);


                // A missing flow or a null value unboxes to false, which hides the save button
                // with GONE so it takes no layout space.
                if (viewModelIsSaveButtonVisible != null) {
                    // read ViewModel.isSaveButtonVisible.value
                    ViewModelIsSaveButtonVisibleGetValue = viewModelIsSaveButtonVisible.getValue();
                }


                // read SafeUnbox.unbox(ViewModel.isSaveButtonVisible.value)
                ViewModelIsSaveButtonVisibleGetValueBoxedViewModelIsSaveButtonVisibleGetVisibleInt8 = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsSaveButtonVisibleGetValue);
                if((dirtyFlags & 0xeL) != 0) {
                    if(ViewModelIsSaveButtonVisibleGetValueBoxedViewModelIsSaveButtonVisibleGetVisibleInt8) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
                // visibility of the save button
                viewModelIsSaveButtonVisibleGetVisibleInt8 = ViewModelIsSaveButtonVisibleGetValueBoxedViewModelIsSaveButtonVisibleGetVisibleInt8? android.view.View.VISIBLE:android.view.View.GONE;
            }
        }
        // The listeners and the toolbar's up navigation depend on no view-model value, so they are
        // set only on the initial binding.
        if ((dirtyFlags & 0x8L) != 0) {
            this.favoriteBundlesSelectionEmptyCloseButton.setOnClickListener(mCallback11);
            this.favoriteBundlesSelectionErrorCloseButton.setOnClickListener(mCallback12);
            this.favoriteBundlesSelectionErrorRetryButton.setOnClickListener(mCallback13);
            this.mboundView4.setOnClickListener(mCallback10);
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, null);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Both close buttons share one text resource taken from the view model.
            this.favoriteBundlesSelectionEmptyCloseButton.setText(viewModelErrorEmptyStateActionButtonText);
            this.favoriteBundlesSelectionErrorCloseButton.setText(viewModelErrorEmptyStateActionButtonText);
            this.favoriteBundlesSelectionRecyclerView.setAdapter(viewModelAdapter);
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setToolbarSubtitleText(this.toolbar, ViewModelSelectedSnItemPhoneNumber);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView2.setDisplayedChild(viewModelLoadingStateDisplayedChild);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.mboundView4.setVisibility(viewModelIsSaveButtonVisibleGetVisibleInt8);
        }
        // The skeleton's pending bindings run after this layout's own views are updated.
        executeBindingsOn(mboundView21);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case reads mViewModel once into a local, so a concurrent setViewModel cannot swap
        // it between the null check and the call; when there is no view model the click does
        // nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onSaveButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseFavoriteBundlesButtonClick();
                }
                break;
            }
            // The error-state close button triggers the same action as the empty-state close
            // button in case 2.
            case 3: {
                // localize variables for thread safety
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onCloseFavoriteBundlesButtonClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.selection.FavoriteBundlesSelectionViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onRetryButtonClick();
                }
                break;
            }
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.loadingState
        flag 1 (0x2L): viewModel.isSaveButtonVisible
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): initial binding
        flag 4 (0x10L): viewModel.isSaveButtonVisible.value is false
        flag 5 (0x20L): viewModel.isSaveButtonVisible.value is true
    flag mapping end*/
}
