/*
 * Holds the msisdn and groupId string arguments in a private HashMap and moves them between that
 * map and a Bundle or a SavedStateHandle. The static readers fill both keys, reading msisdn first.
 * An absent key becomes an empty string, and a key that is present but null throws
 * IllegalArgumentException. toBundle and toSavedStateHandle write both keys back with the same
 * empty-string default. The nested Builder keeps its own map and rejects null in its setters, and
 * build() passes a copy of that map to the private constructor.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoriteNumbersMasterUpdateNumberFragmentArgs implements NavArgs {
    /**
     * Keys are "msisdn" and "groupId". Only a Builder-made instance can lack one, and then that
     * getter returns null.
     */
    private final HashMap arguments;

    /**
     * Starts empty; the static readers then put both keys.
     */
    private FavoriteNumbersMasterUpdateNumberFragmentArgs() {
        this.arguments = new HashMap();
    }

    /**
     * Copies the entries, so a Builder reused after build() leaves the built instance unchanged.
     */
    private FavoriteNumbersMasterUpdateNumberFragmentArgs(HashMap map) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(map);
    }

    /**
     * Example: an empty bundle gives msisdn "" and groupId "". A bundle whose msisdn key maps to
     * null throws before groupId is read.
     */
    public static FavoriteNumbersMasterUpdateNumberFragmentArgs fromBundle(Bundle bundle) {
        FavoriteNumbersMasterUpdateNumberFragmentArgs favoriteNumbersMasterUpdateNumberFragmentArgs = new FavoriteNumbersMasterUpdateNumberFragmentArgs();
        // Set before any read so that values are unparcelled with this class's loader.
        bundle.setClassLoader(FavoriteNumbersMasterUpdateNumberFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("msisdn")) {
            // Bundle.getString also returns null for a non-String value under this key, which
            // leads to the exception below.
            String msisdn = bundle.getString("msisdn");
            if (msisdn != null) {
                favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("msisdn", msisdn);
            } else {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("msisdn", "");
        }
        if (bundle.containsKey("groupId")) {
            String groupId = bundle.getString("groupId");
            if (groupId != null) {
                favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("groupId", groupId);
            } else {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("groupId", "");
        }
        return favoriteNumbersMasterUpdateNumberFragmentArgs;
    }

    /**
     * Same order, defaults and null rule as fromBundle. The (String) cast throws
     * ClassCastException first if the handle stores another type under a key.
     */
    public static FavoriteNumbersMasterUpdateNumberFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FavoriteNumbersMasterUpdateNumberFragmentArgs favoriteNumbersMasterUpdateNumberFragmentArgs = new FavoriteNumbersMasterUpdateNumberFragmentArgs();
        if (savedStateHandle.contains("msisdn")) {
            String msisdn = (String) savedStateHandle.get("msisdn");
            if (msisdn != null) {
                favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("msisdn", msisdn);
            } else {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("msisdn", "");
        }
        if (savedStateHandle.contains("groupId")) {
            String groupId = (String) savedStateHandle.get("groupId");
            if (groupId != null) {
                favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("groupId", groupId);
            } else {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.put("groupId", "");
        }
        return favoriteNumbersMasterUpdateNumberFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FavoriteNumbersMasterUpdateNumberFragmentArgs favoriteNumbersMasterUpdateNumberFragmentArgs = (FavoriteNumbersMasterUpdateNumberFragmentArgs) obj;
        // Presence is checked before the value, so a missing key and a key holding "" are unequal.
        if (this.arguments.containsKey("msisdn") != favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.containsKey("msisdn")) {
            return false;
        }
        if (getMsisdn() == null ? favoriteNumbersMasterUpdateNumberFragmentArgs.getMsisdn() != null : !getMsisdn().equals(favoriteNumbersMasterUpdateNumberFragmentArgs.getMsisdn())) {
            return false;
        }
        if (this.arguments.containsKey("groupId") != favoriteNumbersMasterUpdateNumberFragmentArgs.arguments.containsKey("groupId")) {
            return false;
        }
        // Null-safe: the result is true when both are null or both hold equal strings.
        return getGroupId() == null ? favoriteNumbersMasterUpdateNumberFragmentArgs.getGroupId() == null : getGroupId().equals(favoriteNumbersMasterUpdateNumberFragmentArgs.getGroupId());
    }

    public String getGroupId() {
        return (String) this.arguments.get("groupId");
    }

    public String getMsisdn() {
        return (String) this.arguments.get("msisdn");
    }

    @Override
    public int hashCode() {
        // Null counts as 0, and key presence is not hashed, which keeps equal instances hashing
        // alike. Example with both null: (0 + 31) * 31 + 0 = 961.
        return (((getMsisdn() != null ? getMsisdn().hashCode() : 0) + 31) * 31) + (getGroupId() != null ? getGroupId().hashCode() : 0);
    }

    /**
     * Always writes both keys and substitutes "" for a missing one, so fromBundle on this bundle
     * never takes its absent-key branch.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("msisdn")) {
            bundle.putString("msisdn", (String) this.arguments.get("msisdn"));
        } else {
            bundle.putString("msisdn", "");
        }
        if (this.arguments.containsKey("groupId")) {
            bundle.putString("groupId", (String) this.arguments.get("groupId"));
        } else {
            bundle.putString("groupId", "");
        }
        return bundle;
    }

    /**
     * Same key set and defaults as toBundle, written into a new SavedStateHandle.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("msisdn")) {
            savedStateHandle.set("msisdn", (String) this.arguments.get("msisdn"));
        } else {
            savedStateHandle.set("msisdn", "");
        }
        if (this.arguments.containsKey("groupId")) {
            savedStateHandle.set("groupId", (String) this.arguments.get("groupId"));
        } else {
            savedStateHandle.set("groupId", "");
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // A missing key prints as null.
        return "FavoriteNumbersMasterUpdateNumberFragmentArgs{msisdn=" + getMsisdn() + ", groupId=" + getGroupId() + "}";
    }

    /**
     * Mutable builder over its own map. Each build() copies the map, so repeated builds are
     * independent of each other.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source's map so that the setters do not alter the source.
         */
        public Builder(FavoriteNumbersMasterUpdateNumberFragmentArgs arguments) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(arguments.arguments);
        }

        /**
         * Starts with no keys, so build() without any setter yields getters that return null.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public FavoriteNumbersMasterUpdateNumberFragmentArgs build() {
            FavoriteNumbersMasterUpdateNumberFragmentArgs arguments = new FavoriteNumbersMasterUpdateNumberFragmentArgs(this.arguments);
            return arguments;
        }

        /**
         * Returns null until the matching setter has been called.
         */
        public String getGroupId() {
            return (String) this.arguments.get("groupId");
        }

        public String getMsisdn() {
            return (String) this.arguments.get("msisdn");
        }

        /**
         * Null throws IllegalArgumentException and leaves the map as it was. Otherwise the value
         * is stored and this is returned for chaining.
         */
        public Builder setGroupId(String str) {
            if (str != null) {
                this.arguments.put("groupId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same null rule and chaining as setGroupId.
         */
        public Builder setMsisdn(String str) {
            if (str != null) {
                this.arguments.put("msisdn", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
        }
    }
}
