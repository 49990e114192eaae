/*
 * Holds the single boolean argument showMasterTab for the member tabs screen, which defaults to
 * true wherever it is missing. fromBundle and fromSavedStateHandle read it in, toBundle and
 * toSavedStateHandle write it back out, and Builder creates a new instance or copies an existing
 * one. A missing key becomes true when read in, and the getters and writers substitute true
 * whenever the map lacks the key.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;

import java.util.HashMap;

public class FavoriteNumbersMasterMemberTabsFragmentArgs implements NavArgs {
  /**
   * Maps the argument name to a boxed Boolean. Both static readers always put the key, while
   * Builder().build() without the setter leaves it absent.
   */
  private final HashMap arguments = new HashMap();

  private FavoriteNumbersMasterMemberTabsFragmentArgs() {
  }

  private FavoriteNumbersMasterMemberTabsFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later setter calls on the builder that passed this map do not change
    // the built instance.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static FavoriteNumbersMasterMemberTabsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    FavoriteNumbersMasterMemberTabsFragmentArgs __result = new FavoriteNumbersMasterMemberTabsFragmentArgs();
    // Sets the class loader on the bundle before any key is read from it.
    bundle.setClassLoader(FavoriteNumbersMasterMemberTabsFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("showMasterTab")) {
      boolean showMasterTab = bundle.getBoolean("showMasterTab");
      __result.arguments.put("showMasterTab", showMasterTab);
    } else {
      // An absent key is stored explicitly as true rather than left out, so the map holds the key
      // after fromBundle.
      __result.arguments.put("showMasterTab", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static FavoriteNumbersMasterMemberTabsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    FavoriteNumbersMasterMemberTabsFragmentArgs __result = new FavoriteNumbersMasterMemberTabsFragmentArgs();
    if (savedStateHandle.contains("showMasterTab")) {
      // The stored value is unboxed straight to boolean.
      boolean showMasterTab = savedStateHandle.get("showMasterTab");
      __result.arguments.put("showMasterTab", showMasterTab);
    } else {
      __result.arguments.put("showMasterTab", true);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public boolean getShowMasterTab() {
    // An absent key (Builder() without the setter) gives the default true, as in toBundle.
    // equals, hashCode and toString also go through this getter.
    return arguments.containsKey("showMasterTab") ? (boolean) arguments.get("showMasterTab") : true;
  }

  @SuppressWarnings({"unchecked", "GrazieInspection"})
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("showMasterTab")) {
      boolean showMasterTab = (boolean) arguments.get("showMasterTab");
      __result.putBoolean("showMasterTab", showMasterTab);
    } else {
      // The key is always written, so a bundle from toBundle read back by fromBundle keeps the
      // same value.
      __result.putBoolean("showMasterTab", true);
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings({"unchecked", "GrazieInspection"})
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("showMasterTab")) {
      boolean showMasterTab = (boolean) arguments.get("showMasterTab");
      __result.set("showMasterTab", showMasterTab);
    } else {
      __result.set("showMasterTab", true);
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
    FavoriteNumbersMasterMemberTabsFragmentArgs that = (FavoriteNumbersMasterMemberTabsFragmentArgs) object;
    // Explicit and defaulted true are not equal. Example: Builder().build() has no key, while
    // fromBundle(new Bundle()) stores true, so equals returns false even though both getters
    // return true and both hashes are 32.
    if (arguments.containsKey("showMasterTab") != that.arguments.containsKey("showMasterTab")) {
      return false;
    }
    if (getShowMasterTab() != that.getShowMasterTab()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Gives 32 for true and 31 for false.
    result = 31 * result + (getShowMasterTab() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "FavoriteNumbersMasterMemberTabsFragmentArgs{"
        + "showMasterTab=" + getShowMasterTab()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    public Builder(FavoriteNumbersMasterMemberTabsFragmentArgs original) {
      // Copies the original's entries into the builder's own map, so setters here leave the
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    @SuppressWarnings("GrazieInspection")
    public FavoriteNumbersMasterMemberTabsFragmentArgs build() {
      // The constructor copies this map, so one builder can build several independent instances.
      FavoriteNumbersMasterMemberTabsFragmentArgs __result = new FavoriteNumbersMasterMemberTabsFragmentArgs(arguments);
      return __result;
    }

    @NonNull
    public Builder setShowMasterTab(boolean showMasterTab) {
      this.arguments.put("showMasterTab", showMasterTab);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getShowMasterTab() {
      // Shows the default true before setShowMasterTab has been called.
      return arguments.containsKey("showMasterTab") ? (boolean) arguments.get("showMasterTab") : true;
    }
  }
}
