/*
 * Holds typed references to the views of the consumption_fragment layout and to four bindable
 * variables: two consumption view models, a dashboard view model and a quantity formatter. Callers
 * get an instance through the static inflate or bind methods. Each of these passes this layout's
 * resource id and a binding component (the default one when none is given) to ViewDataBinding and
 * casts the result. The constructor fixes the view fields once. The variables are written by a
 * subclass's setter implementations and read back through the getters here, so the subclass
 * decides which bound expressions refresh.
 */
package com.orange.omnis.universe.care.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.ui.QuantityFormatter;
import com.orange.omnis.ui.component.BrandedSwipeRefreshLayout;
import com.orange.omnis.ui.component.SkeletonLayout;
import com.orange.omnis.ui.component.error.ErrorLayout;
import com.orange.omnis.universe.DashboardUniversesViewModel;
import com.orange.omnis.universe.care.ui.R;
import com.orange.omnis.universe.care.ui.consumption.ConsumptionViewModel;
import com.orange.omnis.universe.care.ui.consumption.balance.ConsumptionBalancesViewModel;

/**
 * Abstract base: the constructor only stores the views it is handed, and storing each variable is
 * left to the abstract setters.
 */
@SuppressWarnings("unused")
public abstract class ConsumptionFragmentBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final View balancesSkeletonDivider;
    @NonNull
    public final View dividerTopMenu;
    /**
     * This is the binding of an included layout, not a plain view, so the views inside it are
     * reached through this object.
     */
    @NonNull
    public final HeaderWithDateBinding iBalanceTitle;
    /**
     * Also a nested binding for an included layout, so its inner views are reached through it
     * rather than directly from this class.
     */
    @NonNull
    public final ConsumptionMainBalancesItemBinding iBalances;
    @NonNull
    public final ImageView icValidityOffer;
    @NonNull
    public final FrameLayout lBalanceTitle;
    @NonNull
    public final FrameLayout lBalances;
    @NonNull
    public final SkeletonLayout lBalancesSkeleton;
    @NonNull
    public final LinearLayout lCareDashboardViewsContainer;
    @NonNull
    public final SkeletonLayout lConsumptionMenuSkeleton;
    @NonNull
    public final ErrorLayout lError;
    @NonNull
    public final SkeletonLayout lMainBalanceSkeleton;
    @NonNull
    public final FrameLayout lNextInvoiceDateContainer;
    @NonNull
    public final FrameLayout lNoLinesAccessContainer;
    @NonNull
    public final ConstraintLayout lNoLinesViewr;
    @NonNull
    public final LinearLayout lValidityOffer;
    @NonNull
    public final RecyclerView rvBalances;
    @NonNull
    public final RecyclerView rvConsumptionMenu;
    @NonNull
    public final RecyclerView rvConsumptionMenuSkeleton;
    @NonNull
    public final BrandedSwipeRefreshLayout srlBalances;
    @NonNull
    public final NestedScrollView svMain;
    /**
     * Set by whatever implements setBalancesViewModel and returned as-is by getBalancesViewModel;
     * it is null until assigned.
     */
    @Bindable
    protected ConsumptionBalancesViewModel mBalancesViewModel;
    @Bindable
    protected DashboardUniversesViewModel mDashboardUniversesViewModel;
    @Bindable
    protected QuantityFormatter mQuantityFormatter;
    @Bindable
    protected ConsumptionViewModel mViewModel;

    /**
     * Receives views already located in the inflated hierarchy, in the order the caller passes
     * them. _localFieldCount goes to ViewDataBinding unchanged as the number of observable fields
     * this binding tracks.
     */
    public ConsumptionFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View balancesSkeletonDivider, View dividerTopMenu, HeaderWithDateBinding iBalanceTitle, ConsumptionMainBalancesItemBinding iBalances, ImageView icValidityOffer, FrameLayout lBalanceTitle, FrameLayout lBalances, SkeletonLayout lBalancesSkeleton, LinearLayout lCareDashboardViewsContainer, SkeletonLayout lConsumptionMenuSkeleton, ErrorLayout lError, SkeletonLayout lMainBalanceSkeleton, FrameLayout lNextInvoiceDateContainer, FrameLayout lNoLinesAccessContainer, ConstraintLayout lNoLinesViewr, LinearLayout lValidityOffer, RecyclerView rvBalances, RecyclerView rvConsumptionMenu, RecyclerView rvConsumptionMenuSkeleton, BrandedSwipeRefreshLayout srlBalances, NestedScrollView svMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.balancesSkeletonDivider = balancesSkeletonDivider;
        this.dividerTopMenu = dividerTopMenu;
        this.iBalanceTitle = iBalanceTitle;
        this.iBalances = iBalances;
        this.icValidityOffer = icValidityOffer;
        this.lBalanceTitle = lBalanceTitle;
        this.lBalances = lBalances;
        this.lBalancesSkeleton = lBalancesSkeleton;
        this.lCareDashboardViewsContainer = lCareDashboardViewsContainer;
        this.lConsumptionMenuSkeleton = lConsumptionMenuSkeleton;
        this.lError = lError;
        this.lMainBalanceSkeleton = lMainBalanceSkeleton;
        this.lNextInvoiceDateContainer = lNextInvoiceDateContainer;
        this.lNoLinesAccessContainer = lNoLinesAccessContainer;
        this.lNoLinesViewr = lNoLinesViewr;
        this.lValidityOffer = lValidityOffer;
        this.rvBalances = rvBalances;
        this.rvConsumptionMenu = rvConsumptionMenu;
        this.rvConsumptionMenuSkeleton = rvConsumptionMenuSkeleton;
        this.srlBalances = srlBalances;
        this.svMain = svMain;
    }

    @NonNull
    public static ConsumptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Supplies DataBindingUtil's default component, which stays null unless one was set
        // through DataBindingUtil.setDefaultComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // No parent is given, so the inflated root comes back detached and the caller must add it
        // to a view tree itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ConsumptionFragmentBinding bind(@NonNull View view) {
        // The view must be the root of a tree inflated from consumption_fragment for the cast in
        // the delegated bind to hold.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates R.layout.consumption_fragment, optionally into root, and
        // returns the binding created for that layout. The cast holds because that binding is a
        // subtype of this class.
        return (ConsumptionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_fragment, root, attachToRoot, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionFragmentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the root's XML layout parameters are not
        // resolved against any parent until the caller adds the view.
        return (ConsumptionFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.consumption_fragment, null, false, component);
    }

    /**
     * This method receives DataBindingComponent instance as type Object and is used by the
     * android data binding framework.
     */
    @Deprecated
    @NonNull
    public static ConsumptionFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree of this layout instead of inflating a new one.
        return (ConsumptionFragmentBinding)bind(component, view, R.layout.consumption_fragment);
    }

    /**
     * Abstract: how the value is stored and which views refresh is decided by the implementing
     * subclass. getBalancesViewModel only returns mBalancesViewModel.
     */
    public abstract void setBalancesViewModel(@Nullable ConsumptionBalancesViewModel viewModel);

    @Nullable
    public ConsumptionBalancesViewModel getBalancesViewModel() {
        // Returns null until an implementation has assigned the field.
        return mBalancesViewModel;
    }

    /**
     * Abstract like the other setters; the matching getter returns mDashboardUniversesViewModel.
     */
    public abstract void setDashboardUniversesViewModel(@Nullable DashboardUniversesViewModel viewModel);

    @Nullable
    public DashboardUniversesViewModel getDashboardUniversesViewModel() {
        return mDashboardUniversesViewModel;
    }

    /**
     * The formatter is a variable of the layout rather than a view, so bound expressions can use
     * it once an implementation stores it.
     */
    public abstract void setQuantityFormatter(@Nullable QuantityFormatter quantityFormatter);

    @Nullable
    public QuantityFormatter getQuantityFormatter() {
        return mQuantityFormatter;
    }

    /**
     * Abstract setter for the main ConsumptionViewModel; the getter below reads mViewModel, which
     * stays null until an implementation assigns it.
     */
    public abstract void setViewModel(@Nullable ConsumptionViewModel viewModel);

    @Nullable
    public ConsumptionViewModel getViewModel() {
        return mViewModel;
    }
}
