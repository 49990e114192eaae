/*
 * Holds the groupId and price strings that the add-number screen receives, in one private map
 * keyed by argument name. fromBundle and fromSavedStateHandle fill both keys, throwing
 * IllegalArgumentException on a present but null value and using the empty string for a missing
 * one. toBundle and toSavedStateHandle write both keys back under the same names. The Builder
 * produces instances that hold only the keys it was given, so their getters can return null while
 * the writers still emit "" for the gaps.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterAddNumberFragmentArgs implements NavArgs {
  /**
   * Stored values are always non-null, because every reader and setter rejects null before
   * putting.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterAddNumberFragmentArgs() {
  }

  private FavoriteNumbersMasterAddNumberFragmentArgs(HashMap argumentsMap) {
    // putAll copies the entries, so changes to the Builder's map after build do not affect this
    // instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterAddNumberFragmentArgs fromBundle(Bundle bundle) {
    FavoriteNumbersMasterAddNumberFragmentArgs __result = new FavoriteNumbersMasterAddNumberFragmentArgs();
    // Gives the Bundle this class's loader to use if it has to unparcel its contents before the
    // reads below.
    bundle.setClassLoader(FavoriteNumbersMasterAddNumberFragmentArgs.class.getClassLoader());
    // Example: a Bundle holding only price="10" yields groupId "" and price "10", while a Bundle
    // mapping groupId to null throws instead.
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    }
    else {
      __result.arguments.put("groupId", "");
    }
    if (bundle.containsKey("price")) {
      String price;
      price = bundle.getString("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    }
    else {
      __result.arguments.put("price", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterAddNumberFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FavoriteNumbersMasterAddNumberFragmentArgs __result = new FavoriteNumbersMasterAddNumberFragmentArgs();
    // Applies the same rules as fromBundle, reading from a SavedStateHandle, so no class loader
    // step is needed.
    if (savedStateHandle.contains("groupId")) {
      String groupId;
      groupId = savedStateHandle.get("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    }
    else {
      __result.arguments.put("groupId", "");
    }
    if (savedStateHandle.contains("price")) {
      String price;
      price = savedStateHandle.get("price");
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("price", price);
    }
    else {
      __result.arguments.put("price", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    // Returns null only for a Builder-made instance on which setGroupId was never called.
    return (String) arguments.get("groupId");
  }

  @SuppressWarnings("unchecked")
  public String getPrice() {
    return (String) arguments.get("price");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // Missing keys are written as "", so the receiving screen always finds both keys, and
    // fromBundle on the result reproduces the readers' defaults.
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
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back unchanged.
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.set("groupId", groupId);
    }
    else {
      __result.set("groupId", "");
    }
    if (arguments.containsKey("price")) {
      String price = (String) arguments.get("price");
      __result.set("price", price);
    }
    else {
      __result.set("price", "");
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
    FavoriteNumbersMasterAddNumberFragmentArgs that = (FavoriteNumbersMasterAddNumberFragmentArgs) object;
    // Compares presence, then value. A Builder-made instance that lacks groupId never equals the
    // copy read back from its own toBundle output, because that copy holds "" where this instance
    // holds nothing.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Unrolled: 961 + 31 times the groupId hash + the price hash, with an absent key adding 0.
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMasterAddNumberFragmentArgs{"
        + "groupId=" + getGroupId()
        + ", price=" + getPrice()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map; arguments left unset stay absent in
   * the built instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FavoriteNumbersMasterAddNumberFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public FavoriteNumbersMasterAddNumberFragmentArgs build() {
      // Each build copies the current map, so later setter calls leave earlier results unchanged.
      FavoriteNumbersMasterAddNumberFragmentArgs result = new FavoriteNumbersMasterAddNumberFragmentArgs(arguments);
      return result;
    }

    public Builder setGroupId(String groupId) {
      // Refuses null at set time, as the readers do, so a null never enters the map.
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    public Builder setPrice(String price) {
      if (price == null) {
        throw new IllegalArgumentException("Argument \"price\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("price", price);
      return this;
    }

    @SuppressWarnings("unchecked")
    public String getGroupId() {
      // Returns null for a key not yet set on this Builder.
      return (String) arguments.get("groupId");
    }

    @SuppressWarnings("unchecked")
    public String getPrice() {
      return (String) arguments.get("price");
    }
  }
}
