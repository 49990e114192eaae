/*
 * Declares the binding type for the select-contact layout, exposing the contacts list container,
 * the search field and its layout, and the included toolbar's binding. Every static inflate and
 * bind method ends in ViewDataBinding.inflateInternal or bind with the
 * fragment_favnum_select_contact layout id, and the result is cast to this type. The short forms
 * pass DataBindingUtil's default component.
 */
package com.orange.omnis.feature.favnum.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.orange.omnis.ui.databinding.ToolbarComponentBinding;

public abstract class FragmentFavnumSelectContactBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout contactsList;

  @NonNull
  public final TextInputEditText favnumNumberSearchEditText;

  @NonNull
  public final TextInputLayout favnumNumberSearchLayout;

  /**
   * A binding for the included toolbar layout rather than a plain view, so its own views are
   * reached through it.
   */
  @NonNull
  public final ToolbarComponentBinding toolbar;

  /**
   * _localFieldCount is the number of observed slots the concrete subclass needs; the views arrive
   * already mapped from the layout.
   */
  public FragmentFavnumSelectContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout contactsList, TextInputEditText favnumNumberSearchEditText,
      TextInputLayout favnumNumberSearchLayout, ToolbarComponentBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactsList = contactsList;
    this.favnumNumberSearchEditText = favnumNumberSearchEditText;
    this.favnumNumberSearchLayout = favnumNumberSearchLayout;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      Object bindingComponent) {
    // A null parent means the layout root gets no layout params from any container.
    return (FragmentFavnumSelectContactBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_select_contact, null, false, bindingComponent);
  }

  @NonNull
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumSelectContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // When attachToRoot is true, the inflated root is added to root and its binding is still what
    // is returned.
    return (FragmentFavnumSelectContactBinding)ViewDataBinding.inflateInternal(inflater, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_select_contact, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentFavnumSelectContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFavnumSelectContactBinding bind(@NonNull View view, Object bindingComponent) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this class.
    return (FragmentFavnumSelectContactBinding)bind(bindingComponent, view, com.orange.omnis.feature.favnum.ui.R.layout.fragment_favnum_select_contact);
  }
}
