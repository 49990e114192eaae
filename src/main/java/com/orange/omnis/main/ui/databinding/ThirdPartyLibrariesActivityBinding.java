/*
 * Abstract binding for the third-party libraries screen. It holds the list view and a bindable
 * view model field that subclasses fill through setViewModel. The inflate and bind overloads that
 * take no component pass the default data binding component to the deprecated overloads that take
 * one. Those overloads inflate or look up the third_party_libraries_activity layout and return the
 * binding the library maps to it.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.main.ui.R;

/**
 * Binding for the third_party_libraries_activity layout: the list of the app's third-party libraries.
 */
public abstract class ThirdPartyLibrariesActivityBinding extends ViewDataBinding {
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvThirdPartyLibraries;

  /**
   * Only subclasses write this field, through setViewModel. getViewModel returns it as it is, and
   * it stays null until a view model is set.
   */
  @Bindable
  protected com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel mViewModel;

  protected ThirdPartyLibrariesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.recyclerview.widget.RecyclerView rvThirdPartyLibraries) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvThirdPartyLibraries = rvThirdPartyLibraries;
  }

  public abstract void setViewModel(@Nullable com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel viewModel);

  @Nullable
  public com.orange.omnis.main.ui.settings.libraries.ThirdPartyLibrariesViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the inflated view takes its layout params from
    // root but is not added to it.
    return ViewDataBinding.<ThirdPartyLibrariesActivityBinding>inflateInternal(inflater, R.layout.third_party_libraries_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibrariesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout root's layout attributes are not resolved against any
    // parent and the view is left unattached.
    return ViewDataBinding.<ThirdPartyLibrariesActivityBinding>inflateInternal(inflater, R.layout.third_party_libraries_activity, null, false, component);
  }

  public static ThirdPartyLibrariesActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyLibrariesActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the third_party_libraries_activity layout id, so view must be the
    // root of a layout inflated from it.
    return (ThirdPartyLibrariesActivityBinding)bind(component, view, R.layout.third_party_libraries_activity);
  }
}
