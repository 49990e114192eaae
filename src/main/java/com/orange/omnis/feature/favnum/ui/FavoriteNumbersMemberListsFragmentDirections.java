/*
 * Provides navigation directions from one screen: three action-only actions with empty arguments
 * and one that carries a string "groupId". The object for that action starts with no entry;
 * setGroupId rejects null and can be chained, and getArguments substitutes "" when it was never
 * called.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;

import java.util.HashMap;

public class FavoriteNumbersMemberListsFragmentDirections {
  private FavoriteNumbersMemberListsFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFavnumInfoFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoFragment);
  }

  @NonNull
  public static NavDirections toFavnumInfoHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoHomeFragment);
  }

  @NonNull
  public static NavDirections toHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_HomeFragment);
  }

  @NonNull
  public static ToFavnumMemberListDetailFragment toFavnumMemberListDetailFragment() {
    return new ToFavnumMemberListDetailFragment();
  }

  /**
   * Mutable directions for the group action; each getArguments call builds a fresh bundle from the
   * current map.
   */
  public static class ToFavnumMemberListDetailFragment implements NavDirections {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    private ToFavnumMemberListDetailFragment() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ToFavnumMemberListDetailFragment setGroupId(@NonNull String groupId) {
      // The guard still runs when Java callers ignore the @NonNull annotation, so the map never
      // stores a null groupId.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @Override
    @NonNull
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("groupId")) {
        String groupId = (String) arguments.get("groupId");
        __result.putString("groupId", groupId);
      } else {
        // An unset groupId becomes "", the same default the argument reader applies to a missing
        // key.
        __result.putString("groupId", "");
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      return R.id.to_FavnumMemberListDetailFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      // Returns null until setGroupId is called, while getArguments still reports "".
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
      // Presence is compared first, so an unset instance and one set to "" are unequal.
      if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
        return false;
      }
      if (getGroupId() != null ? !getGroupId().equals(that.getGroupId()) : that.getGroupId() != null) {
        return false;
      }
      return getActionId() == that.getActionId();
    }

    @Override
    public int hashCode() {
      int result = 1;
      result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
      // For an unset groupId: 31 * 1 + 0 = 31, then 31 * 31 + actionId = 961 + actionId.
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
}
