/*
 * Keeps one member item of a favourite-numbers detail list in step with a
 * FavoriteNumbersSlotViewModel. The item shows a name, a number, an avatar or placeholder, a
 * status text and a remove button. Setting the view model, or a change in any of five observed
 * LiveData values, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes
 * and clears those bits under the object lock, then refreshes only the views whose inputs changed.
 * Bits 0x1 to 0x10 pair with LiveData slots 0 to 4, 0x20 marks a new view model and 0x40 a full
 * refresh; higher bits are set only during executeBindings to record which side of a condition was
 * taken.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;

public class FavnumMemberListDetailItemBindingImpl extends FavnumMemberListDetailItemBinding {

    /**
     * There are no included layouts, so mapBindings fills the bindings array only from this
     * layout's own views.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These two views are found by id and put in slots 8 and 9 of the bindings array. The
        // constructor then hands those slots to the base class as the menu frame and the contact
        // container.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.l_menu_icon, 8);
        sViewsWithIds.put(com.orange.omnis.feature.favnum.ui.R.id.contact, 9);
    }
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;

    public FavnumMemberListDetailItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots cover the root at 0, the tagged views 1 to 7 and the id-mapped views 8 and 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FavnumMemberListDetailItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed LiveData slots, matching cases 0 to 4 in onFieldChange.
        super(bindingComponent, root, 5
            , (com.orange.omnis.ui.component.LoadingButton) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Tags that let mapBindings locate these views are cleared now that the views are held in
        // fields.
        this.btRemoveme.setTag(null);
        this.contactImage.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.memberListDetailItem.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.state.setTag(null);
        // Links the root view to this binding, and invalidateAll then schedules the first full
        // pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x40 lies inside every mask tested in executeBindings (0x60, 0x61, 0x62,
                // 0x64, 0x68, 0x6d, 0x70). The next pass therefore recomputes every value and
                // rewrites every view.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from setViewModel, invalidateAll or a
            // LiveData change not yet applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is handled here; any other id returns false, so the caller
        // can tell that nothing was applied.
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
        // Bit 0x20 is in every executeBindings mask. A new view model therefore refreshes all
        // views and re-registers all five LiveData slots against the new instance's objects.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings: 0
        // state, 1 imageUri, 2 nameContentDescription, 3 name, 4 msisdnContentDescription. An
        // unknown slot returns false and marks nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State>) object, fieldId);
            case 1 :
                return onChangeViewModelImageUri((androidx.lifecycle.LiveData<android.net.Uri>) object, fieldId);
            case 2 :
                return onChangeViewModelNameContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelName((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelMsisdnContentDescription((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData changes arrive with BR._all. Only then is bit 0x1 set and true returned; any other
     * field id leaves the flags untouched.
     */
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 falls only in mask 0x62, which covers the avatar and the placeholder and card
     * visibility.
     */
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 falls in masks 0x64 and 0x6d, so a new description re-reads isMe and rewrites the
     * name's content description.
     */
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 falls in masks 0x68 and 0x6d, so a new name refreshes the name text and the number's
     * visibility.
     */
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 falls only in mask 0x70, which covers just the number's content description.
     */
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step. A change that arrives during this pass
        // sets fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel viewModel = mViewModel;
        java.lang.String nameText = null;
        com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State viewModelStateGetValue = null;
        boolean viewModelStateEqualsStateDEACTIVATING = false;
        java.lang.String stateText = null;
        android.net.Uri viewModelImageUriValue = null;
        boolean viewModelImageUriNull = false;
        boolean viewModelImageUriNotNull = false;
        java.lang.String viewModelLabel = null;
        boolean booleanViewModelIsMe = false;
        androidx.lifecycle.LiveData<java.lang.String> viewModelName = null;
        java.lang.String viewModelNameValue = null;
        boolean viewModelNameValueNull = false;
        java.lang.String viewModelMsisdnContentDescriptionValue = null;

        // Mask 0x7f covers bits 0 to 6, and derived bits are only added below. If none of these
        // bits is set, no value is computed and no view is written.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Mask 0x61 means the state changed, or there is a new view model or a full refresh. A
            // null view model or null LiveData leaves the state null, which counts as not
            // DEACTIVATING.
            if ((dirtyFlags & 0x61L) != 0) {
                    androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.getState();
                    }
                    // Slot 0 is re-pointed at whatever state LiveData the view model now returns,
                    // even null, so later changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }

                    // read viewModel.state.getValue() == State.DEACTIVATING
                    viewModelStateEqualsStateDEACTIVATING = (viewModelStateGetValue) == (com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State.DEACTIVATING);
                if((dirtyFlags & 0x61L) != 0) {
                    // 0x50000 records DEACTIVATING. 0x28000 records any other state, and its bit
                    // 0x8000 later enables the ACTIVATING test.
                    if(viewModelStateEqualsStateDEACTIVATING) {
                            dirtyFlags |= 0x50000L;
                    }
                    else {
                            dirtyFlags |= 0x28000L;
                    }
                }
                // read viewModel.state.getValue() == State.DEACTIVATING ? favnumlist_main_deactivation_status : favnumlist_main_activation_status
                stateText = this.state.getResources().getString((viewModelStateEqualsStateDEACTIVATING) ? (com.orange.omnis.feature.favnum.ui.R.string.favnumlist_main_deactivation_status) : (com.orange.omnis.feature.favnum.ui.R.string.favnumlist_main_activation_status));
            }
            // Both null tests read the same value, so exactly one of placeholder and card ends up
            // visible. For example, a null URI shows the placeholder and hides the card.
            if ((dirtyFlags & 0x62L) != 0) {
                    androidx.lifecycle.LiveData<android.net.Uri> viewModelImageUri = null;
                    if (viewModel != null) {
                        // read viewModel.imageUri
                        viewModelImageUri = viewModel.getImageUri();
                    }
                    updateLiveDataRegistration(1, viewModelImageUri);

                    if (viewModelImageUri != null) {
                        // read viewModel.imageUri.getValue()
                        viewModelImageUriValue = viewModelImageUri.getValue();
                    }

                    // read viewModel.imageUri.getValue() == null
                    viewModelImageUriNull = (viewModelImageUriValue) == (null);

                    // read viewModel.imageUri.getValue() != null
                    viewModelImageUriNotNull = viewModelImageUriValue != null;
            }
            // The label comes from a plain getter rather than LiveData, so it is re-read only for
            // a new view model or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
            }
            // isMe feeds three groups: status 0x61, name description 0x64 and name text 0x68, and
            // 0x6d is their union. Each group then gets its own pair of bits for the side taken. A
            // null view model gives false.
            if ((dirtyFlags & 0x6dL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isMe
                        booleanViewModelIsMe = viewModel.isMe();
                    }
                if((dirtyFlags & 0x61L) != 0) {
                    if(booleanViewModelIsMe) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
                if((dirtyFlags & 0x64L) != 0) {
                    if(booleanViewModelIsMe) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(booleanViewModelIsMe) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // The name is read here for the number's visibility. Bits 0x100000 and 0x80000 record
            // whether its value is null.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(3, viewModelName);

                    if (viewModelName != null) {
                        // read viewModel.name.getValue()
                        viewModelNameValue = viewModelName.getValue();
                    }

                    // read viewModel.name.getValue() == null
                    viewModelNameValueNull = (viewModelNameValue) == (null);
                if((dirtyFlags & 0x68L) != 0) {
                    if(viewModelNameValueNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Only mask 0x70 reaches this, so the number's description is re-read just when it,
            // the view model or a full refresh changed.
            if ((dirtyFlags & 0x70L) != 0) {
                    androidx.lifecycle.LiveData<java.lang.String> viewModelMsisdnContentDescription = null;
                    if (viewModel != null) {
                        // read viewModel.msisdnContentDescription
                        viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                    }
                    updateLiveDataRegistration(4, viewModelMsisdnContentDescription);

                    if (viewModelMsisdnContentDescription != null) {
                        // read viewModel.msisdnContentDescription.getValue()
                        viewModelMsisdnContentDescriptionValue = viewModelMsisdnContentDescription.getValue();
                    }
            }
        }

        // read viewModel.state.getValue() == State.VALID, only needed when viewModel.isMe
        boolean viewModelStateEqualsStateVALID = (dirtyFlags & 0x100L) != 0
                && viewModelStateGetValue == com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State.VALID;
        // read viewModel.state.getValue() == State.ACTIVATING, only needed when not deactivating
        boolean viewModelStateEqualsStateACTIVATING = (dirtyFlags & 0x8000L) != 0
                && viewModelStateGetValue == com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State.ACTIVATING;
        // the msisdn is shown only for a named contact that is not the user
        boolean msisdnVisible = (dirtyFlags & 0x68L) != 0 ? !(viewModelNameValueNull || booleanViewModelIsMe) : false;

        // Both reads below run only when isMe is false: bit 0x800 for the name description, bit
        // 0x2000 for the name text.
        java.lang.String nameContentDescription = null;
        boolean viewModelNameValueNotNull = false;
        if ((dirtyFlags & 0x2800L) != 0) {
            if ((dirtyFlags & 0x800L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelNameContentDescription = null;
                if (viewModel != null) {
                    // read viewModel.nameContentDescription
                    viewModelNameContentDescription = viewModel.getNameContentDescription();
                }
                // Slot 2 is registered only on this branch, which is reached when the member is
                // not the user.
                updateLiveDataRegistration(2, viewModelNameContentDescription);

                if (viewModelNameContentDescription != null) {
                    // read viewModel.nameContentDescription.getValue()
                    nameContentDescription = viewModelNameContentDescription.getValue();
                }
            }
            // The name is read again here for the name text, so this branch works even when the
            // 0x68 block did not run.
            if ((dirtyFlags & 0x2000L) != 0) {
                if (viewModel != null) {
                    // read viewModel.name
                    viewModelName = viewModel.getName();
                }
                updateLiveDataRegistration(3, viewModelName);

                if (viewModelName != null) {
                    // read viewModel.name.getValue()
                    viewModelNameValue = viewModelName.getValue();
                }

                // read viewModel.name.getValue() != null
                viewModelNameValueNotNull = viewModelNameValue != null;
                // 0x400 means a name exists. 0x200 means it is null, so the label is read below to
                // stand in for it.
                if((dirtyFlags & 0x2000L) != 0) {
                    if(viewModelNameValueNotNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        boolean removeMeVisible = false;
        boolean stateVisible = false;
        // Example: isMe with state VALID shows the remove button and hides the status. State
        // ACTIVATING hides the button and shows the activation string. A VALID state when isMe is
        // false hides both.
        if ((dirtyFlags & 0x61L) != 0) {
            // read viewModel.isMe ? (viewModel.state.getValue() == State.VALID) : false
            removeMeVisible = (booleanViewModelIsMe) ? (viewModelStateEqualsStateVALID) : (false);
            // read (viewModel.state.getValue() == State.DEACTIVATING) || (viewModel.state.getValue() == State.ACTIVATING)
            stateVisible = viewModelStateEqualsStateDEACTIVATING || viewModelStateEqualsStateACTIVATING;
        }
        // For the user's own entry, the favnummember_details_me string replaces any description
        // read from slot 2.
        if ((dirtyFlags & 0x64L) != 0) {
            if (booleanViewModelIsMe) {
                // read viewModel.isMe ? favnummember_details_me : viewModel.nameContentDescription
                nameContentDescription = this.name.getResources().getString(com.orange.omnis.feature.favnum.ui.R.string.favnummember_details_me);
            }
        } else {
            nameContentDescription = null;
        }
        // read viewModel.label
        java.lang.String msisdnText = ((dirtyFlags & 0x200L) != 0 && viewModel != null) ? viewModel.getLabel() : viewModelLabel;
        // read (viewModel.name != null) ? viewModel.name : viewModel.label
        java.lang.String viewModelNameValueViewModelLabel = (dirtyFlags & 0x2000L) != 0 ? ((viewModelNameValueNotNull) ? (viewModelNameValue) : (msisdnText)) : null;
        // Example: isMe gives the favnummember_details_me string whatever the name is. Otherwise a
        // non-null name is shown, and a null name shows the label instead.
        if ((dirtyFlags & 0x68L) != 0) {
            // read viewModel.isMe ? favnummember_details_me : ((viewModel.name != null) ? viewModel.name : viewModel.label)
            nameText = (booleanViewModelIsMe) ? (this.name.getResources().getString(com.orange.omnis.feature.favnum.ui.R.string.favnummember_details_me)) : (viewModelNameValueViewModelLabel);
        }

        // Each write is gated by its group's mask, so views whose inputs did not change are left
        // untouched.
        if ((dirtyFlags & 0x61L) != 0) {
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.btRemoveme, removeMeVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.state, stateText);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.state, stateVisible);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter.setContactAvatar(this.contactImage, viewModelImageUriValue);
            // The placeholder is shown for a null URI and the card for a non-null one, using the
            // two flags computed together above.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, viewModelImageUriNull);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.myCardView, viewModelImageUriNotNull);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // setContentDescription is called only when the platform API level is 4 or higher.
            if (getBuildSdkInt() >= 4) {
                this.msisdn.setContentDescription(viewModelMsisdnContentDescriptionValue);
            }
        }
        // The number view always shows the label, which also stands in as the name text when the
        // name is null.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.msisdn, msisdnText);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            // The number is visible only for a named member who is not the user, as computed in
            // msisdnVisible.
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.msisdn, msisdnVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, nameText);
        }
        // Writes the description chosen above: the favnummember_details_me string for the user,
        // otherwise the value from slot 2.
        if ((dirtyFlags & 0x64L) != 0) {
            if (getBuildSdkInt() >= 4) {
                this.name.setContentDescription(nameContentDescription);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.imageUri
        flag 2 (0x4L): viewModel.nameContentDescription
        flag 3 (0x8L): viewModel.name
        flag 4 (0x10L): viewModel.msisdnContentDescription
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
        flag 7 (0x80L): viewModel.isMe is false, for the remove button and state
        flag 8 (0x100L): viewModel.isMe is true, for the remove button and state
        flag 9 (0x200L): viewModel.name.getValue() == null, label used instead
        flag 10 (0x400L): viewModel.name.getValue() != null
        flag 11 (0x800L): viewModel.isMe is false, for the name content description
        flag 12 (0x1000L): viewModel.isMe is true, for the name content description
        flag 13 (0x2000L): viewModel.isMe is false, for the name text
        flag 14 (0x4000L): viewModel.isMe is true, for the name text
        flag 15 (0x8000L): state is not DEACTIVATING
        flag 16 (0x10000L): state is DEACTIVATING
        flag 17 (0x20000L): state is not DEACTIVATING
        flag 18 (0x40000L): state is DEACTIVATING
        flag 19 (0x80000L): viewModel.name.getValue() != null
        flag 20 (0x100000L): viewModel.name.getValue() == null
    flag mapping end*/
}
