/*
 * Binds a loyalty card layout whose single variable, loadingEnabled, switches between a content
 * layout and a skeleton placeholder and recolours the background image. Setting the variable
 * records a dirty bit and requests a rebind. executeBindings later copies and clears the bits
 * under the object lock, then applies the background colour and both visibility calls in one pass.
 * The constructor looks up the views once and ends with invalidateAll, so the first rebind runs
 * even if loadingEnabled is never set.
 */
package com.orange.omnis.universe.loyalty.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.universe.loyalty.ui.BR;
import com.orange.omnis.universe.loyalty.ui.R;

public class LoyaltyCardBindingImpl extends LoyaltyCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids that have no binding expression to their slots in the 9-entry bindings array;
     * slots 0 to 3 hold the tagged views that the expressions touch.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.appCompatImageView, 4);
        sViewsWithIds.put(R.id.loyaltyCardTitleTextView, 5);
        sViewsWithIds.put(R.id.loyaltyCardSubTitleTextView, 6);
        sViewsWithIds.put(R.id.loyaltyCardTitleSkeleton, 7);
        sViewsWithIds.put(R.id.loyaltyCardSubTitleSkeleton, 8);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView2;
    @NonNull
    private final SkeletonLayout mboundView3;

    public LoyaltyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 9-slot array, so every index cast in
        // the private constructor must stay below 9 and must match both the id table and the
        // layout's tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoyaltyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        // Tags on the bound views are cleared after lookup, and setRootTag then attaches this
        // binding to the root view.
        this.loyaltyCardBackgroundImageView.setTag(null);
        this.loyaltyCardView.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.orange.omnis.ui.component.SkeletonLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 means rebind everything. It is kept apart from 0x1 so that the 0x3 mask in
     * executeBindings fires for either a full invalidation or a loadingEnabled change.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only BR.loadingEnabled is accepted, and any other id returns false. The (boolean) cast
     * unboxes, so a null value throws NullPointerException and a non-Boolean value throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.loadingEnabled == variableId) {
            setLoadingEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The field is written before the dirty bit is set under the lock, so a rebind that sees bit
     * 0x1 reads the new value.
     */
    @Override
    public void setLoadingEnabled(boolean loadingEnabled) {
        this.mLoadingEnabled = loadingEnabled;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loadingEnabled);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked (local field count 0), so field changes never trigger a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock, so a change that arrives during binding sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loadingEnabled = mLoadingEnabled;
        int androidxAppCompatColorLoyaltyCardBackgroundLoadingEnabledLoyaltyCardLoyaltyCardBackgroundImageViewAndroidColorLoyaltyCardBackgroundLoadingEnabled = 0;
        boolean loadingEnabledNotLoadingEnabled = false;

            if ((dirtyFlags & 0x3L) != 0) {

                if((dirtyFlags & 0x3L) != 0) {
                    if(loadingEnabled) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read loadingEnabled ? @color/window_background : @color/loyalty_card_background
                androidxAppCompatColorLoyaltyCardBackgroundLoadingEnabledLoyaltyCardLoyaltyCardBackgroundImageViewAndroidColorLoyaltyCardBackgroundLoadingEnabled = ViewDataBinding.getColorFromResource(loyaltyCardBackgroundImageView, loadingEnabled ? R.color.window_background : R.color.loyalty_card_background);
        // read !(loadingEnabled)
        loadingEnabledNotLoadingEnabled = !(loadingEnabled);
            }
        // Example: with loadingEnabled true, the background image gets the window_background
        // colour as a drawable, the content layout receives false and the skeleton layout receives
        // true; with false, all three switch over.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.loyaltyCardBackgroundImageView, androidx.databinding.adapters.Converters.convertColorToDrawable(androidxAppCompatColorLoyaltyCardBackgroundLoadingEnabledLoyaltyCardLoyaltyCardBackgroundImageViewAndroidColorLoyaltyCardBackgroundLoadingEnabled));
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView2, loadingEnabledNotLoadingEnabled);
            com.orange.omnis.ui.binding.ViewBindingAdapter.changeVisibility(this.mboundView3, loadingEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
