/*
 * Holds named integer identifiers for styles and themes as public static int fields, grouped by
 * name prefix, with values that rise in declaration order. No method reads or combines them here.
 * Other code picks a field by name and passes its value wherever a style or theme identifier is
 * expected. The fields are not final, so the Java compiler does not copy their values into
 * callers: each use reads the field at run time, and none of them can serve as a switch case
 * label.
 */
package app.resources;

/**
 * Only static fields live here, so the class is used through its name and never needs an instance;
 * final keeps it from being subclassed.
 */
public final class StyleResourceIds {
    /**
     * The two Base input layout entries differ by one (2132082709 and 2132082710), but the next
     * value, 2132082805, jumps by 95. An identifier therefore cannot be derived from a neighbour
     * by adding an offset; always refer to the field itself.
     */
    public static int Base_StepstoneCore_InputLayout = 2132082709;
    public static int Base_StepstoneCore_InputLayout_NoError = 2132082710;
    public static int Base_Theme_StepstoneCore_DialogWhenLarge = 2132082805;
    /**
     * This single entry sits outside the prefixed groups; its name falls between the Base names
     * and the core-prefixed names, and so does its value.
     */
    public static int BottomSheetTransparentWrapper = 2132082973;
    /**
     * From here to the last toolbar entry the values run without a gap, one per field, from
     * 2132083107 up to 2132083283, which covers 177 fields.
     */
    public static int StepstoneCore_ActionMenu = 2132083107;
    public static int StepstoneCore_AlertDialog = 2132083108;
    public static int StepstoneCore_AlertDialog_Body = 2132083109;
    public static int StepstoneCore_AlertDialog_Button = 2132083110;
    public static int StepstoneCore_AlertDialog_Title = 2132083111;
    public static int StepstoneCore_AlertListLabel = 2132083112;
    public static int StepstoneCore_BottomNavigationView = 2132083113;
    public static int StepstoneCore_ChipGroup = 2132083114;
    public static int StepstoneCore_ChipGroup_JobAlert = 2132083115;
    public static int StepstoneCore_ClickableLinkText = 2132083116;
    public static int StepstoneCore_CreateAlertButtonText = 2132083117;
    public static int StepstoneCore_DropDownListView = 2132083118;
    public static int StepstoneCore_FilterResult = 2132083119;
    /**
     * Underscore-separated variants are listed right after their parent name, ahead of longer
     * names that share the same start: InputField_Outlined comes before InputFieldAutoComplete,
     * even though '_' sorts after capital letters in plain character order.
     */
    public static int StepstoneCore_InputField_Outlined = 2132083120;
    public static int StepstoneCore_InputFieldAutoComplete = 2132083121;
    public static int StepstoneCore_InputFieldEducationDegree = 2132083122;
    public static int StepstoneCore_InputFieldEducationFieldOfStudy = 2132083123;
    public static int StepstoneCore_InputFieldEducationGraduationYear = 2132083124;
    public static int StepstoneCore_InputFieldEducationInstitution = 2132083125;
    public static int StepstoneCore_InputFieldEmail = 2132083126;
    public static int StepstoneCore_InputFieldLastName = 2132083127;
    public static int StepstoneCore_InputFieldName = 2132083128;
    public static int StepstoneCore_InputFieldPassword = 2132083129;
    public static int StepstoneCore_InputFieldQuestionnaire = 2132083130;
    /**
     * The questionnaire field variants MultiLined, NonFocusable and Number each have their own
     * value, one above the entry before it, rather than sharing the base entry's value.
     */
    public static int StepstoneCore_InputFieldQuestionnaire_MultiLined = 2132083131;
    public static int StepstoneCore_InputFieldQuestionnaire_NonFocusable = 2132083132;
    public static int StepstoneCore_InputFieldQuestionnaire_Number = 2132083133;
    public static int StepstoneCore_InputFieldSearchCriteria = 2132083134;
    public static int StepstoneCore_InputFieldSearchFilters = 2132083135;
    public static int StepstoneCore_InputFieldSearchWhat = 2132083136;
    public static int StepstoneCore_InputFieldSearchWhere = 2132083137;
    public static int StepstoneCore_InputFieldSummary = 2132083138;
    /**
     * The Outlined input layout and its NoErrorIcon variant are adjacent values, 2132083139 and
     * 2132083140. Only their names tie them together; nothing in the values marks one as derived
     * from the other.
     */
    public static int StepstoneCore_InputLayout_Outlined = 2132083139;
    public static int StepstoneCore_InputLayout_Outlined_NoErrorIcon = 2132083140;
    public static int StepstoneCore_InputLayoutAutoComplete = 2132083141;
    public static int StepstoneCore_InputLayoutEducation = 2132083142;
    public static int StepstoneCore_InputLayoutEducationDegree = 2132083143;
    public static int StepstoneCore_InputLayoutEmail = 2132083144;
    public static int StepstoneCore_InputLayoutEmailUpdate = 2132083145;
    public static int StepstoneCore_InputLayoutLanguage = 2132083146;
    public static int StepstoneCore_InputLayoutLastName = 2132083147;
    public static int StepstoneCore_InputLayoutName = 2132083148;
    public static int StepstoneCore_InputLayoutPassword = 2132083149;
    public static int StepstoneCore_InputLayoutQuestionnaire = 2132083150;
    public static int StepstoneCore_InputLayoutSearchCriteria = 2132083151;
    public static int StepstoneCore_InputLayoutSearchFilters = 2132083152;
    public static int StepstoneCore_InputLayoutSearchWhat = 2132083153;
    public static int StepstoneCore_InputLayoutSearchWhere = 2132083154;
    public static int StepstoneCore_InputLayoutSummary = 2132083155;
    public static int StepstoneCore_JobsLoginWall = 2132083156;
    public static int StepstoneCore_JobsLoginWall_Container = 2132083157;
    public static int StepstoneCore_LanguageChange = 2132083158;
    public static int StepstoneCore_ListingSectionTitle = 2132083159;
    /**
     * Button styles form a naming tree up to five segments deep, as in
     * MaterialButtonGhost_Social_Google_NoText. Each node, including intermediate ones such as
     * MaterialButtonGhost_Social, has its own identifier.
     */
    public static int StepstoneCore_MaterialButtonFab = 2132083160;
    public static int StepstoneCore_MaterialButtonFabExtended = 2132083161;
    public static int StepstoneCore_MaterialButtonGhost = 2132083162;
    public static int StepstoneCore_MaterialButtonGhost_ActionBanner = 2132083163;
    public static int StepstoneCore_MaterialButtonGhost_Social = 2132083164;
    public static int StepstoneCore_MaterialButtonGhost_Social_Facebook = 2132083165;
    public static int StepstoneCore_MaterialButtonGhost_Social_Facebook_NoText = 2132083166;
    public static int StepstoneCore_MaterialButtonGhost_Social_Google = 2132083167;
    public static int StepstoneCore_MaterialButtonGhost_Social_Google_NoText = 2132083168;
    public static int StepstoneCore_MaterialButtonMain = 2132083169;
    public static int StepstoneCore_MaterialButtonMain_Search = 2132083170;
    public static int StepstoneCore_MaterialButtonMain_WithProgress = 2132083171;
    public static int StepstoneCore_MaterialButtonSecondary = 2132083172;
    public static int StepstoneCore_MaterialButtonText = 2132083173;
    public static int StepstoneCore_MaterialButtonText_NoInsets = 2132083174;
    public static int StepstoneCore_MaterialCheckBox = 2132083175;
    public static int StepstoneCore_MaterialChip = 2132083176;
    public static int StepstoneCore_MaterialChip_Add = 2132083177;
    public static int StepstoneCore_MaterialChip_Closable = 2132083178;
    public static int StepstoneCore_MaterialChip_Error = 2132083179;
    public static int StepstoneCore_MaterialChip_JobAlert = 2132083180;
    public static int StepstoneCore_MaterialChip_JobAlert_Frequency = 2132083181;
    public static int StepstoneCore_MaterialChip_Loader = 2132083182;
    public static int StepstoneCore_MaterialChip_NotClickable = 2132083183;
    public static int StepstoneCore_MaterialRadioButton = 2132083184;
    public static int StepstoneCore_MaterialSwitch = 2132083185;
    public static int StepstoneCore_MaterialTabLayout = 2132083186;
    public static int StepstoneCore_MaterialTabLayout_MyJobs = 2132083187;
    public static int StepstoneCore_MaxWidthList = 2132083188;
    public static int StepstoneCore_MaxWidthList_AlertList = 2132083189;
    public static int StepstoneCore_MaxWidthList_MyJobs = 2132083190;
    public static int StepstoneCore_MaxWidthList_Settings = 2132083191;
    public static int StepstoneCore_MultiChoiceDialogStyle = 2132083192;
    public static int StepstoneCore_NewLabel = 2132083193;
    public static int StepstoneCore_OfferHeaderAdditionalInfo = 2132083194;
    public static int StepstoneCore_OfferHeaderCompanyLogo = 2132083195;
    public static int StepstoneCore_OfferHeaderDate = 2132083196;
    public static int StepstoneCore_OfferHeaderLabel = 2132083197;
    public static int StepstoneCore_OfferHeaderLabel_Salary = 2132083198;
    public static int StepstoneCore_OfferHeaderLocation = 2132083199;
    public static int StepstoneCore_OfferHeaderSubtitle = 2132083200;
    public static int StepstoneCore_OfferHeaderTitle = 2132083201;
    public static int StepstoneCore_PopupMenu = 2132083202;
    public static int StepstoneCore_PredictedSalaryClickable = 2132083203;
    public static int StepstoneCore_PredictedSalaryClickableImproved = 2132083204;
    public static int StepstoneCore_PredictedSalarySection = 2132083205;
    public static int StepstoneCore_PredictedSalarySectionImproved = 2132083206;
    public static int StepstoneCore_PredictedSalarySubsection = 2132083207;
    public static int StepstoneCore_PredictedSalaryTitle = 2132083208;
    public static int StepstoneCore_ProfileGroupTitle = 2132083209;
    public static int StepstoneCore_ProfileItemTitle = 2132083210;
    /**
     * Progress bar entries nest the same way. ProgressBar_Small_Circular_LoaderButton, at
     * 2132083219, is the deepest of the nine.
     */
    public static int StepstoneCore_ProgressBar = 2132083211;
    public static int StepstoneCore_ProgressBar_Circular = 2132083212;
    public static int StepstoneCore_ProgressBar_Circular_Determinate = 2132083213;
    public static int StepstoneCore_ProgressBar_Circular_FileManager = 2132083214;
    public static int StepstoneCore_ProgressBar_Horizontal = 2132083215;
    public static int StepstoneCore_ProgressBar_Horizontal_NoBackground = 2132083216;
    public static int StepstoneCore_ProgressBar_Small = 2132083217;
    public static int StepstoneCore_ProgressBar_Small_Circular = 2132083218;
    public static int StepstoneCore_ProgressBar_Small_Circular_LoaderButton = 2132083219;
    public static int StepstoneCore_QuestionnaireError = 2132083220;
    public static int StepstoneCore_QuestionnaireErrorRadioCheckbox = 2132083221;
    public static int StepstoneCore_QuestionnaireFieldRadioGroup = 2132083222;
    public static int StepstoneCore_RecentSearchBar = 2132083223;
    public static int StepstoneCore_RecentSearchBar_JobsCount = 2132083224;
    public static int StepstoneCore_RecentSearchBar_Link = 2132083225;
    public static int StepstoneCore_ResultListLabel = 2132083226;
    public static int StepstoneCore_ResultListLabel_Highlighted = 2132083227;
    public static int StepstoneCore_ResultListLabel_New = 2132083228;
    public static int StepstoneCore_ResultListSearchBarField = 2132083229;
    public static int StepstoneCore_SpinnerDropdown = 2132083230;
    public static int StepstoneCore_SpinnerDropdownCollapsed = 2132083231;
    /**
     * Most text appearances come in triplets: a base name, then Primary and Secondary. For Body1,
     * Body2, the Headline levels, Overline and the Subtitle levels, Primary is base + 1 and
     * Secondary is base + 2 (Body1: 2132083232, 2132083233, 2132083234). Button has no variants,
     * and Caption's extra Error entry pushes its Primary to base + 2.
     */
    public static int StepstoneCore_TextAppearance_Body1 = 2132083232;
    public static int StepstoneCore_TextAppearance_Body1_Primary = 2132083233;
    public static int StepstoneCore_TextAppearance_Body1_Secondary = 2132083234;
    public static int StepstoneCore_TextAppearance_Body2 = 2132083235;
    public static int StepstoneCore_TextAppearance_Body2_Primary = 2132083236;
    public static int StepstoneCore_TextAppearance_Body2_Secondary = 2132083237;
    public static int StepstoneCore_TextAppearance_Button = 2132083238;
    public static int StepstoneCore_TextAppearance_Caption = 2132083239;
    public static int StepstoneCore_TextAppearance_Caption_Error = 2132083240;
    public static int StepstoneCore_TextAppearance_Caption_Primary = 2132083241;
    public static int StepstoneCore_TextAppearance_Caption_Secondary = 2132083242;
    public static int StepstoneCore_TextAppearance_Headline2 = 2132083243;
    public static int StepstoneCore_TextAppearance_Headline2_Primary = 2132083244;
    public static int StepstoneCore_TextAppearance_Headline2_Secondary = 2132083245;
    public static int StepstoneCore_TextAppearance_Headline3 = 2132083246;
    public static int StepstoneCore_TextAppearance_Headline3_Primary = 2132083247;
    public static int StepstoneCore_TextAppearance_Headline3_Secondary = 2132083248;
    public static int StepstoneCore_TextAppearance_Headline4 = 2132083249;
    public static int StepstoneCore_TextAppearance_Headline4_Primary = 2132083250;
    public static int StepstoneCore_TextAppearance_Headline4_Secondary = 2132083251;
    public static int StepstoneCore_TextAppearance_Headline5 = 2132083252;
    public static int StepstoneCore_TextAppearance_Headline5_Primary = 2132083253;
    public static int StepstoneCore_TextAppearance_Headline5_Secondary = 2132083254;
    public static int StepstoneCore_TextAppearance_Headline6 = 2132083255;
    public static int StepstoneCore_TextAppearance_Headline6_Primary = 2132083256;
    public static int StepstoneCore_TextAppearance_Headline6_Secondary = 2132083257;
    public static int StepstoneCore_TextAppearance_Overline = 2132083258;
    public static int StepstoneCore_TextAppearance_Overline_Primary = 2132083259;
    public static int StepstoneCore_TextAppearance_Overline_Secondary = 2132083260;
    public static int StepstoneCore_TextAppearance_Subtitle1 = 2132083261;
    public static int StepstoneCore_TextAppearance_Subtitle1_Primary = 2132083262;
    public static int StepstoneCore_TextAppearance_Subtitle1_Secondary = 2132083263;
    public static int StepstoneCore_TextAppearance_Subtitle2 = 2132083264;
    public static int StepstoneCore_TextAppearance_Subtitle2_Primary = 2132083265;
    public static int StepstoneCore_TextAppearance_Subtitle2_Secondary = 2132083266;
    public static int StepstoneCore_TextInputEditText = 2132083267;
    /**
     * Theme overlay entries, the brand overlays among them, share the same gapless run;
     * Brand_Global_Compat sits right after Brand_Global as its nested variant.
     */
    public static int StepstoneCore_ThemeOverlay_BottomSheetDialog = 2132083268;
    public static int StepstoneCore_ThemeOverlay_Brand_CWjobs = 2132083269;
    public static int StepstoneCore_ThemeOverlay_Brand_Caterer = 2132083270;
    public static int StepstoneCore_ThemeOverlay_Brand_Global = 2132083271;
    public static int StepstoneCore_ThemeOverlay_Brand_Global_Compat = 2132083272;
    public static int StepstoneCore_ThemeOverlay_Brand_Jobsie = 2132083273;
    public static int StepstoneCore_ThemeOverlay_Brand_PNet = 2132083274;
    public static int StepstoneCore_ThemeOverlay_InputHighlight = 2132083275;
    public static int StepstoneCore_ThemeOverlay_NumberPicker = 2132083276;
    public static int StepstoneCore_ThemeOverlay_SecondaryToPrimary = 2132083277;
    public static int StepstoneCore_ThemeOverlay_Toolbar = 2132083278;
    /**
     * The toolbar entries close the gapless run at 2132083283.
     */
    public static int StepstoneCore_Toolbar_Material = 2132083279;
    public static int StepstoneCore_Toolbar_Material_TransparentBackground = 2132083280;
    public static int StepstoneCore_ToolbarIcon = 2132083281;
    public static int StepstoneCore_ToolbarSubtitle = 2132083282;
    public static int StepstoneCore_ToolbarTitle = 2132083283;
    /**
     * Theme entries start a new range that has gaps. 2132083514 is skipped between Alert and
     * Clear, and 2132083525 between Filters and NoDisplay, so the 19 values from 2132083512 to
     * 2132083530 hold only 17 fields.
     */
    public static int Theme_StepstoneCore = 2132083512;
    public static int Theme_StepstoneCore_Alert = 2132083513;
    public static int Theme_StepstoneCore_Clear = 2132083515;
    public static int Theme_StepstoneCore_Common = 2132083516;
    /**
     * This identifier (2132083517) is distinct from Base_Theme_StepstoneCore_DialogWhenLarge
     * (2132082805) near the top of the file, so choose the field by its full name.
     */
    public static int Theme_StepstoneCore_DialogWhenLarge = 2132083517;
    public static int Theme_StepstoneCore_DialogWhenLarge_AutoSuggest = 2132083518;
    public static int Theme_StepstoneCore_DialogWhenLarge_Clear = 2132083519;
    public static int Theme_StepstoneCore_DialogWhenLarge_ClearOnTablets = 2132083520;
    public static int Theme_StepstoneCore_DialogWhenLarge_EntryPoint = 2132083521;
    public static int Theme_StepstoneCore_DialogWhenLarge_Exit = 2132083522;
    public static int Theme_StepstoneCore_DialogWhenLarge_Questionnaire = 2132083523;
    public static int Theme_StepstoneCore_Filters = 2132083524;
    public static int Theme_StepstoneCore_NoDisplay = 2132083526;
    public static int Theme_StepstoneCore_Revealable = 2132083527;
    public static int Theme_StepstoneCore_Revealable_Alert = 2132083528;
    public static int Theme_StepstoneCore_Transitional = 2132083529;
    public static int Theme_StepstoneCore_Transitional_Dialog = 2132083530;
    /**
     * This is the last and highest value in the file, 2132083643, well past the Theme range; its
     * name also sorts after all the theme names.
     */
    public static int WebViewNavigationBarImageView = 2132083643;
}
