/*
 * Holds this module's integer resource ids as public static fields, grouped by resource kind into
 * nested final classes whose private constructors keep them from being instantiated.
 * DataBinderMapperImpl reads the layout ids to key its lookup tables. The styleable group ties a
 * custom view's attribute array to the attr ids. The fields are not final, so they are not
 * compile-time constants: code reads them at run time and cannot use them as switch case labels.
 */
package com.orange.omnis.universe.festival.ui;

/**
 * Being final with a private constructor and only static nested classes, the type serves purely as
 * a namespace and can be neither subclassed nor instantiated.
 */
public final class AppResources {
  private AppResources() {
  }

  /**
   * Ids of the four custom attributes; the same four values, in the same order, make up
   * styleable.TextOnDrawableView.
   */
  public static final class attr {
    public static int bgDrawable = 0x7f040091;

    public static int overlayText = 0x7f040446;

    public static int overlayTextColor = 0x7f040447;

    public static int overlayTextSize = 0x7f040448;

    private attr() {
    }
  }

  public static final class color {
    public static int black60 = 0x7f060027;

    public static int black_20 = 0x7f06002a;

    public static int card_background_color = 0x7f06004c;

    public static int charger_card_background = 0x7f06005f;

    public static int charger_subtitle_color = 0x7f060060;

    public static int charger_title_color = 0x7f060061;

    public static int dove_gray = 0x7f0600e9;

    public static int festival_item_arrow_color = 0x7f0600f7;

    public static int gradient_dashboard_end = 0x7f06010e;

    public static int gradient_dashboard_start = 0x7f06010f;

    public static int havelock_blue = 0x7f060123;

    public static int mine_shaft = 0x7f0603a7;

    public static int nobel = 0x7f0603e3;

    public static int silver = 0x7f060457;

    public static int tundora = 0x7f060492;

    public static int white60 = 0x7f06049d;

    public static int white_20 = 0x7f0604a0;

    private color() {
    }
  }

  public static final class drawable {
    public static int ic_app = 0x7f0800ff;

    public static int ic_arrow_back_white = 0x7f080108;

    public static int ic_arrow_right = 0x7f08010b;

    public static int ic_avatar = 0x7f08010e;

    public static int ic_charger = 0x7f080128;

    public static int ic_charger_error = 0x7f080129;

    public static int ic_charger_selected = 0x7f08012a;

    public static int ic_clock_black = 0x7f080135;

    public static int ic_error_cross = 0x7f080156;

    public static int ic_festival_lighter_close = 0x7f080168;

    public static int ic_hand_error = 0x7f08016e;

    public static int ic_trend_decline = 0x7f0801ea;

    public static int ic_trend_rising = 0x7f0801eb;

    public static int ic_trend_stable = 0x7f0801ec;

    public static int ic_washroom = 0x7f0801f5;

    private drawable() {
    }
  }

  public static final class id {
    public static int festivalActivityDetailDescription = 0x7f090234;

    public static int festivalActivityLighterParentLayout = 0x7f090235;

    public static int festivalCardImage = 0x7f090236;

    public static int festivalCardSubtitle = 0x7f090237;

    public static int festivalCardTitle = 0x7f090238;

    public static int festivalCardView = 0x7f090239;

    public static int festivalChargerDetailCardView = 0x7f09023a;

    public static int festivalChargerDetailSubtitle = 0x7f09023b;

    public static int festivalChargerDetailTitle = 0x7f09023c;

    public static int festivalChargersErrorView = 0x7f09023d;

    public static int festivalChargersMap = 0x7f09023e;

    public static int festivalChargersViewAnimator = 0x7f09023f;

    public static int festivalDashboardBackgroundAndGradientComposable = 0x7f090240;

    public static int festivalDashboardComposeView = 0x7f090241;

    public static int festivalDashboardScrollView = 0x7f090242;

    public static int festivalLighterToolbar = 0x7f090243;

    public static int festivalRegularItemArrowImage = 0x7f090244;

    public static int festivalRegularItemDescription = 0x7f090245;

    public static int festivalRegularItemLogoImage = 0x7f090246;

    public static int festivalRegularItemTitle = 0x7f090247;

    public static int festivalUniverseQrDescriptionImage = 0x7f090248;

    public static int festivalUniverseQrDescriptionScannerRedirectButton = 0x7f090249;

    public static int lottieAnimationView = 0x7f0904fd;

    public static int progressBar = 0x7f090659;

    private id() {
    }
  }

  /**
   * There are eight layout ids here. Seven are keys in DataBinderMapperImpl's lookups, but
   * item_festival_item has no entry there, so getDataBinder returns null for it.
   */
  public static final class layout {
    public static int activity_festival_activities = 0x7f0c0027;

    public static int activity_festival_activity_detail = 0x7f0c0028;

    public static int activity_festival_chargers = 0x7f0c0029;

    public static int activity_festival_lighter = 0x7f0c002a;

    public static int activity_festival_qr_detail = 0x7f0c002b;

    public static int fragment_festival_dashboard = 0x7f0c0127;

    public static int item_festival_item = 0x7f0c015b;

    public static int item_festival_universe_card = 0x7f0c015c;

    private layout() {
    }
  }

  public static final class raw {
    public static int dance_webp = 0x7f120015;

    public static int hiphip_full_webp = 0x7f120025;

    public static int hiphop_webp = 0x7f120026;

    public static int rock_webp = 0x7f120037;

    private raw() {
    }
  }

  public static final class string {
    public static int festival_chargers_available = 0x7f13056b;

    public static int festival_chargers_capacity = 0x7f13056c;

    public static int universe_festival_empty = 0x7f1309c5;

    private string() {
    }
  }

  public static final class style {
    public static int FestivalBody1 = 0x7f140166;

    public static int FestivalBody2 = 0x7f140167;

    public static int FestivalH6 = 0x7f140168;

    public static int FestivalSubtitle2Orange = 0x7f140169;

    private style() {
    }
  }

  /**
   * Follows the Android styleable convention: each index field is the position of one attribute
   * within the array, so values obtained for that array are read back by these indexes.
   */
  public static final class styleable {
    /**
     * The order of this array defines the index fields below, so reordering it without changing
     * them would read the wrong attribute at each index.
     */
    public static int[] TextOnDrawableView = {0x7f040091, 0x7f040446, 0x7f040447, 0x7f040448};

    public static int TextOnDrawableView_bgDrawable = 0;

    public static int TextOnDrawableView_overlayText = 1;

    /**
     * Example: overlayTextColor is 2, and TextOnDrawableView[2] is 0x7f040447, the same value as
     * attr.overlayTextColor.
     */
    public static int TextOnDrawableView_overlayTextColor = 2;

    public static int TextOnDrawableView_overlayTextSize = 3;

    private styleable() {
    }
  }
}
