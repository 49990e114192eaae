/*
 * Binds the payment-method skeleton item layout to typed fields. `inflate` builds the view from
 * the layout resource and hands it to `bind`. `bind` looks up the three image views by id and
 * stores them, with the root, in final fields. If a lookup fails, `bind` throws with the resource
 * name of the first missing id. Callers read the views through the public fields and the root
 * through `getRoot`.
 */
package com.orange.omnis.creditrecharge.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.creditrecharge.ui.AppResources;

public final class LayoutInAppCreditRechargePaymentMethodItemSkeletonBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ImageView discShape;

    public final ImageView logoSkeleton;

    public final ImageView titleSkeleton;

    public static LayoutInAppCreditRechargePaymentMethodItemSkeletonBinding inflate(LayoutInflater inflater) {
        // Passes a null parent with no attaching, so the root gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static LayoutInAppCreditRechargePaymentMethodItemSkeletonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and adds the view afterwards, so `bind` always receives the
        // inflated root itself; with `attachToParent` true a null `parent` fails at `addView`.
        View root = inflater.inflate(AppResources.layout.layout_in_app_credit_recharge_payment_method_item_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    private LayoutInAppCreditRechargePaymentMethodItemSkeletonBinding(ConstraintLayout rootView, ImageView discShape,
            ImageView logoSkeleton, ImageView titleSkeleton) {
        this.rootView = rootView;
        this.discShape = discShape;
        this.logoSkeleton = logoSkeleton;
        this.titleSkeleton = titleSkeleton;
    }

    public static LayoutInAppCreditRechargePaymentMethodItemSkeletonBinding bind(View rootView) {
        int id;
        // Each failed null check falls out of this block with `id` still set to the id that was
        // not found; for example, a missing logo view leaves `id` equal to `logo_skeleton` for the
        // message below.
        missingId: {
            id = AppResources.id.disc_shape;
            ImageView discShape = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (discShape != null) {
                id = AppResources.id.logo_skeleton;
                ImageView logoSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                if (logoSkeleton != null) {
                    id = AppResources.id.title_skeleton;
                    ImageView titleSkeleton = (ImageView) ViewBindings.findChildViewById(rootView, id);
                    if (titleSkeleton != null) {
                        // The cast requires the layout's root to be a `ConstraintLayout`; any
                        // other root type throws `ClassCastException`.
                        return new LayoutInAppCreditRechargePaymentMethodItemSkeletonBinding((ConstraintLayout) rootView, discShape, logoSkeleton, titleSkeleton);
                    }
                }
            }
        }
        // Converts the numeric id into its resource name so the exception names the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
