/*
 * Binds a contact list screen to a ContactListViewModel: a header letter with its divider, a
 * no-result image and text, and a select button whose enabled state and visibility follow four
 * LiveData values. Setting the view model, or a change in one of those LiveData, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits under the
 * object's lock, re-reads only the values whose bits are set, moves the LiveData observers to the
 * current instances, and writes the results to the matching views. The constructor finds eight
 * views under the root and marks everything dirty, so the first pass fills every bound view.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.BR;
import com.orange.omnis.library.contact.ui.FastScroller;
import com.orange.omnis.library.contact.ui.AppResources;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

/**
 * Concrete binding that holds the dirty-flag state and the update logic; the view fields and
 * mViewModel come from ContactListFragmentBinding.
 */
public class ContactListFragmentBindingImpl extends ContactListFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The fast scroller and recycler view are found by resource id, and 7 and 6 are their
        // slots in the bindings array. These slots must match the casts in the private
        // constructor. No expression touches these two views in executeBindings.
        sViewsWithIds.put(AppResources.id.contact_fast_scroll, 7);
        sViewsWithIds.put(AppResources.id.contact_recycler_view, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ContactListFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array: slots 0 to 5 hold views found by tag, and slots 6
        // and 7 hold the two views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ContactListFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields. Ids 0 to 3 are used by
        // updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (FastScroller) bindings[7]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.Button) bindings[5]
            );
        // Views found by their layout tag have the tag cleared once they are mapped. The two views
        // found by id (slots 6 and 7) are left alone.
        this.contactListHeaderDivider.setTag(null);
        this.contactListHeaderLetter.setTag(null);
        this.contactNoResultImage.setTag(null);
        this.contactNoResultText.setTag(null);
        this.contactSelect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // setRootTag associates the root view with this binding so it can be looked up from the
        // view later.
        setRootTag(root);
        // Ensures the first executeBindings pass fills every bound view, even if no view model is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is flag 5, and it is part of each mask checked in executeBindings (0x31,
                // 0x32, 0x34, 0x38). All four groups are therefore re-read and re-applied.
                // Assigning instead of OR-ing drops any partial bits, which the full pass covers
                // anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while a change has been recorded but executeBindings has not yet taken and
            // cleared it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout. Any other id returns false and
        // leaves the state unchanged.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.library.contact.ui.ContactListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.library.contact.ui.ContactListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Flag 4 (0x10) is part of all four masks. A new view model, including null, therefore
            // re-reads every LiveData and moves the observers off the previous instance.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings passed to updateLiveDataRegistration: 0 is
        // the header, 1 enables select, 2 shows select, 3 shows the empty list. Any other id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelContactHeader((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelEnableSelectButton((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelShowSelectButton((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelShowEmptyList((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelContactHeader(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelContactHeader, int fieldId) {
        // Only a BR._all notification marks flag 0. Returning true tells the base class that a
        // rebind is needed, while false ignores the change.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEnableSelectButton(androidx.lifecycle.MutableLiveData<java.lang.Boolean> ViewModelEnableSelectButton, int fieldId) {
        // Same rule as for the header. Flag 1 (0x2) refreshes only the select button's enabled
        // state.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowSelectButton(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowSelectButton, int fieldId) {
        // Flag 2 (0x4) refreshes only the select button's visibility.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelShowEmptyList(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelShowEmptyList, int fieldId) {
        // Flag 3 (0x8) refreshes only the no-result image and text.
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
            // Copying and clearing the flags in one locked step means a change that arrives during
            // this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelContactHeader = null;
        boolean viewModelShowSelectButtonGetValue = false;
        boolean viewModelShowEmptyListGetValue = false;
        // Read once so all four groups use the same view model, even if setViewModel runs
        // meanwhile.
        com.orange.omnis.library.contact.ui.ContactListViewModel viewModel = mViewModel;
        boolean viewModelEnableSelectButtonGetValue = false;
        boolean viewModelContactHeaderViewModelContactH = false;

        // 0x3f is the union of all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {
            // Runs for a header change (0x1), a new view model (0x10) or full invalidation (0x20).
            if ((dirtyFlags & 0x31L) != 0) {
                androidx.lifecycle.LiveData<java.lang.String> viewModelContactHeader1 = null;
                if (viewModel != null) {
                    // read viewModel.contactHeader
                    viewModelContactHeader1 = viewModel.getContactHeader();
                }
                // Called even when null, so slot 0 stops observing the header LiveData of a
                // replaced or missing view model.
                updateLiveDataRegistration(0, viewModelContactHeader1);

                // With a value such as "B", the letter gets "B" and the visibility flag is true.
                // With no view model, no LiveData or no value yet, the text is null and the flag
                // is false.
                if (viewModelContactHeader1 != null) {
                    // read viewModel.contactHeader.getValue()
                    viewModelContactHeader = viewModelContactHeader1.getValue();
                }

                // read (viewModel.contactHeader.getValue()) != (null)
                viewModelContactHeaderViewModelContactH = (viewModelContactHeader) != (null);
            }

            if ((dirtyFlags & 0x32L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEnableSelectButton = null;
                java.lang.Boolean viewModelEnableSelectButtonValue = null;
                if (viewModel != null) {
                    // read viewModel.enableSelectButton
                    viewModelEnableSelectButton = viewModel.getEnableSelectButton();
                }
                updateLiveDataRegistration(1, viewModelEnableSelectButton);

                if (viewModelEnableSelectButton != null) {
                    // read viewModel.enableSelectButton.getValue()
                    viewModelEnableSelectButtonValue = viewModelEnableSelectButton.getValue();
                }
                // safeUnbox turns a null Boolean into false, so a missing view model or unset
                // value disables the select button.
                viewModelEnableSelectButtonGetValue = ViewDataBinding.safeUnbox(viewModelEnableSelectButtonValue);
            }

            if ((dirtyFlags & 0x34L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowSelectButton = null;
                java.lang.Boolean viewModelShowSelectButtonValue = null;
                if (viewModel != null) {
                    // read viewModel.showSelectButton
                    viewModelShowSelectButton = viewModel.getShowSelectButton();
                }
                updateLiveDataRegistration(2, viewModelShowSelectButton);

                if (viewModelShowSelectButton != null) {
                    // read viewModel.showSelectButton.getValue()
                    viewModelShowSelectButtonValue = viewModelShowSelectButton.getValue();
                }
                // A null value also becomes false here and is passed to changeVisibility for the
                // select button.
                viewModelShowSelectButtonGetValue = ViewDataBinding.safeUnbox(viewModelShowSelectButtonValue);
            }

            if ((dirtyFlags & 0x38L) != 0) {
                androidx.lifecycle.LiveData<java.lang.Boolean> viewModelShowEmptyList = null;
                java.lang.Boolean viewModelShowEmptyListValue = null;
                if (viewModel != null) {
                    // read viewModel.showEmptyList
                    viewModelShowEmptyList = viewModel.getShowEmptyList();
                }
                updateLiveDataRegistration(3, viewModelShowEmptyList);

                if (viewModelShowEmptyList != null) {
                    // read viewModel.showEmptyList.getValue()
                    viewModelShowEmptyListValue = viewModelShowEmptyList.getValue();
                }
                // A null value becomes false for both no-result views.
                viewModelShowEmptyListGetValue = ViewDataBinding.safeUnbox(viewModelShowEmptyListValue);
            }
        }
        // Each apply block uses the same mask as its compute block, so the default values of
        // groups that were skipped are never written to views.
        if ((dirtyFlags & 0x31L) != 0) {
            ViewBindingAdapter.changeVisibility(this.contactListHeaderDivider, viewModelContactHeaderViewModelContactH);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contactListHeaderLetter, viewModelContactHeader);
            ViewBindingAdapter.changeVisibility(this.contactListHeaderLetter, viewModelContactHeaderViewModelContactH);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            ViewBindingAdapter.changeVisibility(this.contactNoResultImage, viewModelShowEmptyListGetValue);
            ViewBindingAdapter.changeVisibility(this.contactNoResultText, viewModelShowEmptyListGetValue);
        }
        // Enabled state (0x32) and visibility (0x34) are applied separately, so a change to one
        // LiveData does not re-apply the other.
        if ((dirtyFlags & 0x32L) != 0) {
            this.contactSelect.setEnabled(viewModelEnableSelectButtonGetValue);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            ViewBindingAdapter.changeVisibility(this.contactSelect, viewModelShowSelectButtonGetValue);
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.contactHeader
        flag 1 (0x2L): viewModel.enableSelectButton
        flag 2 (0x4L): viewModel.showSelectButton
        flag 3 (0x8L): viewModel.showEmptyList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
