/*
 * Binds the paid-invoices list layout to an InvoicesOverallViewModel, which supplies an
 * empty-state title flow, a screen-state flow and a list adapter. The values go to the empty text
 * view, the RecyclerView and the root ViewAnimator. Changes arrive through setViewModel or through
 * emissions of the two observed StateFlows. Each one sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes and clears those bits under the lock and updates only the
 * views whose bits were set. The invalidateAll call in the constructor sets the setup bit, so the
 * first pass also evaluates every expression.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.R;

public class FragmentInvoicesPaidBindingImpl extends FragmentInvoicesPaidBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slots have layout ids but no expressions: 3 is the scroll view, 4 the hand image
        // and 5 the empty image. They are handed to the superclass and never updated here.
        sViewsWithIds.put(R.id.invoicesPaidScrollView, 3);
        sViewsWithIds.put(R.id.invoicesPaidHandImageView, 4);
        sViewsWithIds.put(R.id.invoicesPaidEmptyImage, 5);
    }
    // views
    @NonNull
    private final ViewAnimator mboundView0;

    public FragmentInvoicesPaidBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree into an array of 6 slots. sIncludes is null because
        // this layout includes no other binding layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesPaidBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the empty-title flow (id 0) and the
        // screen-state flow (id 1), both dispatched in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            );
        // The bound views have their tags cleared once they are mapped, leaving the tag free for
        // other use.
        this.invoicesPaidEmptyTextView.setTag(null);
        this.invoicesPaidRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.ViewAnimator) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only the setup bit 0x8, but every read mask (0xd, 0xe, 0xc) contains 0x8, so the
        // first pass still computes all values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment replaces any pending bits; nothing is lost, because 0x8
                // alone already forces every branch in executeBindings.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This layout includes no child bindings, so pending work means only a nonzero dirty
            // mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // viewModel is the only variable this layout declares. Any other id leaves the binding
        // untouched and returns false so the caller can tell.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 belongs to the masks 0xd, 0xe and 0xc. A new view model therefore rereads the
            // title, the state and the adapter and re-registers both flows.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateStateFlowRegistration: 0 for the title flow, 1
        // for the state flow. Unknown ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelPaidScreenEmptyTitle((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelPaidScreenState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelPaidScreenEmptyTitle(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelPaidScreenEmptyTitle, int fieldId) {
        // Only a whole-object notification marks the title dirty; any specific field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaidScreenState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelPaidScreenState, int fieldId) {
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
        // Taking and clearing the bits under the lock means a change that arrives mid-pass sets
        // fresh bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPaidScreenEmptyTitleViewModelPaidScreenEmptyTitleGetValue = null;
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.adapter.InvoicesPaidAdapter viewModelPaidAdapter = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelPaidScreenEmptyTitle = null;
        int androidxDatabindingViewDataBindingSafeUnboxViewModelPaidScreenStateInt0 = 0;
        com.orange.omnis.chucknorris.library.invoices.ui.fragments.overall.vm.InvoicesOverallViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPaidScreenStateInt0 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelPaidScreenState = null;

        // 0xf covers all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {



                // 0xd is 0x1|0x4|0x8: a title emission, a new view model or a full invalidate.
                // Example: the title flow emits, giving dirty 0x1; 0x1&0xd is nonzero but 0x1&0xe
                // is zero, so the state flow is not reread.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paidScreenEmptyTitle
                            viewModelPaidScreenEmptyTitle = viewModel.getPaidScreenEmptyTitle();
                        }
                        // Points observation slot 0 at the current flow, or at null when there is
                        // no view model, so emissions from a replaced view model's flow stop
                        // marking this binding dirty.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelPaidScreenEmptyTitle);


                        if (viewModelPaidScreenEmptyTitle != null) {
                            // read viewModel.paidScreenEmptyTitle.getValue()
                            viewModelPaidScreenEmptyTitleViewModelPaidScreenEmptyTitleGetValue = viewModelPaidScreenEmptyTitle.getValue();
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.paidScreenState
                            viewModelPaidScreenState = viewModel.getPaidScreenState();
                        }
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelPaidScreenState);


                        // When the view model or the flow is absent the boxed value stays null,
                        // and safeUnbox turns it into 0, so the animator shows its first child.
                        if (viewModelPaidScreenState != null) {
                            // read viewModel.paidScreenState.getValue()
                            viewModelPaidScreenStateInt0 = viewModelPaidScreenState.getValue();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.paidScreenState.getValue())
                        androidxDatabindingViewDataBindingSafeUnboxViewModelPaidScreenStateInt0 = androidx.databinding.ViewDataBinding.safeUnbox(viewModelPaidScreenStateInt0);
                }
                // 0xc is 0x4|0x8: the adapter depends only on the view model, not on either flow.
                if ((dirtyFlags & 0xcL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.paidAdapter
                            viewModelPaidAdapter = viewModel.getPaidAdapter();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The text is null when there is no view model or title flow.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.invoicesPaidEmptyTextView, viewModelPaidScreenEmptyTitleViewModelPaidScreenEmptyTitleGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // A null view model gives a null adapter here, which detaches the list's adapter.
            this.invoicesPaidRecyclerView.setAdapter(viewModelPaidAdapter);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // 0x8 is set only by invalidateAll, so this runs on full invalidation, not on flow
            // emissions or view model swaps.
            this.invoicesPaidRecyclerView.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // The unboxed screen state is used directly as the child index of the root
            // ViewAnimator; for example, state 2 displays the third child.
            this.mboundView0.setDisplayedChild(androidxDatabindingViewDataBindingSafeUnboxViewModelPaidScreenStateInt0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.paidScreenEmptyTitle
        flag 1 (0x2L): viewModel.paidScreenState
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
