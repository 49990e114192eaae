/*
 * Integer resource ids for the PDF viewer, grouped into nested holder classes by resource kind:
 * attributes, drawables, view ids, layouts, strings, xml and styleables. The binding classes read
 * them by path; for example, PdfRendererviewBinding inflates AppResources.layout.pdf_rendererview
 * and then looks up AppResources.id.webView inside it. The outer class and every nested class have
 * only a private constructor and static fields, so callers use them as namespaces and never create
 * an instance. The styleable group ties the attribute ids to fixed positions in one array, the
 * form Android expects when a view reads its styled attributes.
 */
package com.orange.omnis.pdfviewer;

/**
 * This class gives access to all the constants defined inside the resources of the library.
 */
public final class AppResources {
    /**
     * Being private, the constructor keeps any code outside this class from creating an instance.
     */
    private AppResources() {
    }

    /**
     * Custom attribute ids for the PDF view. Each value here also appears in
     * styleable.PdfRendererView, at the position given by the matching PdfRendererView_ index
     * constant.
     */
    public static final class attr {
        private attr() {
        }

        public static int pdfView_backgroundColor = 2130969695;
        public static int pdfView_disableScreenshots = 2130969696;
        public static int pdfView_divider = 2130969697;
        public static int pdfView_enableLoadingForPages = 2130969698;
        public static int pdfView_engine = 2130969699;
        public static int pdfView_page_margin = 2130969700;
        public static int pdfView_page_marginBottom = 2130969701;
        public static int pdfView_page_marginLeft = 2130969702;
        public static int pdfView_page_marginRight = 2130969703;
        public static int pdfView_page_marginTop = 2130969704;
        public static int pdfView_progressBar = 2130969705;
        public static int pdfView_quality = 2130969706;
        public static int pdfView_showDivider = 2130969707;
    }

    public static final class drawable {
        private drawable() {
        }

        public static int divider = 2131230944;
        public static int ic_arrow_back = 2131230981;
        public static int ic_arrow_back_alt = 2131230982;
        public static int page_counter = 2131231447;
        public static int pdf_viewer_divider = 2131231448;
        public static int pdf_viewer_page_counter = 2131231449;
    }

    /**
     * View ids used by the bindings. PdfRendererviewBinding.bind looks up pageNumber, recyclerView
     * and webView, and PdfViewPageLoadingLayoutBinding.bind looks up
     * pdf_view_page_loading_progress.
     */
    public static final class id {
        private id() {
        }

        public static int container_view = 2131296625;
        public static int enhanced = 2131296732;
        public static int fast = 2131296764;
        public static int google = 2131296879;
        public static int internal = 2131296997;
        public static int mainLayout = 2131297556;
        public static int my_toolbar = 2131297683;
        public static int normal = 2131297731;
        public static int pageLoadingLayout = 2131297832;
        public static int pageNo = 2131297833;
        public static int pageNumber = 2131297834;
        public static int pageView = 2131297835;
        public static int parentLayout = 2131297839;
        public static int pdfView = 2131297847;
        public static int pdf_view_page_loading_progress = 2131297848;
        public static int progressBar = 2131297881;
        public static int recyclerView = 2131297913;
        public static int tvAppBarTitle = 2131298284;
        public static int webView = 2131298554;
    }

    /**
     * Layout ids. pdf_rendererview, pdf_view_page_loading_layout and pdf_view_page_no are inflated
     * by the inflate method of their matching binding class.
     */
    public static final class layout {
        private layout() {
        }

        public static int activity_pdf_viewer = 2131492911;
        public static int list_item_pdf_page = 2131493242;
        public static int pdf_rendererview = 2131493379;
        public static int pdf_view_page_loading_layout = 2131493380;
        public static int pdf_view_page_no = 2131493381;
    }

    public static final class string {
        private string() {
        }

        public static int content_des = 2131952423;
        public static int error_no_internet_connection = 2131952846;
        public static int error_pdf_corrupted = 2131952850;
        public static int file_not_downloaded_yet = 2131953005;
        public static int file_saved_successfully = 2131953006;
        public static int file_saved_to_downloads = 2131953007;
        public static int pdfView_appName = 2131953745;
        public static int pdfView_page_no = 2131953746;
        public static int pdf_viewer_cancel = 2131953747;
        public static int pdf_viewer_error = 2131953748;
        public static int pdf_viewer_grant = 2131953749;
        public static int pdf_viewer_retry = 2131953750;
        public static int permission_required = 2131953751;
        public static int permission_required_title = 2131953752;
    }

    public static final class xml {
        private xml() {
        }

        public static int file_paths = 2132148231;
    }

    /**
     * Each index constant gives an attribute's position in the PdfRendererView array. For example,
     * PdfRendererView_pdfView_engine is 4, and PdfRendererView[4] is 2130969699, the same value as
     * attr.pdfView_engine.
     */
    public static final class styleable {
        private styleable() {
        }

        public static int PdfRendererView_pdfView_backgroundColor = 0;
        public static int PdfRendererView_pdfView_disableScreenshots = 1;
        public static int PdfRendererView_pdfView_divider = 2;
        public static int PdfRendererView_pdfView_enableLoadingForPages = 3;
        public static int PdfRendererView_pdfView_engine = 4;
        public static int PdfRendererView_pdfView_page_margin = 5;
        public static int PdfRendererView_pdfView_page_marginBottom = 6;
        public static int PdfRendererView_pdfView_page_marginLeft = 7;
        public static int PdfRendererView_pdfView_page_marginRight = 8;
        public static int PdfRendererView_pdfView_page_marginTop = 9;
        public static int PdfRendererView_pdfView_progressBar = 10;
        public static int PdfRendererView_pdfView_quality = 11;
        public static int PdfRendererView_pdfView_showDivider = 12;
        /**
         * The entries are the attr values in ascending order, in the same order as the index
         * constants 0 to 12. If one list were reordered without the other, an index would read a
         * different attribute.
         */
        public static int[] PdfRendererView = {
            2130969695, 2130969696, 2130969697,
            2130969698, 2130969699, 2130969700,
            2130969701, 2130969702, 2130969703,
            2130969704, 2130969705, 2130969706, 2130969707
        };
    }
}
