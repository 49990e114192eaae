/*
 * Binds the invoices overview screen to an InvoicesOverallViewModel. The screen has a coordinator
 * root with a toolbar, a swipe-refresh layout, a ViewAnimator whose shown child follows the view
 * model's loading state, an error layout, a non-eligible panel and an included skeleton list. Each
 * of the four StateFlows read from the view model is registered under a local field id. Its
 * emissions reach onFieldChange, which sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits under the object lock, and re-reads and
 * reapplies only the view groups whose masks match the copy; flow updates reach the views only
 * while a lifecycle owner is set.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import dev.icerock.moko.resources.desc.StringDesc;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.Unit;

import com.orange.omnis.chucknorris.library.invoices.common.InvoicesResourceIds;
import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources;
import com.orange.omnis.chucknorris.library.invoices.ui.generated.callback.OnClickListener;
import com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt;

import kotlin.jvm.functions.Function0;

/**
 * Besides binding views, the class is the click target for the back button's listener, which calls
 * _internalCallbackOnClick.
 */
public class FragmentInvoicesOverallBindingImpl extends FragmentInvoicesOverallBinding implements OnClickListener.Listener {

    /**
     * There are 13 binding slots in total; slot 2 (the ViewAnimator) contains the included
     * skeleton list layout, whose binding is stored in slot 8.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding expressions to their slots (9 to 12), so mapBindings can
     * still place the tab layout, pager, app bar and non-eligible image in the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(2, 
            new String[] {"layout_invoices_list_skeleton"},
            new int[] {8},
            new int[] {com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.layout.layout_invoices_list_skeleton});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.invoicesOverallTabLayout, 9);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.invoicesOverallViewPager, 10);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.appBarLayout, 11);
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.invoicesOverallNonEligibleImage, 12);
    }
    // views
    private final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    /**
     * Created once in the constructor with source id 1; a click on a view holding it lands in
     * _internalCallbackOnClick.
     */
    private final android.view.View.OnClickListener onBackClickListener;
    private final android.widget.ViewAnimator viewAnimator;
    // component holders
    private Function0Impl nonEligibleStateButtonClickFunction;
    private Function0Impl1 refreshClickFunction;

