/*
 * Declares the binding for the header_with_date layout: a container and two text views, plus two
 * bindable variables, a title and a last refresh date. Subclasses implement the setters and write
 * the protected fields that the getters return. The static inflate and bind helpers pass that
 * layout id to ViewDataBinding and cast the result to this type. The overloads without a component
 * use DataBindingUtil's default component.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.universe.care.ui.ResourceIds;

import java.util.Date;

public abstract class HeaderWithDateBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lBalanceTitle;
    @NonNull
    public final TextView tvBalanceAsOf;
    @NonNull
    public final TextView tvBalanceTitle;
    /**
     * Returned by getLastRefreshDate; only a subclass writes it, through setLastRefreshDate.
     */
    @Bindable
    protected Date mLastRefreshDate;
    @Bindable
    protected String mTitle;

    /**
     * The views arrive already cast by the subclass from its bindings array; _localFieldCount is
     * the number of observable fields that subclass watches.
     */
    public HeaderWithDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    LinearLayout lBalanceTitle, TextView tvBalanceAsOf, TextView tvBalanceTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lBalanceTitle = lBalanceTitle;
        this.tvBalanceAsOf = tvBalanceAsOf;
        this.tvBalanceTitle = tvBalanceTitle;
    }

    public abstract void setLastRefreshDate(@Nullable Date lastRefreshDate);

    @Nullable
    public Date getLastRefreshDate() {
        return mLastRefreshDate;
    }

    public abstract void setTitle(@Nullable String title);

    @Nullable
    public String getTitle() {
        return mTitle;
    }

    @NonNull
    public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component; the component overloads are deprecated.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((HeaderWithDateBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.header_with_date, root, attachToRoot, component));
    }

    @NonNull
    public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HeaderWithDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the inflated view comes back unattached.
        return ((HeaderWithDateBinding) ViewDataBinding.inflateInternal(inflater, ResourceIds.layout.header_with_date, null, false, component));
    }

    /**
     * Binds a view that was already inflated from header_with_date instead of inflating a new one.
     */
    public static HeaderWithDateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HeaderWithDateBinding bind(@NonNull View view, @Nullable Object component) {
        return ((HeaderWithDateBinding) ViewDataBinding.bind(component, view, ResourceIds.layout.header_with_date));
    }
}
