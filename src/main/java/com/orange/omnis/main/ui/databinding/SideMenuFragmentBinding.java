/*
 * Base type for the side_menu_fragment layout's binding: it exposes the fake-authentication menu,
 * the two ConstraintLayouts, the menu RecyclerView and the scroll view as public final fields, and
 * holds two independent bindable view models, a DashboardUniversesViewModel and a MainViewModel,
 * each with an abstract setter for the subclass. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, and the short forms use DataBindingUtil's default component.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.MainViewModel;
import com.orange.omnis.ui.component.MenuLayout;
import com.orange.omnis.universe.DashboardUniversesViewModel;

public abstract class SideMenuFragmentBinding extends ViewDataBinding {
    public final MenuLayout lMenuFakeAuthentication;
    public final ConstraintLayout lSideMenu;
    public final ConstraintLayout lSideMenuContent;
    public final RecyclerView rvSideMenu;
    public final NestedScrollView svMain;
    /**
     * Bindable so the subclass's setter can notify observers; null until
     * setDashboardUniversesViewModel is called.
     */
    @Bindable
    protected DashboardUniversesViewModel mDashboardUniversesViewModel;
    /**
     * Set separately from the dashboard view model; either one may be null while the other is set.
     */
    @Bindable
    protected MainViewModel mMainViewModel;

    /**
     * Views arrive already located; _localFieldCount is how many observables the concrete subclass
     * tracks.
     */
    public SideMenuFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MenuLayout lMenuFakeAuthentication, ConstraintLayout lSideMenu,
        ConstraintLayout lSideMenuContent, RecyclerView rvSideMenu, NestedScrollView svMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lMenuFakeAuthentication = lMenuFakeAuthentication;
        this.lSideMenu = lSideMenu;
        this.lSideMenuContent = lSideMenuContent;
        this.rvSideMenu = rvSideMenu;
        this.svMain = svMain;
    }

    /**
     * Each setter is implemented by the subclass, which stores the value in the matching protected
     * field read by the getter.
     */
    public abstract void setDashboardUniversesViewModel(
        DashboardUniversesViewModel dashboardUniversesViewModel);

    public DashboardUniversesViewModel getDashboardUniversesViewModel() {
        return mDashboardUniversesViewModel;
    }

    public abstract void setMainViewModel(MainViewModel mainViewModel);

    public MainViewModel getMainViewModel() {
        return mMainViewModel;
    }

    public static SideMenuFragmentBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Uses the default component and delegates to the four-argument inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SideMenuFragmentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SideMenuFragmentBinding inflate(LayoutInflater inflater,
            Object component) {
        // Inflates without a parent, so the root view is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.side_menu_fragment, null, false, component);
    }

    @Deprecated
    public static SideMenuFragmentBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SideMenuFragmentBinding>inflateInternal(inflater, R.layout.side_menu_fragment, root, attachToRoot, component);
    }

    public static SideMenuFragmentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SideMenuFragmentBinding bind(View view, Object component) {
        // Looks up the binding for a view already inflated from side_menu_fragment.
        return (SideMenuFragmentBinding)bind(component, view, R.layout.side_menu_fragment);
    }
}
