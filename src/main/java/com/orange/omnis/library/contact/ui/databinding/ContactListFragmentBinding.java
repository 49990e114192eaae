/*
 * Base binding for contact_list_fragment: seven public view fields for the fast scroller, header
 * letter and divider, empty-result image and text, RecyclerView and select button, plus one
 * @Bindable ContactListViewModel. Unlike the two choose-number bindings, it carries a variable.
 * setViewModel is abstract, while getViewModel only reads mViewModel, so storing the model is up
 * to the subclass. Each inflate and bind overload resolves to the contact_list_fragment layout id
 * and reaches the concrete binding through DataBinderMapperImpl.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.library.contact.ui.AppResources;
import com.orange.omnis.library.contact.ui.ContactListViewModel;
import com.orange.omnis.library.contact.ui.FastScroller;

public abstract class ContactListFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FastScroller contactFastScroll;

  @NonNull
  public final View contactListHeaderDivider;

  @NonNull
  public final TextView contactListHeaderLetter;

  @NonNull
  public final ImageView contactNoResultImage;

  @NonNull
  public final TextView contactNoResultText;

  @NonNull
  public final RecyclerView contactRecyclerView;

  @NonNull
  public final Button contactSelect;

  /**
   * Protected so the subclass can assign it. Data binding names this field viewModel, which is id
   * 94 in BR and in InnerBrLookup.
   */
  @Bindable
  protected ContactListViewModel mViewModel;

  /**
   * contactFastScroll is typed as this package's FastScroller rather than a platform view. All
   * seven references are stored exactly as passed.
   */
  public ContactListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastScroller contactFastScroll, View contactListHeaderDivider, TextView contactListHeaderLetter,
      ImageView contactNoResultImage, TextView contactNoResultText, RecyclerView contactRecyclerView,
      Button contactSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contactFastScroll = contactFastScroll;
    this.contactListHeaderDivider = contactListHeaderDivider;
    this.contactListHeaderLetter = contactListHeaderLetter;
    this.contactNoResultImage = contactNoResultImage;
    this.contactNoResultText = contactNoResultText;
    this.contactRecyclerView = contactRecyclerView;
    this.contactSelect = contactSelect;
  }

  public abstract void setViewModel(@Nullable ContactListViewModel viewModel);

  @Nullable
  public ContactListViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root; the binding is returned
    // either way.
    return ViewDataBinding.<ContactListFragmentBinding>inflateInternal(inflater, AppResources.layout.contact_list_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ContactListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ContactListFragmentBinding>inflateInternal(inflater, AppResources.layout.contact_list_fragment, null, false, component);
  }

  public static ContactListFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactListFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id fixes the tag DataBinderMapperImpl expects, "layout/contact_list_fragment_0".
    // A view from another layout throws IllegalArgumentException there before this cast.
    return (ContactListFragmentBinding)bind(component, view, AppResources.layout.contact_list_fragment);
  }
}
