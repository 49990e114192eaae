/*
 * Implements the row binding. setQuantityFormatter sets dirty bit 0x1, setEmergencyService sets
 * 0x2 and invalidateAll sets 0x4, and executeBindings recomputes only what those bits touch.
 * Values that depend only on the service use mask 0x6: the icon, the visibility of the fee, date
 * and price views, and the date text. The three quantity texts also depend on the formatter, so
 * they use mask 0x7. No LiveData or observable fields are tracked, so a rebind comes only from the
 * two setters or invalidateAll.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.domain.Quantity;
import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.care.domain.EmergencyService;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.utilities.binding.EmergencyBindingAdapter;

public class ConsumptionEmergencyServiceItemBindingImpl extends ConsumptionEmergencyServiceItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the chevron is found by id, in slot 7. The other seven views occupy slots 0 to 6.
        sViewsWithIds.put(R.id.iv_chevron, 7);
    }

    public ConsumptionEmergencyServiceItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
         this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyServiceItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots are reserved, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.orange.omnis.ui.component.IconLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        this.lConsumptionEmergencyItem.setTag(null);
        this.lIcon.setTag(null);
        this.tvEmergencyBundleFees.setTag(null);
        this.tvEmergencyCreditFees.setTag(null);
        this.tvEmergencyDate.setTag(null);
        this.tvEmergencyPrice.setTag(null);
        this.tvEmergencyVolume.setTag(null);
        setRootTag(root);
        // Queues the initial full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both 0x6 and 0x7, so a full invalidation recomputes every value
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true after construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and leaves the mask untouched. A value of the wrong type
        // fails at the cast.
        if (BR.quantityFormatter == variableId) {
            setQuantityFormatter((QuantityFormatter) variable);
        }
        else if (BR.emergencyService == variableId) {
            setEmergencyService((EmergencyService) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x1 matches only mask 0x7. A new formatter reformats the price, volume and credit fee texts
     * but skips the icon, visibility and date work done under 0x6.
     */
    public void setQuantityFormatter(@Nullable QuantityFormatter QuantityFormatter) {
        this.mQuantityFormatter = QuantityFormatter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.quantityFormatter);
        super.requestRebind();
    }
    /**
     * 0x2 matches both 0x6 and 0x7, so a new service refreshes every bound view in the row.
     */
    public void setEmergencyService(@Nullable EmergencyService EmergencyService) {
        this.mEmergencyService = EmergencyService;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.emergencyService);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The mask is copied and then zeroed under the lock. A setter called during this pass
            // queues another pass instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String emergencyModelName = null;
        java.lang.String emergencyModelValidity = null;
        boolean emergencyModelHasFees = false;
        QuantityFormatter quantityFormatter = mQuantityFormatter;
        Quantity emergencyModelVolume = null;
        boolean emergencyModelTypeDATA = false;
        boolean tvEmergencyBundleFeesEmergencyModelHasFees = false;
        boolean tvEmergencyDateEmergencyModelValidityNotNull = false;
        EmergencyService emergencyModel = mEmergencyService;
        java.lang.String tvEmergencyDateText = null;
        java.lang.String emergencyModelValidityTrim = null;
        boolean emergencyModelValidityNotBlank = false;
        boolean tvEmergencyDateVisible = false;
        boolean emergencyModelTypeCREDIT = false;
        Quantity emergencyModelPrice = null;
        EmergencyServiceType emergencyModelType = null;

        // Name, price and volume are read under 0x7 because the quantity texts need them again
        // when only the formatter changed. A null service leaves them null.
        if ((dirtyFlags & 0x7L) != 0) {

                if (emergencyModel != null) {
                    // read emergencyModel.name
                    emergencyModelName = emergencyModel.getName();
                    // read emergencyModel.price
                    emergencyModelPrice = emergencyModel.getPrice();
                    // read emergencyModel.volume
                    emergencyModelVolume = emergencyModel.getVolume();
                }
            if ((dirtyFlags & 0x6L) != 0) {
                // A null service leaves validity null, hasFees false and type null, so every
                // visibility computed below resolves to false.
                if (emergencyModel != null) {
                    // read emergencyModel.validity
                    emergencyModelValidity = emergencyModel.getValidity();
                    // read emergencyModel.hasFees
                    emergencyModelHasFees = emergencyModel.getHasFees();
                    // read emergencyModel.type
                    emergencyModelType = emergencyModel.getType();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(emergencyModelHasFees) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read String.format(@string/consumption_emergency_validity, emergencyModel.validity)
                tvEmergencyDateText = java.lang.String.format(tvEmergencyDate.getResources().getString(R.string.consumption_emergency_validity), emergencyModelValidity);

                // read emergencyModel.validity != null
                tvEmergencyDateEmergencyModelValidityNotNull = (emergencyModelValidity) != (null);
                // read emergencyModel.type == EmergencyServiceType.DATA
                emergencyModelTypeDATA = emergencyModelType == EmergencyServiceType.DATA;
                // read emergencyModel.type == EmergencyServiceType.CREDIT
                emergencyModelTypeCREDIT = emergencyModelType == EmergencyServiceType.CREDIT;
            if((dirtyFlags & 0x6L) != 0) {
                // Bit 0x40 is read again just below to gate the trim, so trim() is only called
                // when validity exists.
                if(tvEmergencyDateEmergencyModelValidityNotNull) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // bundle fees are shown only for data services that have fees
                tvEmergencyBundleFeesEmergencyModelHasFees = (emergencyModelHasFees) ? emergencyModelTypeDATA : false;
        }

        // Example: a validity of "  " trims to "", and isEmpty is true, so
        // emergencyModelValidityNotBlank becomes false and the date is hidden. "30 days" keeps the
        // date shown.
        if ((dirtyFlags & 0x40L) != 0) {

                if (emergencyModelValidity != null) {
                    // read emergencyModel.validity.trim()
                    emergencyModelValidityTrim = emergencyModelValidity.trim();
                }

                // read !(emergencyModel.validity.trim().isEmpty())
                emergencyModelValidityNotBlank = !((emergencyModelValidityTrim != null) ? emergencyModelValidityTrim.isEmpty() : false);
        }
        // A null validity short-circuits to false, so the blank check only matters on passes where
        // 0x40 was set.
        if ((dirtyFlags & 0x6L) != 0) {
                // read emergencyModel.validity != null ? !(emergencyModel.validity.trim().isEmpty()) : false
                tvEmergencyDateVisible = (tvEmergencyDateEmergencyModelValidityNotNull) ? emergencyModelValidityNotBlank : false;
        }

        // The credit fee view shows for every CREDIT service whatever hasFees says. The bundle fee
        // view needs DATA and fees, and the price needs DATA. The date text is assigned even when
        // the view is hidden.
        if ((dirtyFlags & 0x6L) != 0) {

            EmergencyBindingAdapter.setEmergencyServiceIcon(this.lIcon, emergencyModel);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyBundleFees, tvEmergencyBundleFeesEmergencyModelHasFees);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyCreditFees, emergencyModelTypeCREDIT);
            TextViewBindingAdapter.setText(this.tvEmergencyDate, tvEmergencyDateText);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyDate, tvEmergencyDateVisible);
            ViewBindingAdapter.changeVisibility(this.tvEmergencyPrice, emergencyModelTypeDATA);
        }
        // Every text here uses the current formatter, which may be null. The volume call passes
        // the service name as its last argument, and the price call passes null there.
        if ((dirtyFlags & 0x7L) != 0) {

            EmergencyBindingAdapter.emergencyCreditFees(this.tvEmergencyCreditFees, emergencyModel, quantityFormatter);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyPrice, emergencyModelPrice, quantityFormatter, null, null, null);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setQuantity(this.tvEmergencyVolume, emergencyModelVolume, quantityFormatter, null, null, emergencyModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): quantityFormatter
        flag 1 (0x2L): emergencyModel
        flag 2 (0x4L): null
        flag 3 (0x8L): emergencyModel.hasFees is false
        flag 4 (0x10L): emergencyModel.hasFees is true
        flag 5 (0x20L): emergencyModel.validity == null
        flag 6 (0x40L): emergencyModel.validity != null
    flag mapping end*/
}
