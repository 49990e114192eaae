/*
 * Declares the typed handle for the hack_authentication_fragment layout: two MenuLayout and two
 * TextView references, plus a bindable HackAuthenticationViewModel. Every inflate or bind overload
 * without a component forwards to its deprecated counterpart with
 * DataBindingUtil.getDefaultComponent(). That counterpart inflates or binds
 * R.layout.hack_authentication_fragment and casts the result. DataBinderMapperImpl supplies
 * HackAuthenticationFragmentBindingImpl as the concrete subclass once the root tag matches.
 */
package com.orange.omnis.library.authentication.ui.hack.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.authentication.ui.hack.HackAuthenticationViewModel;
import com.orange.omnis.ui.component.MenuLayout;

public abstract class HackAuthenticationFragmentBinding extends ViewDataBinding {
  @NonNull
  public final MenuLayout lMenuEnterNumber;

  @NonNull
  public final MenuLayout lMenuSelectNumber;

  @NonNull
  public final TextView tvAuthenticatedWith;

  @NonNull
  public final TextView tvExplanation;

  /**
   * The only writer is the subclass's setViewModel, so getViewModel returns null until a view
   * model has been set.
   */
  @Bindable
  protected HackAuthenticationViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The Impl passes 1, for
   * the loggedMsisdn LiveData.
   */
  public HackAuthenticationFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MenuLayout lMenuEnterNumber, MenuLayout lMenuSelectNumber, TextView tvAuthenticatedWith,
      TextView tvExplanation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lMenuEnterNumber = lMenuEnterNumber;
    this.lMenuSelectNumber = lMenuSelectNumber;
    this.tvAuthenticatedWith = tvAuthenticatedWith;
    this.tvExplanation = tvExplanation;
  }

  public abstract void setViewModel(@Nullable HackAuthenticationViewModel viewModel);

  @Nullable
  public HackAuthenticationViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the mapper builds HackAuthenticationFragmentBindingImpl for this
    // layout. A root whose tag does not match makes the mapper throw instead.
    return (HackAuthenticationFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackAuthenticationFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the inflated view comes back detached.
    return (HackAuthenticationFragmentBinding) ViewDataBinding.inflateInternal(inflater, com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment, null, false, component);
  }

  @NonNull
  public static HackAuthenticationFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HackAuthenticationFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view, which must carry this layout's "_0" tag, or the mapper
    // throws.
    return (HackAuthenticationFragmentBinding)ViewDataBinding.bind(component, view, com.orange.omnis.library.authentication.ui.hack.R.layout.hack_authentication_fragment);
  }
}
