/*
 * Binds the favorite bundles widget layout to a FavoriteBundlesWidgetViewModel. The binding
 * observes the view model's widgetInfo state flow and copies the current snapshot into the button
 * states, visibilities, icon, title and the visibility of the nested skeleton layout. Setters,
 * change callbacks and executeBindings share the dirty bits in mDirtyFlags, always under a lock on
 * this. Bit 0x1 marks a new widgetInfo value, 0x2 a new view model, and 0x4 a full invalidation,
 * which also attaches the click listeners. Clicks on four views reach _internalCallbackOnClick
 * with a source id, which picks the view model method to call.
 */
package com.orange.omnis.favoritebundles.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.favoritebundles.ui.BR;

public class LayoutFavoriteBundlesWidgetBindingImpl extends LayoutFavoriteBundlesWidgetBinding implements com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener.Listener {

    /**
     * There are 17 binding slots: slot 0 is the root FrameLayout, which includes the skeleton
     * layout, and the binding for that include is stored in slot 9.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(17);
        sIncludes.setIncludes(0
                , new String[] {"layout_favorite_bundles_widget_skeleton"}
                , new int[] {9}
                , new int[] {com.orange.omnis.favoritebundles.ui.ResourceIds.layout.layout_favorite_bundles_widget_skeleton});
        // Views found by their resource id go into slots 10 to 16, so mapBindings puts them in the
        // bindings array and the constructor can hand them to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetDivider, 10);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetTitle, 11);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetSpaceUnderWidgetTitle, 12);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetButtonsLayout, 13);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetSpaceAboveFeatureInfo, 14);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetFeatureInfoIcon, 15);
        sViewsWithIds.put(com.orange.omnis.favoritebundles.ui.ResourceIds.id.favoriteBundlesWidgetFeatureInfoText, 16);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    /**
     * This binding owns the nested skeleton binding: it passes invalidation, the pending check,
     * the lifecycle owner and execution on to it.
     */
    @NonNull
    private final com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesWidgetSkeletonBinding skeletonBinding;
    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mActivateClickListener;
    /**
     * Each listener field is created once in the constructor with a fixed source id (activate 4,
     * available bundles 2, save 3, settings 1), and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mAvailableBundlesClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSaveClickListener;
    @Nullable
    private final android.view.View.OnClickListener mSettingsClickListener;
    /**
     * Starts with every bit set, so the binding counts as pending until the first pass; the
     * invalidateAll call in the constructor then replaces this with 0x4.
     */
    private long mDirtyFlags = -1L;

    public LayoutFavoriteBundlesWidgetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills the 17 slots using sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutFavoriteBundlesWidgetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because only the widgetInfo flow is observed, as field 0;
        // each cast takes the matching slot from the bindings array.
        super(bindingComponent, root, 1
            , (com.orange.omnis.ui.component.LoadingButton) bindings[7]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.Space) bindings[14]
            , (android.widget.Space) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            );
        // Clears the tags these views carried when mapBindings located them.
        this.favoriteBundlesActivateButton.setTag(null);
        this.favoriteBundlesAddFavoriteBundleButton.setTag(null);
        this.favoriteBundlesSaveAsFavoriteButton.setTag(null);
        this.favoriteBundlesWidgetIcon.setTag(null);
        this.favoriteBundlesWidgetLastSelectedStateGroup.setTag(null);
        this.favoriteBundlesWidgetLayout.setTag(null);
        this.favoriteBundlesWidgetSelectedBundleTitle.setTag(null);
        this.favoriteBundlesWidgetSettingsTextView.setTag(null);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 9 holds the included skeleton binding; setContainedBinding registers it as a child
        // of this binding.
        this.skeletonBinding = (com.orange.omnis.favoritebundles.ui.databinding.LayoutFavoriteBundlesWidgetSkeletonBinding) bindings[9];
        setContainedBinding(this.skeletonBinding);
        setRootTag(root);
        // listeners
        mActivateClickListener = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 4);
        mAvailableBundlesClickListener = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 2);
        mSaveClickListener = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 3);
        mSettingsClickListener = new com.orange.omnis.favoritebundles.ui.generated.callback.OnClickListener(this, 1);
        // Runs last, so the first pass finds the listeners already built and sees the 0x4 bit that
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, not an OR, sets only 0x4; executeBindings checks the 0x7
                // mask, so this single bit refreshes both the values and the listeners.
                mDirtyFlags = 0x4L;
        }
        // The skeleton binding keeps its own flags, so it has to be invalidated separately.
        skeletonBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work is also pending when only the nested skeleton binding is dirty.
        if (skeletonBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted; any other id returns false and changes nothing.
        // A value of the wrong type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the widgetInfo flow registered in executeBindings; any other field id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelWidgetInfo((MutableStateFlow<com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel.FavoriteBundlesWidgetInfo>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelWidgetInfo(MutableStateFlow<com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel.FavoriteBundlesWidgetInfo> ViewModelWidgetInfo, int fieldId) {
        // Only a BR._all notification sets 0x1 and returns true, which asks for a rebind; any
        // other fieldId returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is also passed to the skeleton binding, so both bindings use the same
        // lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        skeletonBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel ViewModel) {
        // Stores the view model, marks 0x2, notifies property observers of viewModel, and then
        // requests a rebind so the next pass re-reads widgetInfo from the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model, its flow or the flow's value is null: every
        // flag false, icon 0 and title null, so the pass disables or hides the widget controls.
        boolean viewModelWidgetInfoSkeletonLayoutIsVisible = false;
        boolean viewModelWidgetInfoWidgetLayoutIsVisible = false;
        boolean viewModelWidgetInfoIsFavoriteBundleActivationInProgress = false;
        boolean viewModelWidgetInfoIsBundleActivableOrActivationInProgress = false;
        com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel viewModel = mViewModel;
        boolean viewModelWidgetInfoCanActivateSelectedFavoriteBundle = false;
        int viewModelWidgetInfoIconResId = 0;
        java.lang.String viewModelWidgetInfoTitle = null;
        boolean viewModelWidgetInfoCanAddFavoriteBundle = false;
        boolean viewModelWidgetInfoCanSaveSuggestedBundleAsFavorite = false;
        MutableStateFlow<com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel.FavoriteBundlesWidgetInfo> viewModelWidgetInfo = null;

        // Any of the three bits (0x1, 0x2 or 0x4) means widgetInfo has to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.widgetInfo
                    viewModelWidgetInfo = viewModel.getWidgetInfo();
                }
                // Registers the flow as local field 0, so its emissions reach onFieldChange. It
                // runs on every pass, even with null, so the registration follows a replaced or
                // cleared view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelWidgetInfo);


                if (viewModelWidgetInfo != null) {
                    // read viewModel.widgetInfo.getValue()
                    com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel.FavoriteBundlesWidgetInfo viewModelWidgetInfoJavaLangObjectNull = viewModelWidgetInfo.getValue();

                    if (viewModelWidgetInfoJavaLangObjectNull != null) {
                        // read viewModel.widgetInfo.getValue().iconResId
                        viewModelWidgetInfoIconResId = viewModelWidgetInfoJavaLangObjectNull.getIconResId();
                        // read viewModel.widgetInfo.getValue().skeletonLayoutIsVisible
                        viewModelWidgetInfoSkeletonLayoutIsVisible = viewModelWidgetInfoJavaLangObjectNull.isSkeletonLayoutVisible();
                        // read viewModel.widgetInfo.getValue().widgetLayoutIsVisible
                        viewModelWidgetInfoWidgetLayoutIsVisible = viewModelWidgetInfoJavaLangObjectNull.isWidgetLayoutVisible();
                        // read viewModel.widgetInfo.getValue().canActivateSelectedFavoriteBundle
                        viewModelWidgetInfoCanActivateSelectedFavoriteBundle = viewModelWidgetInfoJavaLangObjectNull.getCanActivateSelectedFavoriteBundle();
                        // read viewModel.widgetInfo.getValue().canAddFavoriteBundle
                        viewModelWidgetInfoCanAddFavoriteBundle = viewModelWidgetInfoJavaLangObjectNull.getCanAddFavoriteBundle();
                        // read viewModel.widgetInfo.getValue().title
                        viewModelWidgetInfoTitle = viewModelWidgetInfoJavaLangObjectNull.getTitle();
                        // read viewModel.widgetInfo.getValue().canSaveSuggestedBundleAsFavorite
                        viewModelWidgetInfoCanSaveSuggestedBundleAsFavorite = viewModelWidgetInfoJavaLangObjectNull.getCanSaveSuggestedBundleAsFavorite();
                        // read viewModel.widgetInfo.getValue().isBundleActivableOrActivationInProgress
                        viewModelWidgetInfoIsBundleActivableOrActivationInProgress = viewModelWidgetInfoJavaLangObjectNull.isBundleActivableOrActivationInProgress();
                        // read viewModel.widgetInfo.getValue().isFavoriteBundleActivationInProgress
                        viewModelWidgetInfoIsFavoriteBundleActivationInProgress = viewModelWidgetInfoJavaLangObjectNull.isFavoriteBundleActivationInProgress();
                    }
                }


        }
        // Uses the same mask as the read above, so the views are written whenever the values are
        // re-read. With no view model they fall back to the defaults.
        if ((dirtyFlags & 0x7L) != 0) {

            // Enabled, loading and visible use three different flags. For example, while an
            // activation is in progress the button stays visible and shows loading, and its
            // enabled state follows canActivateSelectedFavoriteBundle.
            this.favoriteBundlesActivateButton.setEnabled(viewModelWidgetInfoCanActivateSelectedFavoriteBundle);
            com.orange.omnis.ui.binding.LoadingButtonBindingAdapter.setLoading(this.favoriteBundlesActivateButton, viewModelWidgetInfoIsFavoriteBundleActivationInProgress);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.favoriteBundlesActivateButton, viewModelWidgetInfoIsBundleActivableOrActivationInProgress);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.favoriteBundlesAddFavoriteBundleButton, viewModelWidgetInfoCanAddFavoriteBundle);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.favoriteBundlesSaveAsFavoriteButton, viewModelWidgetInfoCanSaveSuggestedBundleAsFavorite);
            this.favoriteBundlesWidgetIcon.setImageResource(viewModelWidgetInfoIconResId);
            // The last selected state group uses the same flag as the save button, so the two
            // appear together.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.favoriteBundlesWidgetLastSelectedStateGroup, viewModelWidgetInfoCanSaveSuggestedBundleAsFavorite);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.favoriteBundlesWidgetLayout, viewModelWidgetInfoWidgetLayoutIsVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.favoriteBundlesWidgetSelectedBundleTitle, viewModelWidgetInfoTitle);
            // The visibility is set on the root of the included skeleton, and the flag for it is
            // separate from the one for the widget layout.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.skeletonBinding.getRoot(), viewModelWidgetInfoSkeletonLayoutIsVisible);
        }
        // Listeners are attached only on 0x4, which only invalidateAll sets. They do not need to
        // be attached again when the view model changes, because the callback reads mViewModel
        // when the click happens.
        if ((dirtyFlags & 0x4L) != 0) {

            this.favoriteBundlesActivateButton.setOnClickListener(mActivateClickListener);
            this.favoriteBundlesAddFavoriteBundleButton.setOnClickListener(mAvailableBundlesClickListener);
            this.favoriteBundlesSaveAsFavoriteButton.setOnClickListener(mSaveClickListener);
            this.favoriteBundlesWidgetSettingsTextView.setOnClickListener(mSettingsClickListener);
        }
        // Runs the skeleton binding's own pending pass after this one.
        executeBindingsOn(skeletonBinding);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The view model is read when the click happens; if it is null, the click does nothing.
        com.orange.omnis.favoritebundles.ui.fragment.widget.dashboard.FavoriteBundlesWidgetViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            // The source ids are the ones given to the listeners in the constructor; an id not
            // listed does nothing.
            switch(sourceId) {
                case 4: {
                    // viewModel.onActivateFavoriteBundleRequested()
                    viewModel.onActivateFavoriteBundleRequested();
                    break;
                }
                case 2: {
                    // viewModel.onOpenAvailableFavoriteBundlesRequired()
                    viewModel.onOpenAvailableFavoriteBundlesRequired();
                    break;
                }
                case 3: {
                    // viewModel.onSaveLastActiveBundleAsFavoriteRequested()
                    viewModel.onSaveLastActiveBundleAsFavoriteRequested();
                    break;
                }
                case 1: {
                    // viewModel.onOpenFavoriteBundlesSettingsRequired()
                    viewModel.onOpenFavoriteBundlesSettingsRequired();
                    break;
                }
            }
        }
    }
}
