package com.orange.omnis.chucknorris.library.invoices.ui;

/**
 * Resource identifiers of the invoices UI library.
 */
public final class InvoicesResources {

    /**
     * Private so the outer class is never instantiated. It exists only to group the nested
     * holders, and nothing here calls this constructor.
     */
    private InvoicesResources() {
        //No instance needed
    }

    /**
     * Lower-case holder names follow the resource type names, so a reference reads as
     * InvoicesResources.drawable.ic_pdf_share. All fields in these holders are public static but
     * not final. Because of that they are not constant expressions: they cannot be used as switch
     * case labels or in annotations, and every read goes to the field at run time instead of being
     * copied into the caller when it is compiled. A value assigned to one of them at run time is
     * seen by every later reader.
     */
    public static final class drawable {
        /**
         * Private so the holder is never instantiated. Every field has an explicit value, so the
         * order of declarations below carries no meaning and entries can be rearranged freely.
         */
        private drawable() {
        }

        /**
         * The resource identifier
         **/
        public static int ic_pdf_share = 2131231147;
        /**
         * The resource identifier
         **/
        public static int shape_invoices_unpaid_items_divider = 2131231489;
        /**
         * The resource identifier
         **/
        public static int layer_invoices_unpaid_items_divider = 2131231309;
        /**
         * The resource identifier
         **/
        public static int ic_info_invoice = 2131231097;
        /**
         * The resource identifier
         **/
        public static int ic_sporopay = 2131231185;
        /**
         * The resource identifier
         **/
        public static int ic_hand_mobile_paid = 2131231087;
        /**
         * The resource identifier
         **/
        public static int ic_vub = 2131231217;
        /**
         * The resource identifier
         **/
        public static int ic_payment_unsuccess = 2131231146;
        /**
         * The resource identifier
         **/
        public static int ic_success_result_tick = 2131231199;
        /**
         * The resource identifier
         **/
        public static int ic_dot = 2131231054;
        /**
         * The resource identifier
         **/
        public static int ic_fail_result_cross = 2131231069;
        /**
         * The resource identifier
         **/
        public static int ic_empty_invoices = 2131231060;
        /**
         * The resource identifier
         **/
        public static int ic_tatrapay = 2131231201;
        /**
         * The resource identifier
         **/
        public static int ic_back_arrow = 2131230993;
        /**
         * The resource identifier
         **/
        public static int ic_cardpay = 2131231013;
        /**
         * The resource identifier
         **/
        public static int bg_invoices_master_sn_layout = 2131230854;
        /**
         * The resource identifier
         **/
        public static int ic_calendar_invoices = 2131231003;
        /**
         * The resource identifier
         **/
        public static int ic_save = 2131231166;
        /**
         * The resource identifier
         **/
        public static int ic_checkmark = 2131231022;
        /**
         * The resource identifier
         **/
        public static int ic_payment_success = 2131231145;
        /**
         * The resource identifier
         **/
        public static int invoices_non_eligible_b2b = 2131231306;
        /**
         * The resource identifier
         **/
        public static int ic_key = 2131231105;
        /**
         * The resource identifier
         **/
        public static int ic_hand_mobile_unpaid = 2131231088;
    }

