package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_favnum_generic_error when it is bound through DataBindingUtil: the views of
 * FragmentFavnumGenericErrorBinding (which binds no expression), with the root view tied to it.
 */
public class FragmentFavnumGenericErrorBindingImpl extends FragmentFavnumGenericErrorBinding {

    public FragmentFavnumGenericErrorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(root);
        root.setTag(null);
        setRootTag(root);
    }
}
