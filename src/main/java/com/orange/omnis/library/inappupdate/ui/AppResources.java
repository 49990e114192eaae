package com.orange.omnis.library.inappupdate.ui;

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

    //region classes
    /**
     * A class which references strings.
     */
    public static final class string {

        //region properties
        /**
         * The string resource id of the recommended update dismiss label.
         */
        public static int in_app_update_recommended_dismiss = 2131953146;

        /**
         * The string resource id of the new update available message.
         */
        public static int in_app_update_recommended_new_update_is_available = 2131953147;

        /**
         * The string resource id of the recommended update label.
         */
        public static int in_app_update_recommended_update = 2131953148;

        /**
         * The string resource id of the update the application message.
         */
        public static int in_app_update_recommended_update_the_application_to_get_new = 2131953149;
        //endregion

        //region constructors
        /**
         * This class cannot be instantiated.
         */
        private string() {
            // Empty constructor
        }
        //endregion
    }
    //endregion
}