    /**
     * Identifiers of views, fragments, navigation actions and graphs, all kept in one holder. The
     * names nav_graph_invoices and nav_graph_invoices_payment also exist in the navigation holder
     * with different values: 2131297694 here against 2131755011 there, and 2131297695 here against
     * 2131755012 there. The two are not interchangeable, so a reference must name the holder that
     * matches the kind of resource it expects.
     */
    public static final class id {
        /**
         * Private so the holder is never instantiated. Each field has an explicit value, so its
         * position in the list does not affect its number.
         */
        private id() {
        }

        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountColorsView = 2131297001;
        /**
         * The resource identifier
         **/
        public static int invoicesPdfActivityLoadingLayout = 2131297046;
        /**
         * The resource identifier
         **/
        public static int invoices_option_share_pdf = 2131297078;
        /**
         * The resource identifier
         **/
        public static int itemPaymentMethodRadioButton = 2131297113;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidMasterInvoiceDueDate = 2131297058;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceTitle = 2131297106;
        /**
         * The resource identifier
         **/
        public static int itemPaymentResultImage = 2131297114;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidHandImageView = 2131297025;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidMasterArrowImage = 2131297056;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentWebView = 2131297045;
        /**
         * The resource identifier
         **/
        public static int itemPaymentResultSubtitle = 2131297116;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoicePayButton = 2131297126;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultFragment = 2131297037;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallFragment = 2131297011;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceMasterSnTagLayout = 2131297125;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceAmount = 2131297119;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSummaryShowPdfButton = 2131297103;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceMasterSnTagLayout = 2131297097;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceTitle = 2131297129;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidLabel = 2131297054;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountTitle = 2131297009;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidHandImageView = 2131297052;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDesc1 = 2131297002;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceSubtitle = 2131297128;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallSkeletonContent = 2131297016;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSummaryTitle = 2131297105;
        /**
         * The resource identifier
         **/
        public static int itemPaidInvoiceTitle = 2131297111;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceAmount = 2131297093;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallNonEligibleImage = 2131297014;
        /**
         * The resource identifier
         **/
        public static int itemPaidInvoiceContentContainer = 2131297109;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoice = 2131297092;
        /**
         * The resource identifier
         **/
        public static int itemPaidInvoiceArrowImage = 2131297108;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceArrowImage = 2131297120;
        /**
         * The resource identifier
         **/
        public static int itemPaidInvoiceSubtitle = 2131297110;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSummary = 2131297100;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidTotalToPay = 2131297067;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDescTitle = 2131297008;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidFragment = 2131297051;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceBillingPeriod = 2131297121;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidDetailRecyclerView = 2131297021;
        /**
         * The resource identifier
         **/
        public static int appBarLayout = 2131296364;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultPrimaryButton = 2131297039;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallNonEligibleText = 2131297015;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultTitle = 2131297044;
        /**
         * The resource identifier
         **/
        public static int layoutInvoicesNextBillingDateIcon = 2131297451;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceDummyView = 2131297096;
        /**
         * The resource identifier
         **/
        public static int navigateToPaymentMethodPickerFragmentGlobal = 2131297706;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidHigherAmountView = 2131297053;
        /**
         * The resource identifier
         **/
        public static int layoutInvoicesNextBillingDateGroup = 2131297450;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceShowPdfButton = 2131297098;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidEmptyImage = 2131297022;
        /**
         * The resource identifier
         **/
        public static int layoutInvoicesNextBillingDateText = 2131297453;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetHandImageView = 2131297071;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultSecondaryButton = 2131297042;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidNextBillingDate = 2131297060;
        /**
         * The resource identifier
         **/
        public static int iv_icon_skeleton = 2131297172;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidFragment = 2131297024;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidInvoiceYearDivider = 2131297026;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetPayButton = 2131297073;
        /**
         * The resource identifier
         **/
        public static int priceViewCurrency = 2131297879;
        /**
         * The resource identifier
         **/
        public static int invoicesPdfActivityRendererView = 2131297047;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidDetailFragment = 2131297020;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidEmptyTextView = 2131297023;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceShowPdfButton = 2131297127;
        /**
         * The resource identifier
         **/
        public static int iv_message_skeleton = 2131297202;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSummaryAmount = 2131297101;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidNextBillingDateIcon = 2131297061;
        /**
         * The resource identifier
         **/
        public static int layoutInvoicesNextBillingDateSkeleton = 2131297452;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetUnpaidCount = 2131297076;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultSkeletonContent = 2131297043;
        /**
         * The resource identifier
         **/
        public static int navigateToInvoicesPaymentFragment = 2131297700;
        /**
         * The resource identifier
         **/
        public static int nav_graph_invoices = 2131297694;
        /**
         * The resource identifier
         **/
        public static int itemPaidInvoice = 2131297107;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceDueDate = 2131297122;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidNextBillingDateTitle = 2131297062;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDesc3 = 2131297004;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSummaryCheckmarkImage = 2131297102;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetGroup = 2131297070;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidLabelDivider = 2131297055;
        /**
         * The resource identifier
         **/
        public static int navigateToInvoicesPaymentResultFragment = 2131297702;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidInvoiceYearLabel = 2131297027;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidRecyclerView = 2131297028;
        /**
         * The resource identifier
         **/
        public static int layoutInvoicesNextBillingDate = 2131297449;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetLayout = 2131297072;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallSwipeLayout = 2131297017;
        /**
         * The resource identifier
         **/
        public static int toolbar = 2131298267;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDesc2 = 2131297003;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDescDot2 = 2131297006;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetSkeletonLayout = 2131297074;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDescDot1 = 2131297005;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidAllTogetherLabel = 2131297048;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallNonEligibleContainer = 2131297013;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSummarySubtitle = 2131297104;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceSubtitle = 2131297099;
        /**
         * The resource identifier
         **/
        public static int invoicesActivityPaymentFragmentContainer = 2131297000;
        /**
         * The resource identifier
         **/
        public static int navigateToInvoicesPaidDetailFragment = 2131297699;
        /**
         * The resource identifier
         **/
        public static int itemPaymentMethodImageView = 2131297112;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidButtonsFlow = 2131297049;
        /**
         * The resource identifier
         **/
        public static int navigateToInvoicesPaymentFragmentGlobal = 2131297701;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidRecyclerView = 2131297065;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetDivider = 2131297069;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentMethodSuccessLayout = 2131297035;
        /**
         * The resource identifier
         **/
        public static int nav_graph_invoices_payment = 2131297695;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetUnpaidAmount = 2131297075;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceCheckmarkImage = 2131297095;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentMethodErrorLayout = 2131297031;
        /**
         * The resource identifier
         **/
        public static int itemPaidDetailInvoiceArrowImage = 2131297094;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultRecyclerView = 2131297040;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentMethodSkeletonContent = 2131297034;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallViewPager = 2131297019;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentMethodPickerFragment = 2131297033;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallTabLayout = 2131297018;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentFragment = 2131297030;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallNonEligibleBackButton = 2131297012;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidEmptyImage = 2131297050;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceInfoIcon = 2131297123;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidMasterShowPdfButton = 2131297059;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoiceInfoText = 2131297124;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidNextBillingLinear = 2131297063;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultImage = 2131297038;
        /**
         * The resource identifier
         **/
        public static int navigateToInvoicesPaymentResultFragmentGlobal = 2131297703;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultErrorLayout = 2131297036;
        /**
         * The resource identifier
         **/
        public static int invoicesOverallErrorLayout = 2131297010;
        /**
         * The resource identifier
         **/
        public static int itemPaymentResultTitle = 2131297117;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentResultScrollView = 2131297041;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidScrollView = 2131297066;
        /**
         * The resource identifier
         **/
        public static int priceViewAmount = 2131297878;
        /**
         * The resource identifier
         **/
        public static int itemPaymentResultLinear = 2131297115;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidTotalToPayLabel = 2131297068;
        /**
         * The resource identifier
         **/
        public static int itemUnpaidInvoice = 2131297118;
        /**
         * The resource identifier
         **/
        public static int invoicesPaymentMethodPickerContainer = 2131297032;
        /**
         * The resource identifier
         **/
        public static int invoicesPaidScrollView = 2131297029;
        /**
         * The resource identifier
         **/
        public static int invoicesActivityFragmentContainer = 2131296999;
        /**
         * The resource identifier
         **/
        public static int invoicesHigherAmountDescDot3 = 2131297007;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidMasterInvoiceBillingPeriod = 2131297057;
        /**
         * The resource identifier
         **/
        public static int invoicesUnpaidPayAllButton = 2131297064;
        /**
         * The resource identifier
         **/
        public static int invoicesWidgetUnpaidLabel = 2131297077;
    }

