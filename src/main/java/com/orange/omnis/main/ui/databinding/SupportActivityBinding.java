/*
 * Abstract data binding for the support screen layout, exposing its one RecyclerView. inflate and
 * bind both use the data binding library's default component, and the library picks the concrete
 * binding class from the support_activity layout id.
 */
package com.orange.omnis.main.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.orange.omnis.main.ui.R;

/**
 * Data binding base for support_activity: the list of the support menu.
 */
public abstract class SupportActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvSupportMenu;

  public SupportActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvSupportMenu) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvSupportMenu = rvSupportMenu;
  }

  @NonNull
  public static SupportActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<SupportActivityBinding>inflateInternal(inflater, R.layout.support_activity, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static SupportActivityBinding bind(@NonNull View view) {
    // The lookup is keyed by the support_activity layout id, so view must be the root of a layout
    // inflated from it.
    return (SupportActivityBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.support_activity);
  }
}
