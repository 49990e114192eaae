/*
 * Exposes two action-only directions from one screen, each carrying an action id and an empty
 * arguments bundle; the private constructor blocks instantiation.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import androidx.annotation.NonNull;

public class FavoriteNumbersWebViewFragmentDirections {
  private FavoriteNumbersWebViewFragmentDirections() {
  }

  @NonNull
  public static NavDirections toFavnumInfoHomeFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumInfoHomeFragment);
  }

  @NonNull
  public static NavDirections toFavnumMemberListsFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumMemberListsFragment);
  }
}
