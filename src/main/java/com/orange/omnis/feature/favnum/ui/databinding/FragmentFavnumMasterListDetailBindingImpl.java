/*
 * Fills the favorite-number slot detail views from a FavoriteNumbersSlotViewModel and keeps them
 * current. setViewModel and the LiveData change callbacks only set bits in mDirtyFlags and request
 * a rebind. executeBindings later takes a snapshot of those bits, reads only the model parts whose
 * bits are set, re-registers an observer on each LiveData it reads, and writes the matching views.
 * The name text falls back to the label when the name LiveData holds null, and the avatar card and
 * placeholder image switch visibility on whether an image Uri is present. Bits change only inside
 * synchronized(this), so callbacks and rebinding see a consistent set.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class FragmentFavnumMasterListDetailBindingImpl extends FragmentFavnumMasterListDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8 and 9 are views with ids but no binding expressions; mapBindings puts the
        // toolbar and the menu icon at these indexes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 8);
        sViewsWithIds.put(R.id.l_menu_icon, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Shown in place of the avatar card when the model has no image Uri; kept here because the
     * base type has no field for it.
     */
    @NonNull
    private final android.widget.ImageView placeholderView;

    /**
     * mapBindings gathers up to 10 views of root into an array indexed by their layout numbers,
     * which the private constructor then unpacks.
     */
    public FragmentFavnumMasterListDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    /**
     * Array indexes: 0 root, 1 card, 2 avatar, 3 placeholder, 4 name, 5 msisdn, 6 update button, 7
     * remove button, 8 toolbar, 9 menu icon. The 4 passed to super reserves observer ids 0 to 3
     * for the four LiveData sources read in executeBindings.
     */
    private FragmentFavnumMasterListDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.orange.omnis.ui.component.LoadingButton) bindings[7]
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (bindings[8]!= null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[8]) : null
            );
        // Clears the tags that mapBindings used to locate each bound view.
        this.btRemove.setTag(null);
        this.btUpdate.setTag(null);
        this.contactImage.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.placeholderView = (android.widget.ImageView) bindings[3];
        this.placeholderView.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        // Marks root as belonging to this binding, then invalidateAll schedules the first full
        // bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit, and every section mask in executeBindings (0x31,
                // 0x30, 0x32, 0x34, 0x38) includes it, so all views are written on the next pass.
                // Assigning instead of OR-ing also replaces the all-ones starting value.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a LiveData change not yet applied, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.viewModel is accepted; any other id returns false and leaves the binding
        // unchanged.
        boolean variableSet = true;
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
        // The field is written before bit 0x10 is set, so a rebind caused by the bit reads the new
        // model. Every section mask contains 0x10, so a new model refreshes all views and
        // re-registers all four LiveData observers.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration in executeBindings: 0
        // nameContentDescription, 1 imageUri, 2 name, 3 msisdnContentDescription. An unknown id
        // returns false, so no rebind follows.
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
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription, int fieldId) {
        // Each of the four handlers reacts only to a whole-value change (BR._all): it sets its own
        // bit and returns true so a rebind is requested, and ignores other field ids.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelNameContentDescriptionGetValue = null;
        java.lang.String stringFormatBtUpdateAndroidStringFavnumactionSelectChangeA11yBtnViewModelMsisdnContentDescriptionGetValue = null;
        java.lang.String stringFormatBtRemoveAndroidStringFavnumactionSelectDeleteA11yBtnViewModelMsisdnContentDescriptionGetValue = null;
        java.lang.String viewModelMsisdnContentDescriptionGetValue = null;
        java.lang.String viewModelLabel = null;
        java.lang.String nameText = null;
        Uri imageUriValue = null;
        boolean viewModelNameValueNotNull = false;
        java.lang.String viewModelNameGetValue = null;
        FavoriteNumbersSlotViewModel viewModel = mViewModel;
        boolean imageUriDrawableNotNull = false;
        boolean viewModelImageUriValueNull = false;
        LiveData<java.lang.String> viewModelNameContentDescription = null;
        LiveData<java.lang.String> viewModelMsisdnContentDescription = null;
        LiveData<java.lang.String> viewModelName = null;
        LiveData<Uri> viewModelImageUri = null;

        // 0x3f covers bits 0 to 5, which is every source. Each nested mask combines one LiveData
        // bit with 0x10 (model) and 0x20 (full refresh).
        if ((dirtyFlags & 0x3fL) != 0) {

            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.nameContentDescription
                        viewModelNameContentDescription = viewModel.getNameContentDescription();
                    }
                    // Registers the current LiveData under id 0 so its later changes reach
                    // onFieldChange case 0.
                    updateLiveDataRegistration(0, viewModelNameContentDescription);

                    if (viewModelNameContentDescription != null) {
                        // read ViewModel.nameContentDescription.getValue()
                        viewModelNameContentDescriptionGetValue = viewModelNameContentDescription.getValue();
                    }
            }
            // label is a plain value, not a LiveData, so it is re-read only on a new model or a
            // full refresh, and no observer is registered for it.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.label
                        viewModelLabel = viewModel.getLabel();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.imageUri
                        viewModelImageUri = viewModel.getImageUri();
                    }
                    updateLiveDataRegistration(1, viewModelImageUri);

                    if (viewModelImageUri != null) {
                        // read ViewModel.imageUri.getValue()
                        imageUriValue = viewModelImageUri.getValue();
                    }

                    // Exactly one of these booleans is true, so the placeholder and the avatar
                    // card always receive opposite visibility values.
                    imageUriDrawableNotNull = (imageUriValue) != (null);
                    viewModelImageUriValueNull = (imageUriValue) == (null);
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.name
                        viewModelName = viewModel.getName();
                    }
                    updateLiveDataRegistration(2, viewModelName);

                    if (viewModelName != null) {
                        // read ViewModel.name.getValue()
                        viewModelNameGetValue = viewModelName.getValue();
                    }

                    // read ViewModel.name.getValue() != null
                    viewModelNameValueNotNull = (viewModelNameGetValue) != (null);
                // Bits 0x40 and 0x80 live only in this local copy and record which source the name
                // text takes. For example, dirtyFlags 0x04 with a null name becomes 0x44.
                if((dirtyFlags & 0x34L) != 0) {
                    if(viewModelNameValueNotNull) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.msisdnContentDescription
                        viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                    }
                    updateLiveDataRegistration(3, viewModelMsisdnContentDescription);

                    if (viewModelMsisdnContentDescription != null) {
                        // read ViewModel.msisdnContentDescription.getValue()
                        viewModelMsisdnContentDescriptionGetValue = viewModelMsisdnContentDescription.getValue();
                    }

                    // Both button accessibility strings insert the msisdn content description into
                    // a resource format string, so they are rebuilt whenever that LiveData or the
                    // model changes.
                    stringFormatBtUpdateAndroidStringFavnumactionSelectChangeA11yBtnViewModelMsisdnContentDescriptionGetValue = java.lang.String.format(btUpdate.getResources().getString(
                        R.string.favnumaction_select_change_a11y_btn), viewModelMsisdnContentDescriptionGetValue);
                    stringFormatBtRemoveAndroidStringFavnumactionSelectDeleteA11yBtnViewModelMsisdnContentDescriptionGetValue = java.lang.String.format(btRemove.getResources().getString(
                        R.string.favnumaction_select_delete_a11y_btn), viewModelMsisdnContentDescriptionGetValue);
            }
        }
        // name has no value: the label is shown instead
        if ((dirtyFlags & 0x40L) != 0) {

                // Needed when only the name changed, for example dirtyFlags 0x44. The 0x30 section
                // above did not run, so the label must be read here before it serves as the
                // fallback text.
                if (viewModel != null) {
                    // read ViewModel.label
                    viewModelLabel = viewModel.getLabel();
                }
        }

        // A non-null name is shown as is; with a null name the label becomes the name text.
        if ((dirtyFlags & 0x34L) != 0) {

                // read ViewModel.name.getValue() != null ? ViewModel.name.getValue() : ViewModel.label
                nameText = (viewModelNameValueNotNull) ? viewModelNameGetValue : viewModelLabel;
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Content descriptions are applied only when the build SDK level is at least 4.
            if(getBuildSdkInt() >= 4) {

                    this.btRemove.setContentDescription(stringFormatBtRemoveAndroidStringFavnumactionSelectDeleteA11yBtnViewModelMsisdnContentDescriptionGetValue);
                    this.btUpdate.setContentDescription(stringFormatBtUpdateAndroidStringFavnumactionSelectChangeA11yBtnViewModelMsisdnContentDescriptionGetValue);
                    this.msisdn.setContentDescription(viewModelMsisdnContentDescriptionGetValue);
            }
        }
        if ((dirtyFlags & 0x32L) != 0) {

            // imageUriValue may be null here: the placeholder then gets true and the card false,
            // and with a Uri it is the other way round.
            ContactBindingAdapter.setContactAvatar(this.contactImage, imageUriValue);
            ViewBindingAdapter.changeVisibility(this.placeholderView, viewModelImageUriValueNull);
            ViewBindingAdapter.changeVisibility(this.myCardView, imageUriDrawableNotNull);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The msisdn view's text comes from the label and is set only on a new model or a full
            // refresh.
            TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The msisdn view gets true only when the name has a value; with a null name the label
            // already appears in the name view.
            ViewBindingAdapter.changeVisibility(this.msisdn, viewModelNameValueNotNull);
            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if(getBuildSdkInt() >= 4) {

                this.name.setContentDescription(viewModelNameContentDescriptionGetValue);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.nameContentDescription
        flag 1 (0x2L): viewModel.imageUri
        flag 2 (0x3L): viewModel.name
        flag 3 (0x8L): viewModel.msisdnContentDescription
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.name.getValue() == null, label used as name text
        flag 7 (0x80L): viewModel.name.getValue() != null
    flag mapping end*/
}
