/*
 * Builds the navigation actions that leave the master lists screen. Three static methods return
 * argument-free ActionOnlyNavDirections, and four return a NavDirections object whose String
 * arguments are filled in by chained setters and kept in a private map. getArguments turns that
 * map into a Bundle when the navigation library follows the action: any argument whose setter was
 * never called is written as an empty string, while its getter returns null. equals and hashCode
 * compare which arguments were set, their values and the action id, so two actions built with the
 * same calls compare equal.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersMasterListsFragmentDirections {
  /**
   * The private constructor means the class cannot be instantiated from outside; callers use only
   * its static factories.
   */
  private FavoriteNumbersMasterListsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toHomeFragment() {
    // Carries only the action id, so the destination receives no arguments from this action.
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  @NonNull
  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  @NonNull
  public static NavDirections toFavnumInfoFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoFragment);
  }

  @NonNull
  public static ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment() {
    // Returns a new instance with an empty map each time, so setters called on one action never
    // leak into another; skipped setters make groupId and msisdn arrive as "".
    return new ToFavnumMasterListDetailFragment();
  }

  @NonNull
  public static ToFavnumMasterAddNumberFragment toFavnumMasterAddNumberFragment() {
    return new ToFavnumMasterAddNumberFragment();
  }

  @NonNull
  public static ToFavnumMasterAddNumberConfirmFragment toFavnumMasterAddNumberConfirmFragment() {
    return new ToFavnumMasterAddNumberConfirmFragment();
  }

  /**
   * Takes no parameters; every argument is supplied afterwards through the returned object's
   * setters.
   */
  @NonNull
  public static ToFavnumMasterUpdateNumberConfirmFragment toFavnumMasterUpdateNumberConfirmFragment(
      ) {
    return new ToFavnumMasterUpdateNumberConfirmFragment();
  }

  public static class ToFavnumMasterListDetailFragment implements NavDirections {
    /**
     * Raw map keyed by argument name. A key exists only after its setter has run, and
     * getArguments, the getters and equals all rely on that difference.
     */
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterListDetailFragment() {
    }

    @NonNull
    public ToFavnumMasterListDetailFragment setGroupId(@NonNull String groupId) {
      // The @NonNull annotation is not enforced at runtime, so null is rejected here. This keeps
      // null values out of the map, which means a null from a getter can only mean the argument
      // was never set.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      // Returns this so calls chain, e.g.
      // toFavnumMasterListDetailFragment().setGroupId("g1").setMsisdn("m1").
      return this;
    }

    @NonNull
    public ToFavnumMasterListDetailFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Every key is always written, so the destination never sees a missing key. Example: only
      // setGroupId("g1") called gives a Bundle with groupId="g1" and msisdn="".
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __result.putString("msisdn", msisdn);
      } else {
        __result.putString("msisdn", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Constant for this class, so it is the same for every instance.
      return R.id.to_FavnumMasterListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupId() {
      // Returns null when setGroupId was never called, whereas getArguments sends "" for the same
      // case.
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      ToFavnumMasterListDetailFragment that = (ToFavnumMasterListDetailFragment) object;
      // Set-ness is compared before the values. Because setters reject null, once this check
      // passes, a null from both getters means the key is absent on both sides.
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
        return false;
      }
      if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Each unset argument contributes 0, which keeps hashCode consistent with equals. Example
      // with nothing set: 1 becomes 31, then 961, then 29791 + actionId.
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // Unset arguments print as null here, not as the "" that getArguments would send.
      return "ToFavnumMasterListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Action to the add-number screen, built the same way but carrying groupId and price.
   */
  public static class ToFavnumMasterAddNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberFragment() {
    }

    @NonNull
    public ToFavnumMasterAddNumberFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      // Calling the setter again replaces the earlier value under the same key.
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFavnumMasterAddNumberFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Example: only setPrice("5") called gives groupId="" and price="5" in the Bundle.
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __result.putString("price", price);
      } else {
        __result.putString("price", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterAddNumberFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
        return false;
      }
      // Compares groupId and then price in the same set-ness-then-value pattern, with the action
      // id last.
      ToFavnumMasterAddNumberFragment that = (ToFavnumMasterAddNumberFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Fields are folded in the fixed order groupId, price, actionId, so swapping the two values
      // changes the hash.
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterAddNumberFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + "}";
    }
  }

  /**
   * Action to the add-number confirmation screen, carrying groupId, price and msisdn, all as
   * Strings.
   */
  public static class ToFavnumMasterAddNumberConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberConfirmFragment() {
    }

    @NonNull
    public ToFavnumMasterAddNumberConfirmFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @NonNull
    public ToFavnumMasterAddNumberConfirmFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @NonNull
    public ToFavnumMasterAddNumberConfirmFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // All three keys are always present. Example: setGroupId("g1").setMsisdn("m1") without
      // setPrice gives groupId="g1", price="" and msisdn="m1".
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("price")) {
        String price = (String) arguments.get("price");
        __result.putString("price", price);
      } else {
        __result.putString("price", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __result.putString("msisdn", msisdn);
      } else {
        __result.putString("msisdn", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterAddNumberConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getPrice() {
      return (String) arguments.get("price");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      // Two confirm actions are equal only if each of the three arguments is set on both or on
      // neither and the set values match.
      ToFavnumMasterAddNumberConfirmFragment that = (ToFavnumMasterAddNumberConfirmFragment) object;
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds groupId, price and msisdn in order, each null contributing 0, then the action id.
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

  /**
   * Action to the update confirmation screen. It carries groupId plus two separate number keys,
   * oldMsisdn and msisdn, so the old and new values travel side by side.
   */
  public static class ToFavnumMasterUpdateNumberConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterUpdateNumberConfirmFragment() {
    }

    @NonNull
    public ToFavnumMasterUpdateNumberConfirmFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    /**
     * Stored under its own key, apart from msisdn, so setting one never overwrites the other.
     */
    @NonNull
    public ToFavnumMasterUpdateNumberConfirmFragment setOldMsisdn(@NonNull String oldMsisdn) {
      if (oldMsisdn == null) {
        throw new IllegalArgumentException("Argument \"oldMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oldMsisdn", oldMsisdn);
      return this;
    }

    @NonNull
    public ToFavnumMasterUpdateNumberConfirmFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      // Example: setOldMsisdn("a").setMsisdn("b") without a group gives groupId="", oldMsisdn="a"
      // and msisdn="b".
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      if (arguments.containsKey("oldMsisdn")) {
        String oldMsisdn = (String) arguments.get("oldMsisdn");
        __result.putString("oldMsisdn", oldMsisdn);
      } else {
        __result.putString("oldMsisdn", "");
      }
      if (arguments.containsKey("msisdn")) {
        String msisdn = (String) arguments.get("msisdn");
        __result.putString("msisdn", msisdn);
      } else {
        __result.putString("msisdn", "");
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.to_FavnumMasterUpdateNumberConfirmFragment;
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getOldMsisdn() {
      return (String) arguments.get("oldMsisdn");
    }

    @SuppressWarnings("unchecked")
    @Nullable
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
      // Checks groupId, then oldMsisdn, then msisdn. An action with oldMsisdn unset differs from
      // one where it was set, even if it was set to "".
      ToFavnumMasterUpdateNumberConfirmFragment that = (ToFavnumMasterUpdateNumberConfirmFragment) object;
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (arguments.containsKey("oldMsisdn") != that.arguments.containsKey("oldMsisdn")) {
        return false;
      }
      if (getOldMsisdn() != null ? !getOldMsisdn().equals(that.getOldMsisdn()) : that.getOldMsisdn() != null) {
        return false;
      }
      if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
        return false;
      }
      if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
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
      // An unset oldMsisdn and an unset msisdn both contribute 0, yet they sit at different
      // multiplier positions in the hash.
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getOldMsisdn() != null ? getOldMsisdn().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMasterUpdateNumberConfirmFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", oldMsisdn=" + getOldMsisdn()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }
}
