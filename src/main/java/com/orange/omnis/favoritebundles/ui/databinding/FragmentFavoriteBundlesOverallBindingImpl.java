/*
 * Binds a favorite-bundles overview layout to a FavoriteBundlesOverallViewModel and sends user
 * actions back to it. The constructor takes views from the array that mapBindings fills, casts
 * them into typed fields, creates four listener objects that carry source ids, and marks
 * everything dirty. Three state flows and the view model itself report changes by setting bits in
 * mDirtyFlags. executeBindings takes a copy of those bits, clears them, reads only the values
 * whose bits are set, and pushes text, visibility, checked state and listeners to the views.
 * Clicks and switch toggles come back through the two _internalCallback methods, which call the
 * view model only when one is set.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.favoritebundles.ui.BR;

/**
 * Both listener interfaces are implemented so that each listener object forwards its event here
 * along with the source id it was built with.
 */
public class FragmentFavoriteBundlesOverallBindingImpl extends FragmentFavoriteBundlesOverallBinding implements com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener.Listener, com.orange.omnis.favoritebundles.ui.generated.callback.OnCheckedChangeListener.Listener {

    /**
     * Null because mapBindings is given no included layouts to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots 7–16 in the bindings
        // array; slots 0–6 come from views tagged for binding, as the constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallScrollView, 7);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallDescriptionLayout, 8);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallDescriptionTextView, 9);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallDescriptionImageView, 10);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallDivider, 11);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallSelectedTitleTextView, 12);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallAddBundlePlusSign, 13);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallAddBundleArrow, 14);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallChangeBundleIcon, 15);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesOverallChangeBundleArrow, 16);
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The number in a field name does not match its source id: mCallback8 is id 4, mCallback6 is
     * 2, mCallback7 is 3 and mCallback5 is 1.
     */
    private final android.view.View.OnClickListener mCallback6;
    private final android.view.View.OnClickListener mCallback7;
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback5;

