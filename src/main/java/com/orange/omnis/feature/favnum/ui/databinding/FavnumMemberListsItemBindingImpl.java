package com.orange.omnis.feature.favnum.ui.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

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

/**
 * Fills a favnum_member_lists_item row (a group the user belongs to, shown by its master's number)
 * from a FavoriteNumbersSlotViewModel, observing four of its LiveData fields.
 */
public class FavnumMemberListsItemBindingImpl extends FavnumMemberListsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The chevron and the menu icon have ids but no bound expression: slots 6 and 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_chevron, 6);
        sViewsWithIds.put(R.id.l_menu_icon, 7);
    }

    private final ImageView boundImage;
    /**
     * Bits 0x1 to 0x8 are the LiveData fields in registration order (image URI, name description,
     * name, msisdn description), 0x10 is the view model variable and 0x20 means rebind everything.
     */
    private long mDirtyFlags = -1L;

    public FavnumMemberListsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: 0 root, 1 card, 2 contact image, 3 placeholder, 4 name, 5 msisdn, 6 chevron, 7
        // menu icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private FavnumMemberListsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4, ((android.widget.ImageView) bindings[2]), ((android.widget.ImageView) bindings[6]), ((android.widget.FrameLayout) bindings[7]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[5]), ((androidx.cardview.widget.CardView) bindings[1]), ((android.widget.TextView) bindings[4]));
        this.contactImage.setTag(null);
        this.memberListItem.setTag(null);
        this.boundImage = ((android.widget.ImageView) bindings[3]);
        this.boundImage.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is part of every mask tested in executeBindings, so every branch runs again.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((FavoriteNumbersSlotViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable FavoriteNumbersSlotViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateLiveDataRegistration: 0 image URI, 1 name
        // description, 2 name, 3 msisdn description. LiveData changes arrive as BR._all.
        if (localFieldId >= 0 && localFieldId < 4 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteNumbersSlotViewModel viewModel = mViewModel;
        Uri imageUriValue = null;
        String nameDescription = null;
        String nameValue = null;
        String msisdnDescription = null;
        String viewModelLabel = null;

        if ((dirtyFlags & 0x31L) != 0L) {
            LiveData<Uri> viewModelImageUri = viewModel != null ? viewModel.getImageUri() : null;
            updateLiveDataRegistration(0, viewModelImageUri);
            imageUriValue = viewModelImageUri != null ? viewModelImageUri.getValue() : null;
        }
        if ((dirtyFlags & 0x32L) != 0L) {
            LiveData<String> viewModelNameContentDescription = viewModel != null ? viewModel.getNameContentDescription() : null;
            updateLiveDataRegistration(1, viewModelNameContentDescription);
            nameDescription = viewModelNameContentDescription != null ? viewModelNameContentDescription.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            LiveData<String> viewModelName = viewModel != null ? viewModel.getName() : null;
            updateLiveDataRegistration(2, viewModelName);
            nameValue = viewModelName != null ? viewModelName.getValue() : null;
        }
        if ((dirtyFlags & 0x38L) != 0L) {
            LiveData<String> viewModelMsisdnContentDescription = viewModel != null ? viewModel.getMsisdnContentDescription() : null;
            updateLiveDataRegistration(3, viewModelMsisdnContentDescription);
            msisdnDescription = viewModelMsisdnContentDescription != null ? viewModelMsisdnContentDescription.getValue() : null;
        }
        if ((dirtyFlags & 0x34L) != 0L && viewModel != null) {
            viewModelLabel = viewModel.getLabel();
        }

        if ((dirtyFlags & 0x31L) != 0L) {
            // The placeholder and the avatar card are exclusive: the placeholder when there is no
            // image URI, the card when there is one.
            ContactBindingAdapter.setContactAvatar(this.contactImage, imageUriValue);
            ViewBindingAdapter.changeVisibility(this.boundImage, imageUriValue == null);
            ViewBindingAdapter.changeVisibility(this.myCardView, imageUriValue != null);
        }
        if ((dirtyFlags & 0x34L) != 0L) {
            // The name falls back to the label (the master's number) when the contact has no name;
            // the msisdn row, which shows the label, is then hidden.
            TextViewBindingAdapter.setText(this.name, nameValue != null ? nameValue : viewModelLabel);
            TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
            ViewBindingAdapter.changeVisibility(this.msisdn, nameValue != null);
        }
        if ((dirtyFlags & 0x32L) != 0L && getBuildSdkInt() >= 4) {
            this.name.setContentDescription(nameDescription);
        }
        if ((dirtyFlags & 0x38L) != 0L && getBuildSdkInt() >= 4) {
            this.msisdn.setContentDescription(msisdnDescription);
        }
    }
}
