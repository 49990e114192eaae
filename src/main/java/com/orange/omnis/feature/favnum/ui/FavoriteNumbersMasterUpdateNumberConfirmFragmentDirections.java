/*
 * Supplies the two outgoing actions of the confirm step, each an ActionOnlyNavDirections that
 * carries an action id and no arguments.
 */
package com.orange.omnis.feature.favnum.ui;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public class FavoriteNumbersMasterUpdateNumberConfirmFragmentDirections {
    /**
     * Private, so the class is used only through its static methods.
     */
    private FavoriteNumbersMasterUpdateNumberConfirmFragmentDirections() {
    }

    public static NavDirections toFavnumErrorFragment() {
        return new ActionOnlyNavDirections(R.id.to_FavnumErrorFragment);
    }

    public static NavDirections toFavnumSuccessFragment() {
        return new ActionOnlyNavDirections(R.id.to_FavnumSuccessFragment);
    }
}