    /**
     * mapBindings walks the root's view tree and fills the 13-slot array with views and the
     * included binding, which the private constructor then hands out by index.
     */
    public FragmentInvoicesOverallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesOverallBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable local fields, matching ids 0 to 4 handled in
        // onFieldChange; each cast relies on the slot index fixed in sIncludes and sViewsWithIds.
        super(bindingComponent, root, 5
            , (com.google.android.material.appbar.AppBarLayout) bindings[11]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[3]
            , (android.widget.Button) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesListSkeletonBinding) bindings[8]
            , (com.orange.omnis.ui.component.BrandedSwipeRefreshLayout) bindings[1]
            , (com.google.android.material.tabs.TabLayout) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[10]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // Clears the tags that mapBindings used to locate these views.
        this.invoicesOverallErrorLayout.setTag(null);
        this.invoicesOverallNonEligibleBackButton.setTag(null);
        this.invoicesOverallNonEligibleContainer.setTag(null);
        this.invoicesOverallNonEligibleText.setTag(null);
        // Registers the skeleton as a child binding so it is rebound together with this one.
        setContainedBinding(this.invoicesOverallSkeletonContent);
        this.invoicesOverallSwipeLayout.setTag(null);
        // Slots 0 and 2 are not passed to the superclass constructor, so the coordinator and the
        // ViewAnimator are kept in this class's own fields.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.viewAnimator = (android.widget.ViewAnimator) bindings[2];
        this.viewAnimator.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // listeners
        this.onBackClickListener = new OnClickListener(this, 1);
        // Marks the full-rebind bit so the first executeBindings applies the fixed values (error
        // button text, back listener, navigate-up) as well as every view-model-driven value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x40 is the full-rebind bit; every mask tested in executeBindings contains it, so one
        // pass refreshes every view group, and assigning it rather than OR-ing loses nothing.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The skeleton binding keeps its own dirty flags, so it must be invalidated separately.
        invoicesOverallSkeletonContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending when any local bit is set or when the included skeleton binding still
        // has pending bindings.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invoicesOverallSkeletonContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsNonEligibleViewVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelNonEligibleStateUrl((MutableStateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSwipeRefreshVisible((MutableStateFlow<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeInvoicesOverallSkeletonContent((com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesListSkeletonBinding) object, fieldId);
            case 4 :
                return onChangeViewModelInvoicesOverallLoadingState((MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsNonEligibleViewVisible(MutableStateFlow<java.lang.Boolean> ViewModelIsNonEligibleViewVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the view dirty; any other field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNonEligibleStateUrl(MutableStateFlow<java.lang.String> ViewModelNonEligibleStateUrl, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSwipeRefreshVisible(MutableStateFlow<java.lang.Boolean> ViewModelSwipeRefreshVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoicesOverallSkeletonContent(com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesListSkeletonBinding InvoicesOverallSkeletonContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInvoicesOverallLoadingState(MutableStateFlow<java.lang.Integer> ViewModelInvoicesOverallLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        invoicesOverallSkeletonContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The flags are copied and cleared under the lock; a bit set by another thread after this
        // point triggers a new pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Holds View.VISIBLE or View.GONE for the non-eligible container, computed in the 0x61
        // group.
        int ViewModelInvoicesOverallLoadingStateViewModelInvoicesOverallLoadingStateValueTitleIntegerVisibilityGoneVisible = 0;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelInvoicesOverallLoadingStateValue = 0;
        java.lang.String ViewModelNonEligibleStateUrlValue = null;
        // The error button's text resource does not depend on the view model, so it is resolved
        // only on a full rebind.
        int stringRString = ((dirtyFlags & 0x40L) != 0) ? InvoicesResources.string.invoices_invoice_osk_payment_failed_from_invoices_try_again : 0;
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsNonEligibleViewVisibleValue = false;
        MutableStateFlow<java.lang.Boolean> ViewModelIsNonEligibleViewVisible = null;
        java.lang.Boolean ViewModelSwipeRefreshVisibleValue = null;
        StringDesc viewModelTitle = null;
        java.lang.Integer ViewModelInvoicesOverallLoadingStateValue = null;
        SwipeRefreshLayout.OnRefreshListener viewModelOnRefreshListener = null;
        MutableStateFlow<java.lang.String> ViewModelNonEligibleStateUrl = null;
        MutableStateFlow<java.lang.Integer> ViewModelInvoicesOverallLoadingState = null;
        java.lang.Boolean ViewModelIsNonEligibleViewVisibleValue = null;
        Function0Impl viewModelOnNonEligibleStateButtonClickKotlinJvmFunctionsFunction0 = null;
        Function0Impl1 viewModelOnRefreshClickKotlinJvmFunctionsFunction0 = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshVisibleValue = false;
        MutableStateFlow<java.lang.Boolean> ViewModelSwipeRefreshVisible = null;

        // 0x77 joins every bit that needs view model reads (0x1, 0x2, 0x4, 0x10, 0x20, 0x40); a
        // pass triggered only by the skeleton bit 0x8 skips all of them.
        if ((dirtyFlags & 0x77L) != 0) {


            // URL and non-eligible click group, run for a new view model, a full rebind or a URL
            // flow emission (bit 0x2).
            if ((dirtyFlags & 0x62L) != 0) {

                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // With no view model, both the URL flow and the click function stay null, so
                    // setClickableText later receives a null URL and a null handler.
                    if (viewModel != null) {
                        // read viewModel::onNonEligibleStateButtonClick
                        viewModelOnNonEligibleStateButtonClickKotlinJvmFunctionsFunction0 = (((nonEligibleStateButtonClickFunction == null) ? (nonEligibleStateButtonClickFunction = new Function0Impl()) : nonEligibleStateButtonClickFunction).setValue(viewModel));
                        // read viewModel.nonEligibleStateUrl
                        ViewModelNonEligibleStateUrl = viewModel.getNonEligibleStateUrl();
                    }
                }
                // Points local field 1 at the current URL flow, replacing the flow registered
                // under that id by an earlier view model.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 1, ViewModelNonEligibleStateUrl);


                    // read ViewModelNonEligibleStateUrl.getValue()
                    ViewModelNonEligibleStateUrlValue = null;
                if (ViewModelNonEligibleStateUrl != null) {
                    // read ViewModelNonEligibleStateUrl.getValue()
                    ViewModelNonEligibleStateUrlValue = ViewModelNonEligibleStateUrl.getValue();
                }
            }
            // read viewModel != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // Refresh function, refresh listener and title depend only on the view model itself,
            // so this group runs only for bit 0x20 or 0x40.
            if ((dirtyFlags & 0x60L) != 0) {

                // read viewModel != null
                viewModelJavaLangObjectNull_1 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    if (viewModel != null) {
                        // read viewModel::onRefreshClick
                        viewModelOnRefreshClickKotlinJvmFunctionsFunction0 = (((refreshClickFunction == null) ? (refreshClickFunction = new Function0Impl1()) : refreshClickFunction).setValue(viewModel));
                        // read viewModel.onRefreshListener
                        viewModelOnRefreshListener = viewModel.getOnRefreshListener();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                }
            }

            // Non-eligible visibility group, run for bit 0x1 or a view model change; a null flow
            // or value unboxes to false and gives View.GONE.
            if ((dirtyFlags & 0x61L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_2 = false;
                    // read viewModel
                    viewModelJavaLangObjectNull_2 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_2) {


                    if (viewModel != null) {
                        // read viewModel.isNonEligibleViewVisible
                        ViewModelIsNonEligibleViewVisible = viewModel.isNonEligibleViewVisible();
                    }
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, ViewModelIsNonEligibleViewVisible);


                    // read ViewModelIsNonEligibleViewVisible.getValue()
                    ViewModelIsNonEligibleViewVisibleValue = null;
                if (ViewModelIsNonEligibleViewVisible != null) {
                    // read ViewModelIsNonEligibleViewVisible.getValue()
                    ViewModelIsNonEligibleViewVisibleValue = ViewModelIsNonEligibleViewVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsNonEligibleViewVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelIsNonEligibleViewVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsNonEligibleViewVisibleValue);
                if((dirtyFlags & 0x61L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelIsNonEligibleViewVisibleValue) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelIsNonEligibleViewVisible.getValue()) ? View.VISIBLE : View.GONE
                    ViewModelInvoicesOverallLoadingStateViewModelInvoicesOverallLoadingStateValueTitleIntegerVisibilityGoneVisible = ((androidxDatabindingViewDataBindingSafeUnboxViewModelIsNonEligibleViewVisibleValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Swipe refresh group; safeUnbox turns a null flow or value into false, so the refresh
            // indicator is off when no view model is set.
            if ((dirtyFlags & 0x64L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_3 = false;
                    // read viewModel
                    viewModelJavaLangObjectNull_3 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_3) {


                    if (viewModel != null) {
                        // read viewModel.swipeRefreshVisible
                        ViewModelSwipeRefreshVisible = viewModel.getSwipeRefreshVisible();
                    }
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 2, ViewModelSwipeRefreshVisible);


                    // read ViewModelSwipeRefreshVisible.getValue()
                    ViewModelSwipeRefreshVisibleValue = null;
                if (ViewModelSwipeRefreshVisible != null) {
                    // read ViewModelSwipeRefreshVisible.getValue()
                    ViewModelSwipeRefreshVisibleValue = ViewModelSwipeRefreshVisible.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwipeRefreshVisible.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshVisibleValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelSwipeRefreshVisibleValue);
            }
            // Loading-state group; the integer becomes the ViewAnimator child index, so a value of
            // 2 shows the third child and a null state unboxes to 0, the first child.
            if ((dirtyFlags & 0x70L) != 0) {


                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull_4 = false;
                    // read viewModel
                    viewModelJavaLangObjectNull_4 = (viewModel) != (null);
                if (viewModelJavaLangObjectNull_4) {


                    if (viewModel != null) {
                        // read viewModel.invoicesOverallLoadingState
                        ViewModelInvoicesOverallLoadingState = viewModel.getInvoicesOverallLoadingState();
                    }
                }
                ViewDataBindingKtx.updateStateFlowRegistration(this, 4, ViewModelInvoicesOverallLoadingState);


                    // read ViewModelInvoicesOverallLoadingState.getValue()
                    ViewModelInvoicesOverallLoadingStateValue = null;
                if (ViewModelInvoicesOverallLoadingState != null) {
                    // read ViewModelInvoicesOverallLoadingState.getValue()
                    ViewModelInvoicesOverallLoadingStateValue = ViewModelInvoicesOverallLoadingState.getValue();
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(ViewModelInvoicesOverallLoadingState.getValue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelInvoicesOverallLoadingStateValue = androidx.databinding.ViewDataBinding.safeUnbox(ViewModelInvoicesOverallLoadingStateValue);
            }
        }
        // Applies the view model callbacks and title; with a null view model all three are passed
        // as null.
        if ((dirtyFlags & 0x60L) != 0) {

            this.invoicesOverallErrorLayout.setOnErrorButtonClick(viewModelOnRefreshClickKotlinJvmFunctionsFunction0);
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setRefreshListener(this.invoicesOverallSwipeLayout, viewModelOnRefreshListener);
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, null, viewModelTitle);
        }
        // Fixed bindings, applied only on a full rebind such as the first one after construction.
        if ((dirtyFlags & 0x40L) != 0) {

            this.invoicesOverallErrorLayout.setErrorButton(stringRString);
            this.invoicesOverallErrorLayout.setErrorMessage(String.format(this.invoicesOverallErrorLayout.getResources().getString(InvoicesResourceIds.string.invoice_osk_unpaid_section_empty_error)));
            this.invoicesOverallNonEligibleBackButton.setOnClickListener(onBackClickListener);
            com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt.setNavigateUpListenerEnabled(this.toolbar, true);
        }
        // For example, when only isNonEligibleViewVisible emits, the flags are 0x1, which matches
        // only the 0x61 mask, so this visibility update is the only view change in that pass.
        if ((dirtyFlags & 0x61L) != 0) {

            this.invoicesOverallNonEligibleContainer.setVisibility(ViewModelInvoicesOverallLoadingStateViewModelInvoicesOverallLoadingStateValueTitleIntegerVisibilityGoneVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // Shows a fixed string resource as clickable text, with the URL and click handler
            // taken from the view model.
            BindingAdaptersKt.setClickableText(this.invoicesOverallNonEligibleText, this.invoicesOverallNonEligibleText.getResources().getString(InvoicesResourceIds.string.invoice_osk_b2b_empty_orange_business_applications), ViewModelNonEligibleStateUrlValue, viewModelOnNonEligibleStateButtonClickKotlinJvmFunctionsFunction0);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            this.invoicesOverallSwipeLayout.setRefreshing(androidxDatabindingViewDataBindingSafeUnboxViewModelSwipeRefreshVisibleValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            this.viewAnimator.setDisplayedChild(androidxDatabindingViewDataBindingSafeUnboxViewModelInvoicesOverallLoadingStateValue);
        }
        // Runs the skeleton binding's pending work in the same pass; the local skeleton bit 0x8
        // has no group of its own here.
        executeBindingsOn(invoicesOverallSkeletonContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // sourceId is not checked; the only listener built with this target is the back button (id
        // 1), so its click calls onFinishInvoicesButtonClick, or does nothing when no view model
        // is set.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {












            viewModel.onFinishInvoicesButtonClick();
        }
    }
    // Listener Stubs
    public static class Function0Impl1 implements Function0<Unit> {
        /**
         * View model this callback forwards to, replaced on each rebind through setValue.
         */
        private com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel value;
        /**
         * Returns null for a null view model, so the adapter receives no callback rather than one
         * with no target.
         */
        public Function0Impl1 setValue(com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            // Forwards the error layout's button click to the view model's refresh action.
            this.value.onRefreshClick();
            return null;
        }
    }
    /**
     * Same pattern as Function0Impl1, forwarding to onNonEligibleStateButtonClick and passed as
     * the clickable text's handler.
     */
    public static class Function0Impl implements Function0<Unit> {
        private com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel value;
        public Function0Impl setValue(com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel value) {
            this.value = value;
            return ((value == null) ? null : this);
        }
        @Override
        public Unit invoke() {
            this.value.onNonEligibleStateButtonClick();
            return null;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
