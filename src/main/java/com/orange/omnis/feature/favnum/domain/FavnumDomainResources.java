package com.orange.omnis.feature.favnum.domain;

/**
 * Resource holder of the module; not instantiable.
 */
public final class FavnumDomainResources {
    private FavnumDomainResources() {
    }

    /**
     * Identifier resources of the id category.
     */
    public static final class id {
        private id() {}

        /**
         * These are public static but not final, so they are read at run time, never inlined, and
         * any code may reassign them.
         */
        public static int error_favnum_bad_request = 2131296737;
        public static int error_favnum_object_not_found = 2131296738;
        public static int error_favnum_unauthorized_user = 2131296739;
        public static int error_favnum_unknown = 2131296740;
        public static int warning_favnum_no_connectivity = 2131298553;

    }
}
