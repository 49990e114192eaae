/*
 * Fills the about screen from its single variable, the emergency service type. CREDIT picks the
 * credit long and short descriptions and the credit illustration; any other value, null included,
 * picks the bundle texts and the data illustration. mDirtyFlags holds the pending work: bit 0x1
 * means the type changed and bit 0x2 means a full invalidation. Setters and invalidateAll set bits
 * and request a rebind. executeBindings takes the bits and clears them under a lock, then updates
 * only the views whose inputs are marked.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;
import com.orange.omnis.universe.care.ui.BR;
import com.orange.omnis.universe.care.ui.R;

import androidx.appcompat.content.res.AppCompatResources;

public class ConsumptionEmergencyAboutActivityBindingImpl extends ConsumptionEmergencyAboutActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Records the terms button's id so that mapBindings puts it in slot 5 of the bindings array;
    // the button has no expressions bound to it.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.bt_terms, 5);
  }
  // views
  @Nullable
  private final ToolbarComponentBinding mboundView0;
  @NonNull
  private final LinearLayout mboundView01;

  public ConsumptionEmergencyAboutActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots are mapped: 0 the root LinearLayout, 1 the illustration, 2 the short description,
    // 3 the long description, 4 the included toolbar and 5 the terms button.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ConsumptionEmergencyAboutActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (Button) bindings[5]
      , (ImageView) bindings[1]
      , (TextView) bindings[3]
      , (TextView) bindings[2]
      );
    this.ivIllustration.setTag(null);
    // The toolbar slot can be empty, and mboundView0 is then null instead of a binding.
    this.mboundView0 = bindings[4] != null ? ToolbarComponentBinding.bind((View) bindings[4]) : null;
    this.mboundView01 = (LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.tvServiceLongDescription.setTag(null);
    this.tvServiceShortDescription.setTag(null);
    setRootTag(root);
    // invalidateAll runs before any binding pass, so the first executeBindings fills every view
    // and applies the RTL flip once.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This assignment replaces the flags rather than ORing into them, leaving only 0x2; the
        // 0x3 masks in executeBindings still include 0x2, so the texts and illustration are still
        // rebuilt.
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
        return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Any other variable id returns false, so the caller can tell that this layout has no such
    // variable.
    if (BR.emergencyServiceType == variableId) {
      setEmergencyServiceType((com.orange.omnis.universe.care.domain.EmergencyServiceType) variable);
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
      // ORing keeps a pending 0x2, so a type change made before the first pass does not cancel the
      // full refresh.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.emergencyServiceType);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The binding watches no observable fields, so no field change ever triggers a rebind.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Copying and clearing under the lock means a setter call made during this pass sets a
        // fresh bit and schedules another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    boolean emergencyServiceTypeCREDIT = false;
    EmergencyServiceType emergencyServiceType = mEmergencyServiceType;
    String longDescription = null;
    Drawable illustration = null;
    String shortDescription = null;

    // Runs when the type changed (0x1) or after invalidateAll (0x2); for example, flags 0x1 & 0x3
    // = 0x1, which is non-zero, so the texts are rebuilt.
    if ((dirtyFlags & 0x3L) != 0) {
            // read emergencyServiceType == EmergencyServiceType.CREDIT
            emergencyServiceTypeCREDIT = emergencyServiceType == EmergencyServiceType.CREDIT;
        if((dirtyFlags & 0x3L) != 0) {
            if(emergencyServiceTypeCREDIT) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
        }
            // read emergencyServiceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credit_long_description : @string/consumption_emergency_bundle_long_description
            longDescription = emergencyServiceTypeCREDIT ? tvServiceLongDescription.getResources().getString(R.string.consumption_emergency_credit_long_description) : tvServiceLongDescription.getResources().getString(R.string.consumption_emergency_bundle_long_description);
            // read emergencyServiceType == EmergencyServiceType.CREDIT ? @drawable/il_sos_credit : @drawable/il_sos_data
            illustration = AppCompatResources.getDrawable(ivIllustration.getContext(), emergencyServiceTypeCREDIT ? R.drawable.il_sos_credit : R.drawable.il_sos_data);
            // read emergencyServiceType == EmergencyServiceType.CREDIT ? @string/consumption_emergency_credit_short_description : @string/consumption_emergency_bundle_short_description
            shortDescription = emergencyServiceTypeCREDIT ? tvServiceShortDescription.getResources().getString(R.string.consumption_emergency_credit_short_description) : tvServiceShortDescription.getResources().getString(R.string.consumption_emergency_bundle_short_description);
    }
    // flag 0x2 is only set by invalidateAll
    if ((dirtyFlags & 0x2L) != 0) {
        ViewBindingAdapter.flipOnRtl(this.ivIllustration, true);
    }
    // After setEmergencyServiceType(CREDIT) only 0x1 is set, so this block shows the credit texts
    // and il_sos_credit while the flipOnRtl call above is skipped.
    if ((dirtyFlags & 0x3L) != 0) {
        ImageViewBindingAdapter.setImageDrawable(this.ivIllustration, illustration);
        TextViewBindingAdapter.setText(this.tvServiceLongDescription, longDescription);
        TextViewBindingAdapter.setText(this.tvServiceShortDescription, shortDescription);
    }
  }

  /**
   * Starts with every bit set, but the constructor's invalidateAll replaces this with 0x2 before
   * any binding pass.
   */
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
