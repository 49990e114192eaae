/*
 * Builds the navigation directions that leave the number-update step. One goes toward a confirm
 * destination and carries groupId, oldMsisdn and msisdn; the other goes toward a list-detail
 * destination and carries groupId and msisdn. Each static factory returns a new instance with an
 * empty HashMap, which callers fill through chained setters that reject null. A navigation call
 * then reads getActionId and getArguments. getArguments writes every key, using an empty string
 * for any setter not called, and equals and hashCode cover the stored strings plus the action id.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.NavDirections;

import android.os.Bundle;

import java.util.HashMap;

public class FavoriteNumbersMasterUpdateNumberFragmentDirections {

    /**
     * Setters change this instance in place and return it, so an instance reused after navigating
     * still carries its earlier values.
     */
    public static class ToFavnumMasterUpdateNumberConfirmFragment implements NavDirections {
        /**
         * Holds only keys whose setter was called; getArguments supplies "" for the rest.
         */
        private final HashMap arguments;

        /**
         * Private, so instances come only from the outer class's
         * toFavnumMasterUpdateNumberConfirmFragment().
         */
        private ToFavnumMasterUpdateNumberConfirmFragment() {
            this.arguments = new HashMap();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToFavnumMasterUpdateNumberConfirmFragment toFavnumMasterUpdateNumberConfirmFragment = (ToFavnumMasterUpdateNumberConfirmFragment) obj;
            // Key presence is compared before the value. So an unset key differs from one set to
            // "", even though getArguments yields the same bundle for both.
            if (this.arguments.containsKey("groupId") != toFavnumMasterUpdateNumberConfirmFragment.arguments.containsKey("groupId")) {
                return false;
            }
            if (getGroupId() == null ? toFavnumMasterUpdateNumberConfirmFragment.getGroupId() != null : !getGroupId().equals(toFavnumMasterUpdateNumberConfirmFragment.getGroupId())) {
                return false;
            }
            if (this.arguments.containsKey("oldMsisdn") != toFavnumMasterUpdateNumberConfirmFragment.arguments.containsKey("oldMsisdn")) {
                return false;
            }
            if (getOldMsisdn() == null ? toFavnumMasterUpdateNumberConfirmFragment.getOldMsisdn() != null : !getOldMsisdn().equals(toFavnumMasterUpdateNumberConfirmFragment.getOldMsisdn())) {
                return false;
            }
            if (this.arguments.containsKey("msisdn") != toFavnumMasterUpdateNumberConfirmFragment.arguments.containsKey("msisdn")) {
                return false;
            }
            // The action id is compared only after all three strings match; a mismatch anywhere
            // returns false.
            if (getMsisdn() == null ? toFavnumMasterUpdateNumberConfirmFragment.getMsisdn() == null : getMsisdn().equals(toFavnumMasterUpdateNumberConfirmFragment.getMsisdn())) {
                return getActionId() == toFavnumMasterUpdateNumberConfirmFragment.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.to_FavnumMasterUpdateNumberConfirmFragment;
        }

        @Override
        public Bundle getArguments() {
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
         * Returns null until setGroupId is called, even though getArguments would send "" for it.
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
            // Example with nothing set and action id A: ((0 + 31) * 31 + 0) * 31 + 0 = 29791, then
            // 29791 * 31 + A = 923521 + A. Int overflow wraps without error.
            return (((((((getGroupId() != null ? getGroupId().hashCode() : 0) + 31) * 31) + (getOldMsisdn() != null ? getOldMsisdn().hashCode() : 0)) * 31) + (getMsisdn() != null ? getMsisdn().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Null throws IllegalArgumentException and leaves the map as it was. Otherwise the value
         * is stored and this is returned, e.g.
         * toFavnumMasterUpdateNumberConfirmFragment().setGroupId(g).setOldMsisdn(o).setMsisdn(m).
         */
        public ToFavnumMasterUpdateNumberConfirmFragment setGroupId(String str) {
            if (str != null) {
                this.arguments.put("groupId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same null rule and chaining as setGroupId.
         */
        public ToFavnumMasterUpdateNumberConfirmFragment setMsisdn(String str) {
            if (str != null) {
                this.arguments.put("msisdn", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
        }

        /**
         * Same null rule and chaining as setGroupId.
         */
        public ToFavnumMasterUpdateNumberConfirmFragment setOldMsisdn(String str) {
            if (str != null) {
                this.arguments.put("oldMsisdn", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"oldMsisdn\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ToFavnumMasterUpdateNumberConfirmFragment(actionId=" + getActionId() + "){groupId=" + getGroupId() + ", oldMsisdn=" + getOldMsisdn() + ", msisdn=" + getMsisdn() + "}";
        }
    }

    /**
     * Follows the same pattern as the confirm directions, with the two keys groupId and msisdn and
     * its own action id.
     */
    public static class ToFavnumMasterListDetailFragment implements NavDirections {
        private final HashMap arguments;

        /**
         * Private, so instances come only from toFavnumMasterListDetailFragment().
         */
        private ToFavnumMasterListDetailFragment() {
            this.arguments = new HashMap();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment = (ToFavnumMasterListDetailFragment) obj;
            // Presence first, then value, so an unset key is unequal to one set to "".
            if (this.arguments.containsKey("groupId") != toFavnumMasterListDetailFragment.arguments.containsKey("groupId")) {
                return false;
            }
            if (getGroupId() == null ? toFavnumMasterListDetailFragment.getGroupId() != null : !getGroupId().equals(toFavnumMasterListDetailFragment.getGroupId())) {
                return false;
            }
            if (this.arguments.containsKey("msisdn") != toFavnumMasterListDetailFragment.arguments.containsKey("msisdn")) {
                return false;
            }
            // The strings are compared first, then the action id, as in the confirm directions.
            if (getMsisdn() == null ? toFavnumMasterListDetailFragment.getMsisdn() == null : getMsisdn().equals(toFavnumMasterListDetailFragment.getMsisdn())) {
                return getActionId() == toFavnumMasterListDetailFragment.getActionId();
            }
            return false;
        }

        @Override
        public int getActionId() {
            return R.id.to_FavnumMasterListDetailFragment;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("groupId")) {
                bundle.putString("groupId", (String) this.arguments.get("groupId"));
            } else {
                bundle.putString("groupId", "");
            }
            if (this.arguments.containsKey("msisdn")) {
                bundle.putString("msisdn", (String) this.arguments.get("msisdn"));
            } else {
                bundle.putString("msisdn", "");
            }
            return bundle;
        }

        public String getGroupId() {
            return (String) this.arguments.get("groupId");
        }

        /**
         * Returns null until setMsisdn is called.
         */
        public String getMsisdn() {
            return (String) this.arguments.get("msisdn");
        }

        @Override
        public int hashCode() {
            // Example with nothing set: (0 + 31) * 31 + 0 = 961, * 31 = 29791, then the action id
            // is added.
            return (((((getGroupId() != null ? getGroupId().hashCode() : 0) + 31) * 31) + (getMsisdn() != null ? getMsisdn().hashCode() : 0)) * 31) + getActionId();
        }

        /**
         * Null is rejected with IllegalArgumentException before any change; otherwise this is
         * returned for chaining.
         */
        public ToFavnumMasterListDetailFragment setGroupId(String str) {
            if (str != null) {
                this.arguments.put("groupId", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
        }

        public ToFavnumMasterListDetailFragment setMsisdn(String str) {
            if (str != null) {
                this.arguments.put("msisdn", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
        }

        @Override
        public String toString() {
            return "ToFavnumMasterListDetailFragment(actionId=" + getActionId() + "){groupId=" + getGroupId() + ", msisdn=" + getMsisdn() + "}";
        }
    }

    /**
     * Private, so the class is used only through its static factories.
     */
    private FavoriteNumbersMasterUpdateNumberFragmentDirections() {
    }

    /**
     * Each call returns a new instance with no keys set, so values set on one instance never
     * appear in another.
     */
    public static ToFavnumMasterListDetailFragment toFavnumMasterListDetailFragment() {
        return new ToFavnumMasterListDetailFragment();
    }

    /**
     * Each call returns a new instance with an empty map; set all three values before navigating
     * or the bundle carries "" for them.
     */
    public static ToFavnumMasterUpdateNumberConfirmFragment toFavnumMasterUpdateNumberConfirmFragment() {
        return new ToFavnumMasterUpdateNumberConfirmFragment();
    }
}
