/*
 * Abstract binding for one row of the third-party libraries list, holding the bindable library
 * that the concrete subclass shows. No view in the layout is looked up by id, so no view is
 * exposed as a field. The overloads that take no component pass the default data binding component
 * to the deprecated ones, which inflate or look up the third_party_library_item layout.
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
 * Binding for the third_party_library_item layout: one row of the third-party libraries list.
 */
public abstract class ThirdPartyLibraryItemBinding extends ViewDataBinding {
  @Bindable
  protected com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary mLibrary;

  /**
   * Takes no view arguments, because the subclass picks its own views out of the bindings array.
   */
  protected ThirdPartyLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLibrary(@Nullable com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary library);

  @Nullable
  public com.orange.omnis.thirdpartylibraries.ThirdPartyLibrary getLibrary() {
    return mLibrary;
  }

  @NonNull
  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a parent and attachToRoot false, the row takes its layout params from that parent
    // without being added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ThirdPartyLibraryItemBinding>inflateInternal(inflater, R.layout.third_party_library_item, root, attachToRoot, component);
  }

  @NonNull
  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the row's root layout attributes are not resolved against any
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ThirdPartyLibraryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ThirdPartyLibraryItemBinding>inflateInternal(inflater, R.layout.third_party_library_item, null, false, component);
  }

  public static ThirdPartyLibraryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ThirdPartyLibraryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by the third_party_library_item layout id, so view must be the root of a
    // layout inflated from it.
    return (ThirdPartyLibraryItemBinding)bind(component, view, R.layout.third_party_library_item);
  }
}
