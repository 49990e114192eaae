package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.MainViewModel;
import com.orange.omnis.main.ui.dashboard.DashboardViewModel;

/**
 * Binds the dashboard fragment layout to a DashboardViewModel. mDirtyFlags holds one bit per
 * observed source: 0x1 is the included account binding, 0x2 to 0x400 are local fields 1 to 10 in
 * onFieldChange order, 0x1000 is the view model and 0x2000 is a full rebind.
 */
public class DashboardFragmentBindingImpl extends DashboardFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 14 view slots; this count must match the 14 passed to mapBindings and the highest index
        // read from bindings (13).
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // The dashboard_account_merge include sits inside the view in slot 5 and its binding is
        // stored in slot 9.
        sIncludes.setIncludes(5, 
            new String[] {"dashboard_account_merge"},
            new int[] {9},
            new int[] {com.orange.omnis.main.ui.AppResourceIds.layout.dashboard_account_merge});
        // Views that are reached only by resource id, with no binding expression, take slots 10 to
        // 13.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.main.ui.AppResourceIds.id.l_main, 10);
        sViewsWithIds.put(com.orange.omnis.main.ui.AppResourceIds.id.l_content, 11);
        sViewsWithIds.put(com.orange.omnis.main.ui.AppResourceIds.id.layout_toolbar_menu_items_container, 12);
        sViewsWithIds.put(com.orange.omnis.main.ui.AppResourceIds.id.vp_cards, 13);
    }

    public DashboardFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Each constructor cast below reads bindings[i] by slot, so the slot numbers here and in
        // the static block must stay in step.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private DashboardFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 local fields: slot 0 for the included binding and slots 1 to 10 for the LiveData
        // registrations in executeBindings.
        super(bindingComponent, root, 11
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.orange.omnis.main.ui.databinding.DashboardAccountMergeBinding) bindings[9]
            , (android.widget.FrameLayout) bindings[11]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.orange.omnis.ui.component.viewpager.CustomViewPager) bindings[13]
            , (com.orange.omnis.ui.component.viewpager.DelegatedViewPager) bindings[1]
            );
        // Clears the tags mapBindings used to find slots 0 to 8, which leaves the tag free on
        // these views.
        this.ivGradientMask.setTag(null);
        this.ivSearch.setTag(null);
        this.ivSmallLogo.setTag(null);
        this.ivSwipeIndicator.setTag(null);
        this.ivTopMask.setTag(null);
        this.lAccount.setTag(null);
        // Change events from the included binding arrive at onFieldChange as local field 0.
        setContainedBinding(this.lAccountMerge);
        this.lDashboard.setTag(null);
        this.lTopMask.setTag(null);
        this.vpContents.setTag(null);
        // Lets this binding be found again from its root view.
        setRootTag(root);
        // Replaces the field's all-ones starting value with the full-rebind bit, so the first pass
        // sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2000L;
        }
        // The included layout is invalidated as well, or it would keep stale values after a full
        // rebind.
        lAccountMerge.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lAccountMerge.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        if (BR.mainViewModel == variableId) {
            setMainViewModel((MainViewModel) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((DashboardViewModel) variable);
        }
        else {
            return false;
        }
        return true;
    }

    @Override
    public void setMainViewModel(@Nullable MainViewModel MainViewModel) {
        this.mMainViewModel = MainViewModel;
    }

    @Override
    public void setViewModel(@Nullable DashboardViewModel ViewModel) {
        // 0x1000 is part of every block mask, so a new view model re-reads and re-registers every
        // LiveData.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1000L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that LiveData in the included layout is observed with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        lAccountMerge.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLAccountMerge((com.orange.omnis.main.ui.databinding.DashboardAccountMergeBinding) object, fieldId);
            case 1 :
                return onChangeViewModelLoggedUserWelcomeId((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelIsSideMenuDisplayed((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelIsAccountAreaFocusable((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelIsUserAuthenticated((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeViewModelIsSwipeIndicatorVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeViewModelIsSearchIconVisible((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeViewModelIsOnWelcomeSheet((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeViewModelSheetSwipeObservableSwipingToSheet((androidx.lifecycle.LiveData<com.orange.omnis.universe.DashboardSheet>) object, fieldId);
            case 9 :
                return onChangeViewModelIsViewPagerScrollable((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelLoggedUserWelcomeIdContentDesc((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Bit 0x1 only marks a rebind as pending; no block checks it. The included binding is rebound
     * by executeBindingsOn at the end of executeBindings.
     */
    private boolean onChangeLAccountMerge(com.orange.omnis.main.ui.databinding.DashboardAccountMergeBinding LAccountMerge, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each handler below reacts only to a whole-object change (BR._all) and sets the bit of its
     * own slot. Other field ids return false.
     */
    private boolean onChangeViewModelLoggedUserWelcomeId(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoggedUserWelcomeId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSideMenuDisplayed(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSideMenuDisplayed, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsAccountAreaFocusable(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsAccountAreaFocusable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUserAuthenticated(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsUserAuthenticated, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSwipeIndicatorVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSwipeIndicatorVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSearchIconVisible(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsSearchIconVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsOnWelcomeSheet(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelIsOnWelcomeSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSheetSwipeObservableSwipingToSheet(androidx.lifecycle.LiveData<com.orange.omnis.universe.DashboardSheet> ViewModelSheetSwipeObservableSwipingToSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsViewPagerScrollable(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelIsViewPagerScrollable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoggedUserWelcomeIdContentDesc(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoggedUserWelcomeIdContentDesc, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock. A change that arrives while binding sets a new bit
        // and is handled in the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelLoggedUserWelcomeIdGetValue = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoggedUserWelcomeId = null;
        com.orange.omnis.universe.DashboardSheet viewModelSheetSwipeObservableSwipingToSheetGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSideMenuDisplayed = null;
        java.lang.Boolean viewModelIsSideMenuDisplayedGetValue = null;
        boolean viewModelIsAccountAreaFocusableViewCompatGetZ2 = false;
        boolean viewModelIsUserAuthenticatedGetValue = false;
        java.lang.Boolean viewModelIsUserAuthenticatedBoolean = null;
        com.orange.omnis.universe.DashboardContentFragment content$com$orange$omnis$universe$DashboardSheet = null;
        boolean commonModel$Common$ShouldDisplayTopMask = false;
        boolean sideMenuDisplayed$ViewModel$IsSideMenuDisplayed = false;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.DashboardSheet> viewModelSheetSwipeObservableSwipingToSheet = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsUserAuthenticated = null;
        com.orange.omnis.main.ui.utilities.SheetSwipeObservable sheetSwipeObservable = null;
        java.lang.String viewModelLoggedUserWelcomeIdContentDesc = null;
        boolean sheetSwipeObservableSwipingToSheetGetShouldDisplayTopMask = false;
        com.orange.omnis.main.ui.dashboard.DashboardViewModel viewModel = mViewModel;
        java.lang.Boolean viewPagerScrollableGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSwipeIndicatorVisible = null;
        java.lang.Boolean viewModelIsSwipeIndicatorVisibleBoolean = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsAccountAreaFocusable = null;
        java.lang.Boolean viewModelIsAccountAreaFocusable$1 = null;
        java.lang.String viewModelIsOnWelcomeSheetBooleanGetSmallLogoContentDescription = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsOnWelcomeSheet = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsViewPagerScrollable = null;
        boolean viewModelIsSearchIconVisibleGetValue = false;
        java.lang.Boolean viewModelIsSearchIconVisibleBoolean = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelLoggedUserWelcomeIdContentDesc$1 = null;
        boolean viewModelIsSwipeIndicatorVisibleGetValue = false;
        java.lang.Boolean viewModelIsOnWelcomeSheetBoolean = null;
        boolean viewModelIsOnWelcomeSheetBoolean$1 = false;
        int viewModelIsAccountAreaFocusableViewCompatGetZ2BooleanValue2ViewModelIsAccountAreaFocusable = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> viewModelIsSearchIconVisible = null;

        // 0x37fe is every bit in 0x2 to 0x400 plus 0x1000 and 0x2000. A change of 0x1 alone skips
        // all reads.
        if ((dirtyFlags & 0x37feL) != 0) {


            // Example: with dirtyFlags 0x2 only, this block and the lAccountMerge welcome-id
            // setter run; every other block is skipped.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedUserWelcomeId
                        viewModelLoggedUserWelcomeId = viewModel.getLoggedUserWelcomeId();
                    }
                    // Called even when the LiveData is null so the slot follows a replaced or
                    // removed view model.
                    updateLiveDataRegistration(1, viewModelLoggedUserWelcomeId);


                    if (viewModelLoggedUserWelcomeId != null) {
                        // read viewModel.loggedUserWelcomeId.getValue()
                        viewModelLoggedUserWelcomeIdGetValue = viewModelLoggedUserWelcomeId.getValue();
                    }
            }
            // A null at any step of the view model, observable, LiveData, value or content chain
            // leaves the top-mask flag false.
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.sheetSwipeObservable
                        sheetSwipeObservable = viewModel.getSheetSwipeObservable();
                    }


                    if (sheetSwipeObservable != null) {
                        // read viewModel.sheetSwipeObservable.swipingToSheet
                        viewModelSheetSwipeObservableSwipingToSheet = sheetSwipeObservable.getSwipingToSheet();
                    }
                    updateLiveDataRegistration(8, viewModelSheetSwipeObservableSwipingToSheet);


                    if (viewModelSheetSwipeObservableSwipingToSheet != null) {
                        // read viewModel.sheetSwipeObservable.swipingToSheet.getValue()
                        viewModelSheetSwipeObservableSwipingToSheetGetValue = viewModelSheetSwipeObservableSwipingToSheet.getValue();
                    }


                    if (viewModelSheetSwipeObservableSwipingToSheetGetValue != null) {
                        // read viewModel.sheetSwipeObservable.swipingToSheet.getValue().getContent()
                        content$com$orange$omnis$universe$DashboardSheet = viewModelSheetSwipeObservableSwipingToSheetGetValue.getContent();
                    }


                    // With no sheet content the top mask is hidden.
                    if (content$com$orange$omnis$universe$DashboardSheet != null) {
                        // read viewModel.sheetSwipeObservable.swipingToSheet.getValue().getContent().getShouldDisplayTopMask()
                        sheetSwipeObservableSwipingToSheetGetShouldDisplayTopMask = content$com$orange$omnis$universe$DashboardSheet.getShouldDisplayTopMask();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.sheetSwipeObservable.swipingToSheet.getValue().getContent().getShouldDisplayTopMask())
                    commonModel$Common$ShouldDisplayTopMask = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(sheetSwipeObservableSwipingToSheetGetShouldDisplayTopMask));
            }
            // safeUnbox turns a null Boolean into false, so a missing view model hides the account
            // area.
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSideMenuDisplayed
                        viewModelIsSideMenuDisplayed = viewModel.isSideMenuDisplayed();
                    }
                    updateLiveDataRegistration(2, viewModelIsSideMenuDisplayed);


                    if (viewModelIsSideMenuDisplayed != null) {
                        // read viewModel.isSideMenuDisplayed.getValue()
                        viewModelIsSideMenuDisplayedGetValue = viewModelIsSideMenuDisplayed.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSideMenuDisplayed.getValue())
                    sideMenuDisplayed$ViewModel$IsSideMenuDisplayed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSideMenuDisplayedGetValue);
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isAccountAreaFocusable
                        viewModelIsAccountAreaFocusable = viewModel.isAccountAreaFocusable();
                    }
                    updateLiveDataRegistration(3, viewModelIsAccountAreaFocusable);


                    if (viewModelIsAccountAreaFocusable != null) {
                        // read viewModel.isAccountAreaFocusable.getValue()
                        viewModelIsAccountAreaFocusable$1 = viewModelIsAccountAreaFocusable.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isAccountAreaFocusable.getValue())
                    viewModelIsAccountAreaFocusableViewCompatGetZ2 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsAccountAreaFocusable$1);
                if((dirtyFlags & 0x3008L) != 0) {
                    if(viewModelIsAccountAreaFocusableViewCompatGetZ2) {
                            dirtyFlags |= 0x20000L;
                    } else {
                            dirtyFlags |= 0x10000L;
                    }
                }
                    // translation Z of the account area: 2 when focusable, 0 otherwise
                    viewModelIsAccountAreaFocusableViewCompatGetZ2BooleanValue2ViewModelIsAccountAreaFocusable = ((viewModelIsAccountAreaFocusableViewCompatGetZ2) ? (2) : (0));
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isUserAuthenticated
                        viewModelIsUserAuthenticated = viewModel.isUserAuthenticated();
                    }
                    updateLiveDataRegistration(4, viewModelIsUserAuthenticated);


                    if (viewModelIsUserAuthenticated != null) {
                        // read viewModel.isUserAuthenticated.getValue()
                        viewModelIsUserAuthenticatedBoolean = viewModelIsUserAuthenticated.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isUserAuthenticated.getValue())
                    viewModelIsUserAuthenticatedGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsUserAuthenticatedBoolean);
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSwipeIndicatorVisible
                        viewModelIsSwipeIndicatorVisible = viewModel.isSwipeIndicatorVisible();
                    }
                    updateLiveDataRegistration(5, viewModelIsSwipeIndicatorVisible);


                    if (viewModelIsSwipeIndicatorVisible != null) {
                        // read viewModel.isSwipeIndicatorVisible.getValue()
                        viewModelIsSwipeIndicatorVisibleBoolean = viewModelIsSwipeIndicatorVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSwipeIndicatorVisible.getValue())
                    viewModelIsSwipeIndicatorVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSwipeIndicatorVisibleBoolean);
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSearchIconVisible
                        viewModelIsSearchIconVisible = viewModel.isSearchIconVisible();
                    }
                    updateLiveDataRegistration(6, viewModelIsSearchIconVisible);


                    if (viewModelIsSearchIconVisible != null) {
                        // read viewModel.isSearchIconVisible.getValue()
                        viewModelIsSearchIconVisibleBoolean = viewModelIsSearchIconVisible.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSearchIconVisible.getValue())
                    viewModelIsSearchIconVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSearchIconVisibleBoolean);
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isOnWelcomeSheet
                        viewModelIsOnWelcomeSheet = viewModel.isOnWelcomeSheet();
                    }
                    updateLiveDataRegistration(7, viewModelIsOnWelcomeSheet);


                    if (viewModelIsOnWelcomeSheet != null) {
                        // read viewModel.isOnWelcomeSheet.getValue()
                        viewModelIsOnWelcomeSheetBoolean = viewModelIsOnWelcomeSheet.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isOnWelcomeSheet.getValue())
                    viewModelIsOnWelcomeSheetBoolean$1 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsOnWelcomeSheetBoolean);
                if((dirtyFlags & 0x3080L) != 0) {
                    if(viewModelIsOnWelcomeSheetBoolean$1) {
                            dirtyFlags |= 0x8000L;
                    } else {
                            dirtyFlags |= 0x4000L;
                    }
                }
                    // read viewModel.isOnWelcomeSheet.getValue() ? @string/dashboard_welcome_card_small_logo_content_description : @string/dashboard_side_menu_small_logo_content_description
                    viewModelIsOnWelcomeSheetBooleanGetSmallLogoContentDescription = this.ivSmallLogo.getResources().getString((viewModelIsOnWelcomeSheetBoolean$1) ? (com.orange.omnis.main.ui.AppResourceIds.string.dashboard_welcome_card_small_logo_content_description) : (com.orange.omnis.main.ui.AppResourceIds.string.dashboard_side_menu_small_logo_content_description));
            }
            // Unlike the other Boolean sources, this value is not unboxed and may reach
            // setViewPagerScrollable as null.
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isViewPagerScrollable
                        viewModelIsViewPagerScrollable = viewModel.isViewPagerScrollable();
                    }
                    updateLiveDataRegistration(9, viewModelIsViewPagerScrollable);


                    if (viewModelIsViewPagerScrollable != null) {
                        // read viewModel.isViewPagerScrollable.getValue()
                        viewPagerScrollableGetValue = viewModelIsViewPagerScrollable.getValue();
                    }
            }
            // The content description is passed on as-is and may be null.
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loggedUserWelcomeIdContentDesc
                        viewModelLoggedUserWelcomeIdContentDesc$1 = viewModel.getLoggedUserWelcomeIdContentDesc();
                    }
                    updateLiveDataRegistration(10, viewModelLoggedUserWelcomeIdContentDesc$1);


                    if (viewModelLoggedUserWelcomeIdContentDesc$1 != null) {
                        // read viewModel.loggedUserWelcomeIdContentDesc.getValue()
                        viewModelLoggedUserWelcomeIdContentDesc = viewModelLoggedUserWelcomeIdContentDesc$1.getValue();
                    }
            }
        }
        // All four adapters get the raw sheet, which is null whenever the view model, the
        // observable, the LiveData or its value is null.
        if ((dirtyFlags & 0x3100L) != 0) {

            com.orange.omnis.main.ui.utilities.binding.DashboardBindingAdapter.getMaskGradient(this.ivGradientMask, viewModelSheetSwipeObservableSwipingToSheetGetValue);
            com.orange.omnis.main.ui.utilities.binding.DashboardBindingAdapter.setStyleAccordingBackground(this.ivSearch, viewModelSheetSwipeObservableSwipingToSheetGetValue);
            com.orange.omnis.main.ui.utilities.binding.DashboardBindingAdapter.getDashboardBackgroundColor(this.ivTopMask, viewModelSheetSwipeObservableSwipingToSheetGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lTopMask, commonModel$Common$ShouldDisplayTopMask);
            com.orange.omnis.main.ui.utilities.binding.DashboardBindingAdapter.getDashboardBackgroundColor(this.vpContents, viewModelSheetSwipeObservableSwipingToSheetGetValue);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivSearch, viewModelIsSearchIconVisibleGetValue);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            // Applied only when the build SDK level is at least 4.
            if (getBuildSdkInt() >= 4) {
                this.ivSmallLogo.setContentDescription(viewModelIsOnWelcomeSheetBooleanGetSmallLogoContentDescription);
            }
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivSwipeIndicator, viewModelIsSwipeIndicatorVisibleGetValue);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            // setTranslationZ exists only from API 21; older devices keep the view's current Z.
            if (getBuildSdkInt() >= 21) {
                // Translation Z is in pixels, so 2 means 2 px at any screen density.
                this.lAccount.setTranslationZ(viewModelIsAccountAreaFocusableViewCompatGetZ2BooleanValue2ViewModelIsAccountAreaFocusable);
            }
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lAccount, sideMenuDisplayed$ViewModel$IsSideMenuDisplayed);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            this.lAccountMerge.setIsUserAuthenticated(viewModelIsUserAuthenticatedGetValue);
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            this.lAccountMerge.setLoggedUserWelcomeId(viewModelLoggedUserWelcomeIdGetValue);
        }
        if ((dirtyFlags & 0x3400L) != 0) {

            this.lAccountMerge.setLoggedUserWelcomeIdContentDesc(viewModelLoggedUserWelcomeIdContentDesc);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            com.orange.omnis.main.ui.utilities.binding.DashboardBindingAdapter.setViewPagerScrollable(this.vpContents, viewPagerScrollableGetValue);
        }
        // Runs last, after the values above have been pushed into the included layout, so they
        // take effect in this same pass.
        executeBindingsOn(lAccountMerge);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
