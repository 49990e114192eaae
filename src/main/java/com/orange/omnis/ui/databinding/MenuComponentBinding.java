/*
 * Looks up the views of the menu_component layout once (the chevron, the icon layout, the two text
 * views and the root) and keeps them in final fields for callers. inflate builds the layout and
 * passes its root to bind. bind finds each required child by id and either returns a complete
 * binding or throws a NullPointerException naming the first missing id.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.orange.omnis.ui.AppResources;
import com.orange.omnis.ui.component.IconLayout;

import androidx.viewbinding.ViewBindings;
import androidx.viewbinding.ViewBinding;

public final class MenuComponentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivChevron;

  @NonNull
  public final IconLayout lMenuIcon;

  /**
   * This is the same ConstraintLayout that getRoot returns, because bind casts rootView rather
   * than looking it up.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView tvMenuInfo;

  @NonNull
  public final TextView tvMenuName;

  private MenuComponentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivChevron,
      @NonNull IconLayout lMenuIcon, @NonNull ConstraintLayout root, @NonNull TextView tvMenuInfo,
      @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.ivChevron = ivChevron;
    this.lMenuIcon = lMenuIcon;
    this.root = root;
    this.tvMenuInfo = tvMenuInfo;
    this.tvMenuName = tvMenuName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attach set to false yields the parent's layout params. Attaching by
    // hand below keeps the layout root as the view that bind receives.
    View root = inflater.inflate(AppResources.layout.menu_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuComponentBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child and reports its id.
    int id;
    missingId: {
      // Each id is assigned before its lookup, so a break leaves id naming the child that was not
      // found.
      id = AppResources.id.iv_chevron;
      ImageView ivChevron = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivChevron == null) {
        break missingId;
      }

      id = AppResources.id.l_menu_icon;
      IconLayout lMenuIcon = (IconLayout) ViewBindings.findChildViewById(rootView, id);
      if (lMenuIcon == null) {
        break missingId;
      }

      ConstraintLayout root = (ConstraintLayout) rootView;

      id = AppResources.id.tv_menu_info;
      TextView tvMenuInfo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuInfo == null) {
        break missingId;
      }

      id = AppResources.id.tv_menu_name;
      TextView tvMenuName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // rootView appears twice here: once as the private rootView and once as the public root
      // field.
      return new MenuComponentBinding((ConstraintLayout) rootView, ivChevron, lMenuIcon, root,
          tvMenuInfo, tvMenuName);
    }
    // The full resource name makes the exception message point to the exact missing child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
