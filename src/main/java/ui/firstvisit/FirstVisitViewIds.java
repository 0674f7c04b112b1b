/*
 * Holds public static int fields whose values rise strictly in declaration order, so no two fields
 * are equal. Several names differ only slightly, such as toolbar, firstVisitToolbar and
 * toolbar_container, or whatFragment, newFirstVisitWhatFragment and obligatoryWhatFragment, yet
 * each has its own value, so picking the wrong one matches nothing else. None is final, so the
 * values are read at run time and cannot appear as switch case labels.
 */
package ui.firstvisit;

public final class FirstVisitViewIds {
  public static int autoCompleteContainer = 2131361950;

  public static int autosuggestContainer = 2131361965;

  public static int bottomGuideline = 2131361974;

  public static int brandLogo = 2131361982;

  /**
   * This field and the four after it, through categorisTitleLabel, take five consecutive values.
   */
  public static int categoriesContainer = 2131361999;

  public static int categoriesGroup = 2131362000;

  public static int categoriesSubtitleLabel = 2131362001;

  public static int categoriesVisibilityGroup = 2131362002;

  public static int categorisTitleLabel = 2131362003;

  public static int container = 2131362081;

  public static int continueButton = 2131362087;

  public static int continueButtonContainer = 2131362088;

  public static int counter = 2131362092;

  /**
   * The six createAlert fields from here to createAlertTitle hold consecutive values, each one
   * above the last.
   */
  public static int createAlertEmailSwitch = 2131362095;

  public static int createAlertNotifyCriteria = 2131362096;

  public static int createAlertNotifyLabel = 2131362097;

  public static int createAlertPushSwitch = 2131362098;

  public static int createAlertTerms = 2131362099;

  public static int createAlertTitle = 2131362100;

  public static int emoji = 2131362162;

  /**
   * The nine firstVisit fields from here through firstVisitWhereFragment take consecutive values,
   * with no gap between them.
   */
  public static int firstVisitIntroductionFragment = 2131362195;

  public static int firstVisitJobAlertFragment = 2131362196;

  public static int firstVisitNavHostFragment = 2131362197;

  public static int firstVisitRegistrationFragment = 2131362198;

  public static int firstVisitSkillsFragment = 2131362199;

  public static int firstVisitSummaryFragment = 2131362200;

  public static int firstVisitToolbar = 2131362201;

  public static int firstVisitWhatFragment = 2131362202;

  public static int firstVisitWhereFragment = 2131362203;

  public static int helloTextView = 2131362256;

  public static int infoHeaderContainer = 2131362283;

  public static int infoTextView = 2131362284;

  public static int introductionFragment = 2131362295;

  public static int introductionSectionComponent = 2131362296;

  public static int jobAlertFragment = 2131362311;

  public static int label = 2131362317;

  public static int listingCounter = 2131362335;

  public static int loginValuePropositionContainer = 2131362357;

  public static int menu_skip_action = 2131362404;

  public static int mobile_navigation = 2131362409;

  public static int newFirstVisitWhatFragment = 2131362478;

  public static int nextButton = 2131362480;

  public static int notificationIcon = 2131362489;

  public static int obligatoryWhatFragment = 2131362500;

  public static int orTextView = 2131362510;

  public static int progressBar = 2131362563;

  public static int radiusContainer = 2131362578;

  public static int registrationContainer = 2131362591;

  public static int scFragmentSkillsTitle = 2131362632;

  /**
   * Seven consecutive values run from here to skillsGroup. Then three values are skipped before
   * skillsSubtitleLabel, which is followed by skillsTitleLabel and skipButton.
   */
  public static int skillChip = 2131362876;

  public static int skillContainer = 2131362877;

  public static int skillsAutoSuggestContainer = 2131362878;

  public static int skillsButton = 2131362879;

  public static int skillsContainer = 2131362880;

  public static int skillsFragment = 2131362881;

  public static int skillsGroup = 2131362882;

  public static int skillsSubtitleLabel = 2131362886;

  public static int skillsTitleLabel = 2131362887;

  public static int skipButton = 2131362888;

  public static int startButton = 2131362942;

  /**
   * The four summary fields from here through summaryHint are consecutive.
   */
  public static int summaryContainer = 2131362958;

  public static int summaryFieldInput = 2131362959;

  public static int summaryFieldLayout = 2131362960;

  public static int summaryHint = 2131362961;

  public static int title = 2131362998;

  public static int toolbar = 2131363005;

  public static int toolbar_container = 2131363007;

  public static int valuePropositionContainer = 2131363042;

  public static int valuePropositionTitle = 2131363043;

  public static int whatChip = 2131363059;

  public static int whatContainer = 2131363060;

  /**
   * Six consecutive values run from here to whatsChipGroup. whatContainer sits two below this
   * field, and no field of this class holds the value between them.
   */
  public static int whatFragment = 2131363062;

  public static int whatHint = 2131363063;

  public static int whatSubtitleLabel = 2131363064;

  public static int whatSummaryFragment = 2131363065;

  public static int whatTitleLabel = 2131363066;

  public static int whatsChipGroup = 2131363067;

  /**
   * This field and the two where fields after it close the class with three consecutive values.
   */
  public static int whereFragment = 2131363070;

  public static int whereHint = 2131363071;

  public static int whereSummaryFragment = 2131363072;
}
