/*
 * Renders a single emergency fee row into one TextView by passing all four variables to
 * EmergencyBindingAdapter.setEmergencyServiceFee at once. Each setter ORs its own bit into
 * mDirtyFlags and requests a rebind: 0x1 for the type, 0x2 for the subscription flag, 0x4 for the
 * fee and 0x8 for the formatter. invalidateAll uses 0x10. executeBindings clears the flags under a
 * lock and calls the adapter when any of those five bits is set, so a change to one variable
 * reformats the row with the current values of all four.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.universe.care.domain.EmergencyServiceFee;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.utilities.binding.EmergencyBindingAdapter;

public class ConsumptionEmergencyServiceFeeItemBindingImpl extends ConsumptionEmergencyServiceFeeItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // There are no view ids and no included layouts; only the root text view is bound.
    sViewsWithIds = null;
  }
  // views
  @NonNull
  private final TextView mboundView0;

  public ConsumptionEmergencyServiceFeeItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A single slot is mapped, slot 0, which holds the root TextView.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ConsumptionEmergencyServiceFeeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      );
    this.mboundView0 = (TextView) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x10 so that the first binding pass calls the adapter even if no setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This replaces any pending setter bits, but the 0x1f mask still covers 0x10, so the
        // adapter call still happens.
        mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.emergencyServiceType == variableId) {
      setEmergencyServiceType((com.orange.omnis.universe.care.domain.EmergencyServiceType) variable);
    }
    else if (BR.isSubscriptionResult == variableId) {
      setIsSubscriptionResult((java.lang.Boolean) variable);
    }
    else if (BR.emergencyServiceFee == variableId) {
      setEmergencyServiceFee((com.orange.omnis.universe.care.domain.EmergencyServiceFee) variable);
    }
    else if (BR.quantityFormatter == variableId) {
      setQuantityFormatter((com.orange.omnis.ui.QuantityFormatter) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setEmergencyServiceType(@Nullable com.orange.omnis.universe.care.domain.EmergencyServiceType EmergencyServiceType) {
    this.mEmergencyServiceType = EmergencyServiceType;
    synchronized(this) {
      // ORing keeps the bits of other variables changed before the next pass.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emergencyServiceType);
    super.requestRebind();
  }
  @Override
  public void setIsSubscriptionResult(@Nullable java.lang.Boolean IsSubscriptionResult) {
    this.mIsSubscriptionResult = IsSubscriptionResult;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.isSubscriptionResult);
    super.requestRebind();
  }
  @Override
  public void setEmergencyServiceFee(@Nullable com.orange.omnis.universe.care.domain.EmergencyServiceFee EmergencyServiceFee) {
    this.mEmergencyServiceFee = EmergencyServiceFee;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.emergencyServiceFee);
    super.requestRebind();
  }
  @Override
  public void setQuantityFormatter(@Nullable com.orange.omnis.ui.QuantityFormatter QuantityFormatter) {
    this.mQuantityFormatter = QuantityFormatter;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(BR.quantityFormatter);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no observable fields, so nothing outside the four setters schedules a
    // rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        // Copying and clearing under the lock lets a setter called during this pass set a new bit
        // and trigger another pass.
        mDirtyFlags = 0;
    }
    EmergencyServiceType emergencyServiceType = mEmergencyServiceType;
    Boolean isSubscriptionResult = mIsSubscriptionResult;
    boolean isSubscriptionResultUnboxed = false;
    EmergencyServiceFee emergencyServiceFee = mEmergencyServiceFee;
    QuantityFormatter quantityFormatter = mQuantityFormatter;

    // The mask 0x1f covers all five bits; for example, calling only setQuantityFormatter sets 0x8,
    // and 0x8 & 0x1f is non-zero, so the row is rebuilt.
    if ((dirtyFlags & 0x1fL) != 0) {
        // read isSubscriptionResult, null counts as false
        isSubscriptionResultUnboxed = ViewDataBinding.safeUnbox(isSubscriptionResult);
    }

    if ((dirtyFlags & 0x1fL) != 0) {
        // The adapter gets the current value of every variable, not only the changed one, and each
        // may still be null if its setter was never called.
        EmergencyBindingAdapter.setEmergencyServiceFee(this.mboundView0, emergencyServiceFee, emergencyServiceType, quantityFormatter, isSubscriptionResultUnboxed);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x10 before
   * any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