    /**
     * String identifiers. Each value is written as a literal, so a field's number changes only
     * when this file is edited.
     */
    public static final class string {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private string() {
        }

        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_unpaid_section_empty_error = 2131953246;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_payment_method_picker_proceed_to_payment = 2131953242;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_payment_method_picker_choose_a_payment_method = 2131953241;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_search_section_keywords_list = 2131953245;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_payment_status_failed_please_proceed_to_invoices_overview_and = 2131953243;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_webviews_pdf_share_via = 2131953250;
        /**
         * The resource identifier
         **/
        public static int invoices_empty_string = 2131953239;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_webviews_pdf_pdf_file_has_been_corrupted = 2131953249;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_reason_cancel = 2131953252;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_settings_title = 2131953257;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_settings_ok = 2131953256;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_reason_ok = 2131953253;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_payment_failed_from_invoices_try_again = 2131953240;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_search_section_description = 2131953244;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_denied = 2131953251;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_reason_title = 2131953254;
        /**
         * The resource identifier
         **/
        public static int invoices_permissions_settings_cancel = 2131953255;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_webviews_pdf_open_with = 2131953248;
        /**
         * The resource identifier
         **/
        public static int invoices_invoice_osk_webviews_pdf_invoice_in_pdf = 2131953247;
    }

