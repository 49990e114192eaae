/*
 * Defines the int ids that data binding uses for bindable variables: one public static final
 * constant per name, ids 0 through 97, and no methods. Each value equals the value of the same
 * name in the credentials package's BR, so an id stands for the same variable in either package.
 * The constants are initialized with literals, so Java inlines them into any class compiled
 * against them. A changed value therefore reaches other classes only when those classes are
 * recompiled.
 */
package com.orange.omnis.library.authentication.ui.browser;

/**
 * Ids for data-binding variables, numbered from 0 in name order with no gaps. Binding code passes
 * these ints when it sets a variable or reports a change. InnerBrLookup in DataBinderMapperImpl
 * keys its names by the same ids: header is 36 in both.
 */
public class BR {
  /**
   * Id 0 is taken by _all, which the data binding library treats as meaning every property of an
   * observable has changed, rather than one named property; it sorts ahead of the lowercase names.
   */
  public final static int _all = 0;

  public final static int aceViewModel = 1;

  public final static int addLine = 2;

  public final static int areBalancesGroupedByCategory = 3;

  public final static int authenticationViewModel = 4;

  public final static int balance = 5;

  public final static int balancesDate = 6;

  public final static int balancesViewModel = 7;

  public final static int bundle = 8;

  public final static int campaignCard = 9;

  public final static int cardBackgroundUrl = 10;

  public final static int cardElevation = 11;

  public final static int cardImageUrl = 12;

  public final static int carryOverInfo = 13;

  public final static int catalogIllustrationUrl = 14;

  public final static int catalogItem = 15;

  public final static int catalogSubtitle = 16;

  public final static int catalogTitle = 17;

  public final static int category = 18;

  public final static int chargerMarker = 19;

  public final static int consumptionPlan = 20;

  public final static int contactViewModel = 21;

  public final static int containsHtmlTypeLinks = 22;

  public final static int contentDescription = 23;

  /**
   * The longest name, id 24, is one of the ids the credentials DataBinderMapperImpl maps back to
   * its name; the browser table has no entry for it, so convertBrIdToString there gives null for
   * 24.
   */
  public final static int credentialsAuthenticationAdditionalFeaturesUiContract = 24;

  public final static int credentialsAuthenticationViewModel = 25;

  public final static int dashboardUniversesViewModel = 26;

  public final static int description = 27;

  public final static int discColor = 28;

  public final static int displayErrorMessageFromBackend = 29;

  public final static int displaySkeleton = 30;

  public final static int error = 31;

  public final static int expandableItem = 32;

  public final static int hasBackground = 33;

  public final static int hasImageDisplayed = 34;

  public final static int hasMainMsisdn = 35;

  public final static int header = 36;

  public final static int headerTitle = 37;

  public final static int invoice = 38;

  public final static int invoiceCustomName = 39;

  public final static int invoiceItemLegend = 40;

  public final static int isChecked = 41;

  public final static int isClickable = 42;

  public final static int isDateVisible = 43;

  public final static int isEnabled = 44;

  public final static int isExpanded = 45;

  public final static int isLoadingLayoutRequested = 46;

  public final static int isOutlined = 47;

  public final static int isPinEnterState = 48;

  public final static int isSameBalanceOnDashboard = 49;

  public final static int isTitleSingleLine = 50;

  /**
   * Id 51 appears in the browser InnerBrLookup but not in the credentials one, so only the browser
   * mapper turns 51 back into isUserAuthenticated.
   */
  public final static int isUserAuthenticated = 51;

  public final static int item = 52;

  public final static int lastRefreshDate = 53;

  public final static int legendTitle = 54;

  public final static int library = 55;

  public final static int linesCount = 56;

  public final static int linkName = 57;

  public final static int loadingEnabled = 58;

  public final static int loggedUserWelcomeId = 59;

  public final static int loggedUserWelcomeIdContentDesc = 60;

  public final static int loginViewModel = 61;

  public final static int mainViewModel = 62;

  public final static int marginTop = 63;

  public final static int menuItem = 64;

  public final static int messagingItem = 65;

  public final static int msisdn = 66;

  public final static int onChanged = 67;

  public final static int onClick = 68;

  public final static int onHtmlInvoiceClick = 69;

  public final static int onPdfInvoiceClick = 70;

  public final static int option = 71;

  public final static int phoneNumberFormatter = 72;

  public final static int pinCodeConfig = 73;

  public final static int pinDelegate = 74;

  public final static int plan = 75;

  public final static int prospectViewModel = 76;

  public final static int pushNotification = 77;

  public final static int quantityFormatter = 78;

  public final static int refreshDate = 79;

  public final static int sheetSwipeObservable = 80;

  public final static int shouldDisplayDivider = 81;

  public final static int showDisplayedValueTypeChip = 82;

  public final static int showPrice = 83;

  public final static int showUnitTypeIcon = 84;

  public final static int state = 85;

  public final static int subtitle = 86;

  public final static int successDelegate = 87;

  public final static int successMessage = 88;

  public final static int summaryInvoice = 89;

  public final static int summarySubtitle = 90;

  public final static int tallbackMsisdn = 91;

  /**
   * Because ids follow name order, inserting a new name that sorts between subtitle and title
   * would shift title from 92 to 93 and every later id by one; the literal keys in both
   * InnerBrLookup tables would then have to shift with them to keep names and ids matched.
   */
  public final static int title = 92;

  public final static int tutorialStep = 93;

  public final static int viewModel = 94;

  public final static int withDivider = 95;

  public final static int withHorizontalPadding = 96;

  /**
   * Id 97 is the last of 98 ids; neither DataBinderMapperImpl's InnerBrLookup holds it, so
   * convertBrIdToString returns null for 97 in both.
   */
  public final static int withSpacingUnderButtons = 97;
}
