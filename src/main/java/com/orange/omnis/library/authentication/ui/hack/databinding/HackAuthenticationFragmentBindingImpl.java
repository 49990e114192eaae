/*
 * Binds the view model's loggedMsisdn LiveData to the "authenticated with" text and to the
 * visibility of two text views. setViewModel, invalidateAll and the LiveData callback only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the lock and recomputes every bound value. Bit 0x1 means the LiveData changed, 0x2 means
 * the view model was replaced and 0x4 means invalidateAll. Bits 0x8 and 0x10 are local to one
 * executeBindings pass and record whether a msisdn was present.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.library.authentication.ui.hack.BR;
import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.library.authentication.ui.hack.R;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class HackAuthenticationFragmentBindingImpl extends HackAuthenticationFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Puts the two MenuLayout ids into bindings slots 3 and 4. Slots 0 to 2 hold the root
    // LinearLayout and the two text views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.l_menu_enter_number, 3);
    sViewsWithIds.put(R.id.l_menu_select_number, 4);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public HackAuthenticationFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 5 is the size of the bindings array, which covers slots 0 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private HackAuthenticationFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves observable slot 0, which updateLiveDataRegistration(0, ...) uses for
    // loggedMsisdn.
    super(bindingComponent, root, 1
        , (com.orange.omnis.ui.component.MenuLayout) bindings[3]
        , (com.orange.omnis.ui.component.MenuLayout) bindings[4]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvAuthenticatedWith.setTag(null);
    this.tvExplanation.setTag(null);
    setRootTag(root);
    // Sets flag 0x4 so the first executeBindings fills the views even before a view model exists.
    // With no view model, both views are hidden.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, which replaces the initial all-ones value with exactly 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Only this binding's own flags are checked, because sIncludes is null and no included
        // layouts exist.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  @SuppressWarnings("deprecation")
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // Any id other than BR.viewModel (94) leaves the binding unchanged and returns false.
      if (BR.viewModel == variableId) {
        setViewModel((com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel) variable);
      }
      else {
        variableSet = false;
      }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel ViewModel) {
    // The field is stored before the flag is set, so the rebind it triggers reads the new view
    // model.
    this.mViewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.viewModel);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            // Slot 0 is the loggedMsisdn LiveData registered in executeBindings, and it is the
            // only observed field.
            return onChangeViewModelLoggedMsisdn((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModelLoggedMsisdn(androidx.lifecycle.LiveData<java.lang.String> ViewModelLoggedMsisdn, int fieldId) {
    // A notification with any other field id is ignored and returns false.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives during this pass sets fresh
    // bits for the next pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    HackAuthenticationViewModel viewModel = mViewModel;
    java.lang.String viewModelLoggedMsisdnValue = null;
    boolean isLoggedMsisdnVisible = false;
    java.lang.String authenticatedWithText;
    boolean hasLoggedMsisdn;

    // 0x7 is 0x1 | 0x2 | 0x4, so any of the three real causes triggers recomputation.
    if ((dirtyFlags & 0x7L) != 0) {
        // read viewModel.loggedMsisdn
        LiveData<java.lang.String> viewModelLoggedMsisdn = viewModel != null ? viewModel.getLoggedMsisdn() : null;
        // Registering again on each pass moves the observation to the current view model's
        // LiveData. When the view model is null, the registration is dropped.
        updateLiveDataRegistration(0, viewModelLoggedMsisdn);
        // read viewModel.loggedMsisdn.getValue()
        if (viewModelLoggedMsisdn != null) {
            viewModelLoggedMsisdnValue = viewModelLoggedMsisdn.getValue();
        }
        // The text is formatted even when the value is null. The visibility computed below hides
        // the view in that case.
        authenticatedWithText = java.lang.String.format(tvAuthenticatedWith.getResources().getString(R.string.authentication_hack_authenticated_with), viewModelLoggedMsisdnValue);
        hasLoggedMsisdn = viewModelLoggedMsisdnValue != null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (hasLoggedMsisdn) {
                    dirtyFlags |= 0x10L;
            } else {
                    dirtyFlags |= 0x8L;
            }
        }
    } else {
        authenticatedWithText = null;
        hasLoggedMsisdn = false;
    }
    // the emptiness check is only evaluated when a logged msisdn is present
    boolean isLoggedMsisdnNotEmpty = (dirtyFlags & 0x10L) != 0
        ? !(viewModelLoggedMsisdnValue != null ? viewModelLoggedMsisdnValue.isEmpty() : false)
        : false;
    if ((dirtyFlags & 0x7L) != 0 && hasLoggedMsisdn) {
        isLoggedMsisdnVisible = isLoggedMsisdnNotEmpty;
    }

    // tvAuthenticatedWith and tvExplanation always share the same visibility value.
    if ((dirtyFlags & 0x7L) != 0) {
        TextViewBindingAdapter.setText(this.tvAuthenticatedWith, authenticatedWithText);
        ViewBindingAdapter.changeVisibility(this.tvAuthenticatedWith, isLoggedMsisdnVisible);
        ViewBindingAdapter.changeVisibility(this.tvExplanation, isLoggedMsisdnVisible);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
