/*
 * Binds a FavoriteNumbersSlotViewModel to the confirm list item: the name, the label, the price,
 * the avatar and two content descriptions. Setting the view model, or a change in any of its four
 * watched LiveData values, sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock and reruns only the view updates whose mask matches.
 * Bits 0 to 3 come from the LiveData slots, bit 4 from setViewModel and bit 5 from invalidateAll,
 * and every section mask contains bits 4 and 5, so either one refreshes every view.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.R;

public class FavnumMasterItemConfirmBindingImpl extends FavnumMasterItemConfirmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only l_menu_icon is found by view id, and it lands in slot 8 of the bindings array; the
        // other slots are filled from tagged views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_icon, 8);
    }

    // views
    @NonNull
    private final android.widget.FrameLayout mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public FavnumMasterItemConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array whose order matches the casts in the private
        // constructor: 0 is the root item, 1 the card, 2 the contact image, 3 and 4 the unnamed
        // frame and image, 5 the name, 6 the msisdn, 7 the price and 8 the menu icon.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private FavnumMasterItemConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData slots, matching cases 0 to 3 in onFieldChange.
        super(bindingComponent, root, 4
              , (android.widget.ImageView) bindings[2]
              , (android.widget.FrameLayout) bindings[8]
              , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
              , (android.widget.TextView) bindings[6]
              , (androidx.cardview.widget.CardView) bindings[1]
              , (android.widget.TextView) bindings[5]
              , (android.widget.TextView) bindings[7]
        );
        // Each tag used to find a view is cleared once that view is mapped, and setRootTag then
        // marks the root with this binding object.
        this.contactImage.setTag(null);
        this.masterListItem.setTag(null);
        this.mboundView3 = (android.widget.FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        setRootTag(root);
        // Starts with every section dirty, so the first executeBindings fills all the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 5 and overwrites any pending bits, yet every section still runs
                // because each mask contains 0x20, for example 0x20 & 0x31 = 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as a pending pass, whether it was left by invalidateAll,
            // setViewModel or a LiveData change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is accepted and any other id returns false; an object of the wrong
        // type throws ClassCastException in the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 4 marks the view model itself as replaced, which reruns every section because
            // every section mask includes 0x10.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration: 0 is
        // the name content description, 1 the image URI, 2 the name and 3 the msisdn content
        // description; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> viewModelNameContentDescription, int fieldId) {
        // Only a whole-value change reported as BR._all sets the slot's bit and returns true, and
        // the three handlers below follow the same rule for bits 1, 2 and 3.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> viewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdnContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so a change that arrives while the
            // views are being updated sets new bits and requests another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelPrice = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelNameContentDescription = null;
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdnContentDescription = null;
        java.lang.String viewModelMsisdnContentDescriptionGetValue = null;
        androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri = null;
        boolean viewModelImageUriNull = false;
        java.lang.String viewModelLabel = null;
        android.net.Uri viewModelImageUriGetValue = null;
        java.lang.String viewModelNameContentDescriptionGetValue = null;
        java.lang.String viewModelName2 = null;
        boolean viewModelNameNull2 = false;
        boolean viewModelLabelNull = false;
        boolean viewModelImageUriGetValueNull = false;

        // 0x3f covers bits 0 to 5; when none of them is set, no values are read and every update
        // block below is skipped as well.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.nameContentDescription
                        viewModelNameContentDescription = viewModel.getNameContentDescription();
                    }
                    // Points slot 0 at the current nameContentDescription LiveData so its later
                    // changes come back through onFieldChange case 0; with a null view model the
                    // slot receives null.
                    updateLiveDataRegistration(0, viewModelNameContentDescription);


                    if (viewModelNameContentDescription != null) {
                        // read viewModel.nameContentDescription.getValue()
                        viewModelNameContentDescriptionGetValue = viewModelNameContentDescription.getValue();
                    }
            }
            // Price and label are read through plain getters and are not observed, so they refresh
            // only when bit 4 or bit 5 is set.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.price
                        viewModelPrice = viewModel.getPrice();
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }


                    // read viewModel.label != null
                    viewModelLabelNull = (viewModelLabel) != (null);
            }
            // Below, viewModelImageUriGetValueNull is true when an image URI exists and
            // viewModelImageUriNull is its negation, so mboundView3 and myCardView always receive
            // opposite booleans.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.imageUri
                        viewModelImageUri = viewModel.getImageUri();
                    }
                    updateLiveDataRegistration(1, viewModelImageUri);


                    if (viewModelImageUri != null) {
                        // read viewModel.imageUri.getValue()
                        viewModelImageUriGetValue = viewModelImageUri.getValue();
                    }


                    // read viewModel.imageUri.getValue() != null
                    viewModelImageUriGetValueNull = (viewModelImageUriGetValue) != (null);
                    // read !(viewModel.imageUri.getValue() != null)
                    viewModelImageUriNull = !(viewModelImageUriGetValueNull);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);


                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelName2 = viewModelName.getValue();
                    }


                    // read viewModel.name.getValue() != null
                    viewModelNameNull2 = (viewModelName2) != (null);
                // Records in the local copy which branch the name took: bit 7 when the name has a
                // value and bit 6 when it is null. Only bit 6 triggers the fallback after this
                // block, so a null name with label "L" puts "L" on the name view.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelNameNull2) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.msisdnContentDescription
                        viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                    }
                    updateLiveDataRegistration(3, viewModelMsisdnContentDescription);


                    if (viewModelMsisdnContentDescription != null) {
                        // read viewModel.msisdnContentDescription.getValue()
                        viewModelMsisdnContentDescriptionGetValue = viewModelMsisdnContentDescription.getValue();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x40L) != 0) {

                // read viewModel != null ? viewModel.label : null
                viewModelName2 = (viewModel != null) ? viewModel.getLabel() : null;
        }
        // batch finished
        if ((dirtyFlags & 0x34L) != 0) {

            // msisdn receives true only when the name value is non-null, while name shows either
            // that value or the label fallback.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.msisdn, viewModelNameNull2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, viewModelName2);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // Runs when bit 1, 4 or 5 is set; the avatar receives the URI even when it is null.
            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriGetValue);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelImageUriNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.myCardView, viewModelImageUriGetValueNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // mboundView4 receives true when a label exists, msisdn shows the label text and price
            // shows the price string.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView4, viewModelLabelNull);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.price, viewModelPrice);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            // A null LiveData value or a missing view model leaves this local null, which sets the
            // content description to null.
            if(getBuildSdkInt() >= 4) {
                this.name.setContentDescription(viewModelNameContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {

            if(getBuildSdkInt() >= 4) {
                this.msisdn.setContentDescription(viewModelMsisdnContentDescriptionGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameContentDescription
        flag 1 (0x2L): viewModel.imageUri
        flag 2 (0x4L): viewModel.name
        flag 3 (0x8L): viewModel.msisdnContentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.name.getValue() == null
        flag 7 (0x80L): viewModel.name.getValue() != null
    flag mapping end*/
}
