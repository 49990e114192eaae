package com.orange.omnis.library.infodialog;

/**
 * A class which refers to the application resources.
 */
public final class AppResources {

    //region constructors
    /**
     * This class cannot be instantiated.
     */
    private AppResources() {
        // Empty constructor
    }
    //endregion
}
