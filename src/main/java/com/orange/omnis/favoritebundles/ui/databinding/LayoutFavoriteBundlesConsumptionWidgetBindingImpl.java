/*
 * Binds the favorite-bundle consumption widget layout to its view model: a root frame, a content
 * row holding a switch, and an included skeleton layout. Setting the view model, or a change in
 * any of its three observed streams, sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes a snapshot of the flags and clears them, re-reads only the sources
 * whose bits are set, re-registers their observers, and writes the values into view visibility and
 * the switch's checked state. Switch toggles go back to the view model through mCallback1, while
 * the skeleton binding receives invalidation, lifecycle-owner and pending checks from this one and
 * is executed after it.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.favoritebundles.ui.BR;
import com.orange.omnis.favoritebundles.ui.ResourceIds;
import com.orange.omnis.favoritebundles.ui.fragment.widget.consumption.FavoriteBundlesConsumptionOptionViewViewModel;
import com.orange.omnis.favoritebundles.ui.generated.callback.OnCheckedChangeListener;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Implements the callback listener interface so that check changes on the switch arrive in
 * _internalCallbackOnCheckedChanged.
 */
public class LayoutFavoriteBundlesConsumptionWidgetBindingImpl extends LayoutFavoriteBundlesConsumptionWidgetBinding implements OnCheckedChangeListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four binding slots are mapped from the layout; slot 3, under root view 0, is filled by
        // the included skeleton layout, and no views need extra ids, so sViewsWithIds stays null.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_favorite_bundles_consumption_widget_skeleton"},
            new int[] {3},
            new int[] {ResourceIds.layout.layout_favorite_bundles_consumption_widget_skeleton});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayoutCompat mboundView1;
    @NonNull
    private final SwitchCompat mFavoriteBundleSwitchButton;
    @NonNull
    private final LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding mboundView3;
    /**
     * One listener instance, created in the constructor and attached to the switch only when flag
     * 0x10 is set, which happens on a full invalidation.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;

    public LayoutFavoriteBundlesConsumptionWidgetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count of 4 must match the size given to sIncludes so that bindings[3] holds the
        // skeleton binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LayoutFavoriteBundlesConsumptionWidgetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots are reserved: 0 for the favorite flow, 1 for the skeleton flow
        // and 2 for the container LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 3);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LayoutFavoriteBundlesConsumptionWidgetSkeletonBinding) bindings[3];
        // Registering the skeleton as a contained binding ties its lifecycle to this binding.
        setContainedBinding(this.mboundView3);
        this.mboundView1 = (LinearLayoutCompat) bindings[1];
        this.mboundView1.setTag(null);
        this.mFavoriteBundleSwitchButton = (SwitchCompat) bindings[2];
        this.mFavoriteBundleSwitchButton.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        // Marks everything dirty so that the first executeBindings reads every source and attaches
        // the listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but every mask tested in executeBindings (0x19, 0x1a,
                // 0x1c, 0x10) contains 0x10, so all branches still run; for example, 0x10 & 0x1a =
                // 0x10, which is non-zero.
                mDirtyFlags = 0x10L;
        }
        mboundView3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings are pending if this binding's own flags or the child skeleton's flags are
        // non-zero.
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false, so the caller can
        // tell it was not applied.
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteBundlesConsumptionOptionViewViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FavoriteBundlesConsumptionOptionViewViewModel ViewModel) {
        // The field is stored before the flag is set so the rebind reads the new instance. Flag
        // 0x8 is part of masks 0x19, 0x1a and 0x1c, so all three streams are re-read and
        // re-registered, but the listener is not re-attached.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to the registration calls in executeBindings. Returning
        // true signals that the change needs a rebind, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsCurrentBundleSelectedAsFavoriteObservable((MutableStateFlow<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSkeletonViewVisibilityObservable((MutableStateFlow<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelContainerViewVisibilityObservable((LiveData<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsCurrentBundleSelectedAsFavoriteObservable(MutableStateFlow<Boolean> ViewModelIsCurrentBundleSelectedAsFavoriteObservable, int fieldId) {
        // Only whole-object changes (BR._all) set the flag; any other fieldId is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSkeletonViewVisibilityObservable(MutableStateFlow<Boolean> ViewModelSkeletonViewVisibilityObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContainerViewVisibilityObservable(LiveData<Boolean> ViewModelContainerViewVisibilityObservable, int fieldId) {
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
        // The snapshot and reset happen together under the lock, so a change that arrives during
        // binding sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once, so a concurrent setViewModel cannot mix two instances
        // within one pass.
        FavoriteBundlesConsumptionOptionViewViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValue = false;
        java.lang.Boolean androidxDatabindingViewDataBindingSafeUnboxViewModelContainerViewVisibilityObservableGetValue = null;
        boolean viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValueBoolean = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsCurrentBundleSelectedAsFavoriteObservableGetValue = false;
        java.lang.Boolean viewModelSkeletonViewVisibilityObservableGetValue = null;
        MutableStateFlow<java.lang.Boolean> viewModelIsCurrentBundleSelectedAsFavoriteObservable = null;
        LiveData<java.lang.Boolean> viewModelContainerViewVisibilityObservable = null;
        java.lang.Boolean viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValueViewMOmnisCommonUiBindingViewBindingAdapterGetInvertParamValue = false;
        MutableStateFlow<java.lang.Boolean> ViewModelSkeletonViewVisibilityObservable = null;

        // 0x1f covers all five flags, so source reads are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is flags 0, 3 and 4 (favorite flow, view model, full invalidation); a
            // skeleton-only change (0x2 & 0x19 = 0) skips this block.
            if ((dirtyFlags & 0x19L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isCurrentBundleSelectedAsFavoriteObservable
                        viewModelIsCurrentBundleSelectedAsFavoriteObservable = viewModel.isCurrentBundleSelectedAsFavoriteObservable();
                    }
                    // Called even with a null flow, so the observer on a previous view model's
                    // flow is replaced.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsCurrentBundleSelectedAsFavoriteObservable);


                    // A null flow or null value unboxes to false, leaving the switch unchecked.
                    if (viewModelIsCurrentBundleSelectedAsFavoriteObservable != null) {
                        // read viewModel.isCurrentBundleSelectedAsFavoriteObservable.getValue()
                        viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValue = viewModelIsCurrentBundleSelectedAsFavoriteObservable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isCurrentBundleSelectedAsFavoriteObservable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsCurrentBundleSelectedAsFavoriteObservableGetValue = ViewDataBinding.safeUnbox(viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValue);
            }
            // 0x1a is flags 1, 3 and 4.
            if ((dirtyFlags & 0x1aL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.skeletonViewVisibilityObservable
                        ViewModelSkeletonViewVisibilityObservable = viewModel.getSkeletonViewVisibilityObservable();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelSkeletonViewVisibilityObservable);


                    // A null skeleton value unboxes to false, which hides the skeleton and,
                    // through the inverted value, shows the content row.
                    if (ViewModelSkeletonViewVisibilityObservable != null) {
                        // read viewModel.skeletonViewVisibilityObservable.getValue()
                        viewModelSkeletonViewVisibilityObservableGetValue = ViewModelSkeletonViewVisibilityObservable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.skeletonViewVisibilityObservable.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValue = ViewDataBinding.safeUnbox(viewModelSkeletonViewVisibilityObservableGetValue);
                // the content layout is shown while the skeleton is hidden
                androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValueViewMOmnisCommonUiBindingViewBindingAdapterGetInvertParamValue = ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValue));
            }
            // 0x1c is flags 2, 3 and 4.
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (viewModel != null) {
                        // read viewModel.containerViewVisibilityObservable
                        viewModelContainerViewVisibilityObservable = viewModel.getContainerViewVisibilityObservable();
                    }
                    // The LiveData source uses the LiveData registration in slot 2, not the
                    // StateFlow helper used for slots 0 and 1.
                    updateLiveDataRegistration(2, viewModelContainerViewVisibilityObservable);


                    // The container visibility read here ends up in
                    // viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValueBoolean, which
                    // is then applied to the root frame.
                    if (viewModelContainerViewVisibilityObservable != null) {
                        // read viewModel.containerViewVisibilityObservable.getValue()
                        androidxDatabindingViewDataBindingSafeUnboxViewModelContainerViewVisibilityObservableGetValue = viewModelContainerViewVisibilityObservable.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.containerViewVisibilityObservable.getValue())
                    viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValueBoolean = ViewDataBinding.safeUnbox(androidxDatabindingViewDataBindingSafeUnboxViewModelContainerViewVisibilityObservableGetValue);
            }
        }
        // View writes use the same masks as the reads, so only values refreshed in this pass are
        // written, never the default false of an unread source.
        if ((dirtyFlags & 0x1cL) != 0) {

            ViewBindingAdapter.changeVisibility(this.mboundView0, viewModelIsCurrentBundleSelectedAsFavoriteObservableGetValueBoolean);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The skeleton root and the content row get opposite visibility; with the skeleton
            // value true, the skeleton shows and the content row is hidden.
            ViewBindingAdapter.changeVisibility(this.mboundView3.getRoot(), androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValue);
            ViewBindingAdapter.changeVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxViewModelSkeletonViewVisibilityObservableGetValueViewMOmnisCommonUiBindingViewBindingAdapterGetInvertParamValue);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Setting the checked state can fire mCallback1, so the view model may receive the
            // value it just supplied.
            CompoundButtonBindingAdapter.setChecked(this.mFavoriteBundleSwitchButton, androidxDatabindingViewDataBindingSafeUnboxViewModelIsCurrentBundleSelectedAsFavoriteObservableGetValue);
        }
        if ((dirtyFlags & 0x10L) != 0) {

            // The listener is attached only on full invalidation, and the inverse listener is
            // null, so there is no two-way binding; the view model learns of toggles only through
            // the callback.
            CompoundButtonBindingAdapter.setListeners(this.mFavoriteBundleSwitchButton, (CompoundButton.OnCheckedChangeListener)mCallback1, (androidx.databinding.InverseBindingListener)null);
        }
        // The child skeleton is executed after this binding's own views are updated.
        executeBindingsOn(mboundView3);
    }
    // callback impl
    public final void _internalCallbackOnCheckedChanged(int sourceId , CompoundButton callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel
        FavoriteBundlesConsumptionOptionViewViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The view model is copied into a local first, and a toggle with no view model set is
        // dropped.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {



            // callbackArg_1 is the switch's new checked state.
            viewModel.onSelectAsFavoriteBundleStateChanged(callbackArg_1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isCurrentBundleSelectedAsFavoriteObservable
        flag 1 (0x2L): viewModel.skeletonViewVisibilityObservable
        flag 2 (0x4L): viewModel.containerViewVisibilityObservable
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
