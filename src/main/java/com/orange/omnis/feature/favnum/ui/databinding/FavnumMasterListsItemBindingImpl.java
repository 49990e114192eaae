/*
 * Writes a favourite-number slot's view model into the master list item views, keeping a bit mask
 * of what changed so each pass touches only the affected views. Setting the view model, or a
 * change in any of five observed LiveData values (state, image URI, name, name description, number
 * description), ORs a bit into mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears the mask, re-registers observers on the LiveData it reads, and derives visibility, text
 * and accessibility values. Higher bits are added to a local copy of the mask during a pass only
 * to record which branch a derived value needs, such as number slot versus empty slot or price
 * present versus empty.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.net.Uri;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.orange.omnis.feature.favnum.domain.Slot;
import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.FavoriteNumbersSlotViewModel;
import com.orange.omnis.feature.favnum.ui.R;
import com.orange.omnis.library.contact.ui.binding.ContactBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;

public class FavnumMasterListsItemBindingImpl extends FavnumMasterListsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the id l_menu_icon to index 11 of the bindings array, so that view is found by id
     * although no expression writes to it.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l_menu_icon, 11);
    }

    /**
     * Views at bindings[3] and bindings[5] have no public field; their visibility follows a
     * missing image and the number-slot flag.
     */
    private final FrameLayout boundFrame;
    private final ImageView boundImage;
    /**
     * Bits: 0x1 state, 0x2 image URI, 0x4 name description, 0x8 name, 0x10 number description,
     * 0x20 view model, 0x40 everything. The initial -1 is replaced by invalidateAll in the
     * constructor. Always read and written while holding the lock on this.
     */
    private long mDirtyFlags = -1L;

    public FavnumMasterListsItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a 12-slot array by index, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FavnumMasterListsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array indices: 0 root, 1 card, 2 contact image, 3 frame, 4 add icon, 5 image, 6 name, 7
        // msisdn, 8 state, 9 price, 10 chevron, 11 menu icon; 5 is the count of observed LiveData
        // slots.
        super(bindingComponent, root, 5, ((android.widget.ImageView) bindings[2]), ((android.widget.ImageView) bindings[4]), ((android.widget.ImageView) bindings[10]), ((android.widget.FrameLayout) bindings[11]), ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]), ((android.widget.TextView) bindings[7]), ((androidx.cardview.widget.CardView) bindings[1]), ((android.widget.TextView) bindings[6]), ((android.widget.TextView) bindings[9]), ((android.widget.TextView) bindings[8]));
        this.contactImage.setTag(null);
        this.ivAddNumber.setTag(null);
        this.ivChevron.setTag(null);
        this.masterListItem.setTag(null);
        this.boundFrame = ((android.widget.FrameLayout) bindings[3]);
        this.boundFrame.setTag(null);
        this.boundImage = ((android.widget.ImageView) bindings[5]);
        this.boundImage.setTag(null);
        this.msisdn.setTag(null);
        this.myCardView.setTag(null);
        this.name.setTag(null);
        this.price.setTag(null);
        this.state.setTag(null);
        // Stores this binding on the root view so bind can later find it from that view.
        setRootTag(root);
        // Forces the first pass to write every view, even with no view model yet, in which case
        // values come out null or false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x40 is part of every mask executeBindings tests, so
            // it already covers any pending bits.
            mDirtyFlags = 0x40L;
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
        // Only the viewModel variable exists here; any other id returns false so the caller knows
        // nothing was set.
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
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        // notifyPropertyChanged informs listeners of the viewModel property; requestRebind
        // schedules executeBindings, which reads the new model because 0x20 is in every input
        // mask.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateLiveDataRegistration: 0 state, 1 image URI, 2
        // name description, 3 name, 4 number description. Returning true requests a rebind.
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
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<com.orange.omnis.feature.favnum.domain.Slot.NumberSlot.State> ViewModelState, int fieldId) {
        // LiveData observers report with BR._all, so any new value sets this slot's bit; other ids
        // are ignored.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelImageUri(androidx.lifecycle.LiveData<android.net.Uri> ViewModelImageUri, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNameContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelNameContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelName(androidx.lifecycle.LiveData<java.lang.String> ViewModelName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMsisdnContentDescription(androidx.lifecycle.LiveData<java.lang.String> ViewModelMsisdnContentDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock, so a change arriving mid-pass sets a fresh bit
            // for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        FavoriteNumbersSlotViewModel viewModel = mViewModel;
        boolean addDescriptionEmpty = true;
        Slot.NumberSlot.State stateValue;
        boolean stateDeactivating;
        String stateText;
        Uri imageUriValue;
        boolean imageMissing;
        boolean numberSlot;
        String msisdnContentDescription;
        boolean viewModelIsNumberSlot;
        boolean notNumberSlot;
        boolean imagePresent;
        String viewModelPrice;
        String viewModelLabel;
        String nameText;
        boolean namePresent;

        // 0x7f covers all seven input bits; if none is set, every derived value falls to its
        // default and no view is written, since each write below is also guarded.
        if ((dirtyFlags & 0x7fL) != 0L) {
            if ((dirtyFlags & 0x61L) != 0L) {
                LiveData<Slot.NumberSlot.State> viewModelState;
                if (viewModel != null) {
                    viewModelState = viewModel.getState();
                } else {
                    viewModelState = null;
                }
                // Moves observer slot 0 to the current model's state LiveData, so its later
                // changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, viewModelState);
                if (viewModelState != null) {
                    stateValue = viewModelState.getValue();
                } else {
                    stateValue = null;
                }
                stateDeactivating = stateValue == Slot.NumberSlot.State.DEACTIVATING;
                // Only 0x8000 (set when not deactivating) is read later, at the ACTIVATING check;
                // the other branch bits are not tested.
                dirtyFlags |= stateDeactivating ? 0x50000L : 0x28000L;
                // Any state other than DEACTIVATING, including null, gets the activation status
                // text.
                stateText = this.state.getResources()
                        .getString(stateDeactivating ? R.string.favnumlist_main_deactivation_status
                        : R.string.favnumlist_main_activation_status);
            } else {
                stateText = null;
                stateValue = null;
                stateDeactivating = false;
            }

            // 0x60 means a new model or a full pass; price, label and isNumberSlot are plain
            // getters with no observer, so they are read only then.
            long viewModelDirty = dirtyFlags & 0x60L;
            if (viewModelDirty != 0L) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                    viewModelLabel = viewModel.getLabel();
                    viewModelIsNumberSlot = viewModel.isNumberSlot();
                } else {
                    viewModelPrice = null;
                    viewModelLabel = null;
                    viewModelIsNumberSlot = false;
                }
                notNumberSlot = !viewModelIsNumberSlot;
            } else {
                // Defaults when only LiveData changed; price and label are reread later if a
                // branch needs them.
                viewModelPrice = null;
                viewModelLabel = null;
                viewModelIsNumberSlot = false;
                notNumberSlot = false;
            }

            if ((dirtyFlags & 0x62L) != 0L) {
                LiveData<Uri> viewModelImageUri;
                if (viewModel != null) {
                    viewModelImageUri = viewModel.getImageUri();
                } else {
                    viewModelImageUri = null;
                }
                updateLiveDataRegistration(1, viewModelImageUri);
                if (viewModelImageUri != null) {
                    imageUriValue = viewModelImageUri.getValue();
                } else {
                    imageUriValue = null;
                }
                imageMissing = imageUriValue == null;
                imagePresent = imageUriValue != null;
            } else {
                imageUriValue = null;
                imageMissing = false;
                imagePresent = false;
            }

            // 0x64 includes the name description bit, so a change there also recomputes numberSlot
            // and sets 0x1000 to reread that LiveData.
            if ((dirtyFlags & 0x64L) != 0L) {
                if (viewModel != null) {
                    numberSlot = viewModel.isNumberSlot();
                } else {
                    numberSlot = false;
                }
                if (viewModelDirty != 0L) {
                    dirtyFlags |= numberSlot ? 0x400L : 0x200L;
                }
                // 0x1000 routes the name description to the name content description; 0x800 routes
                // it through the price-based add description.
                dirtyFlags |= numberSlot ? 0x1000L : 0x800L;
                if ((dirtyFlags & 0x60L) != 0L) {
                    // For number slots addDescriptionEmpty stays true; for empty slots it is true
                    // only if the add string resolves to empty.
                    if (!numberSlot) {
                        addDescriptionEmpty = String.valueOf(this.price.getResources().getString(R.string.favnumlist_main_a11y_add))
                                .isEmpty();
                    }
                    // 0x400000 later fetches the important-for-accessibility value, 0x200000 the
                    // not-important one.
                    dirtyFlags |= addDescriptionEmpty ? 0x400000L : 0x200000L;
                } else {
                    // Without a new model the price view's accessibility is not rewritten, so this
                    // value is unused.
                    addDescriptionEmpty = false;
                }
            } else {
                addDescriptionEmpty = false;
                numberSlot = false;
            }

            if ((dirtyFlags & 0x68L) != 0L) {
                LiveData<String> viewModelName;
                if (viewModel != null) {
                    viewModelName = viewModel.getName();
                } else {
                    viewModelName = null;
                }
                updateLiveDataRegistration(3, viewModelName);
                if (viewModelName != null) {
                    nameText = viewModelName.getValue();
                } else {
                    nameText = null;
                }
                namePresent = nameText != null;
                dirtyFlags |= namePresent ? 0x100L : 0x80L;
            } else {
                nameText = null;
                namePresent = false;
            }

            if ((dirtyFlags & 0x70L) != 0L) {
                LiveData<String> viewModelMsisdnContentDescription;
                if (viewModel != null) {
                    viewModelMsisdnContentDescription = viewModel.getMsisdnContentDescription();
                } else {
                    viewModelMsisdnContentDescription = null;
                }
                updateLiveDataRegistration(4, viewModelMsisdnContentDescription);
                if (viewModelMsisdnContentDescription != null) {
                    msisdnContentDescription = viewModelMsisdnContentDescription.getValue();
                } else {
                    msisdnContentDescription = null;
                }
            } else {
                msisdnContentDescription = null;
            }
        } else {
            stateText = null;
            msisdnContentDescription = null;
            stateValue = null;
            imageUriValue = null;
            nameText = null;
            viewModelPrice = null;
            viewModelLabel = null;
            addDescriptionEmpty = false;
            stateDeactivating = false;
            imageMissing = false;
            namePresent = false;
            viewModelIsNumberSlot = false;
            numberSlot = false;
            notNumberSlot = false;
            imagePresent = false;
        }

        // Example: state ACTIVATING takes the 0x28000 branch, so 0x8000 is set and this is true;
        // DEACTIVATING takes 0x50000 and leaves it false.
        boolean stateActivating = (dirtyFlags & 0x8000L) != 0L && stateValue == Slot.NumberSlot.State.ACTIVATING;

        String nameContentDescription;
        boolean priceMissing;
        int viewModelNotImportantForAccessibility;
        int viewModelImportantForAccessibility;
        // 0x601880 joins the branch bits 0x400000, 0x200000, 0x1000, 0x800 and 0x80 set above.
        if ((dirtyFlags & 0x601880L) != 0L) {
            if ((dirtyFlags & 0x800L) != 0L) {
                if (viewModel != null) {
                    viewModelPrice = viewModel.getPrice();
                }
                priceMissing = viewModelPrice == null;
                dirtyFlags |= priceMissing ? 0x100000L : 0x80000L;
            } else {
                priceMissing = false;
            }
            if ((dirtyFlags & 0x200000L) != 0L && viewModel != null) {
                viewModelNotImportantForAccessibility = viewModel.getNotImportantForAccessibility();
            } else {
                viewModelNotImportantForAccessibility = 0;
            }
            if ((dirtyFlags & 0x1000L) != 0L) {
                LiveData<String> viewModelNameContentDescription;
                if (viewModel != null) {
                    viewModelNameContentDescription = viewModel.getNameContentDescription();
                } else {
                    viewModelNameContentDescription = null;
                }
                // Observer slot 2 is registered only for number slots; for empty slots it is not
                // updated on this pass.
                updateLiveDataRegistration(2, viewModelNameContentDescription);
                if (viewModelNameContentDescription != null) {
                    nameContentDescription = viewModelNameContentDescription.getValue();
                } else {
                    nameContentDescription = null;
                }
            } else {
                nameContentDescription = null;
            }
            viewModelImportantForAccessibility = (dirtyFlags & 0x400000L) != 0L && viewModel != null ? viewModel.getImportantForAccessibility() : 0;
            viewModelLabel = (dirtyFlags & 0x80L) != 0L && viewModel != null ? viewModel.getLabel() : viewModelLabel;
        } else {
            nameContentDescription = null;
            viewModelImportantForAccessibility = 0;
            priceMissing = false;
            viewModelNotImportantForAccessibility = 0;
        }

        // The name falls back to the label when the contact has no name.
        if ((dirtyFlags & 0x68L) != 0L) {
            // Example: name LiveData holding null makes namePresent false, so name shows the label
            // instead.
            if (!namePresent) {
                nameText = viewModelLabel;
            }
        } else {
            nameText = null;
        }

        boolean stateShown;
        if ((dirtyFlags & 0x61L) != 0L) {
            // True only for DEACTIVATING or ACTIVATING; other states and null hide the state text.
            stateShown = stateDeactivating || stateActivating;
        } else {
            stateShown = false;
        }

        // Number slots always take the important value (addDescriptionEmpty true); empty slots
        // take it only when the add string is empty, else the not-important value.
        int priceImportantForAccessibility = (dirtyFlags & 0x60L) != 0L
                ? addDescriptionEmpty ? viewModelImportantForAccessibility : viewModelNotImportantForAccessibility : 0;

        boolean priceEmpty;
        if ((dirtyFlags & 0x80000L) != 0L && viewModelPrice != null) {
            priceEmpty = viewModelPrice.isEmpty();
        } else {
            priceEmpty = false;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (priceMissing) {
                // A null price counts as empty: null or "" sets 0x4000 for the free description,
                // any other text 0x2000 for the priced one.
                priceEmpty = true;
            }
            dirtyFlags |= priceEmpty ? 0x4000L : 0x2000L;
        } else {
            priceEmpty = false;
        }

        // Empty slots describe the add action, free when there is no price.
        String addFreeDescription;
        String addDescription;
        if ((dirtyFlags & 0x6000L) != 0L) {
            String viewModelRangeOrdinal;
            if (viewModel != null) {
                viewModelRangeOrdinal = viewModel.getRangeOrdinal();
            } else {
                viewModelRangeOrdinal = null;
            }
            if ((dirtyFlags & 0x4000L) != 0L) {
                // The free string is formatted with the range ordinal only; the priced one below
                // takes the ordinal and the price.
                addFreeDescription = String.format(this.name.getResources().getString(R.string.favnumlist_main_a11y_add_free),
                        viewModelRangeOrdinal);
            } else {
                addFreeDescription = null;
            }
            addDescription = (dirtyFlags & 0x2000L) != 0L
                    ? String.format(this.name.getResources().getString(R.string.favnumlist_main_a11y_add),
                    viewModelRangeOrdinal, viewModelPrice) : null;
        } else {
            addDescription = null;
            addFreeDescription = null;
        }
        if ((dirtyFlags & 0x800L) != 0L) {
            if (priceEmpty) {
                addDescription = addFreeDescription;
            }
        } else {
            addDescription = null;
        }

        long nameDescriptionDirty = dirtyFlags & 0x64L;
        // Example: a number slot gets nameContentDescription; an empty slot with price "" gets the
        // free add description.
        String nameDescription = nameDescriptionDirty != 0L ? numberSlot ? nameContentDescription : addDescription : null;

        if ((dirtyFlags & 0x62L) != 0L) {
            ContactBindingAdapter.setContactAvatar(this.contactImage, imageUriValue);
            // The frame takes imageMissing and the card imagePresent, so exactly one of them is
            // flagged for any URI value.
            ViewBindingAdapter.changeVisibility(this.boundFrame, imageMissing);
            ViewBindingAdapter.changeVisibility(this.myCardView, imagePresent);
        }
        if ((dirtyFlags & 0x60L) != 0L) {
            ViewBindingAdapter.changeVisibility(this.ivAddNumber, notNumberSlot);
            ViewBindingAdapter.changeVisibility(this.boundImage, viewModelIsNumberSlot);
            TextViewBindingAdapter.setText(this.msisdn, viewModelLabel);
            TextViewBindingAdapter.setText(this.price, viewModelPrice);
            // setImportantForAccessibility exists only from API 16, hence the SDK check.
            if (getBuildSdkInt() >= 16) {
                this.price.setImportantForAccessibility(priceImportantForAccessibility);
            }
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Chevron and state label both take stateShown, via hide and changeVisibility, so they
            // switch together when a slot enters or leaves a transition.
            ViewBindingAdapter.hide(this.ivChevron, stateShown);
            TextViewBindingAdapter.setText(this.state, stateText);
            ViewBindingAdapter.changeVisibility(this.state, stateShown);
        }
        // setContentDescription needs API 4, checked at run time.
        if ((dirtyFlags & 0x70L) != 0L && getBuildSdkInt() >= 4) {
            this.msisdn.setContentDescription(msisdnContentDescription);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            // msisdn shows the label, and its visibility flag is false when the name fell back to
            // that label.
            ViewBindingAdapter.changeVisibility(this.msisdn, namePresent);
            TextViewBindingAdapter.setText(this.name, nameText);
        }
        if (nameDescriptionDirty != 0L && getBuildSdkInt() >= 4) {
            this.name.setContentDescription(nameDescription);
        }
    }
}
