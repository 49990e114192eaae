package com.orange.omnis.library.contact.ui;

/**
 * Holds resource ids of the contact UI under nested classes named after the resource types. No
 * instances are made of it or of any nested class.
 */
public final class AppResources {
    private AppResources(){
        /* Nothing */
    }

    public static final class drawable {
        public static int ic_avatar_default = R.drawable.ic_avatar_default;
        public static int ic_device_smartphone = R.drawable.ic_device_smartphone;
        public static int ic_phone_fixed_line = R.drawable.ic_phone_fixed_line;

        private drawable(){
            /* Nothing */
        }
    }

    public static final class id {
        public static int chevron_icon = R.id.chevron_icon;
        public static int choose_number_list = R.id.choose_number_list;
        public static int choose_number_title = R.id.choose_number_title;
        public static int contact_avatar_container = R.id.contact_avatar_container;
        public static int contact_fast_scroll = R.id.contact_fast_scroll;
        public static int contact_item = R.id.contact_item;
        public static int contact_recycler_view = R.id.contact_recycler_view;
        public static int number_icon = R.id.number_icon;
        public static int number_label = R.id.number_label;
        public static int number_phone = R.id.number_phone;

        private id(){
            /* Nothing */
        }
    }

    public static final class layout {
        public static int choose_number_bottomsheet = R.layout.choose_number_bottomsheet;
        public static int choose_number_from_list_item = R.layout.choose_number_from_list_item;
        public static int contact_list_fragment = R.layout.contact_list_fragment;
        public static int contact_list_item = R.layout.contact_list_item;

        private layout(){
            /* Nothing */
        }
    }
}
