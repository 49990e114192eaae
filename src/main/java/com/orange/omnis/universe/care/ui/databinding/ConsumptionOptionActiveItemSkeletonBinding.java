/*
 * Binds a placeholder row made of a ConstraintLayout root and four ImageViews: chevron, icon,
 * label and status. inflate always inflates without attaching, adds the root to the parent itself
 * when asked, and then hands the root to bind. bind looks up each child by id in a fixed order and
 * fails on the first one absent. The binding holds nothing but the root and the four view
 * references.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.universe.care.ui.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * A plain view binding: it holds view references only and has no variables, dirty flags or
 * rebinding.
 */
public final class ConsumptionOptionActiveItemSkeletonBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final android.widget.ImageView ivChevronSkeleton;

    @NonNull
    public final android.widget.ImageView ivIconSkeleton;

    @NonNull
    public final android.widget.ImageView ivLabelSkeleton;

    @NonNull
    public final android.widget.ImageView ivStatusSkeleton;

    private ConsumptionOptionActiveItemSkeletonBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView,
            @NonNull android.widget.ImageView ivChevronSkeleton, @NonNull android.widget.ImageView ivIconSkeleton,
            @NonNull android.widget.ImageView ivLabelSkeleton, @NonNull android.widget.ImageView ivStatusSkeleton) {
        this.rootView = rootView;
        this.ivChevronSkeleton = ivChevronSkeleton;
        this.ivIconSkeleton = ivIconSkeleton;
        this.ivLabelSkeleton = ivLabelSkeleton;
        this.ivStatusSkeleton = ivStatusSkeleton;
    }

    /**
     * Inflates the layout without a parent
     * @param inflater The LayoutInflater used to inflate the layout
     * @return The Binding corresponding to the inflated view
     */
    public static ConsumptionOptionActiveItemSkeletonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout into the given parent
     * @param inflater The LayoutInflater used to inflate the layout
     * @param parent The parent view the inflated view may be attached to
     * @param attachToParent `true` if the inflated view must be attached to the parent view
     * @return The Binding corresponding to the inflated view
     */
    @NonNull
    public static ConsumptionOptionActiveItemSkeletonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false returns the layout's own root, which bind then casts
        // to ConstraintLayout. parent is still passed so the layout params come from it. When
        // attachToParent is true, parent must be non-null, because addView is called on it.
        View root = inflater.inflate(R.layout.consumption_option_active_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ConsumptionOptionActiveItemSkeletonBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error path while id still
        // holds the view that was not found; the block returns only after all four are found.
        missingId: {
            // Example: if the icon view is absent, the break happens with id equal to
            // R.id.iv_icon_skeleton, and the exception message ends with that resource's name.
            id = R.id.iv_chevron_skeleton;
            ImageView ivChevronSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivChevronSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_icon_skeleton;
            ImageView ivIconSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivIconSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_label_skeleton;
            ImageView ivLabelSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivLabelSkeleton == null) {
                break missingId;
            }

            id = R.id.iv_status_skeleton;
            ImageView ivStatusSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivStatusSkeleton == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a ConstraintLayout.
            return new ConsumptionOptionActiveItemSkeletonBinding((ConstraintLayout) rootView, ivChevronSkeleton,
                    ivIconSkeleton, ivLabelSkeleton, ivStatusSkeleton);
        }
        // The resource name is looked up only on the failure path, turning the numeric id into a
        // readable name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }
}
