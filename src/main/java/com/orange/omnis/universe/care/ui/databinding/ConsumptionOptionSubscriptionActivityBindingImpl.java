/*
 * Binds the option-subscription screen to its view model. It feeds the option, request state,
 * phone number, activation-mode flag and a quantity formatter into the views and two included
 * layouts. Setters and LiveData callbacks only set bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits, re-reads only the inputs whose bits are set,
 * re-registers observers on the current LiveData objects and writes only the affected views. Bit
 * 0x100, set by invalidateAll, forces every branch, so the first pass after construction fills all
 * views; the included option-value and price layouts are invalidated, given the lifecycle owner
 * and executed together with this binding.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.orange.omnis.ui.RequestState;
import com.orange.omnis.ui.component.MenuLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionViewModel;

public class ConsumptionOptionSubscriptionActivityBindingImpl extends ConsumptionOptionSubscriptionActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots match the size of the bindings array built in the constructor; only the
        // view at slot 1 hosts includes, putting the option-value layout at slot 10 and the price
        // layout at slot 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"option_value_layout", "option_price_layout"},
            new int[] {10, 11},
            new int[] { com.orange.omnis.universe.care.ui.R.layout.option_value_layout,
                com.orange.omnis.universe.care.ui.R.layout.option_price_layout});
        // Views with ids but no expressions get slots 12 to 15, so the base class can hold them as
        // fields while executeBindings never writes to them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.tv_detail, 12);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.tv_option_price_title, 13);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.iv_payment_divider, 14);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.tv_payment_title, 15);
    }
    // views
    @Nullable
    private final ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @NonNull
    private final MenuLayout mboundView6;
    // variables
    private long mDirtyFlags = -1L;
    /**
     * Maps the inflated hierarchy into a 16-slot array using the include and id tables above, then
     * hands it to the private constructor, which casts each slot.
     */
    public ConsumptionOptionSubscriptionActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionSubscriptionActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 tells the base class how many observed local fields exist, ids 0 to 5, which
        // onFieldChange dispatches on; the order of the casts must match the base constructor's
        // parameters, or views land in the wrong fields.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[14]
            , (com.orange.omnis.ui.component.LoadingLayout) bindings[8]
            , (com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding) bindings[10]
            , (com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            );
        // setTag(null) clears the tag that mapBindings used to find each bound view.
        this.btSubscribe.setTag(null);
        this.ivActivationDivider.setTag(null);
        this.lLoading.setTag(null);
        // Registers the included bindings as children of this one, so they take part in its rebind
        // cycle.
        setContainedBinding(this.lOptionValue);
        setContainedBinding(this.lPrice);
        this.lSubscriptionNotstarted.setTag(null);
        // Slot 9 may be null, and mboundView0 is then null too, so any use of it must check for
        // null.
        this.mboundView0 = bindings[9] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[9]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView6 = (com.orange.omnis.ui.component.MenuLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.tvActivationTitle.setTag(null);
        this.tvActivationValue.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning instead of OR-ing loses nothing, because 0x100 is part of every mask
        // executeBindings tests, so any earlier bits are covered anyway.
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        // The children keep their own dirty bits and only run through executeBindingsOn, so they
        // must be invalidated separately.
        lOptionValue.invalidateAll();
        lPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if this binding has any dirty bit or either included binding reports its
        // own pending work; own flags are read under the same lock the setters use.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (lOptionValue.hasPendingBindings()) {
            return true;
        }
        if (lPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than quantityFormatter and viewModel, so a caller can
        // tell this layout does not declare that variable.
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        // Bit 0x40 only reaches masks that contain it. The option is re-read and the subscribe
        // button's price text redone (mask 0x1c1), while tvName and the included layouts (mask
        // 0x181) stay as they are, since 0x40 & 0x181 == 0.
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.subscription.ConsumptionOptionSubscriptionViewModel ViewModel) {
        // Bit 0x80 is in every mask, so a new view model re-reads all its LiveData and fromNow and
        // moves each observer registration to the new LiveData objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner down ties the included bindings' LiveData observation to the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        lOptionValue.setLifecycleOwner(lifecycleOwner);
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0, 1, 3 and 5 are the slots given to updateLiveDataRegistration in executeBindings;
        // 2 and 4 are the included price and option-value bindings. Each handler sets its own bit:
        // 0x1, 0x2, 0x4, 0x8, 0x10 or 0x20.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option>) object, fieldId);
            case 1 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState>) object, fieldId);
            case 2 :
                return onChangeLPrice((com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
            case 3 :
                return onChangeViewModelMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeLOptionValue((com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding) object, fieldId);
            case 5 :
                return onChangeViewModelDisplayActivationMode((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        // Unknown ids report no change, so no rebind follows.
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option> ViewModelOption, int fieldId) {
        // Only a whole-object change (BR._all) marks the field dirty; returning true tells the
        // base class the change matters, and the same pattern holds for every handler below.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.ui.RequestState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLPrice(com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding LPrice, int fieldId) {
        // Bits 0x4 and 0x10 from the included layouts appear in no mask of executeBindings, so
        // such a change only leads to the final executeBindingsOn calls.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLOptionValue(com.orange.omnis.universe.care.ui.databinding.OptionValueLayoutBinding LOptionValue, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDisplayActivationMode(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelDisplayActivationMode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a change that arrives while views are
        // being written sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both variables are read once, so the whole pass uses one reference even if a setter runs
        // meanwhile.
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        java.lang.String viewModelMsisdnValue = null;
        java.lang.String stringValueOfTvActivationValue = null;
        boolean viewModelDisplayActivationModeUnbox = false;
        boolean viewModelStateNotOnGoing = false;
        boolean viewModelStateStarted = false;
        Option viewModelOptionValue = null;
        java.lang.String viewModelOptionName = null;
        ConsumptionOptionSubscriptionViewModel viewModel = mViewModel;

        // 0x1eb is the union of the five read masks below, so nothing is read from the view model
        // when only an included layout changed.
        if ((dirtyFlags & 0x1ebL) != 0) {
                // The option is re-read when it, the view model or the formatter changed, because
                // the subscribe button's price text also depends on the formatter.
                if ((dirtyFlags & 0x1c1L) != 0) {
                        LiveData<Option> viewModelOption = null;
                        if (viewModel != null) {
                            // read viewModel.option
                            viewModelOption = viewModel.getOption();
                        }
                        // Re-registering slot 0 on every read makes this binding observe whatever
                        // LiveData the current view model returns; with no view model the slot
                        // holds no LiveData.
                        updateLiveDataRegistration(0, viewModelOption);

                        if (viewModelOption != null) {
                            // read viewModel.option.getValue()
                            viewModelOptionValue = viewModelOption.getValue();
                        }
                        // The name only feeds tvName, which does not depend on the formatter,
                        // hence the narrower 0x181 mask.
                        if ((dirtyFlags & 0x181L) != 0 && viewModelOptionValue != null) {
                            // read viewModel.option.getValue().getName()
                            viewModelOptionName = viewModelOptionValue.getName();
                        }
                }
                if ((dirtyFlags & 0x182L) != 0) {
                        LiveData<RequestState> viewModelState = null;
                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.getState();
                        }
                        updateLiveDataRegistration(1, viewModelState);

                        RequestState viewModelStateValue = null;
                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateValue = viewModelState.getValue();
                        }
                        // A null state equals neither ON_GOING nor NOT_STARTED, so with no view
                        // model both flags are true. NOT_STARTED gives true for the button and
                        // false for the loading layout, and ON_GOING gives the reverse.
                        viewModelStateNotOnGoing = viewModelStateValue != RequestState.ON_GOING;
                        viewModelStateStarted = viewModelStateValue != RequestState.NOT_STARTED;
                }
                if ((dirtyFlags & 0x188L) != 0) {
                        LiveData<String> viewModelMsisdn = null;
                        if (viewModel != null) {
                            // read viewModel.msisdn
                            viewModelMsisdn = viewModel.getMsisdn();
                        }
                        updateLiveDataRegistration(3, viewModelMsisdn);

                        if (viewModelMsisdn != null) {
                            // read viewModel.msisdn.getValue()
                            viewModelMsisdnValue = viewModelMsisdn.getValue();
                        }
                }
                // fromNow is a plain value, not LiveData, so it is only re-read when the view
                // model is replaced or everything is invalidated.
                if ((dirtyFlags & 0x180L) != 0) {
                        boolean viewModelFromNow = false;
                        if (viewModel != null) {
                            // read viewModel.fromNow
                            viewModelFromNow = viewModel.getFromNow();
                        }
                        dirtyFlags |= viewModelFromNow ? 0x400L : 0x200L;

                        // read viewModel.fromNow ? consumption_subscribe_confirmation_from_now : consumption_subscribe_confirmation_from_billing_date
                        stringValueOfTvActivationValue = ((viewModelFromNow) ? (tvActivationValue.getResources().getString(R.string.consumption_subscribe_confirmation_from_now)) : (tvActivationValue.getResources().getString(R.string.consumption_subscribe_confirmation_from_billing_date)));
                }
                if ((dirtyFlags & 0x1a0L) != 0) {
                        LiveData<Boolean> viewModelDisplayActivationMode = null;
                        if (viewModel != null) {
                            // read viewModel.displayActivationMode
                            viewModelDisplayActivationMode = viewModel.getDisplayActivationMode();
                        }
                        updateLiveDataRegistration(5, viewModelDisplayActivationMode);

                        // read safeUnbox(viewModel.displayActivationMode.getValue())
                        viewModelDisplayActivationModeUnbox = ViewDataBinding.safeUnbox(viewModelDisplayActivationMode != null ? viewModelDisplayActivationMode.getValue() : null);
                }
        }

        // Writes use the same masks as the reads, so a view is only touched when an input it shows
        // changed.
        if ((dirtyFlags & 0x182L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btSubscribe, viewModelStateNotOnGoing);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lLoading, viewModelStateStarted);
        }
        if ((dirtyFlags & 0x1c1L) != 0) {
            com.orange.omnis.universe.care.ui.utilities.binding.OptionBindingAdapter.setOptionPayPriceText(this.btSubscribe, viewModelOptionValue, quantityFormatter);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivActivationDivider, viewModelDisplayActivationModeUnbox);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvActivationTitle, viewModelDisplayActivationModeUnbox);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvActivationValue, viewModelDisplayActivationModeUnbox);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The loading message is a fixed string resource, so it is only set on a full
            // invalidation.
            this.lLoading.setLoadingMessage(lLoading.getResources().getString(R.string.consumption_option_subscription_in_progress));
        }
        if ((dirtyFlags & 0x181L) != 0) {
            // Both included layouts receive the option here; their own views update when
            // executeBindingsOn runs them below.
            this.lOptionValue.setOption(viewModelOptionValue);
            this.lPrice.setOption(viewModelOptionValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelOptionName);
        }
        if ((dirtyFlags & 0x188L) != 0) {
            this.mboundView6.setMenuInfo(viewModelMsisdnValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvActivationValue, stringValueOfTvActivationValue);
        }
        // Runs the included bindings after their option was set, so they render in the same pass,
        // also when only bit 0x4 or 0x10 was dirty.
        executeBindingsOn(lOptionValue);
        executeBindingsOn(lPrice);
    }
}
