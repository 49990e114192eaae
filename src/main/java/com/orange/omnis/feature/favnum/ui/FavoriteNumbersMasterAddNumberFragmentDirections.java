/*
 * Builds the navigation actions out of the add-number screen. The list-screen action carries no
 * arguments. The confirmation action gathers groupId, price and msisdn through chained setters
 * that reject null, and the member-tabs action gathers an optional showMasterTab flag. Both
 * argument-carrying actions keep only explicitly set values in a private map and build a fresh
 * Bundle from it on each getArguments call, filling a missing string with "" and a missing flag
 * with true. Equality, hash and string form include the action id alongside the argument values.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersMasterAddNumberFragmentDirections {
  private FavoriteNumbersMasterAddNumberFragmentDirections() {
  }

  /**
   * Returns an action with no arguments set; until the setters are called, getArguments sends all
   * three strings as "" while the getters return null.
   */
  public static ToFavnumMasterAddNumberConfirmFragment toFavnumMasterAddNumberConfirmFragment() {
    return new ToFavnumMasterAddNumberConfirmFragment();
  }

  public static NavDirections toFavnumMasterListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
  }

  public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
    return new ToFavnumMasterMemberTabsFragment();
  }

  public static class ToFavnumMasterAddNumberConfirmFragment implements NavDirections {
    /**
     * Holds only keys set through the setters; getArguments fills in the rest.
     */
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberConfirmFragment() {
    }

    /**
     * Refuses null so the map only ever holds non-null strings, and returns this so calls can be
     * chained before navigating.
     */
    public ToFavnumMasterAddNumberConfirmFragment setGroupId(String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    public ToFavnumMasterAddNumberConfirmFragment setPrice(String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    public ToFavnumMasterAddNumberConfirmFragment setMsisdn(String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Every key is written even if unset, so a reader of the Bundle finds all three keys present
      // with non-null values.
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      }
      else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __result.putString("price", price);
      }
      else {
        __result.putString("price", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __result.putString("msisdn", msisdn);
      }
      else {
        __result.putString("msisdn", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterAddNumberConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterAddNumberConfirmFragment that = (ToFavnumMasterAddNumberConfirmFragment) object;
      // Key presence is compared first. For example, a fresh action and one given setGroupId("")
      // produce identical Bundles yet are not equal.
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (arguments.containsKey("price") != that.arguments.containsKey("price")) {
        return false;
      }
      if (getPrice() != null ? !getPrice().equals(that.getPrice()) : that.getPrice() != null) {
        return false;
      }
      if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
        return false;
      }
      if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
        return false;
      }
      // The getClass check above makes both ids the same constant, so this comparison cannot
      // change the result.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Unrolled: 923521 + 29791 times the groupId hash + 961 times the price hash + 31 times the
      // msisdn hash + the action id, with an absent key adding 0.
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterAddNumberConfirmFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
    /**
     * Holds the flag only when setShowMasterTab was called; a missing key means true.
     */
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterMemberTabsFragment() {
    }

    public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
      this.arguments.put("showMasterTab", showMasterTab);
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
        // Without a call to setShowMasterTab the destination still receives showMasterTab=true.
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
      // True when the key is missing, otherwise the stored value, the same result as the ternary
      // used for the info-screen action.
      return !arguments.containsKey("showMasterTab") || (boolean) arguments.get("showMasterTab");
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
      // Presence is compared before the value, so a fresh action and one given
      // setShowMasterTab(true) are not equal even though their hash codes match.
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
      // Example: a flag of false gives 31*1+0 = 31, so the final hash is 961 plus the action id.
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
