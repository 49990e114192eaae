/*
 * Supplies the two argument-free actions out of the add-number confirmation screen, one toward an
 * error screen and one toward a success screen, each wrapping a fixed action id.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FavoriteNumbersMasterAddNumberConfirmFragmentDirections {
  private FavoriteNumbersMasterAddNumberConfirmFragmentDirections() {
  }

  public static NavDirections toFavnumErrorFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
  }

  public static NavDirections toFavnumSuccessFragment() {
    return new ActionOnlyNavDirections(R.id.to_FavnumSuccessFragment);
  }
}
