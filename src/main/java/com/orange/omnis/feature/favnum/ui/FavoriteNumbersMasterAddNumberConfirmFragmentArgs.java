/*
 * Holds the three string arguments the add-number confirmation screen receives: groupId, price and
 * msisdn, kept in one private map keyed by argument name. Values come in through fromBundle,
 * fromSavedStateHandle or the Builder, and toBundle and toSavedStateHandle write them back out
 * under the same keys. Both readers reject an explicit null for a present key with
 * IllegalArgumentException and fill any absent key with the empty string, so instances made by the
 * readers always hold all three keys. Instances made by the Builder hold only the keys that were
 * set, which changes what the getters and equals report.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterAddNumberConfirmFragmentArgs implements NavArgs {
  /**
   * Keys are argument names; values are always non-null Strings, because every reader and setter
   * rejects null before putting.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterAddNumberConfirmFragmentArgs() {
  }

  /**
   * putAll copies the entries, so changes to a Builder's map after build do not reach this
   * instance.
   */
  private FavoriteNumbersMasterAddNumberConfirmFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterAddNumberConfirmFragmentArgs fromBundle(Bundle bundle) {
    FavoriteNumbersMasterAddNumberConfirmFragmentArgs __result = new FavoriteNumbersMasterAddNumberConfirmFragmentArgs();
    // Gives the Bundle this class's loader to use if it has to unparcel its contents before the
    // reads below.
    bundle.setClassLoader(FavoriteNumbersMasterAddNumberConfirmFragmentArgs.class.getClassLoader());
    // A present key with a null value throws, while a missing key falls back to "". For example, a
    // Bundle holding only price="5" yields groupId "", price "5" and msisdn "".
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
    if (bundle.containsKey("msisdn")) {
      String msisdn;
      msisdn = bundle.getString("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    }
    else {
      __result.arguments.put("msisdn", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterAddNumberConfirmFragmentArgs fromSavedStateHandle(
      SavedStateHandle savedStateHandle) {
    FavoriteNumbersMasterAddNumberConfirmFragmentArgs __result = new FavoriteNumbersMasterAddNumberConfirmFragmentArgs();
    // Applies the same null check and empty-string default as fromBundle, but reads from a
    // SavedStateHandle, so no class loader step is needed.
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
    if (savedStateHandle.contains("msisdn")) {
      String msisdn;
      msisdn = savedStateHandle.get("msisdn");
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("msisdn", msisdn);
    }
    else {
      __result.arguments.put("msisdn", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public String getGroupId() {
    // Returns null only for a Builder-made instance on which setGroupId was never called;
    // instances from either reader always hold a value.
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

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    // The else branches let a Builder-made instance still emit all three keys. For example, new
    // Builder().setPrice("5").build().toBundle() gives groupId "", price "5" and msisdn "".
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

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    // Mirrors toBundle key for key, so fromSavedStateHandle can read the result back with the same
    // values.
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
    if (arguments.containsKey("msisdn")) {
      String msisdn = (String) arguments.get("msisdn");
      __result.set("msisdn", msisdn);
    }
    else {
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
    FavoriteNumbersMasterAddNumberConfirmFragmentArgs that = (FavoriteNumbersMasterAddNumberConfirmFragmentArgs) object;
    // Compares presence, then value, for each key. A Builder-made instance that lacks a key never
    // equals the copy read back from its own toBundle output, because that copy holds "" where
    // this instance holds nothing.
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
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Absent keys add 0, matching the null handling in equals. Unrolled, the result is 29791 + 961
    // times the groupId hash + 31 times the price hash + the msisdn hash.
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    result = 31 * result + (getPrice() != null ? getPrice().hashCode() : 0);
    result = 31 * result + (getMsisdn() != null ? getMsisdn().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMasterAddNumberConfirmFragmentArgs{"
        + "groupId=" + getGroupId()
        + ", price=" + getPrice()
        + ", msisdn=" + getMsisdn()
        + "}";
  }

  /**
   * Starts empty or from a copy of an existing instance's map; unset arguments stay absent rather
   * than defaulted until a writer fills them.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FavoriteNumbersMasterAddNumberConfirmFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    public FavoriteNumbersMasterAddNumberConfirmFragmentArgs build() {
      // Each build copies the current map, so one Builder can produce several instances, and later
      // setter calls leave earlier results unchanged.
      FavoriteNumbersMasterAddNumberConfirmFragmentArgs result = new FavoriteNumbersMasterAddNumberConfirmFragmentArgs(arguments);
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

    public Builder setMsisdn(String msisdn) {
      if (msisdn == null) {
        throw new IllegalArgumentException("Argument \"msisdn\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("msisdn", msisdn);
      return this;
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
  }
}