    /**
     * mapBindings walks root and fills an array of 17 slots (indices 0–16) using view tags and
     * sViewsWithIds.
     */
    public FragmentFavoriteBundlesOverallBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteBundlesOverallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable local fields, the three state flows watched under ids
        // 0, 1 and 2; the casts must follow the superclass constructor's parameter order.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.Button) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[11]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags that mapBindings used to find these views, now that typed references
        // hold them.
        this.favoriteBundlesOverallAddBundleLayout.setTag(null);
        this.favoriteBundlesOverallChangeBundleLayout.setTag(null);
        this.favoriteBundlesOverallDeleteButton.setTag(null);
        this.favoriteBundlesOverallDisplayOnDashboard.setTag(null);
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        // Links this binding to root so that it can be found again from the view.
        setRootTag(root);
        // listeners
        mCallback8 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 4);
        // These source ids choose the branch in _internalCallbackOnClick: 2 is the add layout, 3
        // the change layout and 4 the delete button. Id 1 is the checked listener, whose id is not
        // checked.
        mCallback6 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 2);
        mCallback7 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 3);
        mCallback5 = new com.orange.omnis.favoritebundles.ui.generated.callback.OnCheckedChangeListener(this, 1);
        // Leaves the flags at 0x10, so the first executeBindings runs every branch, including the
        // one-time listener setup.
        invalidateAll();
    }

    /**
     * The flags are replaced rather than ORed: 0x10 is part of every mask in executeBindings
     * (0x18, 0x19, 0x1a, 0x1c, 0x1f), so this single bit refreshes every view and installs the
     * listeners again.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    /**
     * True while any change is still waiting for executeBindings; no included bindings need
     * checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false so the caller knows this layout
     * has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x8 is in masks 0x18, 0x19, 0x1a and 0x1c, so a new view model makes every flow and the
     * selected item be read again, but the 0x10-only listener setup is not repeated.
     */
    @Override
    public void setViewModel(@Nullable com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot that updateStateFlowRegistration registered (0 name, 1 widget flag,
     * 2 selection flag); true means a rebind is needed, and an unknown id returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelFavoriteBundleName((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelIsWidgetDisplayed((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelIsFavoriteBundleSelected((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-value change (BR._all) counts; bit 0x1 triggers the 0x19 branches, which
     * re-read the name and set mboundView5's text.
     */
    private boolean onChangeViewModelFavoriteBundleName(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelFavoriteBundleName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 triggers the 0x1a branches, which re-read the flag and set the switch's checked
     * state.
     */
    private boolean onChangeViewModelIsWidgetDisplayed(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsWidgetDisplayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 triggers the 0x1c branches, which recompute the visibility of the add layout, change
     * layout and delete button.
     */
    private boolean onChangeViewModelIsFavoriteBundleSelected(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> ViewModelIsFavoriteBundleSelected, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock, so a change that arrives while views are
     * being updated sets fresh bits for the next pass instead of being lost.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The defaults apply when there is no view model: the text and subtitle get null, the
        // switch is unchecked, the add layout is VISIBLE, and the change layout and delete button
        // are GONE.
        java.lang.String viewModelFavoriteBundleNameGetValue = null;
        com.orange.omnis.favoritebundles.data.model.SnItem viewModelSelectedSnItem = null;
        java.lang.Boolean viewModelIsWidgetDisplayedGetValue = null;
        int viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelIsFavoriteBundleSelectedGetValue = null;
        boolean viewModelIsFavoriteBundleSelectedGetValueUnboxed = false;
        com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedSnItemPhoneNumber = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsWidgetDisplayed = null;
        boolean viewModelIsWidgetDisplayedGetValueUnboxed = false;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Boolean> viewModelIsFavoriteBundleSelected = null;
        int viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE2 = 0;
        int viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE3 = 0;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelFavoriteBundleName = null;

        // 0x1f covers all five flags; when none is set, nothing is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Runs on a name-flow change (0x1), a new view model (0x8) or a full invalidate
            // (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.favoriteBundleName
                        viewModelFavoriteBundleName = viewModel.getFavoriteBundleName();
                    }
                    // Points the observer for slot 0 at the current flow, or at none when it is
                    // null, so later emissions reach onFieldChange with id 0; this is called
                    // before reading the value.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelFavoriteBundleName);


                    if (viewModelFavoriteBundleName != null) {
                        // read viewModel.favoriteBundleName.getValue()
                        viewModelFavoriteBundleNameGetValue = viewModelFavoriteBundleName.getValue();
                    }
            }
            // selectedSnItem is not observed, so the subtitle is refreshed only by a new view
            // model or a full invalidate, not by changes to the item itself.
            if ((dirtyFlags & 0x18L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.selectedSnItem
                        viewModelSelectedSnItem = viewModel.getSelectedSnItem();
                    }


                    if (viewModelSelectedSnItem != null) {
                        // read viewModel.selectedSnItem.phoneNumber
                        viewModelSelectedSnItemPhoneNumber = viewModelSelectedSnItem.getPhoneNumber();
                    }
            }
            // safeUnbox turns a null flow or a null value into false, so the switch then shows
            // unchecked.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isWidgetDisplayed
                        viewModelIsWidgetDisplayed = viewModel.isWidgetDisplayed();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelIsWidgetDisplayed);


                    if (viewModelIsWidgetDisplayed != null) {
                        // read viewModel.isWidgetDisplayed.getValue()
                        viewModelIsWidgetDisplayedGetValue = viewModelIsWidgetDisplayed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isWidgetDisplayed.getValue())
                    viewModelIsWidgetDisplayedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsWidgetDisplayedGetValue);
            }
            // With true, the add layout is GONE and the change layout and delete button are
            // VISIBLE; with false or null, the reverse.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.isFavoriteBundleSelected
                        viewModelIsFavoriteBundleSelected = viewModel.isFavoriteBundleSelected();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelIsFavoriteBundleSelected);


                    if (viewModelIsFavoriteBundleSelected != null) {
                        // read viewModel.isFavoriteBundleSelected.getValue()
                        viewModelIsFavoriteBundleSelectedGetValue = viewModelIsFavoriteBundleSelected.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavoriteBundleSelected.getValue())
                    viewModelIsFavoriteBundleSelectedGetValueUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFavoriteBundleSelectedGetValue);
                if((dirtyFlags & 0x1cL) != 0) {
                    if(viewModelIsFavoriteBundleSelectedGetValueUnboxed) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x20L;
                    }
                }



                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavoriteBundleSelected.getValue()) ? View.GONE : View.VISIBLE
                    viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE = ((viewModelIsFavoriteBundleSelectedGetValueUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavoriteBundleSelected.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE2 = ((viewModelIsFavoriteBundleSelectedGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFavoriteBundleSelected.getValue()) ? View.VISIBLE : View.GONE
                    viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE3 = ((viewModelIsFavoriteBundleSelectedGetValueUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Only a full invalidate sets 0x10, so the listeners and the toolbar adapter call run once
        // per invalidateAll. The switch gets no inverse listener: its changes reach the view model
        // only through mCallback5.
        if ((dirtyFlags & 0x10L) != 0) {

            this.favoriteBundlesOverallAddBundleLayout.setOnClickListener(mCallback6);
            this.favoriteBundlesOverallChangeBundleLayout.setOnClickListener(mCallback7);
            this.favoriteBundlesOverallDeleteButton.setOnClickListener(mCallback8);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.favoriteBundlesOverallDisplayOnDashboard, mCallback5, (androidx.databinding.InverseBindingListener)null);
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, (java.lang.String)null);
        }
        // The three visibility values all come from the single unboxed selection flag computed
        // above.
        if ((dirtyFlags & 0x1cL) != 0) {

            this.favoriteBundlesOverallAddBundleLayout.setVisibility(viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE);
            this.favoriteBundlesOverallChangeBundleLayout.setVisibility(viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE2);
            this.favoriteBundlesOverallDeleteButton.setVisibility(viewModelIsFavoriteBundleSelectedGetValueViewGONEViewVISIBLE3);
        }
        // The adapter calls setChecked only when the state differs, so rebinding an unchanged
        // value does not fire mCallback5 again.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.favoriteBundlesOverallDisplayOnDashboard, viewModelIsWidgetDisplayedGetValueUnboxed);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelFavoriteBundleNameGetValue);
        }
        // The subtitle gets null when there is no view model or no selected item.
        if ((dirtyFlags & 0x18L) != 0) {

            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setToolbarSubtitleText(this.toolbar, viewModelSelectedSnItemPhoneNumber);
        }
    }
    /**
     * sourceId is not checked because mCallback5 is the only checked listener; with no view model,
     * the toggle is dropped.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, android.widget.CompoundButton callbackArg_0, boolean callbackArg_1) {
        // viewModel
        com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            viewModel.onFavoriteBundlesWidgetDisplayStateChange(callbackArg_1);
        }
    }
    /**
     * Source ids 2 and 3 both call onAddFavoriteBundleClick, so the add and change layouts do the
     * same thing; id 4 deletes, and any other id does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            case 2: {
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddFavoriteBundleClick();
                }
                break;
            }
            case 3: {
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onAddFavoriteBundleClick();
                }
                break;
            }
            // Reached from the delete button, whose listener is only installed during a full
            // invalidate.
            case 4: {
                // viewModel
                com.orange.omnis.favoritebundles.ui.fragment.overall.FavoriteBundlesOverallViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.onDeleteButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.favoriteBundleName
        flag 1 (0x2L): viewModel.isWidgetDisplayed
        flag 2 (0x4L): viewModel.isFavoriteBundleSelected
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
