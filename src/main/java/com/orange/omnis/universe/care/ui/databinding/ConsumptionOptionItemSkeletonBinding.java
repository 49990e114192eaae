/*
 * Wraps an inflated skeleton item layout, holding its ConstraintLayout root and three ImageViews
 * found by id. Both inflate overloads end in bind, which looks the ids up one after another and
 * fails on the first one that is absent. The binding keeps no state beyond these final view
 * references.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orange.omnis.universe.care.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * View binding for the option item skeleton layout.
 */
public final class ConsumptionOptionItemSkeletonBinding implements ViewBinding {

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivChevronSkeleton;

    @NonNull
    public final android.widget.ImageView ivMenuIconSkeleton;

    @NonNull
    public final android.widget.ImageView ivMenuLabelSkeleton;

    private ConsumptionOptionItemSkeletonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivChevronSkeleton,
            @NonNull android.widget.ImageView ivMenuIconSkeleton,
            @NonNull android.widget.ImageView ivMenuLabelSkeleton) {
        this.rootView = rootView;
        this.ivChevronSkeleton = ivChevronSkeleton;
        this.ivMenuIconSkeleton = ivMenuIconSkeleton;
        this.ivMenuLabelSkeleton = ivMenuLabelSkeleton;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ConsumptionOptionItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ConsumptionOptionItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view manually; when attachToParent is true,
        // parent must be non-null for addView to work.
        View root = inflater.inflate(R.layout.consumption_option_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionOptionItemSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its id in id before searching, so after a break, id holds the first
        // missing view's id for the error message.
        missingId: {
            id = R.id.iv_chevron_skeleton;
            android.widget.ImageView ivChevronSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivChevronSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_menu_icon_skeleton;
            android.widget.ImageView ivMenuIconSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuIconSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_menu_label_skeleton;
            android.widget.ImageView ivMenuLabelSkeleton = ViewBindings.findChildViewById(rootView, id);
            if (ivMenuLabelSkeleton == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, otherwise this cast throws ClassCastException.
            return new ConsumptionOptionItemSkeletonBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView,
                    ivChevronSkeleton, ivMenuIconSkeleton, ivMenuLabelSkeleton);
        }
        // getResourceName yields the full resource name, so the message reads as package:id/name
        // rather than a raw integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }
}
