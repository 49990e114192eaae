/*
 * Shows an option's price in a layout that holds a balance view for the amount and a text view for
 * the "free" case. setOption and setQuantityFormatter store their value, set a bit in mDirtyFlags
 * and request a rebind. executeBindings then reads and clears those bits under the object's lock,
 * works out values only for the inputs that changed, and writes them to the views. When the option
 * is rebound, only one of the two views gets a true visibility flag: the balance view when the
 * price is non-null and the option is not free, otherwise the free text.
 */
package com.orange.omnis.universe.care.options.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.options.ui.BR;

public class OptionPriceLayoutBindingImpl extends OptionPriceLayoutBinding  {

    /**
     * Both are null because this layout has no included layouts and no views that are found only
     * by id, so mapBindings finds every view by its binding tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * Three slots are mapped: index 0 is the root frame, 1 is the balance view and 2 is the
     * free-price text.
     */
    public OptionPriceLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    /**
     * Passing 0 local fields means no observable fields are watched, which is why onFieldChange
     * always returns false. invalidateAll runs last so that the first pass writes every view.
     */
    private OptionPriceLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.BalanceValueLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.lPrice.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPriceFree.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x4 is set, but every later check masks with 0x6 or 0x7, so this one
                // bit runs every update (0x4 & 0x6 = 0x4, which is non-zero).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones starting value that the
            // field holds before the constructor runs invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false so the caller can tell that the variable does not belong to
        // this layout.
        boolean variableSet = true;
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
        }
        else if (BR.option == variableId) {
            setOption((com.orange.omnis.universe.care.options.domain.Option) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            // Bit 0x1 only falls under the 0x7 mask, so a formatter change alone reruns
            // setOptionPrice but leaves visibility and the balance values alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    @Override
    public void setOption(@Nullable com.orange.omnis.universe.care.options.domain.Option Option) {
        this.mOption = Option;
        synchronized(this) {
            // Bit 0x2 falls under both the 0x6 and the 0x7 masks, so a new option refreshes every
            // view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.option);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock, so a setter that runs during
        // the pass sets bits for the next pass instead of losing them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        com.orange.omnis.ui.QuantityFormatter quantityFormatter = mQuantityFormatter;
        com.orange.omnis.universe.care.options.domain.Option option = mOption;

        double optionPriceValue = 0.0;
        java.lang.String optionPriceFormatterDisplayedValueOptionExtKtPeriodicityAsStringOptionContextOptionPrice = null;
        boolean optionPriceFormatterNull = false;
        boolean optionPriceFormatterNonNull = false;
        boolean optionIsFree = false;
        boolean optionIsNotFree = false;
        boolean OptionPriceFreeVisible = false;
        boolean OptionPriceVisible = false;
        com.orange.omnis.domain.Quantity optionPriceFormatter = null;
        java.lang.String optionExtKtPeriodicityAsStringOptionContext = null;

        // The outer 0x7 test is wider than the inner 0x6 test, so a formatter-only change skips
        // all price work.
        if ((dirtyFlags & 0x7L) != 0)
                if ((dirtyFlags & 0x6L) != 0) {
            if (option != null) {
                // read option.price
                optionPriceFormatter = option.getPrice();
            }
            // read com.orange.omnis.universe.care.options.ui.extension.OptionExtKt.getPeriodicityAsString(option, getRoot().getContext())
            optionExtKtPeriodicityAsStringOptionContext = com.orange.omnis.universe.care.options.ui.extension.OptionExtKt.getPeriodicityAsString(option, getRoot().getContext());


            // read option.price != null
            optionPriceFormatterNonNull = (optionPriceFormatter) != (null);
            // read option.price == null
            optionPriceFormatterNull = (optionPriceFormatter) == (null);
            // Bits 0x8 to 0x40 are set only in the local copy and mark whether the price is null.
            // They later decide whether isFree has to be read, and they are never written back to
            // mDirtyFlags.
            if((dirtyFlags & 0x6L) != 0) {
                if(optionPriceFormatterNonNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(optionPriceFormatterNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read option.price != null
                optionPriceFormatterNonNull = (optionPriceFormatter) != (null);
                // read option.price == null
                optionPriceFormatterNull = (optionPriceFormatter) == (null);

            java.lang.String optionPriceFormatterDisplayedValueOptionPriceFormatterUnitGetRootContext = null;
            com.orange.omnis.domain.DomainUnit optionPriceFormatterUnit = null;
            // When the price is null, the value stays 0.0 and the unit stays null.
            if (optionPriceFormatter != null) {
                // read option.price.value
                optionPriceValue = optionPriceFormatter.getValue();

                // read option.price.unit
                optionPriceFormatterUnit = optionPriceFormatter.getUnit();
            }
            // With a null unit the display string stays null, and Java concatenation then turns it
            // into the text "null" in front of the periodicity.
            if (optionPriceFormatterUnit != null) {
                // read option.price.unit.getDisplayedValue(getRoot().getContext())
                optionPriceFormatterDisplayedValueOptionPriceFormatterUnitGetRootContext = optionPriceFormatterUnit.getDisplayedValue(getRoot().getContext());
            }

                // read option.price.unit.getDisplayedValue(getRoot().getContext()) + com.orange.omnis.universe.care.options.ui.extension.OptionExtKt.getPeriodicityAsString(option, getRoot().getContext())
                optionPriceFormatterDisplayedValueOptionExtKtPeriodicityAsStringOptionContextOptionPrice = (optionPriceFormatterDisplayedValueOptionPriceFormatterUnitGetRootContext) + (optionExtKtPeriodicityAsStringOptionContext);
        }
        // The mask 0x48 means the price is non-null, so isFree is read only when a price exists.
        // With a null price, optionIsFree stays false but is not used, because the free text
        // becomes visible anyway.
        if ((dirtyFlags & 0x48L) != 0) {
            if (option != null) {
                // read option.isFree()
                optionIsFree = option.isFree();
            }


            if((dirtyFlags & 0x40L) != 0) {
                    // read !option.isFree()
                    optionIsNotFree = !optionIsFree;
            }
        }
        // Example: price non-null and isFree true gives balance visibility false and free
        // visibility true; price null gives false and true.
        if((dirtyFlags & 0x6L) != 0) {
            // read option.price == null ? true : option.isFree()
            OptionPriceFreeVisible = (optionPriceFormatterNull) ? (true) : (optionIsFree);
            // read option.price != null ? !option.isFree() : false
            OptionPriceVisible = (optionPriceFormatterNonNull) ? (optionIsNotFree) : (false);
        }

        // The amount and unit are written even when the balance view ends up hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            this.lPrice.setBalanceValue(optionPriceValue);
            this.lPrice.setBalanceUnit(optionPriceFormatterDisplayedValueOptionExtKtPeriodicityAsStringOptionContextOptionPrice);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.lPrice, OptionPriceVisible);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.tvPriceFree, OptionPriceFreeVisible);
        }
        // setOptionPrice runs after a change to either input, because it is the only step that
        // uses the formatter.
        if ((dirtyFlags & 0x7L) != 0) {

            com.orange.omnis.universe.care.options.ui.binding.OptionBindingAdapter.setOptionPrice(this.tvPriceFree, option, quantityFormatter);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityFormatter
        flag 1 (0x2L): option
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): option.price == null is false
        flag 4 (0x10L): option.price == null is true
        flag 5 (0x20L): option.price != null is false
        flag 6 (0x40L): option.price != null is true
    flag mapping end*/
}
