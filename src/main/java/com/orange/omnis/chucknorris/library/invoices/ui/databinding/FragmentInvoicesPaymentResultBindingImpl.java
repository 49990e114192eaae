/*
 * Binds an InvoicesPaymentResultViewModel to the payment result screen. The view model's seven
 * StateFlows and the included skeleton binding are local fields 0 to 7, and each has its own bit
 * in mDirtyFlags. Bit 0x100 marks a new view model and bit 0x200 marks a full invalidation.
 * onFieldChange sets bits as flows emit. executeBindings takes and clears the bits, re-reads and
 * re-registers only the flows whose masks match, and pushes the values into the views. Button
 * clicks reach _internalCallbackOnClick through OnClickListener ids 1 and 2, while the error
 * layout's button calls the view model through Function0Impl.
 */
package com.orange.omnis.chucknorris.library.invoices.ui.databinding;

import dev.icerock.moko.resources.desc.ResourceStringDesc;
import dev.icerock.moko.resources.desc.StringDesc;

import kotlinx.coroutines.flow.StateFlow;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewDataBindingKtx;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import kotlin.Unit;

import com.orange.omnis.chucknorris.library.invoices.ui.BR;
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.adapter.InvoicesPaymentResultAdapter;
import com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm.InvoicesPaymentResultViewModel;
import com.orange.omnis.chucknorris.library.invoices.ui.generated.callback.OnClickListener;
import com.orange.omnis.chucknorris.library.invoices.ui.views.binding.BindingAdaptersKt;
import com.orange.omnis.chucknorris.library.invoices.viewmodel.PaymentResultViewModel;
import com.orange.omnis.ui.binding.ViewBindingAdapter;
import com.orange.omnis.ui.component.error.ErrorDescriptor;

import kotlin.jvm.functions.Function0;

