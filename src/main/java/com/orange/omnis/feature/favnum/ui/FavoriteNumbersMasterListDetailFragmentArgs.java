/*
 * Holds the two string arguments, groupId and msisdn, in one map and moves them between that map
 * and a Bundle or a SavedStateHandle. The two static readers check each key: a stored null throws
 * and a missing key becomes the empty string. The two writers put both keys back with the same
 * empty-string fallback. The nested Builder fills or copies a map and passes it to the private map
 * constructor.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterListDetailFragmentArgs implements NavArgs {
	/**
	 * Keyed by argument name. After either static reader both keys are present, but an instance
	 * from an empty Builder has neither key, so its getters return null.
	 */
	private final HashMap arguments = new HashMap();

	private FavoriteNumbersMasterListDetailFragmentArgs() {
	}

	/**
	 * Copies the entries, so later Builder setter calls leave an already built instance unchanged.
	 */
	private FavoriteNumbersMasterListDetailFragmentArgs(HashMap argumentsMap) {
		this.arguments.putAll(argumentsMap);
	}

	public static FavoriteNumbersMasterListDetailFragmentArgs fromBundle(Bundle bundle) {
		FavoriteNumbersMasterListDetailFragmentArgs __result = new FavoriteNumbersMasterListDetailFragmentArgs();
		// Sets the bundle's class loader before any read, so values are unparcelled with this
		// class's loader; this changes the caller's bundle.
		bundle.setClassLoader(FavoriteNumbersMasterListDetailFragmentArgs.class.getClassLoader());
		// A present key holding null throws, while a missing key falls back to the empty string;
		// msisdn below follows the same rule.
		if (bundle.containsKey("groupId")) {
			String groupId;
			groupId = bundle.getString("groupId");
			if (groupId == null) {
				throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("groupId", groupId);
		} else {
			__result.arguments.put("groupId", "");
		}
		if (bundle.containsKey("msisdn")) {
			String msisdn;
			msisdn = bundle.getString("msisdn");
			if (msisdn == null) {
				throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("msisdn", msisdn);
		} else {
			__result.arguments.put("msisdn", "");
		}
		return __result;
	}

	/**
	 * Follows the same rules as fromBundle but reads the handle; the cast throws
	 * ClassCastException if a stored value is not a String.
	 */
	public static FavoriteNumbersMasterListDetailFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
		FavoriteNumbersMasterListDetailFragmentArgs __result = new FavoriteNumbersMasterListDetailFragmentArgs();
		if (savedStateHandle.contains("groupId")) {
			String groupId;
			groupId = (String) savedStateHandle.get("groupId");
			if (groupId == null) {
				throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("groupId", groupId);
		} else {
			__result.arguments.put("groupId", "");
		}
		if (savedStateHandle.contains("msisdn")) {
			String msisdn;
			msisdn = (String) savedStateHandle.get("msisdn");
			if (msisdn == null) {
				throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
			}
			__result.arguments.put("msisdn", msisdn);
		} else {
			__result.arguments.put("msisdn", "");
		}
		return __result;
	}

	public String getGroupId() {
		return (String)arguments.get("groupId");
	}

	public String getMsisdn() {
		return (String)arguments.get("msisdn");
	}

	/**
	 * Writes both keys every time, using the empty string for a key the map lacks, so fromBundle
	 * can read the result without hitting a missing key.
	 */
	public Bundle toBundle() {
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

	/**
	 * Mirrors toBundle for a SavedStateHandle, writing the empty string for each missing key.
	 */
	public SavedStateHandle toSavedStateHandle() {
		SavedStateHandle __result = new SavedStateHandle();
		if (arguments.containsKey("groupId")) {
			String groupId = (String) arguments.get("groupId");
			__result.set("groupId", groupId);
		} else {
			__result.set("groupId", "");
		}
		if (arguments.containsKey("msisdn")) {
			String msisdn = (String) arguments.get("msisdn");
			__result.set("msisdn", msisdn);
		} else {
			__result.set("msisdn", "");
		}
		return __result;
	}

	@Override
	public boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (object == null || getClass() != object.getClass()) {
			return false;
		}
		FavoriteNumbersMasterListDetailFragmentArgs that = (FavoriteNumbersMasterListDetailFragmentArgs) object;
		// Key presence is compared before the values, so an instance lacking groupId never equals
		// one that holds it.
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
		return true;
	}

	@Override
	public int hashCode() {
		// Uses only the getter values, not key presence; with both values empty each hashCode is
		// 0, so the result is 31 * (31 * 1 + 0) + 0 = 961.
		int result = 1;
		result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
		result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
		return result;
	}

	@Override
	public String toString() {
		return "FavoriteNumbersMasterListDetailFragmentArgs{" +
				"groupId=" + getGroupId() +
				", msisdn=" + getMsisdn() +
				"}";
	}

	/**
	 * Starts empty or from a copy of an existing instance's map; setters reject null and return
	 * the builder so calls can chain.
	 */
	public static final class Builder {
		private final HashMap arguments = new HashMap();

		public Builder(FavoriteNumbersMasterListDetailFragmentArgs original) {
			this.arguments.putAll(original.arguments);
		}

		public Builder() {
		}

		/**
		 * Fills no defaults, so a key never set stays absent in the built instance and its getter
		 * returns null.
		 */
		public FavoriteNumbersMasterListDetailFragmentArgs build() {
			FavoriteNumbersMasterListDetailFragmentArgs result = new FavoriteNumbersMasterListDetailFragmentArgs(arguments);
			return result;
		}

		public Builder setGroupId(String groupId) {
			if (groupId == null) {
				throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("groupId", groupId);
			return this;
		}

		public Builder setMsisdn(String msisdn) {
			if (msisdn == null) {
				throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
			}
			this.arguments.put("msisdn", msisdn);
			return this;
		}

		public String getGroupId() {
			return (String) arguments.get("groupId");
		}

		public String getMsisdn() {
			return (String) arguments.get("msisdn");
		}
	}
}
