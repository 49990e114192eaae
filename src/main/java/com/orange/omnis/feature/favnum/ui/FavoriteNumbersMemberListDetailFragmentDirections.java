/*
 * Offers static factories for the navigation actions leaving one screen. Four return action-only
 * directions that carry an action id and no arguments. The fifth returns a mutable object whose
 * optional boolean flag defaults to true and is always written into the arguments bundle.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.HashMap;

public class FavoriteNumbersMemberListDetailFragmentDirections {
  private FavoriteNumbersMemberListDetailFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFavnumMasterListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
  }

  @NonNull
  public static NavDirections toFavnumMemberListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMemberListsFragment);
  }

  @NonNull
  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  @NonNull
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  @NonNull
  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  /**
   * Chainable directions object; call setShowMasterTab before navigation reads it, because each
   * getArguments call builds a new bundle from the map as it stands.
   */
  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterMemberTabsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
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
        // The flag is put even when never set, so the receiving side always finds showMasterTab,
        // defaulting to true.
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
      // Uses the same default as getArguments, so the getter and the bundle agree for an unset
      // flag.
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
      // Setting true explicitly makes this unequal to an untouched instance, although both produce
      // the same bundle.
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
      // With the default flag: 31 * 1 + 1 = 32, then 31 * 32 + actionId = 992 + actionId.
      result = 31 * result + (getShowMasterTab() ? 1 : 0);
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