    /**
     * Style identifiers. Field order is not significant because every value is given explicitly.
     */
    public static final class style {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private style() {
        }

        /**
         * The resource identifier
         **/
        public static int InvoicesOmnisH3 = 2132017533;
        /**
         * The resource identifier
         **/
        public static int MyOrangeButtonOutlined = 2132017590;
        /**
         * The resource identifier
         **/
        public static int FragmentTopContainerStyle = 2132017531;
        /**
         * The resource identifier
         **/
        public static int InvoicesOmnisBody2 = 2132017532;
        /**
         * The resource identifier
         **/
        public static int MyOrangeButton = 2132017589;
        /**
         * The resource identifier
         **/
        public static int DefaultToolbarStyle = 2132017463;
    }

    /**
     * Color identifiers. These are identifiers, not color values, so they have to be resolved
     * before they can be used as a color.
     */
    public static final class color {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private color() {
        }

        /**
         * The resource identifier
         **/
        public static int black_20 = 2131099690;
        /**
         * The resource identifier
         **/
        public static int white_60 = 2131100837;
        /**
         * The resource identifier
         **/
        public static int white_40 = 2131100835;
        /**
         * The resource identifier
         **/
        public static int invoices_icon_calendar_color = 2131099965;
        /**
         * The resource identifier
         **/
        public static int silver = 2131100759;
        /**
         * The resource identifier
         **/
        public static int shark = 2131100758;
        /**
         * The resource identifier
         **/
        public static int invoice_master_sn_tag_background = 2131099958;
        /**
         * The resource identifier
         **/
        public static int black_60 = 2131099694;
        /**
         * The resource identifier
         **/
        public static int invoices_text_default = 2131099966;
        /**
         * The resource identifier
         **/
        public static int white_10 = 2131100830;
        /**
         * The resource identifier
         **/
        public static int higher_amount_view_background = 2131099940;
        /**
         * The resource identifier
         **/
        public static int pdf_viewer_toolbar_background = 2131100694;
        /**
         * The resource identifier
         **/
        public static int pdf_viewer_download_icon_tint = 2131100692;
        /**
         * The resource identifier
         **/
        public static int white_20 = 2131100832;
        /**
         * The resource identifier
         **/
        public static int cod_grey = 2131099750;
        /**
         * The resource identifier
         **/
        public static int invoices_functional_red = 2131099961;
        /**
         * The resource identifier
         **/
        public static int pdf_viewer_menu_icon_tint = 2131100693;
        /**
         * The resource identifier
         **/
        public static int athens_gray = 2131099680;
        /**
         * The resource identifier
         **/
        public static int invoices_divider = 2131099960;
        /**
         * The resource identifier
         **/
        public static int black_10 = 2131099688;
    }

    /**
     * Menu identifiers. There is a single entry, written as a literal.
     */
    public static final class menu {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private menu() {
        }

        /**
         * The resource identifier
         **/
        public static int invoices_pdf_menu = 2131623937;
    }

    /**
     * Layout identifiers. Field order is not significant because every value is given explicitly.
     */
    public static final class layout {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private layout() {
        }

        /**
         * The resource identifier
         **/
        public static int item_paid_invoice = 2131493216;
        /**
         * The resource identifier
         **/
        public static int layout_invoices_next_invoice_date = 2131493233;
        /**
         * The resource identifier
         **/
        public static int item_paid_detail_invoice_summary = 2131493215;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_paid = 2131493161;
        /**
         * The resource identifier
         **/
        public static int layout_invoices_list_skeleton = 2131493232;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_payment_result = 2131493165;
        /**
         * The resource identifier
         **/
        public static int layout_invoices_payment_result_skeleton = 2131493235;
        /**
         * The resource identifier
         **/
        public static int activity_invoices_pdf = 2131492910;
        /**
         * The resource identifier
         **/
        public static int item_paid_detail_invoice = 2131493214;
        /**
         * The resource identifier
         **/
        public static int layout_invoice_master_sn_tag = 2131493231;
        /**
         * The resource identifier
         **/
        public static int view_price_textview = 2131493451;
        /**
         * The resource identifier
         **/
        public static int item_payment_result = 2131493218;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_paid_detail = 2131493162;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_payment_method_picker = 2131493164;
        /**
         * The resource identifier
         **/
        public static int layout_invoices_payment_method_skeleton = 2131493234;
        /**
         * The resource identifier
         **/
        public static int item_unpaid_invoice = 2131493219;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_unpaid = 2131493166;
        /**
         * The resource identifier
         **/
        public static int activity_invoices = 2131492908;
        /**
         * The resource identifier
         **/
        public static int item_payment_method = 2131493217;
        /**
         * The resource identifier
         **/
        public static int activity_invoices_payment = 2131492909;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_overall = 2131493160;
        /**
         * The resource identifier
         **/
        public static int layout_invoices_unpaid_higher_amount = 2131493236;
        /**
         * The resource identifier
         **/
        public static int layout_invoices_widget = 2131493237;
        /**
         * The resource identifier
         **/
        public static int fragment_invoices_payment = 2131493163;
    }

