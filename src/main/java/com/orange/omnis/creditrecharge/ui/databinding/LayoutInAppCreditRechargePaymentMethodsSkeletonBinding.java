/*
 * Binds the payment-methods skeleton layout, whose root is a `SkeletonLayout` and which exposes no
 * child views. `inflate` creates the view and passes it to `bind`, which only checks and casts the
 * root, so `getRoot` is the sole way to reach the layout.
 */
package com.orange.omnis.creditrecharge.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.orange.omnis.creditrecharge.ui.AppResources;
import com.orange.omnis.ui.component.SkeletonLayout;

public final class LayoutInAppCreditRechargePaymentMethodsSkeletonBinding implements ViewBinding {
    private final SkeletonLayout rootView;

    public static LayoutInAppCreditRechargePaymentMethodsSkeletonBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static LayoutInAppCreditRechargePaymentMethodsSkeletonBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching and then adds the view, so `bind` gets the inflated root;
        // attaching with a null `parent` fails at `addView`.
        View root = inflater.inflate(AppResources.layout.layout_in_app_credit_recharge_payment_methods_skeleton, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    public SkeletonLayout getRoot() {
        return rootView;
    }

    private LayoutInAppCreditRechargePaymentMethodsSkeletonBinding(SkeletonLayout rootView) {
        this.rootView = rootView;
    }

    public static LayoutInAppCreditRechargePaymentMethodsSkeletonBinding bind(View rootView) {
        // The only check is that the root is non-null, because there are no child ids to look up.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root of any type other than `SkeletonLayout` fails here with `ClassCastException`.
        return new LayoutInAppCreditRechargePaymentMethodsSkeletonBinding((SkeletonLayout) rootView);
    }
}
