package com.orange.omnis.library.infodialog.ui;

/**
 * Resource ids of this module.
 */
public final class AppResources {

    private AppResources() {
    }

    /**
     * String resource ids.
     */
    public static final class string {

        private string() {
        }

        /**
         * Not final, so readers get the current value, not an inlined copy.
         */
        public static int OSK_info_dialog_cancel = 2131951651;
    }
}
