/*
 * Maps resource names to fixed integer identifiers, grouped into nested classes by resource kind:
 * attributes, colors, dimensions, drawables, view and navigation ids, integers, layouts,
 * navigation graphs, strings and styles. Each nested class holds only static fields, so callers
 * read values such as ResourceIds.layout.fragment_pin directly without creating any object. The
 * styleable group ties attribute ids to positions: each of its int arrays lists values from the
 * attr group, and its companion index fields give the position of each attribute in that array. A
 * value in one group has no link to a value of the same name in another group unless the styleable
 * arrays say so.
 */
package com.orange.omnis.lockscreen;

public final class ResourceIds {
  /**
   * The private constructor stops code outside this class from creating instances; every member is
   * static and reached through the class name.
   */
  private ResourceIds() {}

  /**
   * Attribute ids used by the custom views' styling; the styleable arrays below repeat these exact
   * values, so changing one here without changing its copy there breaks the pairing.
   */
  public static final class attr {
    public static int currentSegmentLevel = 2130968999;
    public static int currentSegmentLevelColor = 2130969000;
    public static int dotColor = 2130969057;
    public static int dotMargin = 2130969058;
    public static int dotRadius = 2130969059;
    public static int dotStrokeColor = 2130969060;
    public static int dotStrokeWidth = 2130969061;
    public static int dottedInputView = 2130969062;
    public static int errorColor = 2130969113;
    public static int futureSegmentLevelColor = 2130969215;
    public static int imageHeight = 2130969272;
    public static int imageTint = 2130969276;
    public static int imageWidth = 2130969277;
    public static int maxSegments = 2130969545;
    public static int passedSegmentLevelColor = 2130969687;
    public static int pinCharacterSize = 2130969714;
    public static int pinTextColor = 2130969715;
    public static int segmentHeight = 2130969802;
    public static int segmentMargin = 2130969803;
    public static int segmentedProgressIndicator = 2130969804;
    public static int tileDescription = 2130970075;
    public static int tileImage = 2130970076;
    public static int tileTitle = 2130970077;

    private attr() {}
  }

  /**
   * Color resource ids; names describe either a shade or the widget part that uses it, and the
   * values are only identifiers, not ARGB colors.
   */
  public static final class color {
    public static int alto = 2131099677;
    public static int black_10 = 2131099688;
    public static int black_20 = 2131099690;
    public static int contact_support_background = 2131099790;
    public static int count_down_progress_background = 2131099793;
    public static int count_down_progress_foreground = 2131099794;
    public static int dim_gray = 2131099873;
    public static int dotted_input_fill_color = 2131099880;
    public static int icon_tint_default = 2131099954;
    public static int mine_shaft = 2131100583;
    public static int pin_lock_button_pressed = 2131100701;
    public static int pin_lock_button_unpressed = 2131100702;
    public static int pin_lock_error = 2131100703;
    public static int pin_subtitle = 2131100704;
    public static int segmented_progress_indicator_current = 2131100735;
    public static int segmented_progress_indicator_future = 2131100736;
    public static int segmented_progress_indicator_passed = 2131100737;
    public static int shark = 2131100758;
    public static int text_informative = 2131100809;
    public static int white_10 = 2131100830;
    public static int white_20 = 2131100832;
    public static int white_40 = 2131100835;

    private color() {}
  }

  /**
   * Dimension resource ids; the int is a lookup key, not a size in pixels or dp.
   */
  public static final class dimen {
    public static int count_down_progress_size = 2131165345;
    public static int count_down_progress_stroke_width = 2131165346;
    public static int icon_check_mark_success_size = 2131165487;
    public static int icon_tile_default_size = 2131165493;
    public static int icon_welcome_tile_size = 2131165494;
    public static int settings_item_one_line_height = 2131166251;
    public static int spacing_between_digits = 2131166261;
    public static int spacing_xl = 2131166267;
    public static int spacing_xxl = 2131166269;
    public static int spacing_xxxl = 2131166271;

    private dimen() {}
  }

  public static final class drawable {
    public static int ic_baseline_fingerprint = 2131230996;
    public static int ic_settings = 2131231173;
    public static int lockscreen_ic_shield = 2131231315;
    public static int selector_pin_numpad = 2131231467;
    public static int shape_contact_support = 2131231480;
    public static int shape_count_down_background = 2131231481;
    public static int shape_count_down_foreground = 2131231482;
    public static int shape_empty_divider_32dp = 2131231487;
    public static int shape_pin_numpad_pressed = 2131231495;
    public static int shape_pin_numpad_unpressed = 2131231496;

