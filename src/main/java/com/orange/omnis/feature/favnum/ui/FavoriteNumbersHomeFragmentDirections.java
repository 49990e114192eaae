/*
 * Builds navigation directions from the home screen to four destinations through the NavDirections
 * interface. The info, master lists and member lists screens are reached through action-only
 * directions with an empty argument set. The master/member tabs screen is reached through a
 * ToFavnumMasterMemberTabsFragment builder, which carries one boolean, showMasterTab, that is true
 * unless the caller sets it to false before navigating.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersHomeFragmentDirections {
  /**
   * Private so the class is never instantiated and is used only through its static methods.
   */
  private FavoriteNumbersHomeFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFavnumInfoHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoHomeFragment);
  }

  @NonNull
  public static NavDirections toFavnumMasterListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
  }

  @NonNull
  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  @NonNull
  public static NavDirections toFavnumMemberListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMemberListsFragment);
  }

  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    /**
     * Raw map keyed by argument name; only setShowMasterTab writes to it, so the only possible key
     * is "showMasterTab".
     */
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterMemberTabsFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
      this.arguments.put("showMasterTab", showMasterTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The argument is written in both branches, so the bundle never lacks showMasterTab; when
      // unset it holds the default true.
      if (arguments.containsKey("showMasterTab")) {
        boolean showMasterTab = (boolean)arguments.get("showMasterTab");
        __result.putBoolean("showMasterTab", showMasterTab);
      } else {
        __result.putBoolean("showMasterTab", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterMemberTabsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowMasterTab() {
      // Resolves the same default as getArguments, so the getter and the bundle always agree on
      // the value.
      return arguments.containsKey("showMasterTab") ? (boolean)arguments.get("showMasterTab") : true;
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
      // Explicit and default values differ here: setShowMasterTab(true) versus no call are
      // unequal, although both resolve to true and hash alike.
      if (arguments.containsKey("showMasterTab") != that.arguments.containsKey("showMasterTab")) {
        return false;
      }
      if (getShowMasterTab() != that.getShowMasterTab()) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Example: unset or true gives 31 * (31 + 1) + actionId = 992 + actionId; false gives 961 +
      // actionId.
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
