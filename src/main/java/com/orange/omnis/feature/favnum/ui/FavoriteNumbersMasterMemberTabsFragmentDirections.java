/*
 * Builds the navigation requests that the favorite-numbers master/member tabs screen can issue,
 * one static factory per destination. Four destinations take no arguments and get a plain
 * ActionOnlyNavDirections carrying only the action id. The other five return small builder
 * classes. Each builder stores string arguments in its own private map through chained setters.
 * Its getArguments converts that map into a fresh Bundle, writing an empty string for any argument
 * that was never set. So a caller gets a builder, sets what it has, and passes the result on as an
 * ordinary NavDirections.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

/**
 * Only static factories live here. The private constructor below stops anyone from creating an
 * instance.
 */
public class FavoriteNumbersMasterMemberTabsFragmentDirections {
  private FavoriteNumbersMasterMemberTabsFragmentDirections() {
  }

  /**
   * ActionOnlyNavDirections pairs the action id with an empty arguments Bundle, so the destination
   * receives no keys at all.
   */
  public static NavDirections toFavnumMasterListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
  }

  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  public static NavDirections toFavnumInfoFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoFragment);
  }

  /**
   * Each call returns a new builder with no arguments set. Navigating with it at once delivers
   * both groupId and msisdn as empty strings.
   */
  public static ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment() {
    return new ToFavnumMasterListDetailFragment();
  }

  public static ToFavnumMemberListDetailFragment toFavnumMemberListDetailFragment() {
    return new ToFavnumMemberListDetailFragment();
  }

  public static ToFavnumMasterAddNumberFragment toFavnumMasterAddNumberFragment() {
    return new ToFavnumMasterAddNumberFragment();
  }

  public static ToFavnumMasterUpdateNumberConfirmFragment toFavnumMasterUpdateNumberConfirmFragment(
      ) {
    return new ToFavnumMasterUpdateNumberConfirmFragment();
  }

  public static ToFavnumMasterAddNumberConfirmFragment toFavnumMasterAddNumberConfirmFragment(
      ) {
    return new ToFavnumMasterAddNumberConfirmFragment();
  }

  /**
   * Builder for the master list detail action, with the two arguments groupId and msisdn.
   */
  public static class ToFavnumMasterListDetailFragment implements NavDirections {
    /**
     * Maps each argument name to its String value. It is a raw map, which is why the accessors
     * suppress unchecked warnings. Whether a key is present is how getArguments and equals tell a
     * set argument from an unset one.
     */
    private final HashMap arguments = new HashMap();

    /**
     * Private, so the static factory in the outer class is the only way to get an instance.
     */
    private ToFavnumMasterListDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMasterListDetailFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMasterListDetailFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    /**
     * Builds a new Bundle on every call, so changing it does not touch the builder. Any unset
     * argument becomes "" so the destination always finds both keys. Example: after only
     * setGroupId("7") the Bundle holds groupId="7" and msisdn="".
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
      return R.id.to_FavnumMasterListDetailFragment;
    }

    /**
     * Returns null when groupId was never set, unlike getArguments, which puts "" in its place.
     */
    @SuppressWarnings("unchecked")
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
    }

    /**
     * Two builders are equal when the same arguments are set with equal values and the action ids
     * match. The setters never store null, so a present key always holds a non-null string. The
     * null-aware value comparison therefore treats "unset" on both sides as a match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMasterListDetailFragment that = (ToFavnumMasterListDetailFragment) object;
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

    /**
     * Uses the usual 31-multiplier combination of groupId, msisdn and action id, with 0 for an
     * unset argument. Example: with neither argument set, the result goes 1 → 31 → 961 → 29791 +
     * actionId. Equal builders hold equal values, so their hash codes agree.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * An unset argument prints as "null" here, not as the "" that getArguments would send.
     */
    @Override
    public String toString() {
      return "ToFavnumMasterListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }

  /**
   * Builder for the member list detail action. It carries only groupId, and the rest works the
   * same way as the master list detail builder.
   */
  public static class ToFavnumMemberListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMemberListDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMemberListDetailFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    /**
     * Always holds exactly one key, groupId, set to "" when the setter was never called.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        __result.putString("groupId", "");
      }
      return __result;
    }

    /**
     * The action id is fixed for this class. Because equals and hashCode include it, builders of
     * different actions never compare equal.
     */
    @Override
    public int getActionId() {
      return R.id.to_FavnumMemberListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ToFavnumMemberListDetailFragment that = (ToFavnumMemberListDetailFragment) object;
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    /**
     * Example: with groupId unset the hash goes 1 → 31 → 961 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ToFavnumMemberListDetailFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + "}";
    }
  }

  /**
   * Builder for the add-number action, with groupId and price. The price is passed as a String
   * exactly as given, with no parsing or format check.
   */
  public static class ToFavnumMasterAddNumberFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberFragment() {
    }

    /**
     * Throws IllegalArgumentException on null. Otherwise it stores or overwrites groupId and
     * returns the same builder.
     */
    @SuppressWarnings("unchecked")
    public ToFavnumMasterAddNumberFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    /**
     * Same null rule as setGroupId. An empty string is accepted, and the receiver cannot tell it
     * apart from an unset price, because getArguments also sends "".
     */
    @SuppressWarnings("unchecked")
    public ToFavnumMasterAddNumberFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    /**
     * Puts groupId and price into a new Bundle, writing "" for whichever was not set.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getPrice() {
      return (String) arguments.get("price");
    }

    /**
     * Compares key presence first and then values, for groupId and then price, and finally the
     * action id. The first mismatch returns false.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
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

    /**
     * Example: with both unset the hash goes 1 → 31 → 961 → 29791 + actionId. Int overflow for
     * long strings simply wraps, as Java int arithmetic does.
     */
    @Override
    public int hashCode() {
      int result = 1;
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
   * Builder for the update-number confirmation action, with three arguments: groupId, oldMsisdn
   * and msisdn. Nothing checks that oldMsisdn and msisdn differ.
   */
  public static class ToFavnumMasterUpdateNumberConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterUpdateNumberConfirmFragment() {
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMasterUpdateNumberConfirmFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    /**
     * Throws IllegalArgumentException on null. Otherwise it stores or replaces oldMsisdn and
     * returns this, so it can be chained with the other two setters in any order.
     */
    @SuppressWarnings("unchecked")
    public ToFavnumMasterUpdateNumberConfirmFragment setOldMsisdn(@NonNull String oldMsisdn) {
      if (oldMsisdn == null) {
        throw new IllegalArgumentException("Argument \"oldMsisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("oldMsisdn", oldMsisdn);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMasterUpdateNumberConfirmFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    /**
     * Always writes all three keys. Example: setMsisdn("5") alone gives groupId="", oldMsisdn="",
     * msisdn="5".
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getOldMsisdn() {
      return (String) arguments.get("oldMsisdn");
    }

    @SuppressWarnings("unchecked")
    public String getMsisdn() {
      return (String) arguments.get("msisdn");
    }

    /**
     * Checks presence and value for each of the three arguments in turn, then the action id.
     * Setting an argument to "" is not equal to leaving it unset, because key presence differs,
     * even though both produce the same Bundle.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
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

    /**
     * Example: with all three unset the hash goes 1 → 31 → 961 → 29791 → 923521 + actionId.
     */
    @Override
    public int hashCode() {
      int result = 1;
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

  /**
   * Builder for the add-number confirmation action. It carries groupId, price and msisdn, and the
   * price is again kept as an unparsed String.
   */
  public static class ToFavnumMasterAddNumberConfirmFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    private ToFavnumMasterAddNumberConfirmFragment() {
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMasterAddNumberConfirmFragment setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    public ToFavnumMasterAddNumberConfirmFragment setPrice(@NonNull String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    /**
     * Throws IllegalArgumentException on null. Otherwise it stores or replaces msisdn and returns
     * this for chaining.
     */
    @SuppressWarnings("unchecked")
    public ToFavnumMasterAddNumberConfirmFragment setMsisdn(@NonNull String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
    }

    /**
     * Copies groupId, price and msisdn into a fresh Bundle, using "" for each one that was not
     * set, so all three keys are always present.
     */
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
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

    /**
     * Like the other builders, it requires the same set of present keys, equal values and the same
     * action id. The class check rejects builders of the other action types even if their
     * arguments match.
     */
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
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

    /**
     * Example: with nothing set the hash goes 1 → 31 → 961 → 29791 → 923521 + actionId, the same
     * as the update confirmation builder apart from its different action id.
     */
    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
      result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    /**
     * Unset arguments print as "null", which is useful for logging whether a setter was called.
     */
    @Override
    public String toString() {
      return "ToFavnumMasterAddNumberConfirmFragment(actionId=" + getActionId() + "){"
          + "groupId=" + getGroupId()
          + ", price=" + getPrice()
          + ", msisdn=" + getMsisdn()
          + "}";
    }
  }
}
