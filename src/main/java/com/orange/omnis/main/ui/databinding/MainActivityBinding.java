package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.viewbinding.ViewBinding;

/**
 * View binding for main_activity, whose root view is itself the fragment container.
 */
public final class MainActivityBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout fragmentContainer;

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the result is not attached to any view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated detached and added afterwards. Parent must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(com.orange.omnis.main.ui.AppResourceIds.layout.main_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    private MainActivityBinding(@NonNull FrameLayout rootView,
            @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    public static MainActivityBinding bind(@NonNull View rootView) {
        // Checked at runtime because @NonNull is not enforced.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the container itself, so both fields refer to the same FrameLayout. A root
        // of any other type fails this cast.
        FrameLayout fragmentContainer = (FrameLayout) rootView;

        return new MainActivityBinding((FrameLayout) rootView, fragmentContainer);
    }
}
