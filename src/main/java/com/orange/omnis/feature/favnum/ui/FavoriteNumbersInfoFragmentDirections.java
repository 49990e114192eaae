/*
 * Builds the navigation actions that lead away from the info screen, each as a NavDirections value
 * that a NavController can follow. Four of the actions carry no arguments and wrap a fixed action
 * id in ActionOnlyNavDirections. The master/member tabs action instead returns a mutable object
 * whose optional showMasterTab flag is kept in a map and turned into a Bundle only when
 * getArguments is called. When the flag is never set, the Bundle, the getter, the hash and the
 * string form all behave as if it were true.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersInfoFragmentDirections {
  /**
   * Private, so the class is used only through its static factory methods.
   */
  private FavoriteNumbersInfoFragmentDirections() {
  }

  /**
   * Returns a fresh action with no flag stored; call setShowMasterTab before navigating to
   * override the default of true.
   */
  public static ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment actionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment(
      ) {
    return new ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment();
  }

  public static NavDirections actionFavnumInfoFragmentToFavoriteMemberListFragment() {
    return new ActionOnlyNavDirections(R.id.action_FavnumInfoFragment_to_favoriteMemberListFragment);
  }

  public static NavDirections actionFavnumInfoFragmentToFavoriteNumbersWebViewFragment() {
    return new ActionOnlyNavDirections(R.id.action_FavnumInfoFragment_to_favoriteNumbersWebViewFragment);
  }

  public static NavDirections toFavnumHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumHomeFragment);
  }

  public static NavDirections toFavnumMasterListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
  }

  public static class ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment implements NavDirections {
    /**
     * Holds only a flag that was set explicitly; a missing key means the default of true applies.
     */
    private final HashMap arguments = new HashMap();

    private ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment() {
    }

    public ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment setShowMasterTab(
        boolean showMasterTab) {
      this.arguments.put("showMasterTab", showMasterTab);
      // Returns this so the setter can be chained onto the factory call.
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("showMasterTab")) {
        boolean showMasterTab = (boolean)arguments.get("showMasterTab");
        __result.putBoolean("showMasterTab", showMasterTab);
      }
      else {
        // Without a call to setShowMasterTab the destination still receives showMasterTab=true, so
        // the key is always present in the Bundle.
        __result.putBoolean("showMasterTab", true);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.action_FavnumInfoFragment_to_favoriteMasterMemberTabsFragment;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowMasterTab() {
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
      ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment that = (ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment) object;
      // Key presence is compared before the value. A fresh action and one given
      // setShowMasterTab(true) therefore report the same getShowMasterTab yet are not equal,
      // though their hash codes match.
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
      // Example: a flag of true gives 31*1+1 = 32, and the next step gives 32*31 plus the action
      // id.
      result = 31 * result + (getShowMasterTab() ? 1 : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionFavnumInfoFragmentToFavoriteMasterMemberTabsFragment(actionId=" + getActionId() + "){"
          + "showMasterTab=" + getShowMasterTab()
          + "}";
    }
  }
}
