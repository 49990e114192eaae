package com.orange.omnis.codepuk.ui;

/**
 * Holds resource ids of the PUK code screen under nested classes named after the resource types.
 * No instances are made of it or of any nested class.
 */
public final class AppResources {
    private AppResources(){
        /* Nothing */
    }

    public static final class id {
        public static int ll_code_puk_faq_list = R.id.ll_code_puk_faq_list;
        public static int pfl_code_puk_faq_list = R.id.pfl_code_puk_faq_list;

        private id(){
            /* Nothing */
        }
    }

    public static final class layout {
        public static int code_puk_layout_detail = R.layout.code_puk_layout_detail;

        private layout(){
            /* Nothing */
        }
    }

    public static final class string {
        public static int consumption_code_puk_label_charging = R.string.consumption_code_puk_label_charging;

        private string(){
            /* Nothing */
        }
    }
}
