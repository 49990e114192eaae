/*
 * Binds a chargers screen layout to a FestivalChargersViewModel, keeping a detail card, its title
 * and subtitle, an error block with its description, an error text and a ViewAnimator in step with
 * seven StateFlows the view model exposes. Setting the view model, or an emission from one of
 * those flows, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and
 * clears the bits, re-reads only the flows whose bits are set, re-registers them under local field
 * ids 0 to 6 and pushes their values into the views. The flag list after the class names the flow
 * behind each bit.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBindingKtx;

import com.orange.omnis.universe.festival.ui.BR;

/**
 * The seven views passed to the super constructor are exposed by the parent binding; the fields
 * below hold the other bound views, which only this class writes to.
 */
public class ActivityFestivalChargersBindingImpl extends ActivityFestivalChargersBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Lets mapBindings place two views that take no binding expressions into the bindings
        // array by id: the map view at slot 9 and the error view at slot 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.festival.ui.R.id.festivalChargersMap, 9);
        sViewsWithIds.put(com.orange.omnis.universe.festival.ui.R.id.festivalChargersErrorView, 10);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    /**
     * Null when slot 8 of the bindings array is empty; otherwise that view is wrapped with the
     * shared toolbar binding.
     */
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll then replaces this with
     * the single full-rebind bit 0x200.
     */
    private long mDirtyFlags = -1L;

    public ActivityFestivalChargersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree into an array of 11 slots, indexed 0 to 10, and the
        // private constructor takes each view out of that array by its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalChargersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 is the number of local fields, one for each StateFlow observed in executeBindings
        // under ids 0 to 6; the casts rely on the slot layout, e.g. slot 1 holds the ViewAnimator
        // and slot 9 the map view.
        super(bindingComponent, root, 7
            , (androidx.cardview.widget.CardView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (com.orange.omnis.universe.festival.ui.chargers.views.FestivalChargersMapView) bindings[9]
            , (android.widget.ViewAnimator) bindings[1]
            );
        this.festivalChargerDetailCardView.setTag(null);
        this.festivalChargerDetailSubtitle.setTag(null);
        this.festivalChargerDetailTitle.setTag(null);
        this.festivalChargersViewAnimator.setTag(null);
        Object toolbarView = bindings[8];
        // The toolbar view is bound through its own binding class, not through this one, so its
        // contents are not driven by executeBindings.
        this.mboundView0 = (toolbarView != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) toolbarView) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (androidx.appcompat.widget.AppCompatTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        // setRootTag stores this binding on the root view so that the view can later be mapped
        // back to this binding.
        setRootTag(root);
        // Schedules the first full bind; until executeBindings runs, no view shows any view-model
        // data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing: bit 0x200 alone matches every mask tested in executeBindings,
        // since each of them contains 0x300, so one pass re-reads every flow and updates every
        // view.
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again as soon as
            // a setter or a flow change sets a bit.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the chargerMarker and viewModel ids; any other id changes nothing
        // and reports false. A value of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        if (BR.chargerMarker == variableId) {
            setChargerMarker((com.orange.omnis.universe.festival.ui.chargers.data.FestivalChargerMarker) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.festival.ui.chargers.FestivalChargersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChargerMarker(@Nullable com.orange.omnis.universe.festival.ui.chargers.data.FestivalChargerMarker ChargerMarker) {
        this.mChargerMarker = ChargerMarker;
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.festival.ui.chargers.FestivalChargersViewModel ViewModel) {
        // The field is assigned before bit 0x100 is set so that the rebind reads the new model;
        // 0x100 is part of every mask, so all seven flows are fetched from the new model and
        // re-registered, replacing the registrations made for the old one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        // notifyPropertyChanged informs listeners of this binding that viewModel changed;
        // requestRebind schedules executeBindings instead of running it at once.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that executeBindings passed to updateStateFlowRegistration, so
        // case n handles the flow registered at id n and sets the bit 1 shifted left by n; for
        // example id 4, the error description, sets 0x10. Any id outside 0 to 6 returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSelectedMarkerErrorVisibility((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelSelectedMarkerTitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelLoadingState((kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelIsSelectedMarkerVisible((kotlinx.coroutines.flow.StateFlow<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelSelectedMarkerErrorDescription((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelSelectedMarkerSubtitle((kotlinx.coroutines.flow.StateFlow<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModelErrorText((kotlinx.coroutines.flow.MutableStateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 and returns true only for BR._all, the id used when a flow's whole value
     * changes; a true result is what makes the base class schedule a rebind. The six handlers
     * below follow the same rule, each with its own bit.
     */
    private boolean onChangeViewModelSelectedMarkerErrorVisibility(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelSelectedMarkerErrorVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMarkerTitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSelectedMarkerTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoadingState(kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> ViewModelLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsSelectedMarkerVisible(kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> ViewModelIsSelectedMarkerVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMarkerErrorDescription(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSelectedMarkerErrorDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSelectedMarkerSubtitle(kotlinx.coroutines.flow.StateFlow<java.lang.String> ViewModelSelectedMarkerSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * The last observed flow: bit 0x40 selects only the blocks that read errorText and set it on
     * mboundView7.
     */
    private boolean onChangeViewModelErrorText(kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> ViewModelErrorText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                        mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are copied and zeroed under the lock, so an emission that arrives during this
        // pass sets a fresh bit and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelSelectedMarkerErrorVisibilityGetValue = false;
        // Read once into a local so that every block in this pass works with the same view model.
        com.orange.omnis.universe.festival.ui.chargers.FestivalChargersViewModel viewModel = mViewModel;
        java.lang.String viewModelSelectedMarkerTitleGetValue = null;
        java.lang.String viewModelErrorTextGetValue = null;
        java.lang.Boolean viewModelSelectedMarkerErrorVisibilityGetValue1 = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSelectedMarkerTitle = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.Integer> viewModelLoadingState = null;
        boolean viewModelIsSelectedMarkerVisibleGetValue = false;
        int viewModelLoadingStateGetValue = 0;
        java.lang.Integer viewModelLoadingStateGetValue1 = null;
        boolean viewModelLoadingStateJavaLangObjectNull = false;
        java.lang.String viewModelSelectedMarkerSubtitleGetValue = null;
        java.lang.String viewModelSelectedMarkerErrorDescriptionGetValue = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelIsSelectedMarkerVisible = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSelectedMarkerErrorDescription = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.String> viewModelSelectedMarkerSubtitle = null;
        java.lang.Boolean viewModelIsSelectedMarkerVisibleGetValue1 = null;
        kotlinx.coroutines.flow.MutableStateFlow<java.lang.String> viewModelErrorText = null;
        kotlinx.coroutines.flow.StateFlow<java.lang.Boolean> viewModelSelectedMarkerErrorVisibility = null;

        // 0x37f is the union of the seven flow bits, 0x100 and 0x200. Each block below tests its
        // own flow bit together with 0x300, so flags of 0x40 run only the error text block, while
        // 0x100 or 0x200 run all seven.
        if ((dirtyFlags & 0x37fL) != 0) {


            if ((dirtyFlags & 0x301L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMarkerErrorVisibility
                        viewModelSelectedMarkerErrorVisibility = viewModel.getSelectedMarkerErrorVisibility();
                    }
                    // Runs even when the view model is null; in that case a null flow is passed
                    // for id 0, so no flow from an earlier model stays registered there.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelSelectedMarkerErrorVisibility);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.selectedMarkerErrorVisibility.value)
                    viewModelSelectedMarkerErrorVisibilityGetValue1 = viewModelSelectedMarkerErrorVisibility != null ? viewModelSelectedMarkerErrorVisibility.getValue() : null;
                    // safeUnbox turns a null Boolean into false, so a missing flow or a null value
                    // hides the error block.
                    viewModelSelectedMarkerErrorVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelSelectedMarkerErrorVisibilityGetValue1);
            }
            if ((dirtyFlags & 0x302L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMarkerTitle
                        viewModelSelectedMarkerTitle = viewModel.getSelectedMarkerTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelSelectedMarkerTitle);


                    // With no flow, the title stays null and the title view is cleared.
                    if (viewModelSelectedMarkerTitle != null) {
                        // read viewModel.selectedMarkerTitle.value
                        viewModelSelectedMarkerTitleGetValue = viewModelSelectedMarkerTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.loadingState
                        viewModelLoadingState = viewModel.getLoadingState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelLoadingState);


                    // A null flow or a null value leaves the index at 0, so the animator shows its
                    // first child; a value of 2 would show the third child.
                    if (viewModelLoadingState != null) {
                        // read viewModel.loadingState.value
                        viewModelLoadingStateGetValue1 = viewModelLoadingState.getValue();
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.loadingState.value)
                        viewModelLoadingStateJavaLangObjectNull = (viewModelLoadingStateGetValue1) != (null);
                        if (viewModelLoadingStateJavaLangObjectNull) {
                            viewModelLoadingStateGetValue = viewModelLoadingStateGetValue1;
                        }
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isSelectedMarkerVisible
                        viewModelIsSelectedMarkerVisible = viewModel.isSelectedMarkerVisible();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelIsSelectedMarkerVisible);


                    if (viewModelIsSelectedMarkerVisible != null) {
                        // read viewModel.isSelectedMarkerVisible.value
                        viewModelIsSelectedMarkerVisibleGetValue1 = viewModelIsSelectedMarkerVisible.getValue();
                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.isSelectedMarkerVisible.value)
                        viewModelIsSelectedMarkerVisibleGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsSelectedMarkerVisibleGetValue1);
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMarkerErrorDescription
                        viewModelSelectedMarkerErrorDescription = viewModel.getSelectedMarkerErrorDescription();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelSelectedMarkerErrorDescription);


                    if (viewModelSelectedMarkerErrorDescription != null) {
                        // read viewModel.selectedMarkerErrorDescription.value
                        viewModelSelectedMarkerErrorDescriptionGetValue = viewModelSelectedMarkerErrorDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectedMarkerSubtitle
                        viewModelSelectedMarkerSubtitle = viewModel.getSelectedMarkerSubtitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelSelectedMarkerSubtitle);


                    if (viewModelSelectedMarkerSubtitle != null) {
                        // read viewModel.selectedMarkerSubtitle.value
                        viewModelSelectedMarkerSubtitleGetValue = viewModelSelectedMarkerSubtitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.errorText
                        viewModelErrorText = viewModel.getErrorText();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelErrorText);


                    if (viewModelErrorText != null) {
                        // read viewModel.errorText.value
                        viewModelErrorTextGetValue = viewModelErrorText.getValue();
                    }
            }
        }
        // Second phase: only views whose own flow bit, or 0x100 or 0x200, was set are written.
        // With a null view model every value keeps its default, so the texts become null, both
        // visibility flags are false and the animator index is 0.
        if ((dirtyFlags & 0x308L) != 0) {

            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.festivalChargerDetailCardView, viewModelIsSelectedMarkerVisibleGetValue);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.festivalChargerDetailSubtitle, viewModelSelectedMarkerSubtitleGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.festivalChargerDetailTitle, viewModelSelectedMarkerTitleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            this.festivalChargersViewAnimator.setDisplayedChild(viewModelLoadingStateGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            // mboundView5 is the layout at slot 5 and mboundView6 and mboundView7 the texts at
            // slots 6 and 7; the error visibility, the error description and the error text feed
            // them in that order.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView5, viewModelSelectedMarkerErrorVisibilityGetValue);
        }
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSelectedMarkerErrorDescriptionGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelErrorTextGetValue);
        }
    }
}
/* flag mapping
        flag 0 (0x1L): viewModel.selectedMarkerErrorVisibility
        flag 1 (0x2L): viewModel.selectedMarkerTitle
        flag 2 (0x4L): viewModel.loadingState
        flag 3 (0x8L): viewModel.isSelectedMarkerVisible
        flag 4 (0x10L): viewModel.selectedMarkerErrorDescription
        flag 5 (0x20L): viewModel.selectedMarkerSubtitle
        flag 6 (0x40L): viewModel.errorText
        flag 8 (0x100L): viewModel
        flag 9 (0x200L): null
    flag mapping end*/
