/*
 * Inflates the dialog layout and holds typed references to its five required children under a
 * ScrollView root. Both inflate overloads end in bind, which looks up each child by id and builds
 * the instance through the private constructor. As a result, every public field is set once and is
 * non-null.
 */
package com.orange.omnis.permissions.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.permissions.PermissionsResources;

public final class PermissionsDefaultDialogLayoutBinding implements ViewBinding {
    private final ScrollView rootView;
    public final TextView messageText;
    public final Button negativeBtn;
    public final LinearLayout permissionsLayout;
    public final Button positiveBtn;
    public final TextView titleText;

    /**
     * Passes no parent and no attach, giving a detached view.
     */
    public static PermissionsDefaultDialogLayoutBinding inflate(
            LayoutInflater layoutInflater) {
        return inflate(layoutInflater, (ViewGroup) null, false);
    }

    /**
     * The layout is always inflated with attachToRoot false, so the inflated root comes back
     * rather than the parent. viewGroup still supplies layout parameters, and the view is added to
     * it only when z is true, which then needs a non-null viewGroup.
     */
    public static PermissionsDefaultDialogLayoutBinding inflate(
            LayoutInflater layoutInflater, ViewGroup viewGroup,
            boolean z) {
        View inflate = layoutInflater.inflate(
                PermissionsResources.layout.permissions_default_dialog_layout, viewGroup,
                false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override
    public ScrollView getRoot() {
        return this.rootView;
    }

    private PermissionsDefaultDialogLayoutBinding(ScrollView scrollView, TextView textView,
                                                  Button button, LinearLayout linearLayout,
                                                  Button button2, TextView textView2) {
        this.rootView = scrollView;
        this.messageText = textView;
        this.negativeBtn = button;
        this.permissionsLayout = linearLayout;
        this.positiveBtn = button2;
        this.titleText = textView2;
    }

    public static PermissionsDefaultDialogLayoutBinding bind(View view) {
        // i always holds the id of the lookup just tried, so after the first null it still names
        // that child. For example, if negativeBtn is absent, i is id.negativeBtn when the
        // exception is built.
        int i = PermissionsResources.id.messageText;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
        if (textView != null) {
            i = PermissionsResources.id.negativeBtn;
            Button button = (Button) ViewBindings.findChildViewById(view, i);
            if (button != null) {
                i = PermissionsResources.id.permissionsLayout;
                LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, i);
                if (linearLayout != null) {
                    i = PermissionsResources.id.positiveBtn;
                    Button button2 = (Button) ViewBindings.findChildViewById(view, i);
                    if (button2 != null) {
                        i = PermissionsResources.id.titleText;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                        if (textView2 != null) {
                            // The root cast assumes the layout's top view is a ScrollView; any
                            // other type throws ClassCastException here.
                            return new PermissionsDefaultDialogLayoutBinding((ScrollView) view,
                                    textView, button, linearLayout, button2, textView2);
                        }
                    }
                }
            }
        }
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
