/*
 * Holds the single string argument "groupId" for a destination, read from a Bundle or a
 * SavedStateHandle and written back to either. Both readers store "" when the key is absent and
 * throw when it is present but null, so an instance they return always holds a non-null groupId.
 * The Builder copies an existing instance's map or starts empty, and build() copies it again, so
 * later setter calls never change an instance already built.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMemberListDetailFragmentArgs implements NavArgs {
  /**
   * Raw map keyed by argument name; a missing "groupId" key is distinct from one mapped to "", and
   * equals relies on that difference.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMemberListDetailFragmentArgs() {
  }

  /**
   * Copies the entries rather than keeping the caller's map, so a Builder reused after build()
   * cannot alter this instance.
   */
  private FavoriteNumbersMemberListDetailFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMemberListDetailFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMemberListDetailFragmentArgs __result = new FavoriteNumbersMemberListDetailFragmentArgs();
    // Sets the loader before any read so that values in the bundle are unmarshalled with this
    // class's loader.
    bundle.setClassLoader(FavoriteNumbersMemberListDetailFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("groupId")) {
      String groupId;
      groupId = bundle.getString("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      // An absent key falls back to the empty string, so getGroupId returns "" rather than null.
      __result.arguments.put("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMemberListDetailFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteNumbersMemberListDetailFragmentArgs __result = new FavoriteNumbersMemberListDetailFragmentArgs();
    if (savedStateHandle.contains("groupId")) {
      String groupId;
      groupId = savedStateHandle.get("groupId");
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("groupId", groupId);
    } else {
      __result.arguments.put("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getGroupId() {
    // Returns null only for an instance built from an empty Builder, since both static readers
    // always store a value.
    return (String) arguments.get("groupId");
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.putString("groupId", groupId);
    } else {
      // A missing entry is written as "", so the bundle always carries groupId and reads back
      // through fromBundle as "".
      __result.putString("groupId", "");
    }
    return __result;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("groupId")) {
      String groupId = (String) arguments.get("groupId");
      __result.set("groupId", groupId);
    } else {
      __result.set("groupId", "");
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
    FavoriteNumbersMemberListDetailFragmentArgs that = (FavoriteNumbersMemberListDetailFragmentArgs) object;
    // An instance with no groupId entry is never equal to one holding "", even though both write
    // the same bundle.
    if (arguments.containsKey("groupId") != that.arguments.containsKey("groupId")) {
      return false;
    }
    return getGroupId() != null ? getGroupId().equals(that.getGroupId()) : that.getGroupId() == null;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Only the value is mixed in, so equal instances share a hash; a null groupId gives 31 * 1 + 0
    // = 31.
    result = 31 * result + (getGroupId() != null ? getGroupId().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMemberListDetailFragmentArgs{"
        + "groupId=" + getGroupId()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull FavoriteNumbersMemberListDetailFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public FavoriteNumbersMemberListDetailFragmentArgs build() {
      FavoriteNumbersMemberListDetailFragmentArgs result = new FavoriteNumbersMemberListDetailFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setGroupId(@NonNull String groupId) {
      if (groupId == null) {
        throw new IllegalArgumentException("Argument \"groupId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("groupId", groupId);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getGroupId() {
      return (String) arguments.get("groupId");
    }
  }
}
