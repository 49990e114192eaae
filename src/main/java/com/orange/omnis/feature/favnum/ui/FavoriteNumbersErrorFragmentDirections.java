/*
 * Builds navigation directions from the error screen to three destinations through the
 * NavDirections interface, which supplies an action id and an argument bundle. Two destinations
 * use action-only directions that carry no arguments. The third uses a
 * ToFavnumMasterMemberTabsFragment builder whose single boolean argument, showMasterTab, defaults
 * to true until the caller sets it.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersErrorFragmentDirections {
  /**
   * Private so the class serves only as a holder of its static factory methods.
   */
  private FavoriteNumbersErrorFragmentDirections() {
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
     * Holds only values set through setShowMasterTab. An absent key makes getArguments and
     * getShowMasterTab both fall back to true.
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
      // The bundle always contains showMasterTab, so the destination receives true when the setter
      // was never called.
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
      // The presence of the key is compared as well as its value. A builder given
      // setShowMasterTab(true) is therefore not equal to one left at the default, even though both
      // report true. hashCode uses only the resolved value, so such unequal pairs share a hash.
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
      // Example: with the flag unset or true, result becomes 31 + 1 = 32, then 31 * 32 + actionId
      // = 992 + actionId. With false it is 961 + actionId.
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
