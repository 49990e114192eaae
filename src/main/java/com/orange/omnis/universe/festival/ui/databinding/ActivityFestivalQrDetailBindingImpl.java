/*
 * Binds a FestivalQrDetailViewModel to a screen with an image, an HTML-loaded text view and a
 * button whose label and click both go to the view model. Setters and StateFlow change callbacks
 * only set bits in mDirtyFlags and request a rebind; executeBindings later takes and clears those
 * bits under the lock and refreshes only the views whose bits are set. Bits 0 to 2 each stand for
 * one StateFlow, bit 3 for a new view model and bit 4 for a full refresh, so replacing the view
 * model re-reads all three flows.
 */
package com.orange.omnis.universe.festival.ui.databinding;

import kotlinx.coroutines.flow.StateFlow;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.festival.ui.BR;

public class ActivityFestivalQrDetailBindingImpl extends ActivityFestivalQrDetailBinding implements com.orange.omnis.universe.festival.ui.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView01;
    @Nullable
    private final com.orange.omnis.ui.databinding.ToolbarComponentBinding mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView2;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public ActivityFestivalQrDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the layout's views into five slots, which the private constructor
        // reads as 0 root layout, 1 image, 2 text, 3 button and 4 included toolbar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityFestivalQrDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields, matching the StateFlow slots 0 to 2 used by
        // onFieldChange and updateStateFlowRegistration.
        super(bindingComponent, root, 3
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.Button) bindings[3]
            );
        this.festivalUniverseQrDescriptionImage.setTag(null);
        this.festivalUniverseQrDescriptionScannerRedirectButton.setTag(null);
        // When slot 4 holds no view, mboundView0 stays null instead of binding the toolbar.
        this.mboundView0 = bindings[4] != null ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((android.view.View) bindings[4]) : null;
        this.mboundView01 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.mboundView2 = (androidx.appcompat.widget.AppCompatTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.orange.omnis.universe.festival.ui.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings fills the views even before any view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4 alone, and each section mask in executeBindings (0x19, 0x1a, 0x1c,
                // 0x10) includes it, so every view is refreshed; for example 0x10 & 0x19 = 0x10,
                // which is non-zero.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is left, from construction until an executeBindings pass
            // clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false, and an object of another type
        // fails the cast with ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 3 is in all three flow masks, so the next pass fetches and re-registers each
            // flow from the new view model.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateStateFlowRegistration: 0 image url, 1 button
        // text, 2 info text; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQrInfoImageUrl((StateFlow<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelQrButtonText((StateFlow<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelQrInfoText((StateFlow<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelQrInfoImageUrl(StateFlow<java.lang.String> ViewModelQrInfoImageUrl, int fieldId) {
        // Only a BR._all change sets the image bit; returning true tells the base class the
        // binding is dirty and needs a rebind.
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelQrButtonText(StateFlow<java.lang.String> ViewModelQrButtonText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelQrInfoText(StateFlow<java.lang.String> ViewModelQrInfoText, int fieldId) {
        if (fieldId != BR._all) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelQrInfoImageUrlGet = null;
        java.lang.String viewModelQrButtonTextGet = null;
        java.lang.String viewModelQrInfoTextGet = null;
        StateFlow<java.lang.String> viewModelQrInfoImageUrl = null;
        java.lang.String viewModelQrInfoImageUrlGetValue = null;
        com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailViewModel viewModel = mViewModel;
        StateFlow<java.lang.String> viewModelQrButtonText = null;
        StateFlow<java.lang.String> viewModelQrInfoText = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 0, 3 and 4: the image flow emitted, the view model was replaced, or a
            // full refresh. For example setViewModel alone gives 0x8, which matches 0x19, 0x1a and
            // 0x1c, so all three flows are reloaded.
            if ((dirtyFlags & 0x19L) != 0) {
                if (viewModel != null) {
                    viewModelQrInfoImageUrl = viewModel.getQrInfoImageUrl();
                }
                // Registration runs even when the flow is null, so slot 0 always follows whatever
                // flow the current view model exposes.
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelQrInfoImageUrl);
                if (viewModelQrInfoImageUrl != null) {
                    // With no view model or no flow, the value stays null and the adapter below
                    // receives null.
                    viewModelQrInfoImageUrlGetValue = viewModelQrInfoImageUrl.getValue();
                }
                viewModelQrInfoImageUrlGet = viewModelQrInfoImageUrlGetValue;
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (viewModel != null) {
                    viewModelQrButtonText = viewModel.getQrButtonText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelQrButtonText);
                if (viewModelQrButtonText != null) {
                    viewModelQrButtonTextGet = viewModelQrButtonText.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    viewModelQrInfoText = viewModel.getQrInfoText();
                }
                androidx.databinding.ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelQrInfoText);
                if (viewModelQrInfoText != null) {
                    viewModelQrInfoTextGet = viewModelQrInfoText.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.setImageUrl(this.festivalUniverseQrDescriptionImage, viewModelQrInfoImageUrlGet);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The listener is attached only on a full refresh; it reads mViewModel at click time,
            // so a later view model needs no re-attach.
            this.festivalUniverseQrDescriptionScannerRedirectButton.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // 0x1a is bits 1, 3 and 4, covering a new button text, a new view model or a full
            // refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.festivalUniverseQrDescriptionScannerRedirectButton, viewModelQrButtonTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // 0x1c is bits 2, 3 and 4; the info text goes to loadHtml rather than being set as
            // plain text.
            com.orange.omnis.library.common.ui.binding.BindingAdaptersKt.loadHtml(this.mboundView2, viewModelQrInfoTextGet);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is not checked because this binding creates only callback 1; a click before any
        // view model is set does nothing.
        com.orange.omnis.universe.festival.ui.qr.FestivalQrDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.onQrScannerInvoked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.qrInfoImageUrl
        flag 1 (0x2L): viewModel.qrButtonText
        flag 2 (0x4L): viewModel.qrInfoText
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
