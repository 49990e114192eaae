/*
 * Concrete dashboard binding: it maps the inflated view tree into nine slots, watches the view
 * model's LiveData and StateFlow sources, and pushes their values into button visibility, a
 * background image, and the switch between skeleton and real content. A setter or change handler
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and clears the
 * bits, re-registers observers, and re-reads only the sources whose masks are hit before it
 * updates views. Bit 0x40 forces a full pass that also installs click listeners and top padding,
 * and clicks come back through _internalCallbackOnClick to the view model.
 */
package com.orange.omnis.universe.loyalty.ui.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.universe.loyalty.ui.BR;
import com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData;
import com.orange.omnis.universe.loyalty.ui.generated.callback.OnClickListener;

public class FragmentLoyaltyDashboardBindingImpl extends FragmentLoyaltyDashboardBinding implements com.orange.omnis.universe.loyalty.ui.generated.callback.OnClickListener.Listener {

    /**
     * The single include puts loyalty_skeleton_content inside slot 4, the inner ConstraintLayout,
     * and its binding lands in slot 7; nine slots in total.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Views found by id instead of by binding tag; the info text view goes to slot 8 and is the
     * one mapped view whose tag the constructor leaves alone.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new IncludedLayouts(9);
        sIncludes.setIncludes(4, 
            new String[] {"loyalty_skeleton_content"},
            new int[] {7},
            new int[] {com.orange.omnis.universe.loyalty.ui.LoyaltyResources.layout.loyalty_skeleton_content});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.loyalty.ui.LoyaltyResources.id.loyaltyFragmentInfoTextView, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 1 receives the image resource read from ContentBackgroundRes, with 0 when that source
     * or its value is null.
     */
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView mboundView1;
    /**
     * Slots 2 and 4 get the same visibility flag, the negation of the one given to the skeleton
     * root, so content and skeleton are driven as opposites.
     */
    @NonNull
    private final android.view.View mboundView2;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView4;
    // listeners
    private final View.OnClickListener mCallback2;
    /**
     * The ids passed below (1 and 2) are the sourceId values _internalCallbackOnClick switches on;
     * executeBindings puts mCallback1 on the main button and mCallback2 on the secondary one.
     */
    private final View.OnClickListener mCallback1;