    /**
     * Navigation graph identifiers. The field names repeat names in the id holder, but the values
     * differ, so callers must take the one from this holder where a graph resource is wanted.
     */
    public static final class navigation {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private navigation() {
        }

        /**
         * The resource identifier
         **/
        public static int nav_graph_invoices = 2131755011;
        /**
         * The resource identifier
         **/
        public static int nav_graph_invoices_payment = 2131755012;
    }

    /**
     * Attribute identifiers. Both values also appear as elements of styleable.PriceTextView. A
     * change to either number here must be made in that array too, since the array repeats the
     * literal rather than referring to these fields.
     */
    public static final class attr {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private attr() {
        }

        /**
         * The resource identifier
         **/
        public static int amountStyle = 2130968645;
        /**
         * The resource identifier
         **/
        public static int currencyStyle = 2130968998;
    }

    /**
     * XML resource identifiers. There is a single entry, written as a literal.
     */
    public static final class xml {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private xml() {
        }

        /**
         * The resource identifier
         **/
        public static int provider_paths = 2132148235;
    }

    /**
     * Dimension identifiers. These are identifiers, not sizes, so they have to be resolved before
     * they can be used as a size. The declaration order is not the numeric order, and nothing
     * depends on it.
     */
    public static final class dimen {
        /**
         * Private so the holder is never instantiated. The class only carries static fields.
         */
        private dimen() {
        }

        /**
         * The resource identifier
         **/
        public static int spacing_xxxl = 2131166271;
        /**
         * The resource identifier
         **/
        public static int spacing_xl = 2131166267;
        /**
         * The resource identifier
         **/
        public static int spacing_no = 2131166265;
        /**
         * The resource identifier
         **/
        public static int spacing_ms = 2131166264;
        /**
         * The resource identifier
         **/
        public static int spacing_xxs = 2131166270;
        /**
         * The resource identifier
         **/
        public static int screen_vertical_margin = 2131166242;
        /**
         * The resource identifier
         **/
        public static int screen_horizontal_margin = 2131166241;
        /**
         * The resource identifier
         **/
        public static int spacing_xxxs = 2131166272;
        /**
         * The resource identifier
         **/
        public static int spacing_xxl = 2131166269;
        /**
         * The resource identifier
         **/
        public static int spacing_xs = 2131166268;
        /**
         * The resource identifier
         **/
        public static int spacing_l = 2131166262;
        /**
         * The resource identifier
         **/
        public static int spacing_m = 2131166263;
        /**
         * The resource identifier
         **/
        public static int spacing_s = 2131166266;
    }

    /**
     * Each PriceTextView_* field is a position in the PriceTextView array, not an identifier in
     * its own right. PriceTextView_amountStyle has no initializer, so it holds the int default 0,
     * and element 0 is 2130968645, the same value as attr.amountStyle. PriceTextView_currencyStyle
     * is 1, and element 1 is 2130968998, the same value as attr.currencyStyle. If the array is
     * reordered or grows, the index fields have to move with it, or a lookup by index returns the
     * other attribute.
     */
    public static final class styleable {
        /**
         * Private so the holder is never instantiated. The enclosing class could still call it,
         * because Java lets an outer class reach the private members of its nested classes, but
         * nothing here does.
         */
        private styleable() {
        }

        /**
         * The resource identifier
         **/
        public static int PriceTextView_currencyStyle = 1;
        /**
         * The resource identifier
         **/
        public static int PriceTextView_amountStyle;
        /**
         * The resource identifier
         **/
        public static int[] PriceTextView = {2130968645, 2130968998};
    }
}
