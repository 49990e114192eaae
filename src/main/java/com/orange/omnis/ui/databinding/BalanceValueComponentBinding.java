/*
 * Holds typed references to the views of the balance_value_component layout, whose root is a
 * RelativeLayout. inflate builds the tree and calls bind. bind resolves seven required text and
 * frame children by id, reuses the root as lBalanceValue, and passes everything to the private
 * constructor, which only stores the references. The binding has no state beyond those final
 * fields, so each instance stays tied to the one view tree it was bound to, and binding another
 * inflated copy yields a separate instance.
 */
package com.orange.omnis.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.orange.omnis.ui.AppResources;

public final class BalanceValueComponentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as the root returned by getRoot(), not a distinct child view.
   */
  @NonNull
  public final RelativeLayout lBalanceValue;

  @NonNull
  public final FrameLayout lBalanceValueValue;

  @NonNull
  public final TextView tvBalanceBigValue;

  @NonNull
  public final TextView tvBalanceSmallValue;

  @NonNull
  public final TextView tvBalanceValueBigFake;

  @NonNull
  public final TextView tvBalanceValueInitialPart;

  @NonNull
  public final TextView tvBalanceValueUnitPart;

  @NonNull
  public final TextView tvBalanceValueUnitPartPrefixed;

  private BalanceValueComponentBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout lBalanceValue, @NonNull FrameLayout lBalanceValueValue,
      @NonNull TextView tvBalanceBigValue, @NonNull TextView tvBalanceSmallValue,
      @NonNull TextView tvBalanceValueBigFake, @NonNull TextView tvBalanceValueInitialPart,
      @NonNull TextView tvBalanceValueUnitPart,
      @NonNull TextView tvBalanceValueUnitPartPrefixed) {
    this.rootView = rootView;
    this.lBalanceValue = lBalanceValue;
    this.lBalanceValueValue = lBalanceValueValue;
    this.tvBalanceBigValue = tvBalanceBigValue;
    this.tvBalanceSmallValue = tvBalanceSmallValue;
    this.tvBalanceValueBigFake = tvBalanceValueBigFake;
    this.tvBalanceValueInitialPart = tvBalanceValueInitialPart;
    this.tvBalanceValueUnitPart = tvBalanceValueUnitPart;
    this.tvBalanceValueUnitPartPrefixed = tvBalanceValueUnitPartPrefixed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BalanceValueComponentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container and left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BalanceValueComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Adding the view is done below, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(AppResources.layout.balance_value_component, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BalanceValueComponentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view, reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another type fails with ClassCastException
      // before any missing-view check runs.
      RelativeLayout lBalanceValue = (RelativeLayout) rootView;

      id = AppResources.id.l_balance_value_value;
      // findChildViewById searches the root's children one by one and returns the first match
      // found in their subtrees, so an id carried by the root itself is not matched.
      FrameLayout lBalanceValueValue = ViewBindings.findChildViewById(rootView, id);
      if (lBalanceValueValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_big_value;
      TextView tvBalanceBigValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceBigValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_small_value;
      TextView tvBalanceSmallValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceSmallValue == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_value_big_fake;
      TextView tvBalanceValueBigFake = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueBigFake == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_value_initial_part;
      TextView tvBalanceValueInitialPart = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueInitialPart == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_value_unit_part;
      TextView tvBalanceValueUnitPart = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueUnitPart == null) {
        break missingId;
      }

      id = AppResources.id.tv_balance_value_unit_part_prefixed;
      TextView tvBalanceValueUnitPartPrefixed = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceValueUnitPartPrefixed == null) {
        break missingId;
      }

      return new BalanceValueComponentBinding((RelativeLayout) rootView, lBalanceValue,
          lBalanceValueValue, tvBalanceBigValue, tvBalanceSmallValue, tvBalanceValueBigFake,
          tvBalanceValueInitialPart, tvBalanceValueUnitPart, tvBalanceValueUnitPartPrefixed);
    }
    // Only reached through break. For example, if tv_balance_small_value is absent, the two
    // earlier lookups succeed, id holds that id, and the message ends with its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
