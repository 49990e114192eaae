/*
 * Supplies two navigation directions: one action-only and one carrying a boolean showMasterTab
 * that defaults to true. Its nested class repeats the logic of the same-named class in the member
 * list detail directions but is a distinct type. Because equals checks the exact class, instances
 * of the two never compare equal.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.HashMap;

public class FavoriteNumbersSuccessFragmentDirections {
  private FavoriteNumbersSuccessFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFavnumMasterListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
  }

  @NonNull
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterMemberTabsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
      // Storing the flag, even true, marks it as set, and equals treats that as different from an
      // untouched instance.
      this.arguments.put("showMasterTab", showMasterTab);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showMasterTab")) {
        boolean showMasterTab = (boolean) arguments.get("showMasterTab");
        __result.putBoolean("showMasterTab", showMasterTab);
      } else {
        // A missing flag is written as true, so every bundle carries the key.
        __result.putBoolean("showMasterTab", true);
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_FavnumMasterMemberTabsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowMasterTab() {
      // Reads back the same default of true that getArguments uses when building the bundle.
      return arguments.containsKey("showMasterTab") ? (boolean) arguments.get("showMasterTab") : true;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterMemberTabsFragment that = (ToFavnumMasterMemberTabsFragment) object;
      if (arguments.containsKey("showMasterTab") != that.arguments.containsKey("showMasterTab")) {
        return false;
      }
      if (getShowMasterTab() != that.getShowMasterTab()) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getShowMasterTab() ? 1 : 0);
      // The default flag gives 31 * 1 + 1 = 32, then 992 + actionId.
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterMemberTabsFragment(actionId=" + getActionId() + "){"
          + "showMasterTab=" + getShowMasterTab()
          + "}";
    }
  }
}