public class FragmentInvoicesPaymentResultBindingImpl extends FragmentInvoicesPaymentResultBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The binding array has 10 slots. The skeleton layout is included inside the view at slot
        // 1 (the ViewAnimator) and its binding is stored at slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1
            , new String[] {"layout_invoices_payment_result_skeleton"}
            , new int[] {8}
            , new int[] {com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.layout.layout_invoices_payment_result_skeleton});
        sViewsWithIds = new SparseIntArray();
        // The scroll view binds no expression but has an id, so it gets slot 9 and can be passed
        // to the superclass constructor.
        sViewsWithIds.put(com.orange.omnis.chucknorris.library.invoices.ui.InvoicesResources.id.invoicesPaymentResultScrollView, 9);
    }
    // views
    @NonNull
    private final ViewAnimator mboundView1;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback2;
    @NonNull
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Created on first need in executeBindings and then reused; each rebind only swaps the view
     * model it points at.
     */
    private Function0Impl viewModelSecondaryButtonClickFunction;
    // Observable flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // 0: viewModel.resultImage
    // 1: viewModel.errorButtonResId
    // 2: viewModel.paymentResultLoadingState
    // 3: viewModel.primaryButtonTitle
    // 4: viewModel.errorMessageDescriptor
    // 5: viewModel.title
    // 6: viewModel.secondaryButtonTitle
    // 7: invoicesPaymentResultSkeletonContent

    public FragmentInvoicesPaymentResultBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root and fills a 10-slot array that the private
        // constructor then unpacks by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentInvoicesPaymentResultBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 8 is the number of observed local fields, matching ids 0 to 7 in the flag list
        // above.
        super(bindingComponent, root, 8
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]
            , (com.orange.omnis.ui.component.error.FullscreenErrorLayout) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.Button) bindings[6]
            , (com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentResultSkeletonBinding) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // Clears the layout tags that were used to find these views while mapping, so the views no
        // longer carry them.
        this.invoicesPaymentMethodPickerContainer.setTag(null);
        this.invoicesPaymentResultErrorLayout.setTag(null);
        this.invoicesPaymentResultImage.setTag(null);
        this.invoicesPaymentResultPrimaryButton.setTag(null);
        this.invoicesPaymentResultRecyclerView.setTag(null);
        this.invoicesPaymentResultSecondaryButton.setTag(null);
        // Registers the skeleton binding as a child so that it is tied to this binding's state.
        setContainedBinding(this.invoicesPaymentResultSkeletonContent);
        this.invoicesPaymentResultTitle.setTag(null);
        this.mboundView1 = (ViewAnimator) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        mCallback1 = new OnClickListener(this, 1);
        // Runs last, after the listeners exist, so the first binding pass can attach them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x200 rather than OR-ing it, which drops any other pending bits. Every
                // executeBindings mask includes 0x200, so one pass after this refreshes every
                // view.
                mDirtyFlags = 0x200L;
        }
        // The included skeleton binding is invalidated as well, so it rebinds too.
        invoicesPaymentResultSkeletonContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings are pending if any bit of this binding is set, or if the skeleton binding
            // reports pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (invoicesPaymentResultSkeletonContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false, so the caller knows
        // this binding does not use it.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm.InvoicesPaymentResultViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.chucknorris.library.invoices.ui.fragments.result.vm.InvoicesPaymentResultViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every mask in executeBindings, so a new view model makes each flow
            // be re-read and re-registered on the next pass.
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot number passed to updateStateFlowRegistration in
        // executeBindings, and the one in the flag list. It selects which dirty bit to set.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelResultImage((StateFlow<Drawable>) object, fieldId);
            case 1 :
                return onChangeViewModelErrorButtonResId((StateFlow<Integer>) object, fieldId);
            case 2 :
                return onChangeViewModelPaymentResultLoadingState((StateFlow<Integer>) object, fieldId);
            case 3 :
                return onChangeViewModelPrimaryButtonTitle((StateFlow<ResourceStringDesc>) object, fieldId);
            case 4 :
                return onChangeViewModelErrorMessageDescriptor((StateFlow<ErrorDescriptor>) object, fieldId);
            case 5 :
                return onChangeViewModelTitle((StateFlow<StringDesc>) object, fieldId);
            case 6 :
                return onChangeViewModelSecondaryButtonTitle((StateFlow<ResourceStringDesc>) object, fieldId);
            case 7 :
                return onChangeInvoicesPaymentResultSkeletonContent((com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentResultSkeletonBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelResultImage(StateFlow<Drawable> ViewModelResultImage, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true so a rebind is
        // scheduled. Any other fieldId returns false and the change is ignored. The other onChange
        // methods follow the same rule with their own bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorButtonResId(StateFlow<Integer> ViewModelErrorButtonResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentResultLoadingState(StateFlow<Integer> ViewModelPaymentResultLoadingState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPrimaryButtonTitle(StateFlow<ResourceStringDesc> ViewModelPrimaryButtonTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessageDescriptor(StateFlow<ErrorDescriptor> ViewModelErrorMessageDescriptor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(StateFlow<StringDesc> ViewModelTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryButtonTitle(StateFlow<ResourceStringDesc> ViewModelSecondaryButtonTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInvoicesPaymentResultSkeletonContent(com.orange.omnis.chucknorris.library.invoices.ui.databinding.LayoutInvoicesPaymentResultSkeletonBinding InvoicesPaymentResultSkeletonContent, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the included skeleton binding so its observations
        // follow the same lifecycle.
        invoicesPaymentResultSkeletonContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags inside one lock, so a change that arrives during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer viewModelErrorButtonResIdGetValue = null;
        InvoicesPaymentResultViewModel viewModel = mViewModel;
        java.lang.Integer viewModelPaymentResultLoadingStateGetValue = null;
        StateFlow<Integer> viewModelPaymentResultLoadingState = null;
        Drawable viewModelResultImageGetValue = null;
        StateFlow<ResourceStringDesc> viewModelSecondaryButtonTitle = null;
        InvoicesPaymentResultAdapter viewModelAdapter = null;
        ResourceStringDesc viewModelPrimaryButtonTitleGetValue = null;
        StateFlow<ResourceStringDesc> viewModelPrimaryButtonTitle = null;
        Function0Impl viewModelOnSecondaryButtonClick = null;
        StateFlow<Integer> viewModelErrorButtonResId = null;
        ErrorDescriptor viewModelErrorMessageDescriptorGetValue = null;
        StateFlow<ErrorDescriptor> viewModelErrorMessageDescriptor = null;
        StringDesc viewModelTitleGetValue = null;
        StateFlow<StringDesc> viewModelTitle = null;
        ResourceStringDesc viewModelSecondaryButtonTitleGetValue = null;
        StateFlow<Drawable> viewModelResultImage = null;
        boolean viewModelSecondaryButtonTitleGetValueIsNotNull = false;

        // Mask 0x37f covers bits 0x1 to 0x40 plus 0x100 and 0x200. The view model is read only
        // when at least one of these is set.
        if ((dirtyFlags & 0x37fL) != 0) {


            // Mask 0x301 combines the resultImage bit 0x1 with 0x100 and 0x200. For example, flags
            // 0x100 after setViewModel give 0x100 & 0x301 = 0x100, so the image is re-read.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.resultImage
                        viewModelResultImage = viewModel.getResultImage();
                    }
                    // Registers the current flow at slot 0 in place of whatever was there before,
                    // so emissions from a replaced view model's flow stop being tracked at this
                    // slot.
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 0, viewModelResultImage);


                    if (viewModelResultImage != null) {
                        // read viewModel.resultImage.getValue()
                        viewModelResultImageGetValue = viewModelResultImage.getValue();
                    }
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorButtonResId
                        viewModelErrorButtonResId = viewModel.getErrorButtonResId();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 1, viewModelErrorButtonResId);


                    if (viewModelErrorButtonResId != null) {
                        // read viewModel.errorButtonResId.getValue()
                        viewModelErrorButtonResIdGetValue = viewModelErrorButtonResId.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.paymentResultLoadingState
                        viewModelPaymentResultLoadingState = viewModel.getPaymentResultLoadingState();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 2, viewModelPaymentResultLoadingState);


                    if (viewModelPaymentResultLoadingState != null) {
                        // read viewModel.paymentResultLoadingState.getValue()
                        viewModelPaymentResultLoadingStateGetValue = viewModelPaymentResultLoadingState.getValue();
                    }
            }
            // The adapter and the click function are plain properties, not flows, so they are only
            // refreshed on a view model change or a full invalidation.
            if ((dirtyFlags & 0x300L) != 0) {



                    if (viewModel != null) {
                        // read viewModel.adapter
                        viewModelAdapter = viewModel.getAdapter();
                        // read viewModel::onSecondaryButtonClick
                        viewModelOnSecondaryButtonClick = (((viewModelSecondaryButtonClickFunction == null) ? (viewModelSecondaryButtonClickFunction = new Function0Impl()) : viewModelSecondaryButtonClickFunction).setValue(viewModel));
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.primaryButtonTitle
                        viewModelPrimaryButtonTitle = viewModel.getPrimaryButtonTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 3, viewModelPrimaryButtonTitle);


                    if (viewModelPrimaryButtonTitle != null) {
                        // read viewModel.primaryButtonTitle.getValue()
                        viewModelPrimaryButtonTitleGetValue = viewModelPrimaryButtonTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorMessageDescriptor
                        viewModelErrorMessageDescriptor = viewModel.getErrorMessageDescriptor();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 4, viewModelErrorMessageDescriptor);


                    if (viewModelErrorMessageDescriptor != null) {
                        // read viewModel.errorMessageDescriptor.getValue()
                        viewModelErrorMessageDescriptorGetValue = viewModelErrorMessageDescriptor.getValue();
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 5, viewModelTitle);


                    if (viewModelTitle != null) {
                        // read viewModel.title.getValue()
                        viewModelTitleGetValue = viewModelTitle.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryButtonTitle
                        viewModelSecondaryButtonTitle = viewModel.getSecondaryButtonTitle();
                    }
                    ViewDataBindingKtx.updateStateFlowRegistration(this, 6, viewModelSecondaryButtonTitle);


                    if (viewModelSecondaryButtonTitle != null) {
                        // read viewModel.secondaryButtonTitle.getValue()
                        viewModelSecondaryButtonTitleGetValue = viewModelSecondaryButtonTitle.getValue();
                    }

                // read viewModel.secondaryButtonTitle.getValue() != null
                viewModelSecondaryButtonTitleGetValueIsNotNull = (viewModelSecondaryButtonTitleGetValue) != (null);
            }
        }
        // When viewModel is null, both values stay null, so the error layout gets no click handler
        // and the list gets no adapter.
        if ((dirtyFlags & 0x300L) != 0) {

            this.invoicesPaymentResultErrorLayout.setOnErrorButtonClick(viewModelOnSecondaryButtonClick);
            this.invoicesPaymentResultRecyclerView.setAdapter(viewModelAdapter);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            // safeUnbox turns a missing value (no view model or no flow) into 0.
            this.invoicesPaymentResultErrorLayout.setErrorButton(ViewDataBinding.safeUnbox(viewModelErrorButtonResIdGetValue));
        }
        if ((dirtyFlags & 0x310L) != 0) {

            this.invoicesPaymentResultErrorLayout.setErrorDescriptor(viewModelErrorMessageDescriptorGetValue);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.invoicesPaymentResultImage, viewModelResultImageGetValue);
        }
        // Only invalidateAll sets 0x200. The click listeners and the fixed-size hint are therefore
        // applied once per full invalidation, not on every view model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.invoicesPaymentResultPrimaryButton.setOnClickListener(mCallback1);
            this.invoicesPaymentResultRecyclerView.setHasFixedSize(true);
            this.invoicesPaymentResultSecondaryButton.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            BindingAdaptersKt.setStringStringDescText(this.invoicesPaymentResultPrimaryButton, viewModelPrimaryButtonTitleGetValue);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            BindingAdaptersKt.setStringStringDescText(this.invoicesPaymentResultSecondaryButton, viewModelSecondaryButtonTitleGetValue);
            ViewBindingAdapter.changeVisibility(this.invoicesPaymentResultSecondaryButton, viewModelSecondaryButtonTitleGetValueIsNotNull);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            BindingAdaptersKt.setStringStringDescText(this.invoicesPaymentResultTitle, viewModelTitleGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            // The loading state integer selects which child of the ViewAnimator is shown, and a
            // null value shows child 0.
            this.mboundView1.setDisplayedChild(ViewDataBinding.safeUnbox(viewModelPaymentResultLoadingStateGetValue));
        }
        // Runs after this binding's own views are updated, so the skeleton binding applies its own
        // pending changes.
        executeBindingsOn(this.invoicesPaymentResultSkeletonContent);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id given to OnClickListener in the constructor: 1 for the primary button
        // and 2 for the secondary button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                PaymentResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                // mViewModel is read once into a local. A click that arrives while no view model
                // is set does nothing.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onPrimaryButtonClick();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                PaymentResultViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The secondary button and the error layout's button both end in
                    // onSecondaryButtonClick.
                    viewModel.onSecondaryButtonClick();
                }
                break;
            }
        }
    }
    /**
     * Wraps the view model's onSecondaryButtonClick as a no-argument Kotlin function so the error
     * layout can call it.
     */
    public static class Function0Impl implements Function0<Unit> {
        private InvoicesPaymentResultViewModel value;
        @Override
        public Unit invoke() {
            this.value.onSecondaryButtonClick();
            return null;
        }
        public Function0Impl setValue(InvoicesPaymentResultViewModel value) {
            this.value = value;
            // Returns null for a null view model, so the error layout then gets no handler instead
            // of one bound to nothing.
            return ((value) == (null)) ? (null) : (this);
        }
    }
}
