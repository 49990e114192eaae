/*
 * Binds a ConsumptionOptionUnsubscriptionViewModel to the unsubscription screen. It observes the
 * view model's option and state LiveData and writes their current values into the unsubscribe
 * button, divider, error layout, description text, loading layout and the included option header.
 * Setters and LiveData callbacks only OR bits into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, re-reads only the LiveData
 * whose bits are set, and updates the matching views. The included OptionHeaderLayoutBinding is a
 * contained binding, so invalidation, pending-work checks, the lifecycle owner and execution are
 * all passed on to it.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.binding.TextViewBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.unsubscription.ConsumptionOptionUnsubscriptionViewModel;

public class ConsumptionOptionUnsubscriptionActivityBindingImpl extends ConsumptionOptionUnsubscriptionActivityBinding {

    /**
     * Describes the layout's include: the view at binding index 1, the option header frame, holds
     * option_header_layout, and that layout's binding lands at index 8 of the 10-slot bindings
     * array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    /**
     * Views found by resource ID rather than by binding tag; the detail scroll view goes to index
     * 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1,
                new String[]{"option_header_layout"},
                new int[]{8},
                new int[]{OptionsUiResourceIds.layout.option_header_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OptionsUiResourceIds.id.sv_consumption_option_detail, 9);
    }


    /**
     * Pending work as bits: 0x1 option LiveData changed, 0x2 state LiveData changed, 0x4 view
     * model replaced, 0x8 full rebind. It starts at -1 with all bits set, and the constructor's
     * invalidateAll then sets it to 0x8. Every read and write happens while synchronized on this.
     */
    private long mDirtyFlags = -1;

    /**
     * Wraps the toolbar view found at bindings[7] with ToolbarComponentBinding.bind; null when the
     * layout has no view there.
     */
    @Nullable
    private final ToolbarComponentBinding toolbarBinding;

    /**
     * Binding of the included option header; executeBindings hands it the current Option.
     */
    private final OptionHeaderLayoutBinding optionHeaderBinding;

    public ConsumptionOptionUnsubscriptionActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 10-slot array, with index 0 the root
        // constraint layout, so the private constructor can cast each slot to its view type.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ConsumptionOptionUnsubscriptionActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local slots: slot 0 is viewModel.option and slot 1 is
        // viewModel.state, matching onFieldChange and the updateLiveDataRegistration calls.
        super(bindingComponent, root, 2
                , (android.widget.Button) bindings[5]
                , (android.widget.ImageView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[2]
                , (com.orange.omnis.ui.component.LoadingLayout) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.TextView) bindings[4]
        );
        // Clears the binding tags that mapBindings used to find these views.
        btUnsubscribe.setTag(null);
        ivDivider.setTag(null);
        lConsumptionOptionDetail.setTag(null);
        lError.setTag(null);
        lLoading.setTag(null);
        lOptionHeader.setTag(null);
        final android.view.View view0 = (android.view.View) bindings[7];
        toolbarBinding = (view0 != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind(view0) : null;
        optionHeaderBinding = (com.orange.omnis.universe.care.options.ui.databinding.OptionHeaderLayoutBinding) bindings[8];
        // Registering the header as contained lets this binding run the header's bindings as part
        // of its own pass.
        setContainedBinding(this.optionHeaderBinding);
        tvDescription.setTag(null);
        setRootTag(root);
        // Schedules a first full pass, so every view and the loading message get an initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with 0x8 only. Both executeBindings masks, 0xd and 0xe,
            // include 0x8, so the next pass still re-reads option and state and also sets the
            // fixed loading message.
            mDirtyFlags = 0x8L;
        }
        // The header keeps its own dirty flags, so it has to be invalidated separately.
        optionHeaderBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included header counts too, so a caller waiting for a settled UI
        // waits for the whole screen.
        if (optionHeaderBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to say the variable does not
        // belong to this layout. A non-matching object type fails the cast with
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ConsumptionOptionUnsubscriptionViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ConsumptionOptionUnsubscriptionViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in both masks, so a new view model makes the next pass re-read and
            // re-register both option and state. A null view model gives every view false or null
            // values.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the header's LiveData observations follow the same lifecycle as this
        // screen.
        optionHeaderBinding.setLifecycleOwner(lifecycleOwner);
    }

    private boolean onChangeViewModelOption(LiveData<Option> viewModelOption, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; returning true tells the caller a
        // rebind is needed, and other field ids cause none.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<RequestState> viewModelState, int fieldId) {
        // Same rule as onChangeViewModelOption, but it marks bit 0x2.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for option, 1 for state.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelOption((LiveData<Option>) object, fieldId);
            case 1:
                return onChangeViewModelState((LiveData<RequestState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a change that arrives during the
        // pass sets fresh bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestState viewModelStateGetValue = null;
        java.lang.String viewModelOptionDescriptionViewModelOptionDescriptionInt0 = null;
        boolean viewModelOptionIsDesactivable = false;
        boolean notViewModelOptionIsDesactivable = false;
        boolean viewModelOptionStatusEqualsActivated = false;
        LiveData<RequestState> viewModelState = null;
        boolean viewModelStateStarted = false;
        ConsumptionOptionUnsubscriptionViewModel viewModel = mViewModel;
        LiveData<Option> viewModelOption = null;
        Option viewModelOptionGetValue = null;
        Option.Status optionStatus = null;

        // 0xf is the union of all four bits; with none set, only the header binding runs.
        if ((dirtyFlags & 0xfL) != 0) {


            // 0xd means option changed (0x1), view model replaced (0x4) or full rebind (0x8). For
            // example, a new option value sets only 0x1, so this branch and its view updates run
            // while the state branch is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    // read viewModel.option
                    viewModelOption = ((viewModel != null) ? viewModel.getOption() : null);
                    // Re-registering on each pass keeps slot 0 observing whichever LiveData the
                    // current view model returns and drops the previous one.
                    updateLiveDataRegistration(0, viewModelOption);
                    // read viewModel.option.getValue()
                    viewModelOptionGetValue = ((viewModelOption != null) ? viewModelOption.getValue() : null);


                // With no option value, isDesactivable stays false and the status stays null. The
                // button is then disabled and hidden, the divider hidden, the error layout shown
                // and the description set to null.
                if ((viewModelOptionGetValue) != (null)) {
                    // read viewModel.option.getValue().isDesactivable()
                    viewModelOptionIsDesactivable = viewModelOptionGetValue.isDesactivable();
                    // read viewModel.option.getValue().getStatus()
                    optionStatus = viewModelOptionGetValue.getStatus();
                    // read viewModel.option.getValue().getDescription()
                    viewModelOptionDescriptionViewModelOptionDescriptionInt0 = viewModelOptionGetValue.getDescription();
                }


                // read !viewModel.option.getValue().isDesactivable()
                notViewModelOptionIsDesactivable = !viewModelOptionIsDesactivable;
                // read viewModel.option.getValue().getStatus() == Status.ACTIVATED
                viewModelOptionStatusEqualsActivated = (optionStatus) == (Option.Status.ACTIVATED);
            }
            // 0xe means state changed (0x2), view model replaced or full rebind. The loading flag
            // it computes is true for every state value other than NOT_STARTED.
            if ((dirtyFlags & 0xeL) != 0) {

                    // read viewModel.state
                    viewModelState = ((viewModel != null) ? viewModel.getState() : null);
                    updateLiveDataRegistration(1, viewModelState);


                    // read viewModel.state.getValue()
                    viewModelStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);


                // read viewModel.state.getValue() != RequestState.NOT_STARTED
                viewModelStateStarted = (viewModelStateGetValue) != (RequestState.NOT_STARTED);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The enabled state comes from isDesactivable, but visibility comes from status
            // ACTIVATED. So an activated option that cannot be deactivated shows a visible but
            // disabled button.
            btUnsubscribe.setEnabled(viewModelOptionIsDesactivable);
            ViewBindingAdapter.changeVisibility(this.btUnsubscribe, viewModelOptionStatusEqualsActivated);
            ViewBindingAdapter.changeVisibility(this.ivDivider, viewModelOptionIsDesactivable);
            // The error layout uses the inverse of the divider's flag, so exactly one of the two
            // gets a true visibility flag.
            ViewBindingAdapter.changeVisibility(this.lError, notViewModelOptionIsDesactivable);
            TextViewBindingAdapter.setTextHtml(this.tvDescription, viewModelOptionDescriptionViewModelOptionDescriptionInt0, true, false);
            // The header gets the same Option value, null included, so both parts of the screen
            // reflect one value.
            this.optionHeaderBinding.setOption(viewModelOptionGetValue);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateStarted);
        }
        // Only a full rebind sets the loading message, since it comes from a fixed string resource
        // and no view model data.
        if ((dirtyFlags & 0x8L) != 0) {
            this.lLoading.setLoadingMessage(lLoading.getResources().getString(OptionsUiResourceIds.string.consumption_option_management_unsubscribe_in_progress));
        }
        // Runs the header's pending bindings in the same pass, after its option was set above.
        executeBindingsOn(optionHeaderBinding);
    }
}
