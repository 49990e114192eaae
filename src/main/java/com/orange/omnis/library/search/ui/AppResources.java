/*
 * Exposes the search UI module's resource ids as static ints, grouped into nested classes by kind:
 * dimen, drawable, id, layout, menu and string. Each field is initialized from the constant of the
 * same name and kind. DataBinderMapperImpl reads its layout ids through this class. Private
 * constructors on the outer and nested classes prevent instantiation.
 */
package com.orange.omnis.library.search.ui;

public final class AppResources {
    private AppResources(){
        /* Nothing */
    }

    public static final class dimen {

        /**
         * These fields are not final, so they are not compile-time constants. They are read at run
         * time and cannot serve as switch case labels or annotation values.
         */
        public static int search_result_item_padding_start = R.dimen.search_result_item_padding_start;
        public static int search_skeleton_item_padding_start = R.dimen.search_skeleton_item_padding_start;
        public static int search_skeleton_item_rect_height = R.dimen.search_skeleton_item_rect_height;
        public static int search_skeleton_item_vertical_margin = R.dimen.search_skeleton_item_vertical_margin;

        private dimen(){
            /* Nothing */
        }

    }

    public static final class drawable {

        public static int ic_search = R.drawable.ic_search;
        public static int no_result = R.drawable.no_result;

        private drawable(){
            /* Nothing */
        }

    }

    public static final class id {

        public static int action_search = R.id.action_search;
        public static int divider = R.id.divider;
        public static int l_no_result = R.id.l_no_result;
        public static int rv_results = R.id.rv_results;
        public static int toolbar = R.id.toolbar;
        public static int tv_label = R.id.tv_label;

        private id(){
            /* Nothing */
        }

    }

    public static final class layout {

        /**
         * search_main_activity and search_result_item are the two layouts DataBinderMapperImpl
         * maps to binding classes; search_skeleton_list_item has no entry there.
         */
        public static int search_main_activity = R.layout.search_main_activity;
        public static int search_result_item = R.layout.search_result_item;
        public static int search_skeleton_list_item = R.layout.search_skeleton_list_item;

        private layout(){
            /* Nothing */
        }

    }

    public static final class menu {

        public static int menu = R.menu.menu;

        private menu(){
            /* Nothing */
        }

    }

    public static final class string {

        public static int Wording_Generation_Date = R.string.Wording_Generation_Date;
        public static int Wording_Reference_Version = R.string.Wording_Reference_Version;
        public static int Wording_Version = R.string.Wording_Version;
        public static int search_accessibility_content_description = R.string.search_accessibility_content_description;
        public static int search_focus_hint_title = R.string.search_focus_hint_title;
        public static int search_focus_noresult_message = R.string.search_focus_noresult_message;

        private string(){
            /* Nothing */
        }

    }
}
