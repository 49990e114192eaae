/*
 * Implements the customer-support options binding by recording pending work as bits in mDirtyFlags
 * and applying it in executeBindings. setViewModel sets bit 0x2 and requests a rebind,
 * invalidateAll replaces the mask with 0x4 and requests a rebind, and a change reported for the
 * view model's isFromMenuItem state flow sets bit 0x1 through onFieldChange. executeBindings takes
 * and clears the mask under the lock, then updates the toolbar's navigation icon, the
 * RecyclerView's adapter and the toolbar's home-as-up setting, each only when its bits are set.
 */
package com.orange.omnis.customersupport.ui.databinding;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.customersupport.ui.AppResources;
import com.orange.omnis.customersupport.ui.BR;

import androidx.appcompat.content.res.AppCompatResources;

public class ActivityCustomerSupportOptionsBindingImpl extends ActivityCustomerSupportOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no extra id lookups, so mapBindings finds the three views from
        // the layout's own binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.appcompat.widget.LinearLayoutCompat mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;

    public ActivityCustomerSupportOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps three views: index 0 is the root LinearLayoutCompat, 1 the toolbar, 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivityCustomerSupportOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observation slot 0, which holds the isFromMenuItem
        // state flow.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        // Clearing the tags stops these views from being mistaken for unbound ones; the root gets
        // its binding tag from setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings to run every step, because 0x4 falls inside the 0x7,
        // 0x6 and 0x4 masks.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 or 0x2 bits are replaced; they are
                // not lost in effect, since 0x4 alone triggers every step.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the 0x8 and 0x10 values only ever set on a local copy,
            // would report pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 matches the 0x7 and 0x6 masks but not 0x4, so a new view model refreshes the
            // icon and adapter without reapplying home-as-up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observed field, so every other id returns false.
                return onChangeViewModelIsFromMenuItem((MutableStateFlow<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsFromMenuItem(MutableStateFlow<java.lang.Boolean> ViewModelIsFromMenuItem, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id is ignored and
        // returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a change that arrives during the update
            // sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelIsFromMenuItemGet = false;
        java.lang.String toolbarJavaLangObjectNullToolbar = null;
        android.graphics.drawable.Drawable toolbarJavaLangObjectNullToolbarAndroidGraphicsDrawableNull = null;
        MutableStateFlow<java.lang.Boolean> viewModelIsFromMenuItem = null;
        com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsViewModel viewModel = mViewModel;
        com.orange.omnis.customersupport.ui.activity.CustomerSupportOptionsAdapter viewModelCustomerSupportOptionsAdapter = null;

        // Runs when any of bits 0x1, 0x2 or 0x4 is set, because the navigation icon depends on
        // both the view model and its flow.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.isFromMenuItem
                    viewModelIsFromMenuItem = viewModel.isFromMenuItem();
                }
                // Re-registers slot 0 on the current flow, so replacing the view model stops
                // observation of the old flow; a null view model passes null here.
                ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelIsFromMenuItem);


                if (viewModelIsFromMenuItem != null) {
                    // read viewModel.isFromMenuItem.getValue()
                    viewModelIsFromMenuItemGet = viewModelIsFromMenuItem.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isFromMenuItem.getValue())
                viewModelIsFromMenuItemGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsFromMenuItemGet);
            if((dirtyFlags & 0x7L) != 0) {
                // After safeUnbox a null view model, flow or value counts as false, so the close
                // icon is chosen; true selects the back arrow.
                if(viewModelIsFromMenuItemGet) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read viewModelIsFromMenuItemGet ? @drawable/ic_customer_support_back_arrow : @drawable/ic_customer_support_close
                toolbarJavaLangObjectNullToolbarAndroidGraphicsDrawableNull = viewModelIsFromMenuItemGet ? AppCompatResources.getDrawable(toolbar.getContext(), AppResources.drawable.ic_customer_support_back_arrow) : AppCompatResources.getDrawable(toolbar.getContext(), AppResources.drawable.ic_customer_support_close);
            // Bit 0x1 alone is excluded: a flow change such as 0x1 gives 0x1 & 0x6 == 0, so the
            // adapter is neither read again nor reset.
            if ((dirtyFlags & 0x6L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.customerSupportOptionsAdapter
                        viewModelCustomerSupportOptionsAdapter = viewModel.getCustomerSupportOptionsAdapter();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView2.setAdapter(viewModelCustomerSupportOptionsAdapter);
        }
        // For example, a flow emission gives dirtyFlags 0x1, which passes here and updates the
        // icon but fails the 0x6 and 0x4 tests.
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            this.toolbar.setNavigationIcon(toolbarJavaLangObjectNullToolbarAndroidGraphicsDrawableNull);
        }
        // Runs only after invalidateAll, since no other path sets bit 0x4; the last argument is
        // always null.
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setDisplayHomeAsUpEnabled(this.toolbar, true, true, toolbarJavaLangObjectNullToolbar);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isFromMenuItem
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
        flag 3 (0x8L): viewModel.isFromMenuItem ? @drawable/ic_customer_support_back_arrow : @drawable/ic_customer_support_close
        flag 4 (0x10L): viewModel.isFromMenuItem ? @drawable/ic_customer_support_back_arrow : @drawable/ic_customer_support_close
    flag mapping end*/
}
