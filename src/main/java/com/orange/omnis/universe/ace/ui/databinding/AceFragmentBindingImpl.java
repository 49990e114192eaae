/*
 * Binds the Ace fragment screen to an AceViewModel through three LiveData values: whether the
 * sheet has a background, whether the main information block is shown, and the catalog itself.
 * Each change sets a bit in mDirtyFlags and requests a rebind; executeBindings then reads only the
 * affected LiveData and updates views such as the main link button, description, background
 * images, the root background colour and the information block. The top padding of the scroll view
 * is set only when everything is invalidated. The LiveData slot numbers 0–2 used at registration
 * must match the cases in onFieldChange.
 */
package com.orange.omnis.universe.ace.ui.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.binding.ImageViewBindingAdapter;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.ace.domain.AceCatalog;
import com.orange.omnis.universe.ace.domain.AceLink;
import com.orange.omnis.universe.ace.ui.AceViewModel;
import com.orange.omnis.universe.ace.ui.BR;
import com.orange.omnis.universe.ace.ui.R;
import com.orange.omnis.universe.utilities.binding.DashboardContentBindingAdapter;

public class AceFragmentBindingImpl extends AceFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These two views have ids but no bound expressions, so they are found by id and placed in
        // slots 7 and 8 of the nine-slot bindings array.
        sViewsWithIds.put(R.id.l_ace_catalog, 7);
        sViewsWithIds.put(R.id.rv_catalog_items, 8);
    }

    public AceFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AceFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed LiveData slots; the array indices map each view to its
        // constructor parameter, for example slot 6 is the main link button.
        super(bindingComponent, root, 3
            , (Button) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[7]
            , (FrameLayout) bindings[0]
            , (LinearLayout) bindings[4]
            , (RecyclerView) bindings[8]
            , (NestedScrollView) bindings[3]
            , (TextView) bindings[5]
            );
        // Only the views that executeBindings writes to, slots 0–6, have their mapping tags
        // cleared; the views in slots 7 and 8 are left as they are.
        this.btMainLink.setTag(null);
        this.ivBackground.setTag(null);
        this.ivGradient.setTag(null);
        this.lAceMain.setTag(null);
        this.lCatalogMainInformation.setTag(null);
        this.svMain.setTag(null);
        this.tvMainDescription.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x20, which every mask includes, so the next pass refreshes all
                // views and also applies the top padding.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Two variable ids are accepted; any other id returns false.
        if (BR.aceViewModel == variableId) {
            setAceViewModel((AceViewModel) variable);
        }
        else if (BR.dashboardUniversesViewModel == variableId) {
            setDashboardUniversesViewModel((DashboardUniversesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAceViewModel(@Nullable AceViewModel AceViewModel) {
        this.mAceViewModel = AceViewModel;
        synchronized(this) {
            // Bit 0x8 is in masks 0x29, 0x2a and 0x2c, so a new view model makes all three
            // LiveData be read again. It is not in 0x20, so the padding is not reapplied.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.aceViewModel);
        super.requestRebind();
    }
    @Override
    public void setDashboardUniversesViewModel(@Nullable DashboardUniversesViewModel DashboardUniversesViewModel) {
        // Only the field is stored: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads this value.
        this.mDashboardUniversesViewModel = DashboardUniversesViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers match the slots passed to updateLiveDataRegistration in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeAceViewModelHasSheetBackground((LiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeAceViewModelHasCatalogMainInformation((LiveData<Boolean>) object, fieldId);
            case 2 :
                return onChangeAceViewModelAceCatalog((LiveData<AceCatalog>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAceViewModelHasSheetBackground(LiveData<Boolean> AceViewModelHasSheetBackground, int fieldId) {
        // Only a whole-value change (BR._all) marks the slot dirty; any other field id returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAceViewModelHasCatalogMainInformation(LiveData<Boolean> AceViewModelHasCatalogMainInformation, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAceViewModelAceCatalog(LiveData<AceCatalog> AceViewModelAceCatalog, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives mid-pass sets fresh
            // bits and leads to another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean aceViewModelHasSheetBackgroundGetValue = false;
        int aceViewModelHasSheetBackgroundColor = 0;
        LiveData<Boolean> aceViewModelHasCatalogMainInformation = null;
        LiveData<Boolean> aceViewModelHasSheetBackground = null;
        LiveData<AceCatalog> aceViewModelAceCatalog = null;
        AceCatalog aceViewModelAceCatalogValue = null;
        String aceViewModelAceCatalogDescription = null;
        AceViewModel aceViewModel = mAceViewModel;
        String aceViewModelAceCatalogSheetBackgroundUrl = null;
        String aceViewModelAceCatalogMainLinkName = null;
        AceLink aceViewModelAceCatalogMainLink = null;
        boolean aceViewModelAceCatalogMainLinkVisible = false;
        boolean aceViewModelHasSheetBackgroundGetValueVisible = false;
        boolean aceViewModelAceCatalogDescriptionVisible = false;
        boolean AceViewModelHasCatalogMainInformationGetValueVisible = false;

        // Mask 0x2f covers the three LiveData bits, the view model bit 0x8 and invalidate-all
        // 0x20.
        if ((dirtyFlags & 0x2fL) != 0) {


            if ((dirtyFlags & 0x29L) != 0) {
                    if (aceViewModel != null) {
                        // read aceViewModel.hasSheetBackground
                        aceViewModelHasSheetBackground = aceViewModel.getHasSheetBackground();
                    }
                    // Registration runs even for a null LiveData, so slot 0 always follows the
                    // current view model's value.
                    updateLiveDataRegistration(0, aceViewModelHasSheetBackground);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aceViewModel.hasSheetBackground.getValue())
                    aceViewModelHasSheetBackgroundGetValue = ViewDataBinding.safeUnbox(
                            aceViewModelHasSheetBackground != null ? aceViewModelHasSheetBackground.getValue() : null);
                // Records in the local copy which branch the sheet-background value took: 0x80 for
                // true, 0x40 for false.
                if((dirtyFlags & 0x29L) != 0) {
                    if(aceViewModelHasSheetBackgroundGetValue) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    // A true value gives black and a false or missing value gives the window
                    // background colour; for example a null Boolean unboxes to false and picks
                    // window_background.
                    aceViewModelHasSheetBackgroundColor = ViewDataBinding.getColorFromResource(lAceMain,
                            aceViewModelHasSheetBackgroundGetValue ? R.color.black : R.color.window_background);
                    aceViewModelHasSheetBackgroundGetValueVisible = aceViewModelHasSheetBackgroundGetValue ? true : false;
            }
            if ((dirtyFlags & 0x2aL) != 0) {
                    if (aceViewModel != null) {
                        // read aceViewModel.hasCatalogMainInformation
                        aceViewModelHasCatalogMainInformation = aceViewModel.getHasCatalogMainInformation();
                    }
                    // A null LiveData or a null value unboxes to false, which hides the main
                    // information block.
                    updateLiveDataRegistration(1, aceViewModelHasCatalogMainInformation);


                    // read androidx.databinding.ViewDataBinding.safeUnbox(aceViewModel.hasCatalogMainInformation.getValue())
                    AceViewModelHasCatalogMainInformationGetValueVisible = ViewDataBinding.safeUnbox(
                            aceViewModelHasCatalogMainInformation != null ? aceViewModelHasCatalogMainInformation.getValue() : null);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                    if (aceViewModel != null) {
                        // read aceViewModel.aceCatalog
                        aceViewModelAceCatalog = aceViewModel.getAceCatalog();
                    }
                    updateLiveDataRegistration(2, aceViewModelAceCatalog);


                    if (aceViewModelAceCatalog != null) {
                        // read aceViewModel.aceCatalog.getValue()
                        aceViewModelAceCatalogValue = aceViewModelAceCatalog.getValue();
                    }


                    // When the catalog is missing, the URL, main link and description all stay
                    // null.
                    if (aceViewModelAceCatalogValue != null) {
                        // read aceViewModel.aceCatalog.getValue().getSheetBackgroundUrl()
                        aceViewModelAceCatalogSheetBackgroundUrl = aceViewModelAceCatalogValue.getSheetBackgroundUrl();
                        // read aceViewModel.aceCatalog.getValue().getMainLink()
                        aceViewModelAceCatalogMainLink = aceViewModelAceCatalogValue.getMainLink();
                        // read aceViewModel.aceCatalog.getValue().getDescription()
                        aceViewModelAceCatalogDescription = aceViewModelAceCatalogValue.getDescription();
                    }


                    // read (aceViewModel.aceCatalog.getValue().getMainLink()) != (null)
                    aceViewModelAceCatalogMainLinkVisible = (aceViewModelAceCatalogMainLink) != (null);
                    // read (aceViewModel.aceCatalog.getValue().getDescription()) != (null)
                    aceViewModelAceCatalogDescriptionVisible = (aceViewModelAceCatalogDescription) != (null);


                    if (aceViewModelAceCatalogMainLink != null) {
                        // read aceViewModel.aceCatalog.getValue().getMainLink().getName()
                        aceViewModelAceCatalogMainLinkName = aceViewModelAceCatalogMainLink.getName();
                    }
            }
        }
        // With flags 0x4 from a catalog change, only this block runs; the background and
        // information-block updates below are skipped.
        if ((dirtyFlags & 0x2cL) != 0) {

            TextViewBindingAdapter.setText(this.btMainLink, aceViewModelAceCatalogMainLinkName);
            ViewBindingAdapter.changeVisibility(this.btMainLink, aceViewModelAceCatalogMainLinkVisible);
            // A null URL is passed through unchanged, and the null Drawable argument means no
            // placeholder is given.
            ImageViewBindingAdapter.loadUrl(this.ivBackground, aceViewModelAceCatalogSheetBackgroundUrl, (Drawable) null);
            TextViewBindingAdapter.setText(this.tvMainDescription, aceViewModelAceCatalogDescription);
            ViewBindingAdapter.changeVisibility(this.tvMainDescription, aceViewModelAceCatalogDescriptionVisible);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            // Both the background image and the gradient overlay follow the same Boolean, so they
            // are always shown or hidden together.
            ViewBindingAdapter.changeVisibility(this.ivBackground, aceViewModelHasSheetBackgroundGetValueVisible);
            ViewBindingAdapter.changeVisibility(this.ivGradient, aceViewModelHasSheetBackgroundGetValueVisible);
            // The colour chosen above is wrapped in a ColorDrawable before being set as the root
            // background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.lAceMain,
                    Converters.convertColorToDrawable(aceViewModelHasSheetBackgroundColor));
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            ViewBindingAdapter.changeVisibility(this.lCatalogMainInformation, AceViewModelHasCatalogMainInformationGetValueVisible);
        }
        // Only invalidateAll sets 0x20, so the top padding is set on the first pass and is not
        // recomputed when the view model or its LiveData change.
        if ((dirtyFlags & 0x20L) != 0) {

                    DashboardContentBindingAdapter.setDashboardContentTopPadding(this.svMain, this.svMain.getResources().getDimension(R.dimen.dashboard_content_top_margin));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aceViewModel.hasSheetBackground
        flag 1 (0x2L): aceViewModel.hasCatalogMainInformation
        flag 2 (0x4L): aceViewModel.aceCatalog
        flag 3 (0x8L): aceViewModel
        flag 5 (0x20L): invalidate all
        flag 6 (0x40L): aceViewModel.hasSheetBackground.getValue() is false
        flag 7 (0x80L): aceViewModel.hasSheetBackground.getValue() is true
    flag mapping end*/
}
