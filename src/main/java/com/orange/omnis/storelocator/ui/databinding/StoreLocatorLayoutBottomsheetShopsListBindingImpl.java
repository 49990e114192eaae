package com.orange.omnis.storelocator.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of store_locator_layout_bottomsheet_shops_list when it is bound through DataBindingUtil.
 * The layout binds no expression; its views are those of StoreLocatorLayoutBottomsheetShopsListBinding
 * (title, distance slider, empty-list label, list of shops), found on the same root.
 */
public class StoreLocatorLayoutBottomsheetShopsListBindingImpl extends ViewDataBinding {

    @NonNull
    public final StoreLocatorLayoutBottomsheetShopsListBinding views;

    public StoreLocatorLayoutBottomsheetShopsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        root.setTag(null);
        this.views = StoreLocatorLayoutBottomsheetShopsListBinding.bind(root);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variable.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
