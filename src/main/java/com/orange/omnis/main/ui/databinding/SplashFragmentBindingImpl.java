/*
 * Binds a splash layout to a SplashViewModel and passes the view model's animation resource id to
 * the Lottie view. Setting the view model raises dirty bit 0 and asks for a rebind.
 * executeBindings then reads and clears the dirty bits under the object's lock before it touches
 * any view. The constructor finds the two views by position, the root layout at index 0 and the
 * animation view at index 1, and then calls invalidateAll, so the first pass binds whatever view
 * model is set by then.
 */
package com.orange.omnis.main.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.BR;
import com.orange.omnis.main.ui.R;

/**
 * Sets the splash animation from viewModel.splashscreenAnimationResId.
 */
public class SplashFragmentBindingImpl extends SplashFragmentBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the animation view needs an id lookup, because the root always takes index 0 in the
        // bindings array; that is why mapBindings is sized 2.
        sViewsWithIds.put(R.id.splash_animation, 1);
    }

    // bit 0: viewModel, bit 1: initial bindings
    private long mDirtyFlags = -1L;

    public SplashFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private SplashFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        this.lSplash.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is set, and the 0x3 mask in executeBindings covers it, so a full
                // rebind reruns the animation binding even when no view model was ever set.
                mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.main.ui.splash.SplashViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(com.orange.omnis.main.ui.splash.SplashViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.orange.omnis.main.ui.splash.SplashViewModel viewModel = mViewModel;

        // Mask 0x3 joins the view model bit and the initial bit. With a null view model nothing is
        // set, so the view keeps whatever animation it already had.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
                // read viewModel.splashscreenAnimationResId
                this.splashAnimation.setAnimation(viewModel.getSplashscreenAnimationResId());
        }
    }
}