    public FragmentLoyaltyDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a nine-element array indexed by the
        // slot numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observed local fields, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (android.widget.Button) bindings[5]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.Button) bindings[6]
            , (com.orange.omnis.universe.loyalty.ui.databinding.LoyaltySkeletonContentBinding) bindings[7]
            );
        this.loyaltyFragmentMainButton.setTag(null);
        this.loyaltyFragmentScrollView.setTag(null);
        this.loyaltyFragmentSecondaryButton.setTag(null);
        // Links the included skeleton binding to this one as its container.
        setContainedBinding(this.loyaltyFragmentSkeletonContent);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs after every field and listener is assigned; the 0x40 bit it sets makes the first
        // executeBindings fill every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning one bit is enough: every mask tested in executeBindings contains 0x40,
                // for example 0x40 & 0x61 is non-zero, so each branch runs again.
                mDirtyFlags = 0x40L;
        }
        // The included binding is invalidated too, so a full refresh reaches the skeleton views.
        loyaltyFragmentSkeletonContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, even when all of this binding's own
        // bits are clear.
        if (loyaltyFragmentSkeletonContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only BR.viewModel is accepted; any other id returns false and stores nothing, and a value of
     * the wrong type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is part of all four view-model masks (0x64, 0x61, 0x68, 0x70), so a new view
            // model, or null, makes the next pass re-read all four sources.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding observes with the same lifecycle owner as this one.
        loyaltyFragmentSkeletonContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index used for the LiveData or StateFlow registrations in
        // executeBindings; true tells the base class a rebind is needed, and an unknown id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelIsMainButtonVisible((LiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeLoyaltyFragmentSkeletonContent((com.orange.omnis.universe.loyalty.ui.databinding.LoyaltySkeletonContentBinding) object, fieldId);
            case 2 :
                return onChangeViewModelLoyaltyData((StateFlow<com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData>) object, fieldId);
            case 3 :
                return onChangeViewModelContentBackgroundRes((LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewModelIsSecondaryButtonVisible((LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelIsMainButtonVisible(LiveData<java.lang.Boolean> ViewModelIsMainButtonVisible, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; a notification for a
        // specific property id returns false and sets nothing. The four handlers below follow the
        // same rule, each with its own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLoyaltyFragmentSkeletonContent(com.orange.omnis.universe.loyalty.ui.databinding.LoyaltySkeletonContentBinding LoyaltyFragmentSkeletonContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoyaltyData(StateFlow<com.orange.omnis.universe.loyalty.ui.dashboard.data.LoyaltyData> ViewModelLoyaltyData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentBackgroundRes(LiveData<java.lang.Integer> ViewModelContentBackgroundRes, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSecondaryButtonVisible(LiveData<java.lang.Boolean> ViewModelIsSecondaryButtonVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a change that arrives while views are being updated
        // sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used whenever the view model, a source or its value is null: 0 for the image
        // resource, false for the visibility flags.
        int viewModelContentBackgroundResGet = 0;
        boolean viewModelIsSecondaryButtonVisibleGetValueGetValue = false;
        boolean viewModelIsMainButtonVisibleGetValueGetValue = false;
        LiveData<java.lang.Boolean> viewModelIsMainButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsSecondaryButtonVisible = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelContentBackgroundRes = null;
        com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel viewModel = mViewModel;
        LoyaltyData viewModelLoyaltyDataGetValueNull = null;
        StateFlow<LoyaltyData> viewModelLoyaltyData = null;
        boolean viewModelLoyaltyDataGetValueNull1 = false;
        boolean viewModelLoyaltyDataGetValueNull2 = false;

        // 0x7d is every bit except 0x2, the skeleton-binding bit, so a pass triggered by that bit
        // alone reads no view-model source.
        if ((dirtyFlags & 0x7dL) != 0) {


                // 0x64 = 0x40 | 0x20 | 0x4. Example: a loyaltyData emission sets 0x4, and 0x4 &
                // 0x64 = 0x4, so this branch and its matching view update run while the 0x61, 0x68
                // and 0x70 branches are skipped.
                if ((dirtyFlags & 0x64L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.loyaltyData
                            viewModelLoyaltyData = viewModel.getLoyaltyData();
                        }
                        // Re-registers before reading, moving the observer from any previous
                        // StateFlow to the current one, or dropping it when there is no view
                        // model.
                        ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoyaltyData);

                        // A null value marks the loading state: the first flag becomes true and
                        // the second false. With no view model the value stays null, so the
                        // skeleton-side flag is also true.
                        if (viewModelLoyaltyData != null) {
                            // read viewModel.loyaltyData.getValue()
                            viewModelLoyaltyDataGetValueNull = viewModelLoyaltyData.getValue();
                        }


                        // read viewModel.loyaltyData.getValue() == null
                        viewModelLoyaltyDataGetValueNull1 = (viewModelLoyaltyDataGetValueNull) == (null);
                        // read !(viewModel.loyaltyData.getValue() == null)
                        viewModelLoyaltyDataGetValueNull2 = !viewModelLoyaltyDataGetValueNull1;
                }
            // 0x61 = 0x40 | 0x20 | 0x1: a full refresh, a new view model or an isMainButtonVisible
            // change.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMainButtonVisible
                        viewModelIsMainButtonVisible = viewModel.isMainButtonVisible();
                    }
                updateLiveDataRegistration(0, viewModelIsMainButtonVisible);


                    // safeUnbox turns a null Boolean into false, so an unset LiveData passes false
                    // to the visibility adapter.
                    if (viewModelIsMainButtonVisible != null) {
                        // read viewModel.isMainButtonVisible.getValue()
                        viewModelIsMainButtonVisibleGetValueGetValue = safeUnbox(viewModelIsMainButtonVisible.getValue());
                    }
            }
            // 0x68 = 0x40 | 0x20 | 0x8; a null Integer unboxes to 0, which is then passed to
            // setImageRes.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ContentBackgroundRes
                        viewModelContentBackgroundRes = viewModel.getContentBackgroundRes();
                    }
                updateLiveDataRegistration(3, viewModelContentBackgroundRes);


                    if (viewModelContentBackgroundRes != null) {
                        // read viewModel.ContentBackgroundRes.getValue()
                        viewModelContentBackgroundResGet = safeUnbox(viewModelContentBackgroundRes.getValue());
                    }
            }
            // 0x70 = 0x40 | 0x20 | 0x10, the same pattern for the secondary button.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isSecondaryButtonVisible
                        viewModelIsSecondaryButtonVisible = viewModel.isSecondaryButtonVisible();
                    }
                updateLiveDataRegistration(4, viewModelIsSecondaryButtonVisible);


                    if (viewModelIsSecondaryButtonVisible != null) {
                        // read viewModel.isSecondaryButtonVisible.getValue()
                        viewModelIsSecondaryButtonVisibleGetValueGetValue = safeUnbox(viewModelIsSecondaryButtonVisible.getValue());
                    }
            }
        }
        // Only a full refresh sets these. The listeners and padding do not read the view model, so
        // a view-model change alone does not reinstall them.
        if ((dirtyFlags & 0x40L) != 0) {

            this.loyaltyFragmentMainButton.setOnClickListener(mCallback1);
            // getDimension returns the dimension already converted to pixels as a float.
            com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter.setDashboardContentTopPadding(this.loyaltyFragmentScrollView, this.loyaltyFragmentScrollView.getResources().getDimension(com.orange.omnis.universe.loyalty.ui.LoyaltyResources.dimen.loyaltyDashboardContentTopMargin));
            this.loyaltyFragmentSecondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.loyaltyFragmentMainButton, viewModelIsMainButtonVisibleGetValueGetValue);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.loyaltyFragmentSecondaryButton, viewModelIsSecondaryButtonVisibleGetValueGetValue);
        }
        // Uses the same 0x64 mask as the read above, so both booleans are fresh whenever they are
        // applied.
        if ((dirtyFlags & 0x64L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.loyaltyFragmentSkeletonContent.getRoot(), viewModelLoyaltyDataGetValueNull1);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView2, viewModelLoyaltyDataGetValueNull2);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView4, viewModelLoyaltyDataGetValueNull2);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            com.orange.omnis.ui.binding.ImageViewBindingAdapter.setImageRes(this.mboundView1, viewModelContentBackgroundResGet);
        }
        // The included binding runs its own pending work at the end of every pass, whatever bits
        // were set here.
        executeBindingsOn(loyaltyFragmentSkeletonContent);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An unknown sourceId matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel
                com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // A click while no view model is set is ignored.
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMainButtonClick();
                }
                break;
            }
            // Source 2 is mCallback2, installed on the secondary button in executeBindings.
            case 2: {
                // localize variables for thread safety
                // viewModel
                com.orange.omnis.universe.loyalty.ui.dashboard.LoyaltyViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.isMainButtonVisible
        flag 1 (0x2L): loyaltyFragmentSkeletonContent
        flag 2 (0x4L): viewModel.loyaltyData
        flag 3 (0x8L): viewModel.ContentBackgroundRes
        flag 4 (0x10L): viewModel.isSecondaryButtonVisible
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
