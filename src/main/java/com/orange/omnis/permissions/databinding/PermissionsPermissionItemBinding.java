/*
 * Inflates the permission item layout and binds its icon and text children under a LinearLayout
 * root. It follows the same inflate-then-bind path as the dialog binding.
 */
package com.orange.omnis.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.permissions.PermissionsResources;

public final class PermissionsPermissionItemBinding implements ViewBinding {
    public final ImageView permissionIcon;
    public final TextView permissionText;
    private final LinearLayout rootView;

    public static PermissionsPermissionItemBinding inflate(
            LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * Inflates detached and adds the view to viewGroup only when z is true; with z true, a null
     * viewGroup cannot be used.
     */
    public static PermissionsPermissionItemBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(
                PermissionsResources.layout.permissions_permission_item, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers get the root without
     * casting.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    private PermissionsPermissionItemBinding(LinearLayout linearLayout, ImageView imageView,
                                             TextView textView) {
        this.rootView = linearLayout;
        this.permissionIcon = imageView;
        this.permissionText = textView;
    }

    public static PermissionsPermissionItemBinding bind(View view) {
        // The icon is checked before the text, so when both are missing the exception names the
        // icon id, the first one tried.
        int i = PermissionsResources.id.permissionIcon;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, i);
        if (imageView != null) {
            i = PermissionsResources.id.permissionText;
            TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
            if (textView != null) {
                // Only a view whose root is a LinearLayout can be bound; any other root type fails
                // on this cast.
                return new PermissionsPermissionItemBinding((LinearLayout) view, imageView,
                        textView);
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
