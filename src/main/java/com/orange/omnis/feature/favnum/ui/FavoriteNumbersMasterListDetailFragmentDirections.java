/*
 * Creates NavDirections objects for five navigation actions. Three of them carry only an action
 * id. The two nested classes keep their arguments in a map, filled through setters that can be
 * chained, and build a Bundle from that map in getArguments. An argument that was never set gets a
 * default there: true for showMasterTab and the empty string for msisdn and groupId.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersMasterListDetailFragmentDirections {
	private FavoriteNumbersMasterListDetailFragmentDirections() {
	}

	/**
	 * Returns a fresh action with no flag set, so getArguments reports showMasterTab as true until
	 * setShowMasterTab is called.
	 */
	public static ToFavnumMasterMemberTabsFragment toFavnumMasterMemberTabsFragment() {
		return new ToFavnumMasterMemberTabsFragment();
	}

	/**
	 * Both strings start unset: the getters return null until the setters are called, while
	 * getArguments still writes empty strings.
	 */
	public static ToFavnumMasterUpdateNumberFragment toFavnumMasterUpdateNumberFragment() {
		return new ToFavnumMasterUpdateNumberFragment();
	}

	/**
	 * Carries only the action id, so the destination receives no arguments from it.
	 */
	public static NavDirections toFavnumErrorFragment() {
		return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
	}

	public static NavDirections toFavnumMasterListsFragment() {
		return new ActionOnlyNavDirections(R.id.to_FavnumMasterListsFragment);
	}

	public static NavDirections toHomeFragment() {
		return new ActionOnlyNavDirections(R.id.to_HomeFragment);
	}

	public static class ToFavnumMasterMemberTabsFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ToFavnumMasterMemberTabsFragment() {
		}

		public ToFavnumMasterMemberTabsFragment setShowMasterTab(boolean showMasterTab) {
			// Autoboxed to Boolean for the untyped map; getArguments and getShowMasterTab unbox it
			// on the way out.
			this.arguments.put("showMasterTab", showMasterTab);
			return this;
		}

		@Override
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// An unset flag is written as true, so the Bundle always holds this key.
			if (arguments.containsKey("showMasterTab")) {
				boolean showMasterTab = (Boolean) arguments.get("showMasterTab");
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

		/**
		 * An unset key gives the default true, as in getArguments.
		 */
		public boolean getShowMasterTab() {
			return arguments.containsKey("showMasterTab") ? (Boolean) arguments.get("showMasterTab") : true;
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
			// Key presence counts here: a fresh action and one given setShowMasterTab(true) are
			// not equal, though both report true and share a hash code.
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
			// With the default true and an action id n, the result is 31 * (31 * 1 + 1) + n = 992
			// + n.
			result = 31 * result + (getShowMasterTab() ? 1 : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToFavnumMasterMemberTabsFragment(actionId=" + getActionId() + "){" +
					"showMasterTab=" + getShowMasterTab() +
					"}";
		}
	}

	/**
	 * Holds msisdn and groupId in a map; its setters reject null and return this for chaining.
	 */
	public static class ToFavnumMasterUpdateNumberFragment implements NavDirections {
		private final HashMap arguments = new HashMap();

		private ToFavnumMasterUpdateNumberFragment() {
		}

		public ToFavnumMasterUpdateNumberFragment setMsisdn(String msisdn) {
			if (msisdn == null) {
				throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("msisdn", msisdn);
			return this;
		}

		public ToFavnumMasterUpdateNumberFragment setGroupId(String groupId) {
			if (groupId == null) {
				throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("groupId", groupId);
			return this;
		}

		@Override
		public Bundle getArguments() {
			Bundle __result = new Bundle();
			// Each unset string is written as empty, so both keys always reach the destination.
			if (arguments.containsKey("msisdn")) {
				String msisdn = (String) arguments.get("msisdn");
				__result.putString("msisdn", msisdn);
			} else {
				__result.putString("msisdn", "");
			}
			if (arguments.containsKey("groupId")) {
				String groupId = (String) arguments.get("groupId");
				__result.putString("groupId", groupId);
			} else {
				__result.putString("groupId", "");
			}
			return __result;
		}

		@Override
		public int getActionId() {
			return R.id.to_FavnumMasterUpdateNumberFragment;
		}

		public String getMsisdn() {
			return (String) arguments.get("msisdn");
		}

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
			ToFavnumMasterUpdateNumberFragment that = (ToFavnumMasterUpdateNumberFragment) object;
			// An unset msisdn never equals one set to the empty string, though getArguments writes
			// both the same way.
			if (arguments.containsKey("msisdn") != that.arguments.containsKey("msisdn")) {
				return false;
			}
			if (getMsisdn() != null ? !getMsisdn().equals(that.getMsisdn()) : that.getMsisdn() != null) {
				return false;
			}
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

		@Override
		public int hashCode() {
			int result = 1;
			// Hashes each getter value, using 0 for an unset one, and then folds in the action id.
			result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
			result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
			result = 31 * result + getActionId();
			return result;
		}

		@Override
		public String toString() {
			return "ToFavnumMasterUpdateNumberFragment(actionId=" + getActionId() + "){" +
					"msisdn=" + getMsisdn() +
					", groupId=" + getGroupId() +
					"}";
		}
	}
}
