/*
 * Base type for the settings_language_bottomsheet layout's binding: it exposes the back and
 * validate buttons, the container, the header frame and the language RadioGroup, and holds a
 * bindable SettingsViewModel that a subclass sets. The static inflate and bind overloads pass the
 * layout id to ViewDataBinding, and the short forms fill in DataBindingUtil's default component.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;
import com.orange.omnis.main.ui.settings.SettingsViewModel;

public abstract class SettingsLanguageBottomsheetBinding extends ViewDataBinding {
    public final Button btBack;
    public final Button btValidate;
    public final ConstraintLayout lBottomsheet;
    public final FrameLayout lHeader;
    public final RadioGroup rgLanguage;
    @Bindable
    protected SettingsViewModel mViewModel;

    /**
     * Receives views already located by the subclass; rgLanguage is the group whose checked button
     * is bound to the view model.
     */
    public SettingsLanguageBottomsheetBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btBack, Button btValidate, ConstraintLayout lBottomsheet,
        FrameLayout lHeader, RadioGroup rgLanguage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btBack = btBack;
        this.btValidate = btValidate;
        this.lBottomsheet = lBottomsheet;
        this.lHeader = lHeader;
        this.rgLanguage = rgLanguage;
    }

    public abstract void setViewModel(SettingsViewModel viewModel);

    public SettingsViewModel getViewModel() {
        return mViewModel;
    }

    public static SettingsLanguageBottomsheetBinding inflate(LayoutInflater inflater,
        ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SettingsLanguageBottomsheetBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsLanguageBottomsheetBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent and no attaching, so the caller places the returned root view itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.settings_language_bottomsheet, null, false, component);
    }

    @Deprecated
    public static SettingsLanguageBottomsheetBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<SettingsLanguageBottomsheetBinding>inflateInternal(inflater, R.layout.settings_language_bottomsheet, root, attachToRoot, component);
    }

    public static SettingsLanguageBottomsheetBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static SettingsLanguageBottomsheetBinding bind(View view, Object component) {
        // Binds an already inflated settings_language_bottomsheet view instead of creating one.
        return (SettingsLanguageBottomsheetBinding)bind(component, view, R.layout.settings_language_bottomsheet);
    }
}
