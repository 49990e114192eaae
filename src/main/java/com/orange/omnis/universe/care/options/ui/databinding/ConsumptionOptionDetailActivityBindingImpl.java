/*
 * Implements the option detail screen's binding. Setters and LiveData callbacks set bits in
 * mDirtyFlags, and executeBindings later reads the ViewModel's current option, derives the
 * checkout label, visibility flags and description, and writes them to the views. The same pass
 * pushes the option and formatter into the nested header and price bindings. Those two nested
 * bindings are invalidated, checked for pending work, given the lifecycle owner and executed
 * alongside this one, so callers treat the screen as one unit. Each output group is written only
 * when a bit in its mask is set, and the option LiveData is observed as local field 0 so new
 * values bring a fresh pass.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LifecycleOwner;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.ui.BR;
import com.orange.omnis.universe.care.options.ui.OptionsUiResourceIds;
import com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel;

public class ConsumptionOptionDetailActivityBindingImpl extends ConsumptionOptionDetailActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 13 slots cover indexes 0 to 12. The view at slot 1 includes the price layout, whose
        // binding lands in slot 9, and slot 2 includes the header layout at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1, 
            new String[] {"option_price_layout"},
            new int[] {9},
            new int[] {OptionsUiResourceIds.layout.option_price_layout});
        sIncludes.setIncludes(2, 
            new String[] {"option_header_layout"},
            new int[] {8},
            new int[] {OptionsUiResourceIds.layout.option_header_layout});
        // Views found by id rather than by tag get fixed slots 10, 11 and 12: the scroll view, the
        // tariff TextView and the views container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(OptionsUiResourceIds.id.sv_consumption_option_detail, 10);
        sViewsWithIds.put(OptionsUiResourceIds.id.tv_tariff, 11);
        sViewsWithIds.put(OptionsUiResourceIds.id.l_consumption_option_views_container, 12);
    }
    /**
     * Slot 7 may be absent from the view tree, so this stays null when no toolbar view was mapped.
     */
    @Nullable
    private final ToolbarComponentBinding mboundView01;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final com.orange.omnis.universe.care.options.ui.databinding.OptionHeaderLayoutBinding mboundView2;

    public ConsumptionOptionDetailActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ConsumptionOptionDetailActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the option LiveData and slot 1 for the price binding,
        // matching the cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.LinearLayoutCompat) bindings[12]
            , (com.orange.omnis.ui.component.error.ErrorLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) bindings[9]
            , (androidx.core.widget.NestedScrollView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            );
        this.btCheckout.setTag(null);
        this.ivDivider.setTag(null);
        this.lConsumptionOptionDetail.setTag(null);
        this.lError.setTag(null);
        this.lOptionHeader.setTag(null);
        // Registers lPrice as a child binding so its changes can come back through onFieldChange
        // as local field 1.
        setContainedBinding(this.lPrice);
        // Wraps the toolbar view in its own binding only when it was mapped; nothing else in this
        // class reads it afterwards.
        this.mboundView01 = (bindings[7] != null) ? ToolbarComponentBinding.bind((android.view.View) bindings[7]) : null;
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.orange.omnis.universe.care.options.ui.databinding.OptionHeaderLayoutBinding) bindings[8];
        setContainedBinding(this.mboundView2);
        this.tvDescription.setTag(null);
        setRootTag(root);
        // Forces a first full pass, because 0x20 falls inside all three masks used later: 0x35,
        // 0x31 and 0x28.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, then forwards the invalidation so both nested
                // bindings also recompute on the next pass.
                mDirtyFlags = 0x20L;
        }
        mboundView2.invalidateAll();
        lPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this mask or either nested binding has any outstanding.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        // Unknown ids leave every field untouched and make the method return false.
        boolean variableSet = true;
        if (BR.containsHtmlTypeLinks == variableId) {
            setContainsHtmlTypeLinks((java.lang.Boolean) variable);
        }
        else if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContainsHtmlTypeLinks(@Nullable java.lang.Boolean ContainsHtmlTypeLinks) {
        this.mContainsHtmlTypeLinks = ContainsHtmlTypeLinks;
        synchronized(this) {
            // 0x4 lies only in mask 0x35, so changing this flag rewrites the description and
            // nothing else.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.containsHtmlTypeLinks);
        super.requestRebind();
    }
    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // 0x8 lies only in mask 0x28, so this only pushes the formatter into lPrice.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.care.options.ui.detail.ConsumptionOptionDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 lies in 0x35 and 0x31 but not in 0x28: a new ViewModel refreshes the
            // option-driven views and the description but not the formatter.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the nested bindings observe their LiveData with the same owner as this
        // screen.
        mboundView2.setLifecycleOwner(lifecycleOwner);
        lPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelOption((androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option>) object, fieldId);
            case 1 :
                return onChangeLPrice((com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelOption(androidx.lifecycle.LiveData<com.orange.omnis.universe.care.options.domain.Option> ViewModelOption, int fieldId) {
        // Only a whole-object change (BR._all) from the LiveData sets 0x1; any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLPrice(com.orange.omnis.universe.care.options.ui.databinding.OptionPriceLayoutBinding LPrice, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // 0x2 is in none of the masks tested in executeBindings, so it only keeps
                    // hasPendingBindings true until the next pass clears it.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and resets under the lock so any bit set meanwhile starts another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean containsHtmlTypeLinks = mContainsHtmlTypeLinks;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        ConsumptionOptionDetailViewModel viewModel = mViewModel;
        java.lang.String viewModelOptionDescription = null;
        boolean viewModelOptionIsMultiplePurchasable = false;
        boolean viewModelOptionIsFree = false;
        boolean viewModelOptionIsNotMultiplePurchasable = false;
        boolean safeUnboxContainsHtmlTypeLinks = false;
        java.lang.String btCheckoutText = null;
        Option viewModelOptionValue = null;

        if ((dirtyFlags & 0x35L) != 0) {
            // read containsHtmlTypeLinks, null as false
            safeUnboxContainsHtmlTypeLinks = ViewDataBinding.safeUnbox(containsHtmlTypeLinks);

            LiveData<Option> viewModelOption = null;
            // read viewModel.getOption()
            if (viewModel != null) {
                viewModelOption = viewModel.getOption();
            }
            // Called even when viewModelOption is null, so a replaced or cleared ViewModel drops
            // the previous LiveData observer and slot 0 always tracks the current one.
            updateLiveDataRegistration(0, viewModelOption);
            // read viewModel.getOption().getValue()
            if (viewModelOption != null) {
                viewModelOptionValue = viewModelOption.getValue();
            }

            // The label and visibility flags depend only on the option (0x1), the ViewModel (0x10)
            // or a full invalidation (0x20), not on the HTML flag.
            if ((dirtyFlags & 0x31L) != 0) {
                // With no option value both flags stay false, so the label is the checkout string,
                // the divider receives true and the error layout receives false.
                if(viewModelOptionValue != null) {
                    // read viewModel.getOption().getValue().isFree()
                    viewModelOptionIsFree = viewModelOptionValue.isFree();
                    // read viewModel.getOption().getValue().isMultiplePurchasable()
                    viewModelOptionIsMultiplePurchasable = viewModelOptionValue.isMultiplePurchasable();
                }
                if(viewModelOptionIsFree) {
                        // 0x80 and 0x40 only mark the chosen branch in the local copy and are not
                        // tested later in this pass.
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }

                // read viewModel.getOption().getValue().isFree() ? consumption_option_free_subscribe : consumption_option_checkout
                btCheckoutText = btCheckout.getResources().getString(viewModelOptionIsFree ? OptionsUiResourceIds.string.consumption_option_free_subscribe : OptionsUiResourceIds.string.consumption_option_checkout);
                viewModelOptionIsNotMultiplePurchasable = !viewModelOptionIsMultiplePurchasable;
            }

            // Read under the wider 0x35 mask so a change to the HTML flag alone still re-reads the
            // current description.
            if(viewModelOptionValue != null) {
                // read viewModel.getOption().getValue().getDescription()
                viewModelOptionDescription = viewModelOptionValue.getDescription();
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.btCheckout, btCheckoutText);
            // The divider receives the negated multiple-purchase flag while the error layout
            // receives the flag itself, so these two views always get opposite values.
            ViewBindingAdapter.changeVisibility(this.ivDivider, viewModelOptionIsNotMultiplePurchasable);
            ViewBindingAdapter.changeVisibility(this.lError, viewModelOptionIsMultiplePurchasable);
            // Both nested bindings receive the same option value, null included.
            this.lPrice.setOption(viewModelOptionValue);
            this.mboundView2.setOption(viewModelOptionValue);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Passes true and the unboxed flag along with the description; a null description is
            // passed through unchanged.
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvDescription, viewModelOptionDescription, true, safeUnboxContainsHtmlTypeLinks);
        }
        // Runs for a formatter change (0x8) or a full invalidation (0x20).
        if ((dirtyFlags & 0x28L) != 0) {
            this.lPrice.setQuantityFormatter(quantityFormatter);
        }
        // Runs the nested bindings after the values above are pushed into them, so they draw the
        // option set in this same pass.
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.lPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.option
        0x2L: lPrice
        0x4L: containsHtmlTypeLinks
        0x8L: quantityFormatter
        0x10L: viewModel
        0x20L: null
        0x40L: !viewModel.option.getValue().isFree()
        0x80L: viewModel.option.getValue().isFree()
    */
}
