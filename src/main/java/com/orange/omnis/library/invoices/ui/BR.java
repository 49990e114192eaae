/*
 * Declares the same 98 bindable property names with the same int values as the infodialog
 * package's BR: 0 for _all, and 1 to 97 in alphabetical order. Here _all is declared at the end of
 * the class, and declaration order has no effect on the numbers. This package's
 * DataBinderMapperImpl keys its InnerBrLookup by these values but holds only 20 of them, so
 * convertBrIdToString returns null for the other 78.
 */
package com.orange.omnis.library.invoices.ui;

public class BR {
  /**
   * Not a key in this package's mapper table, so convertBrIdToString(1) returns null here.
   */
  public static final int aceViewModel = 1;

  public static final int addLine = 2;

  public static final int areBalancesGroupedByCategory = 3;

  public static final int authenticationViewModel = 4;

  public static final int balance = 5;

  public static final int balancesDate = 6;

  public static final int balancesViewModel = 7;

  public static final int bundle = 8;

  public static final int campaignCard = 9;

  public static final int cardBackgroundUrl = 10;

  public static final int cardElevation = 11;

  public static final int cardImageUrl = 12;

  public static final int carryOverInfo = 13;

  public static final int catalogIllustrationUrl = 14;

  public static final int catalogItem = 15;

  public static final int catalogSubtitle = 16;

  public static final int catalogTitle = 17;

  /**
   * 18 is absent from the invoices table though the infodialog table maps it to "category", so the
   * answer depends on which mapper is asked.
   */
  public static final int category = 18;

  public static final int chargerMarker = 19;

  public static final int consumptionPlan = 20;

  public static final int contactViewModel = 21;

  public static final int containsHtmlTypeLinks = 22;

  public static final int contentDescription = 23;

  public static final int credentialsAuthenticationAdditionalFeaturesUiContract = 24;

  public static final int credentialsAuthenticationViewModel = 25;

  public static final int dashboardUniversesViewModel = 26;

  public static final int description = 27;

  public static final int discColor = 28;

  public static final int displayErrorMessageFromBackend = 29;

  public static final int displaySkeleton = 30;

  public static final int error = 31;

  /**
   * Of the twenty ids in this package's table, all but 38, 39, 40 and 42 also appear in the
   * infodialog table; 32 is one of the shared ones.
   */
  public static final int expandableItem = 32;

  public static final int hasBackground = 33;

  public static final int hasImageDisplayed = 34;

  public static final int hasMainMsisdn = 35;

  public static final int header = 36;

  public static final int headerTitle = 37;

  /**
   * The mapper's lookup table keys "invoice" by this same number, 38.
   */
  public static final int invoice = 38;

  /**
   * 39 and 40 map to their names here, but in the infodialog mapper they return null.
   */
  public static final int invoiceCustomName = 39;

  public static final int invoiceItemLegend = 40;

  public static final int isChecked = 41;

  /**
   * 42 is in this table while 41 and 43 are not, so convertBrIdToString(41) returns null.
   */
  public static final int isClickable = 42;

  public static final int isDateVisible = 43;

  public static final int isEnabled = 44;

  public static final int isExpanded = 45;

  public static final int isLoadingLayoutRequested = 46;

  public static final int isOutlined = 47;

  public static final int isPinEnterState = 48;

  public static final int isSameBalanceOnDashboard = 49;

  public static final int isTitleSingleLine = 50;

  public static final int isUserAuthenticated = 51;

  public static final int item = 52;

  public static final int lastRefreshDate = 53;

  public static final int legendTitle = 54;

  public static final int library = 55;

  public static final int linesCount = 56;

  public static final int linkName = 57;

  public static final int loadingEnabled = 58;

  public static final int loggedUserWelcomeId = 59;

  public static final int loggedUserWelcomeIdContentDesc = 60;

  public static final int loginViewModel = 61;

  public static final int mainViewModel = 62;

  public static final int marginTop = 63;

  public static final int menuItem = 64;

  public static final int messagingItem = 65;

  public static final int msisdn = 66;

  public static final int onChanged = 67;

  public static final int onClick = 68;

  public static final int onHtmlInvoiceClick = 69;

  public static final int onPdfInvoiceClick = 70;

  public static final int option = 71;

  public static final int phoneNumberFormatter = 72;

  public static final int pinCodeConfig = 73;

  public static final int pinDelegate = 74;

  public static final int plan = 75;

  public static final int prospectViewModel = 76;

  public static final int pushNotification = 77;

  /**
   * 78 is the only key in the table between 64 and 81, so ids 65 to 77 all return null from
   * convertBrIdToString.
   */
  public static final int quantityFormatter = 78;

  public static final int refreshDate = 79;

  public static final int sheetSwipeObservable = 80;

  public static final int shouldDisplayDivider = 81;

  public static final int showDisplayedValueTypeChip = 82;

  public static final int showPrice = 83;

  public static final int showUnitTypeIcon = 84;

  public static final int state = 85;

  public static final int subtitle = 86;

  public static final int successDelegate = 87;

  public static final int successMessage = 88;

  public static final int summaryInvoice = 89;

  public static final int summarySubtitle = 90;

  public static final int tallbackMsisdn = 91;

  public static final int title = 92;

  public static final int tutorialStep = 93;

  public static final int viewModel = 94;

  public static final int withDivider = 95;

  public static final int withHorizontalPadding = 96;

  /**
   * 97 is the highest id, yet the invoices table stops at 96, so this id returns null from
   * convertBrIdToString here.
   */
  public static final int withSpacingUnderButtons = 97;

  /**
   * Declared last but still 0, and 0 is the first key the mapper puts in its table.
   */
  public static final int _all = 0;
}
