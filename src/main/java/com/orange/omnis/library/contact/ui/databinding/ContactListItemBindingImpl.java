/*
 * Binds one contact row to a ContactViewModel, filling the header letter, avatar, name and number.
 * It observes no LiveData: values come from plain getters, and onFieldChange ignores every
 * notification. Views refresh only after setContactViewModel or invalidateAll marks the binding
 * dirty and a rebind runs. The visibility of each text view and of the divider depends on whether
 * its value is non-null.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.BR;
import com.orange.omnis.library.contact.ui.AppResources;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Concrete row binding with its own dirty flags: flag 0 for a new view model, flag 1 for full
 * invalidation.
 */
public class ContactListItemBindingImpl extends ContactListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // contact_item and the avatar container are found by id in slots 6 and 7, and no
        // expression updates them.
        sViewsWithIds.put(AppResources.id.contact_item, 6);
        sViewsWithIds.put(AppResources.id.contact_avatar_container, 7);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 to 5 for views found by tag, 6 and 7 for views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, so changes inside a ContactViewModel after binding reach the views
        // only when setContactViewModel or invalidateAll is called again.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.contactHeaderDivider.setTag(null);
        this.contactHeaderLetter.setTag(null);
        this.contactIcon.setTag(null);
        this.contactName.setTag(null);
        this.contactNumber.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) falls inside the 0x3 mask, so the next pass re-reads and re-applies
                // the whole row.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True until executeBindings takes and clears the recorded flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only contactViewModel is accepted; any other id returns false.
        if (BR.contactViewModel == variableId) {
            setContactViewModel((com.orange.omnis.library.contact.ui.ContactViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContactViewModel(@Nullable com.orange.omnis.library.contact.ui.ContactViewModel ContactViewModel) {
        this.mContactViewModel = ContactViewModel;
        synchronized(this) {
            // Flag 0 (0x1) also falls inside 0x3, so setting a view model, or null, refreshes the
            // entire row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.contactViewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change can request a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock lets a change made during this pass trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.net.Uri contactUri = null;
        java.lang.String viewModelContactHeader = null;
        // Read once so every getter below works on the same instance.
        com.orange.omnis.library.contact.ui.ContactViewModel contactViewModel = mContactViewModel;
        java.lang.String viewModelContactNumber = null;
        boolean viewModelContactHeaderViewModelContactH = false;
        boolean viewModelContactNumberViewModelContactN = false;
        java.lang.String viewModelContactName = null;
        boolean viewModelContactNameViewModelContactN = false;

        // All four values are read together, so a single flag refreshes the whole row. With a null
        // view model, all four stay null and each visibility flag is false.
        if ((dirtyFlags & 0x3L) != 0) {

                if (contactViewModel != null) {
                    // read contactViewModel.contactUri
                    contactUri = contactViewModel.getContactUri();
                    // read contactViewModel.contactNumber
                    viewModelContactNumber = contactViewModel.getContactNumber();
                    // read contactViewModel.contactHeader
                    viewModelContactHeader = contactViewModel.getContactHeader();
                    // read contactViewModel.contactName
                    viewModelContactName = contactViewModel.getContactName();
                }

                // read (contactViewModel.contactNumber) != (null)
                viewModelContactNumberViewModelContactN = (viewModelContactNumber) != (null);
                // read (contactViewModel.contactHeader) != (null)
                viewModelContactHeaderViewModelContactH = (viewModelContactHeader) != (null);
                // read (contactViewModel.contactName) != (null)
                viewModelContactNameViewModelContactN = (viewModelContactName) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: header null, name "Ann", number "555" gives the divider and letter false,
            // the name "Ann" with true, and the number "555" with true.
            ViewBindingAdapter.changeVisibility(this.contactHeaderDivider, viewModelContactHeaderViewModelContactH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactHeaderLetter, viewModelContactHeader);
            ViewBindingAdapter.changeVisibility(this.contactHeaderLetter, viewModelContactHeaderViewModelContactH);
            // Receives a null Uri when there is no view model.
            com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter.setContactAvatar(this.contactIcon, contactUri);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactName, viewModelContactName);
            ViewBindingAdapter.changeVisibility(this.contactName, viewModelContactNameViewModelContactN);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactNumber, viewModelContactNumber);
            ViewBindingAdapter.changeVisibility(this.contactNumber, viewModelContactNumberViewModelContactN);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contactViewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