    private drawable() {}
  }

  /**
   * View, destination and navigation action ids share this one group, so a name here must stay
   * unique across layouts and navigation graphs alike.
   */
  public static final class id {
    public static int appBarLayout = 2131296364;
    public static int button_fingerprint = 2131296478;
    /**
     * The ten digit button ids run consecutively, button_num_0 at 2131296485 up to button_num_9 at
     * 2131296494, so digit d sits at button_num_0 plus d in the shown values.
     */
    public static int button_num_0 = 2131296485;
    public static int button_num_1 = 2131296486;
    public static int button_num_2 = 2131296487;
    public static int button_num_3 = 2131296488;
    public static int button_num_4 = 2131296489;
    public static int button_num_5 = 2131296490;
    public static int button_num_6 = 2131296491;
    public static int button_num_7 = 2131296492;
    public static int button_num_8 = 2131296493;
    public static int button_num_9 = 2131296494;
    public static int contactSupportTitle = 2131296602;
    public static int enableFingerprintTile = 2131296726;
    public static int infoContainer = 2131296992;
    public static int lockContactSupportView = 2131297521;
    public static int lockDottedInputView = 2131297522;
    public static int lockError = 2131297523;
    public static int lockIcon = 2131297524;
    public static int lockNumpadKeyboardView = 2131297525;
    public static int lockPinTitle = 2131297526;
    public static int lock_count_down_seconds = 2131297527;
    public static int lock_count_down_value = 2131297528;
    public static int lock_message = 2131297529;
    public static int lock_progress = 2131297530;
    public static int lock_title = 2131297531;
    public static int navGraphPinChange = 2131297687;
    public static int navGraphPinEnter = 2131297688;
    public static int navGraphPinSetup = 2131297689;
    public static int navGraphPinSetupOnboarding = 2131297690;
    public static int navHostMainContainer = 2131297691;
    public static int navigateToOnboardingUnsecureFragment = 2131297704;
    public static int navigateToOnboardingWelcomeFragmentGlobal = 2131297705;
    public static int navigateToPinChangeSuccessFragment = 2131297707;
    public static int navigateToPinFragmentChangeSelf = 2131297708;
    public static int navigateToPinFragmentChangeSelfWithoutHistory = 2131297709;
    public static int navigateToPinFragmentSetupSelf = 2131297710;
    public static int navigateToPinSetupGraph = 2131297711;
    public static int navigateToSetupBiometricsFragment = 2131297712;
    public static int navigateToSetupSuccessFragment = 2131297713;
    public static int onboardingBiometricsAllowButton = 2131297749;
    public static int onboardingBiometricsDescription = 2131297750;
    public static int onboardingBiometricsFingerprintIcon = 2131297751;
    public static int onboardingBiometricsSkipButton = 2131297752;
    public static int onboardingBiometricsTitle = 2131297753;
    public static int onboardingImage = 2131297754;
    public static int onboardingPinChangedInfo = 2131297755;
    public static int onboardingSuccessContinueButton = 2131297756;
    public static int onboardingSuccessFingerPrintTile = 2131297757;
    public static int onboardingSuccessImage = 2131297758;
    public static int onboardingSuccessPinCodeTile = 2131297759;
    public static int onboardingSuccessScrollview = 2131297760;
    public static int onboardingSuccessTitle = 2131297761;
    public static int onboardingUnsecureContinueButton = 2131297762;
    public static int onboardingUnsecureFragment = 2131297763;
    public static int onboardingUnsecureImage = 2131297764;
    public static int onboardingUnsecureInfo = 2131297765;
    public static int onboardingUnsecureSecureButton = 2131297766;
    public static int onboardingUnsecureTitle = 2131297767;
    public static int onboardingWelcomeFragment = 2131297768;
    public static int onboardingWelcomeScrollview = 2131297769;
    public static int onboardingWelcomeSkipButton = 2131297770;
    public static int onboardingWelcomeStartButton = 2131297771;
    public static int onboardingWelcomeTitle = 2131297772;
    public static int pinChangeSuccessFragment = 2131297857;
    public static int pinFragmentChange = 2131297858;
    public static int pinFragmentEnter = 2131297859;
    public static int pinFragmentScrollView = 2131297860;
    public static int pinFragmentSetup = 2131297861;
    public static int pinSetupBiometricsFragment = 2131297862;
    public static int pinSetupSuccessFragment = 2131297863;
    public static int pinSubtitle = 2131297864;
    public static int preferenceDescription = 2131297869;
    public static int preferenceSwitch = 2131297870;
    public static int preferenceTitle = 2131297871;
    /**
     * Same name as attr.segmentedProgressIndicator but a different value (2131298001 against
     * 2130969804); the two must not be swapped, as one names a view and the other a theme
     * attribute.
     */
    public static int segmentedProgressIndicator = 2131298001;
    public static int setSecurityCodeTile = 2131298008;
    public static int settingBiometry = 2131298009;
    public static int settingSecurity = 2131298010;
    public static int settingsCodeDeactivatedImageView = 2131298011;
    public static int settingsCodeDeactivatedTextView = 2131298012;
    public static int settingsImmediateLock = 2131298013;
    /**
     * These three tile ids reuse the names of attr.tileDescription, attr.tileImage and
     * attr.tileTitle yet hold different numbers, so the nested class decides which id is meant.
     */
    public static int tileDescription = 2131298237;
    public static int tileImage = 2131298238;
    public static int tileTitle = 2131298239;
    public static int toolbar = 2131298267;

