/*
 * Declares the binding for the implicit authentication fragment layout. It holds the button found
 * under id bt_authentication_implicit and offers static ways to inflate that layout or bind a view
 * that is already inflated. Each overload without a component passes DataBindingUtil's default
 * component to its deprecated twin. Each twin then calls ViewDataBinding's inflateInternal or bind
 * with the implicit_authentication_fragment layout id.
 */
package com.orange.omnis.library.authentication.ui.implicit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.implicit.AppResources;

public abstract class ImplicitAuthenticationFragmentBinding extends ViewDataBinding {
  /**
   * Set only once, in the constructor, from the view the subclass mapped for
   * bt_authentication_implicit.
   */
  public final Button btAuthenticationImplicit;

  public ImplicitAuthenticationFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btAuthenticationImplicit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btAuthenticationImplicit = btAuthenticationImplicit;
  }

  public static ImplicitAuthenticationFragmentBinding inflate(LayoutInflater inflater) {
    // Gives the same result as the three-argument overload with a null root and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImplicitAuthenticationFragmentBinding inflate(LayoutInflater inflater,
      Object component) {
    // Passes a null parent and false, so the returned root view is attached to no view group and
    // the caller must add it.
    return ViewDataBinding.<ImplicitAuthenticationFragmentBinding>inflateInternal(inflater, AppResources.layout.implicit_authentication_fragment, null, false, component);
  }

  public static ImplicitAuthenticationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImplicitAuthenticationFragmentBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object component) {
    return ViewDataBinding.<ImplicitAuthenticationFragmentBinding>inflateInternal(inflater, AppResources.layout.implicit_authentication_fragment, root, attachToRoot, component);
  }

  public static ImplicitAuthenticationFragmentBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImplicitAuthenticationFragmentBinding bind(View view,
      Object component) {
    // The cast holds because the layout id passed in is this binding's own layout.
    return (ImplicitAuthenticationFragmentBinding)bind(component, view, AppResources.layout.implicit_authentication_fragment);
  }
}
