/*
 * Binds a layout whose root is a LinearLayout holding an included toolbar and a CustomWebView, and
 * hands both views to the superclass constructor. The public constructor finds the views through
 * mapBindings, and the private one casts each slot, wraps the toolbar, tags the root and marks
 * everything dirty. A view model can be set directly or by variable id, but it is only stored:
 * executeBindings writes nothing to the views and just clears the dirty flags.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.feature.favnum.ui.BR;
import com.orange.omnis.feature.favnum.ui.R;

public class FragmentFavoriteNumbersWebViewBindingImpl extends FragmentFavoriteNumbersWebViewBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 1 and 2 of the bindings array receive the toolbar and the web view, and slot 0
        // holds the root, which is why mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.favoriteNumberWebView, 2);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentFavoriteNumbersWebViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentFavoriteNumbersWebViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A missing toolbar slot yields a null toolbar binding rather than a failed bind call.
        super(bindingComponent, root, 0
            , (com.orange.omnis.ui.component.webview.CustomWebView) bindings[2]
            , (bindings[1] != null) ? com.orange.omnis.ui.databinding.ToolbarComponentBinding.bind((View) bindings[1]) : null
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x2 makes hasPendingBindings report true until executeBindings resets
                // the flags to 0.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the view model's returns false, so the caller learns that this layout
        // ignores that variable.
        if (BR.viewModel == variableId) {
            setViewModel((com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.orange.omnis.feature.favnum.ui.FavoriteNumbersViewModel ViewModel) {
        this.mViewModel = ViewModel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
