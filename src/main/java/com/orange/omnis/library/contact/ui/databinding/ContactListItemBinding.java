/*
 * Abstract binding for one contact list row. It holds typed references to the row's seven views
 * and the bound ContactViewModel, and its static inflate and bind entry points all resolve to the
 * contact_list_item layout. The deprecated overloads take an explicit component, while the others
 * pass DataBindingUtil's default component. ContactListItemBindingImpl supplies
 * setContactViewModel and the code that writes view model data into the views.
 */
package com.orange.omnis.library.contact.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.orange.omnis.library.contact.ui.ContactViewModel;
import com.orange.omnis.library.contact.ui.AppResources;

public abstract class ContactListItemBinding extends ViewDataBinding {
	@NonNull public final CardView contactAvatarContainer;
	@NonNull public final View contactHeaderDivider;
	@NonNull public final TextView contactHeaderLetter;
	@NonNull public final ImageView contactIcon;
	@NonNull public final ConstraintLayout contactItem;
	@NonNull public final TextView contactName;
	@NonNull public final TextView contactNumber;
	@Bindable protected ContactViewModel mContactViewModel;

	public abstract void setContactViewModel(@Nullable ContactViewModel contactViewModel);
	@Nullable public ContactViewModel getContactViewModel() {
		return mContactViewModel;
	}

  /**
   * The views arrive already resolved from the inflated layout, and this constructor only stores
   * them. A subclass must pass them in this order.
   */
  public ContactListItemBinding(Object _bindingComponent, View _root, int _localFieldCount
		, CardView contactAvatarContainer
		, View contactHeaderDivider
		, TextView contactHeaderLetter
		, ImageView contactIcon
		, ConstraintLayout contactItem
		, TextView contactName
		, TextView contactNumber
	) {
		super(_bindingComponent, _root, _localFieldCount);
		this.contactAvatarContainer = contactAvatarContainer;
		this.contactHeaderDivider = contactHeaderDivider;
		this.contactHeaderLetter = contactHeaderLetter;
		this.contactIcon = contactIcon;
		this.contactItem = contactItem;
		this.contactName = contactName;
		this.contactNumber = contactNumber;
	}

	@NonNull
	public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// attachToRoot decides whether the inflated row is added to root; root can also supply
		// layout parameters.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ContactListItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}
	@Deprecated
	public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
		// The cast relies on the binding mapper creating a ContactListItemBinding for
		// contact_list_item.
		return (ContactListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.contact_list_item, root, attachToRoot, component);
	}
	@Deprecated
	public static ContactListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
		// A null parent with attachToRoot false leaves the row detached, for the caller to add
		// later.
		return (ContactListItemBinding) ViewDataBinding.inflateInternal(inflater, AppResources.layout.contact_list_item, null, false, component);
	}
	@Deprecated
	public static ContactListItemBinding bind(@NonNull View view, @Nullable Object component) {
		// Wraps a view that is already inflated, which must come from contact_list_item.
		return (ContactListItemBinding) ViewDataBinding.bind(component, view, AppResources.layout.contact_list_item);
	}

}
