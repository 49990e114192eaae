/*
 * Shows a title and a terms text chosen by one emergency service type. setEmergencyServiceType
 * stores the type, sets dirty bit 0 and requests a rebind. executeBindings clears the flags under
 * the lock and tests whether the type is CREDIT. It then picks either the credits or the bundles
 * string resources for the name and the terms. The name goes through the plain text adapter and
 * the terms through setTextHtml. The optional toolbar include in slot 3 is bound once in the
 * constructor.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

public class ConsumptionEmergencyTermsActivityBindingImpl extends ConsumptionEmergencyTermsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;

    public ConsumptionEmergencyTermsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the service name, 2 the terms text and 3 the toolbar
        // include. The count must exceed the highest index read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConsumptionEmergencyTermsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 because no observable object is registered here, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = bindings[3] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[3]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.tvServiceName.setTag(null);
        this.tvTerms.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 1 (0x2), so a first pass runs even before any type is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.emergencyServiceType is handled; other ids return false, and a value of another
        // type throws ClassCastException.
        if (BR.emergencyServiceType == variableId) {
            setEmergencyServiceType((EmergencyServiceType) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEmergencyServiceType(@Nullable EmergencyServiceType EmergencyServiceType) {
        // The type is stored before the flag is set, so the requested rebind reads the new value.
        this.mEmergencyServiceType = EmergencyServiceType;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.emergencyServiceType);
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
            // Copy and reset happen under the lock, so a type set during the pass raises bit 0
            // again and triggers another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.universe.care.domain.EmergencyServiceType emergencyServiceType = mEmergencyServiceType;
        boolean emergencyServiceTypeCredit = false;
        java.lang.String serviceNameText = null;
        java.lang.String termsText = null;

        // Mask 0x3 covers the type (0x1) and the invalidateAll bit (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // read emergencyServiceType == CREDIT
                emergencyServiceTypeCredit = (emergencyServiceType) == (com.orange.omnis.universe.care.domain.EmergencyServiceType.CREDIT);
            if((dirtyFlags & 0x3L) != 0) {
                if(emergencyServiceTypeCredit) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read tvServiceName.getResources().getString(emergencyServiceType == CREDIT ? credits title : bundles title)
                serviceNameText = tvServiceName.getResources().getString(emergencyServiceTypeCredit ? R.string.consumption_emergency_credits_title : R.string.consumption_emergency_bundles_title);

                // read emergencyServiceType == CREDIT ? credit terms : bundle terms
                termsText = emergencyServiceTypeCredit ? tvTerms.getResources().getString(R.string.consumption_emergency_credit_terms) : tvTerms.getResources().getString(R.string.consumption_emergency_bundle_terms);
        }

        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: CREDIT selects consumption_emergency_credits_title and
            // consumption_emergency_credit_terms. A null type, or any other type, is not CREDIT
            // and selects the bundles title and bundle terms.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvServiceName, serviceNameText);
            com.orange.omnis.ui.binding.TextViewBindingAdapter.setTextHtml(this.tvTerms, termsText, false);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emergencyServiceType
        flag 1 (0x2L): null
        flag 2 (0x4L): emergencyServiceType != CREDIT
        flag 3 (0x8L): emergencyServiceType == CREDIT
        flag 4 (0x10L): emergencyServiceType != CREDIT
        flag 5 (0x20L): emergencyServiceType == CREDIT
    flag mapping end*/
}
