package com.stepstone.feature.salaryplanner;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class ResourceIds {
    public static int aboutYouFragment = R.id.aboutYouFragment;
    public static int aboutYouGenderAnswers = R.id.aboutYouGenderAnswers;
    public static int aboutYouYearInput = R.id.aboutYouYearInput;
    public static int action_aboutYouFragment_to_summaryFragment = R.id.action_aboutYouFragment_to_summaryFragment;
    public static int action_currentJobFragment_to_explanationSheetFragment = R.id.action_currentJobFragment_to_explanationSheetFragment;
    public static int action_currentJobFragment_to_salaryFragment = R.id.action_currentJobFragment_to_salaryFragment;
    public static int action_experienceFragment_to_trainingFragment = R.id.action_experienceFragment_to_trainingFragment;
    public static int action_salaryFragment_to_experienceFragment = R.id.action_salaryFragment_to_experienceFragment;
    public static int action_salaryPlannerEntryFragment_to_summaryFragment = R.id.action_salaryPlannerEntryFragment_to_summaryFragment;
    public static int action_salaryPlannerEntryFragment_to_welcomeFragment = R.id.action_salaryPlannerEntryFragment_to_welcomeFragment;
    public static int action_trainingFragment_to_aboutYouFragment = R.id.action_trainingFragment_to_aboutYouFragment;
    public static int action_welcomeFragment_to_currentJobFragment = R.id.action_welcomeFragment_to_currentJobFragment;
    public static int continueButton = R.id.continueButton;
    public static int currentJobFragment = R.id.currentJobFragment;
    public static int currentJobHoursPerWeekGroup = R.id.currentJobHoursPerWeekGroup;
    public static int currentJobHoursPerWeekInput = R.id.currentJobHoursPerWeekInput;
    public static int currentJobHoursPerWeekLayout = R.id.currentJobHoursPerWeekLayout;
    public static int currentJobTypeOfWorkAnswers = R.id.currentJobTypeOfWorkAnswers;
    public static int dataProtectionDescription = R.id.dataProtectionDescription;
    public static int expandableChipGroup = R.id.expandableChipGroup;
    public static int expandableText = R.id.expandableText;
    public static int experienceFragment = R.id.experienceFragment;
    public static int menu_cancel_action = R.id.menu_cancel_action;
    public static int radioGroup = R.id.radioGroup;
    public static int radioGroupError = R.id.radioGroupError;
    public static int salaryFragment = R.id.salaryFragment;
    public static int salaryInput = R.id.salaryInput;
    public static int salaryLayout = R.id.salaryLayout;
    public static int salaryPlannerEntryFragment = R.id.salaryPlannerEntryFragment;
    public static int salaryPlannerNavHostFragment = R.id.salaryPlannerNavHostFragment;
    public static int salaryPlannerStartButton = R.id.salaryPlannerStartButton;
    public static int salaryPlannerTitle = R.id.salaryPlannerTitle;
    public static int salaryVariablesInput = R.id.salaryVariablesInput;
    public static int salaryVariablesLayout = R.id.salaryVariablesLayout;
    public static int spinnerInput = R.id.spinnerInput;
    public static int spinnerInputLayout = R.id.spinnerInputLayout;
    public static int spinnerLayout = R.id.spinnerLayout;
    public static int summaryFragment = R.id.summaryFragment;
    public static int toolbarProgressBar = R.id.toolbarProgressBar;
    public static int toolbarStepProgress = R.id.toolbarStepProgress;
    public static int trainingFragment = R.id.trainingFragment;
    public static int welcomeFragment = R.id.welcomeFragment;
}