    private id() {}
  }

  /**
   * Integer resource id; the pin length itself lives in the resource it points to, not in this
   * field.
   */
  public static final class integer {
    public static int default_pin_length = 2131361799;

    private integer() {}
  }

  /**
   * Layout resource ids, one per inflatable screen or reusable component.
   */
  public static final class layout {
    public static int activity_pin = 2131492912;
    public static int activity_settings = 2131492913;
    public static int fragment_onboarding_biometrics = 2131493169;
    public static int fragment_onboarding_unsecure = 2131493170;
    public static int fragment_onboarding_welcome = 2131493171;
    public static int fragment_pin = 2131493172;
    public static int fragment_pin_success = 2131493173;
    public static int layout_contact_support = 2131493221;
    public static int layout_count_down = 2131493222;
    public static int layout_info_tile = 2131493230;
    public static int layout_lock_numpad_keyboard = 2131493238;
    public static int layout_preference_switch = 2131493240;

    private layout() {}
  }

  /**
   * Navigation graph resource ids; the navGraph ids in the id group are separate values and are
   * not interchangeable with these.
   */
  public static final class navigation {
    public static int nav_graph_pin_change = 2131755013;
    public static int nav_graph_pin_enter = 2131755014;
    public static int nav_graph_pin_setup = 2131755015;
    public static int nav_graph_pin_setup_onboarding = 2131755016;

    private navigation() {}
  }

  public static final class string {
    public static int auth_feature = 2131951836;
    public static int contact_us = 2131952422;
    public static int lockscreen_empty_string = 2131953308;
    public static int lockscreen_search_security_settings_description = 2131953309;
    public static int lockscreen_search_security_settings_keywords_list = 2131953310;
    public static int lockscreen_search_security_setup_change_description = 2131953311;
    public static int lockscreen_search_security_setup_change_keywords_list = 2131953312;
    public static int lockscreen_security_settings_menu_item_security = 2131953313;
    public static int lockscreen_security_settings_menu_item_security_code_and_biometrics = 2131953314;
    /**
     * Digit label string ids also run consecutively, num_0 at 2131953515 through num_9 at
     * 2131953524.
     */
    public static int num_0 = 2131953515;
    public static int num_1 = 2131953516;
    public static int num_2 = 2131953517;
    public static int num_3 = 2131953518;
    public static int num_4 = 2131953519;
    public static int num_5 = 2131953520;
    public static int num_6 = 2131953521;
    public static int num_7 = 2131953522;
    public static int num_8 = 2131953523;
    public static int num_9 = 2131953524;
    public static int security = 2131953928;

    private string() {}
  }

