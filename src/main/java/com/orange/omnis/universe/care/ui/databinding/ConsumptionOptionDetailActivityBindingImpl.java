/*
 * Concrete binding for the option detail screen: it maps the inflated views into the parent's
 * fields and pushes the view model's option into them. The constructor collects views into a
 * 12-slot array through mapBindings, passes them to the superclass, wires the two included
 * bindings (header and price) and schedules a first full pass. Changes arrive through
 * setViewModel, through the observed option LiveData or through the price sub-binding, and each
 * sets a bit in mDirtyFlags under the instance lock. executeBindings later copies and clears those
 * bits, reads the current Option once, updates the views and then runs the nested bindings.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

@Keep
public class ConsumptionOptionDetailActivityBindingImpl extends ConsumptionOptionDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count passed to mapBindings. Includes are keyed by the index of
        // their parent view, so the price layout lands in slot 9 inside view 1 and the header
        // layout in slot 8 inside view 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"option_price_layout"},
            new int[] {9},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.option_price_layout});
        sIncludes.setIncludes(2, 
            new String[] {"option_header_layout"},
            new int[] {8},
            new int[] {com.orange.omnis.universe.care.ui.R.layout.option_header_layout});
        // Views that have ids but no binding expressions get fixed slots: 10 for the scroll view
        // and 11 for the tariff text. This lets the constructor cast them by index.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.sv_consumption_option_detail, 10);
        sViewsWithIds.put(com.orange.omnis.universe.care.ui.R.id.tv_tariff, 11);
    }
    // views
    @NonNull
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    /**
     * Container at slot 1 that hosts the included price layout; its only use is to have its tag
     * cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    /**
     * Header sub-binding from slot 8. It receives the same Option as the price layout and runs
     * after this binding's own updates.
     */
    @NonNull
    private final com.orange.omnis.universe.care.ui.databinding.OptionHeaderLayoutBinding mboundView2;

    public ConsumptionOptionDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root hierarchy and returns the view or included binding for each
        // of the 12 slots, which the private constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 reserves observer slot 0 for the price sub-binding and slot 1
        // for the option LiveData, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[3]
            , (FrameLayout) bindings[2]
            , (com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[11]
            );
        // Tags used only for lookup during mapping are cleared so they do not remain on the
        // running views.
        this.btCheckout.setTag(null);
        this.ivDivider.setTag(null);
        this.lConsumptionOptionDetail.setTag(null);
        this.lError.setTag(null);
        this.lOptionHeader.setTag(null);
        setContainedBinding(this.lPrice);
        // Slot 7 is filled only when the inflated layout contains the toolbar. Otherwise the field
        // stays null, and nothing below reads it.
        this.mboundView0 = bindings[7] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.orange.omnis.universe.care.ui.databinding.OptionHeaderLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.tvDescription.setTag(null);
        // Tags the root so that a later bind on the same view finds this instance instead of
        // creating a new one.
        setRootTag(root);
        // Schedules the first pass, so the views show default values before any view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 lies inside the 0xe mask checked in executeBindings, so it forces every
                // view update even when the view model has not changed.
                mDirtyFlags = 0x8L;
        }
        // Included bindings keep their own dirty state, so each is invalidated explicitly.
        mboundView2.invalidateAll();
        lPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either included binding counts as pending here, because
        // executeBindings also runs them.
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        if (lPrice.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only viewModel is accepted. Any other id returns false, which tells the caller the
        // variable does not belong to this layout.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the view model as replaced. It is one of the bits in the 0xe mask that
            // trigger rereading the option.
            mDirtyFlags |= 0x4L;
        }
        // Informs callbacks registered on this binding, then schedules the pass.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // LiveData registered during binding is observed only while an owner is set. Passing the
        // owner on lets the header and price bindings observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView2.setLifecycleOwner(lifecycleOwner);
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Slot ids match the indices passed to updateLiveDataRegistration and the observer count
        // given to the superclass. Any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLPrice((com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
            case 1 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLPrice(com.orange.omnis.universe.care.ui.databinding.OptionPriceLayoutBinding LPrice, int fieldId) {
        // Only a whole-object change (BR._all) is tracked. It sets 0x1, which lies outside the 0xe
        // mask, so on its own it triggers no view update here, only the nested pass that always
        // runs.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option> ViewModelOption, int fieldId) {
        // A new LiveData value sets 0x2, which is inside the 0xe mask, so the next pass rereads
        // the option and refreshes every bound view.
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
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. Changes that arrive during the pass are
        // therefore kept for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelOptionDescription = null;
        boolean viewModelOptionIsMultiplePurchasable = false;
        boolean viewModelOptionIsMultiplePurchasableNot = false;
        com.orange.omnis.universe.care.ui.consumption.option.detail.ConsumptionOptionDetailViewModel viewModel = mViewModel;
        boolean viewModelOptionIsFree = false;
        com.orange.omnis.universe.care.domain.Option viewModelOptionGetValue = null;
        java.lang.String btCheckoutAndroidStringConsumptionOptionCheckoutBtCheckoutAndroidStringConsumptionOptionFreeSubscribe = null;
        androidx.lifecycle.LiveData<com.orange.omnis.universe.care.domain.Option> viewModelOption = null;

        // 0xe combines the option-changed (0x2), view-model-changed (0x4) and invalidate-all (0x8)
        // bits. Any one of them rereads the whole viewModel.option chain.
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.option
                    viewModelOption = viewModel.getOption();
                }
                // Registers the current LiveData in observer slot 1 even when it is null, which
                // drops the observer left over from a previously bound view model.
                updateLiveDataRegistration(1, viewModelOption);


                if (viewModelOption != null) {
                    // read viewModel.option.getValue()
                    viewModelOptionGetValue = viewModelOption.getValue();
                }


                // With no view model or no value yet, both flags stay false and the description
                // stays null. The button then shows the checkout text, and both included bindings
                // receive null.
                if (viewModelOptionGetValue != null) {
                    // read viewModel.option.getValue().isMultiplePurchasable()
                    viewModelOptionIsMultiplePurchasable = viewModelOptionGetValue.isMultiplePurchasable();
                    // read viewModel.option.getValue().isFree()
                    viewModelOptionIsFree = viewModelOptionGetValue.isFree();
                    // read viewModel.option.getValue().getDescription()
                    viewModelOptionDescription = viewModelOptionGetValue.getDescription();
                }
            // Records which button text branch was taken (0x20 for free, 0x10 otherwise) only in
            // the local copy. The text itself is looked up directly below.
            if((dirtyFlags & 0xeL) != 0) {
                if(viewModelOptionIsFree) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read !viewModelOptionIsMultiplePurchasable
                viewModelOptionIsMultiplePurchasableNot = !viewModelOptionIsMultiplePurchasable;
                // read viewModelOptionIsFree ? consumption_option_free_subscribe : consumption_option_checkout
                btCheckoutAndroidStringConsumptionOptionCheckoutBtCheckoutAndroidStringConsumptionOptionFreeSubscribe = viewModelOptionIsFree ? btCheckout.getResources().getString(R.string.consumption_option_free_subscribe) : btCheckout.getResources().getString(R.string.consumption_option_checkout);
        }
        // Example: a free option that is not multiple-purchasable gets the free-subscribe text,
        // and changeVisibility receives true for the divider and false for the error layout.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.btCheckout, btCheckoutAndroidStringConsumptionOptionCheckoutBtCheckoutAndroidStringConsumptionOptionFreeSubscribe);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.ivDivider, viewModelOptionIsMultiplePurchasableNot);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lError, viewModelOptionIsMultiplePurchasable);
            // Header and price receive the same Option instance, null included, so they always
            // reflect one value.
            this.lPrice.setOption(viewModelOptionGetValue);
            this.mboundView2.setOption(viewModelOptionGetValue);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvDescription, viewModelOptionDescription, true);
        }
        // Nested bindings run after their options are set, so their own pass sees the values set
        // above.
        executeBindingsOn(mboundView2);
        executeBindingsOn(lPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
