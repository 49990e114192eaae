/*
 * Holds the three string arguments groupId, oldMsisdn and msisdn in a private HashMap and moves
 * them between that map and a Bundle or a SavedStateHandle. The static readers fill every key. An
 * absent key becomes an empty string, and a key that is present but null throws
 * IllegalArgumentException. toBundle and toSavedStateHandle write every key back with the same
 * empty-string default. The nested Builder keeps its own map and rejects null in its setters, and
 * build() hands a copy of that map to the private constructor. The outer class has no setters, so
 * an instance's values stay fixed once built.
 */
package com.orange.omnis.feature.favnum.ui;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs implements NavArgs {
    /**
     * Keyed by the literal names "groupId", "oldMsisdn" and "msisdn". A key can be missing only in
     * an instance built from a Builder whose matching setter was never called, and then the
     * matching getter returns null.
     */
    private final HashMap<String, Object> arguments;

    /**
     * Starts empty; the two static readers then put all three keys.
     */
    private FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs() {
        this.arguments = new HashMap<>();
    }

    /**
     * Copies the entries instead of keeping the reference, so a Builder whose setters run after
     * build() does not change an instance it already built.
     */
    private FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs(HashMap map) {
        HashMap hashMap = new HashMap();
        this.arguments = hashMap;
        hashMap.putAll(map);
    }

    /**
     * Reads the keys in the order groupId, oldMsisdn, msisdn. The first one that is present with a
     * null value stops the read with IllegalArgumentException, so no partly filled instance is
     * returned. Example: a bundle holding only msisdn "x" yields groupId "", oldMsisdn "" and
     * msisdn "x".
     */
    public static FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs fromBundle(Bundle bundle) {
        FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs favoriteNumbersMasterUpdateNumberConfirmFragmentArgs = new FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs();
        // Set before any read so that values are unparcelled with this class's loader.
        bundle.setClassLoader(FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("groupId")) {
            // Bundle.getString also returns null when the key maps to a non-String value, so a
            // wrongly typed key ends in the exception below.
            String groupId = bundle.getString("groupId");
            if (groupId != null) {
                favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("groupId", groupId);
            } else {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
        } else {
            // The absent-key fallback means this path never leaves a getter returning null.
            favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("groupId", "");
        }
        if (bundle.containsKey("oldMsisdn")) {
            String oldMsisdn = bundle.getString("oldMsisdn");
            if (oldMsisdn != null) {
                favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("oldMsisdn", oldMsisdn);
            } else {
                throw new IllegalArgumentException("Argument \"oldMsisdn\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("oldMsisdn", "");
        }
        if (bundle.containsKey("msisdn")) {
            String msisdn = bundle.getString("msisdn");
            if (msisdn != null) {
                favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("msisdn", msisdn);
            } else {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("msisdn", "");
        }
        return favoriteNumbersMasterUpdateNumberConfirmFragmentArgs;
    }

    /**
     * Same order, defaults and null rule as fromBundle. Here the (String) cast throws
     * ClassCastException before the null check is reached if the handle stores another type under
     * a key.
     */
    public static FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs favoriteNumbersMasterUpdateNumberConfirmFragmentArgs = new FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs();
        if (savedStateHandle.contains("groupId")) {
            String groupId = (String) savedStateHandle.get("groupId");
            if (groupId != null) {
                favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("groupId", groupId);
            } else {
                throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("groupId", "");
        }
        if (savedStateHandle.contains("oldMsisdn")) {
            String oldMsisdn = (String) savedStateHandle.get("oldMsisdn");
            if (oldMsisdn != null) {
                favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("oldMsisdn", oldMsisdn);
            } else {
                throw new IllegalArgumentException("Argument \"oldMsisdn\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("oldMsisdn", "");
        }
        if (savedStateHandle.contains("msisdn")) {
            String msisdn = (String) savedStateHandle.get("msisdn");
            if (msisdn != null) {
                favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("msisdn", msisdn);
            } else {
                throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
            }
        } else {
            favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.put("msisdn", "");
        }
        return favoriteNumbersMasterUpdateNumberConfirmFragmentArgs;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs favoriteNumbersMasterUpdateNumberConfirmFragmentArgs = (FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs) obj;
        // Key presence is compared before the value. So an instance lacking a key is unequal to
        // one holding "" there, even though toBundle writes the same bundle for both.
        if (this.arguments.containsKey("groupId") != favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.containsKey("groupId")) {
            return false;
        }
        // Null-safe comparison: two nulls match, while a null against a value does not.
        if (getGroupId() == null ? favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.getGroupId() != null : !getGroupId().equals(favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.getGroupId())) {
            return false;
        }
        if (this.arguments.containsKey("oldMsisdn") != favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.containsKey("oldMsisdn")) {
            return false;
        }
        if (getOldMsisdn() == null ? favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.getOldMsisdn() != null : !getOldMsisdn().equals(favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.getOldMsisdn())) {
            return false;
        }
        if (this.arguments.containsKey("msisdn") != favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.arguments.containsKey("msisdn")) {
            return false;
        }
        // The last field returns its comparison result directly instead of falling through to a
        // final return.
        return getMsisdn() == null ? favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.getMsisdn() == null : getMsisdn().equals(favoriteNumbersMasterUpdateNumberConfirmFragmentArgs.getMsisdn());
    }

    /**
     * Returns null only when the key is missing, which neither static reader allows.
     */
    public String getGroupId() {
        return (String) this.arguments.get("groupId");
    }

    public String getMsisdn() {
        return (String) this.arguments.get("msisdn");
    }

    public String getOldMsisdn() {
        return (String) this.arguments.get("oldMsisdn");
    }

    @Override
    public int hashCode() {
        // Null counts as 0, and key presence is not hashed; equal instances still hash alike.
        // Example with all three null: (0 + 31) * 31 = 961, + 0, * 31 = 29791, + 0 = 29791. Int
        // overflow in the sums wraps without error.
        return (((((getGroupId() != null ? getGroupId().hashCode() : 0) + 31) * 31) + (getOldMsisdn() != null ? getOldMsisdn().hashCode() : 0)) * 31) + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
    }

    /**
     * Writes all three keys even when the map lacks one, so fromBundle on this bundle never takes
     * its absent-key branch. For an instance missing a key, that round trip turns the getter's
     * null into "".
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        if (this.arguments.containsKey("groupId")) {
            bundle.putString("groupId", (String) this.arguments.get("groupId"));
        } else {
            bundle.putString("groupId", "");
        }
        if (this.arguments.containsKey("oldMsisdn")) {
            bundle.putString("oldMsisdn", (String) this.arguments.get("oldMsisdn"));
        } else {
            bundle.putString("oldMsisdn", "");
        }
        if (this.arguments.containsKey("msisdn")) {
            bundle.putString("msisdn", (String) this.arguments.get("msisdn"));
        } else {
            bundle.putString("msisdn", "");
        }
        return bundle;
    }

    /**
     * Mirrors toBundle into a new SavedStateHandle with the same key set and empty-string
     * defaults.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        if (this.arguments.containsKey("groupId")) {
            savedStateHandle.set("groupId", (String) this.arguments.get("groupId"));
        } else {
            savedStateHandle.set("groupId", "");
        }
        if (this.arguments.containsKey("oldMsisdn")) {
            savedStateHandle.set("oldMsisdn", (String) this.arguments.get("oldMsisdn"));
        } else {
            savedStateHandle.set("oldMsisdn", "");
        }
        if (this.arguments.containsKey("msisdn")) {
            savedStateHandle.set("msisdn", (String) this.arguments.get("msisdn"));
        } else {
            savedStateHandle.set("msisdn", "");
        }
        return savedStateHandle;
    }

    @Override
    public String toString() {
        // A missing key prints as null.
        return "FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs{groupId=" + getGroupId() + ", oldMsisdn=" + getOldMsisdn() + ", msisdn=" + getMsisdn() + "}";
    }

    /**
     * Mutable builder over its own map. Each build() copies the map, so one Builder can produce
     * several independent instances.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Copies the source instance's map so that the setters below leave the source untouched.
         */
        public Builder(FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs arguments) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(arguments.arguments);
        }

        /**
         * Starts with no keys. Calling build() without any setter gives an instance whose getters
         * all return null, unlike fromBundle, which fills empty strings.
         */
        public Builder() {
            this.arguments = new HashMap();
        }

        public FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs build() {
            FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs arguments = new FavoriteNumbersMasterUpdateNumberConfirmFragmentArgs(this.arguments);
            return arguments;
        }

        /**
         * Returns null for a key that has not been set yet.
         */
        public String getGroupId() {
            return (String) this.arguments.get("groupId");
        }

        public String getMsisdn() {
            return (String) this.arguments.get("msisdn");
        }

        public String getOldMsisdn() {
            return (String) this.arguments.get("oldMsisdn");
        }

        /**
         * Null throws IllegalArgumentException and leaves the map unchanged. Otherwise the value
         * is stored and this is returned for chaining, e.g. new
         * Builder().setGroupId("g").setMsisdn("m").build().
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

        /**
         * Same null rule and chaining as setGroupId.
         */
        public Builder setOldMsisdn(String str) {
            if (str != null) {
                this.arguments.put("oldMsisdn", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"oldMsisdn\" is marked as non-null but was passed a null value.");
        }
    }
}
