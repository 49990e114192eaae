/*
 * Groups integer resource ids into nested static holders, one for a drawable and one for five
 * strings. Callers read the fields directly, since no class here can be instantiated.
 */
package com.orange.omnis.library.b2binfo.ui;

public final class AppResources {

    private AppResources() {
        super();
    }

    public static final class drawable {

        private drawable() {
            super();
        }

        /**
         * Static but not final, so the value is read at run time rather than copied into calling
         * classes by the compiler.
         */
        public static int ic_b2b_background = 2131230992;
    }

    public static final class string {

        private string() {
            super();
        }

        public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_access_button = 2131951617;
        public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_do_not_show_again = 2131951618;
        public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_home_button = 2131951619;
        public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_text = 2131951620;
        public static int Authentification_B2B_screen_after_sign_in_redirect_to_business_applications_title = 2131951621;
    }
}