  /**
   * Style resource ids; the Default styles are the ones a view's styling can fall back to.
   */
  public static final class style {
    public static int DefaultDottedInputViewStyle = 2132017461;
    public static int DefaultSegmentedProgressIndicatorStyle = 2132017462;
    public static int DefaultToolbarStyle = 2132017463;
    public static int FragmentTopContainerStyle = 2132017531;
    public static int MyOrangeBody2Bold = 2132017587;
    public static int MyOrangeBody2Grey = 2132017588;
    public static int MyOrangeButton = 2132017589;
    public static int MyOrangeButtonOutlined = 2132017590;
    public static int PinLockNumButtonStyle = 2132017809;

    private style() {}
  }

  /**
   * Each array here lists attr ids in ascending numeric order, and each index field gives an
   * attribute's position in its array, so values read using an array are found at these positions.
   */
  public static final class styleable {
    /**
     * Entries equal attr.dotColor, dotMargin, dotRadius, dotStrokeColor, dotStrokeWidth,
     * errorColor, pinCharacterSize and pinTextColor in that order; for example, position 5 holds
     * 2130969113, which is attr.errorColor.
     */
    public static int[] DottedInputView = {2130969057, 2130969058, 2130969059, 2130969060, 2130969061, 2130969113, 2130969714, 2130969715};

    /**
     * Position 0 holds 2130969057, the value of attr.dotColor; moving an entry in the array
     * without updating these indices makes them read the wrong attribute.
     */
    public static int DottedInputView_dotColor = 0;

    public static int DottedInputView_dotMargin = 1;

    public static int DottedInputView_dotRadius = 2;

    public static int DottedInputView_dotStrokeColor = 3;

    public static int DottedInputView_dotStrokeWidth = 4;

    public static int DottedInputView_errorColor = 5;

    /**
     * errorColor (2130969113) sorts before pinCharacterSize (2130969714), which is why
     * pinCharacterSize is at 6 and not at 5.
     */
    public static int DottedInputView_pinCharacterSize = 6;

    public static int DottedInputView_pinTextColor = 7;

    /**
     * Holds attr.imageHeight, imageTint, imageWidth, tileDescription, tileImage and tileTitle;
     * positions follow numeric order, not the order the tile shows them.
     */
    public static int[] InfoTile = {2130969272, 2130969276, 2130969277, 2130970075, 2130970076, 2130970077};

    public static int InfoTile_imageHeight = 0;

    public static int InfoTile_imageTint = 1;

    public static int InfoTile_imageWidth = 2;

    public static int InfoTile_tileDescription = 3;

    /**
     * Position 4 holds 2130970076, the value of attr.tileImage, which comes after tileDescription
     * (2130970075) in numeric order.
     */
    public static int InfoTile_tileImage = 4;

    public static int InfoTile_tileTitle = 5;

    /**
     * Holds attr.currentSegmentLevel, currentSegmentLevelColor, futureSegmentLevelColor,
     * maxSegments, passedSegmentLevelColor, segmentHeight and segmentMargin, seven entries
     * matching the seven index fields below.
     */
    public static int[] SegmentedProgressIndicator = {2130968999, 2130969000, 2130969215, 2130969545, 2130969687, 2130969802, 2130969803};

    public static int SegmentedProgressIndicator_currentSegmentLevel = 0;

    public static int SegmentedProgressIndicator_currentSegmentLevelColor = 1;

    public static int SegmentedProgressIndicator_futureSegmentLevelColor = 2;

    /**
     * Position 3 holds 2130969545, the value of attr.maxSegments; it lands between
     * futureSegmentLevelColor (2130969215) and passedSegmentLevelColor (2130969687) by numeric
     * order.
     */
    public static int SegmentedProgressIndicator_maxSegments = 3;

    public static int SegmentedProgressIndicator_passedSegmentLevelColor = 4;

    public static int SegmentedProgressIndicator_segmentHeight = 5;

    /**
     * The last position, 6, holds 2130969803, attr.segmentMargin; a new attribute with a larger id
     * would go after it and take index 7.
     */
    public static int SegmentedProgressIndicator_segmentMargin = 6;

    /**
     * Lists the two theme-level attributes, attr.dottedInputView (2130969062) and
     * attr.segmentedProgressIndicator (2130969804).
     */
    public static int[] ThemeAttributes = {2130969062, 2130969804};

    /**
     * Position 0 holds attr.dottedInputView and position 1 attr.segmentedProgressIndicator, the
     * smaller id coming first.
     */
    public static int ThemeAttributes_dottedInputView = 0;

    public static int ThemeAttributes_segmentedProgressIndicator = 1;

    private styleable() {}
  }
}
