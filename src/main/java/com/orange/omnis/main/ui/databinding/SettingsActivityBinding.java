/*
 * Base type for the settings_activity layout's binding: it exposes the layout's views as public
 * final fields and holds the bindable SettingsViewModel, and a subclass supplies setViewModel. The
 * static inflate and bind factories pass the layout id to ViewDataBinding.inflateInternal or bind,
 * which return the concrete binding. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.settings.SettingsViewModel;
import com.orange.omnis.ui.component.MenuLayout;

public abstract class SettingsActivityBinding extends ViewDataBinding {
    public final LinearLayout lMenuContent;
    public final MenuLayout lMenuHackmode;
    public final MenuLayout lMenuLanguage;
    public final LinearLayout lSettings;
    public final RecyclerView rvSettingsMenu;
    public final NestedScrollView svMain;
    public final TextView tvDebugTitle;
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * The views arrive already located by the subclass; _localFieldCount is how many observable
     * fields the subclass tracks.
     */
    public SettingsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lMenuContent, MenuLayout lMenuHackmode, MenuLayout lMenuLanguage,
        LinearLayout lSettings, RecyclerView rvSettingsMenu, NestedScrollView svMain,
        TextView tvDebugTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lMenuContent = lMenuContent;
        this.lMenuHackmode = lMenuHackmode;
        this.lMenuLanguage = lMenuLanguage;
        this.lSettings = lSettings;
        this.rvSettingsMenu = rvSettingsMenu;
        this.svMain = svMain;
        this.tvDebugTitle = tvDebugTitle;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    public static SettingsActivityBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Fills in the default component and delegates to the deprecated four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsActivityBinding inflate(LayoutInflater inflater,
            Object component) {
        // Passes a null parent and attachToRoot false, so the returned root view is unattached and
        // the caller must add it to a hierarchy.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_activity, null, false, component);
    }

    @Deprecated
    public static SettingsActivityBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SettingsActivityBinding>inflateInternal(inflater, R.layout.settings_activity, root, attachToRoot, component);
    }

    public static SettingsActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsActivityBinding bind(View view, Object component) {
        // Resolves the binding for a view already inflated from settings_activity rather than
        // inflating a new one.
        return (SettingsActivityBinding)bind(component, view, R.layout.settings_activity);
    }
}
