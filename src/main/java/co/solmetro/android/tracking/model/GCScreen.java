/*
 * Holds named screens for tracking. Each instance carries a display name, and the constructor
 * records the first instance made under each name in a static map. parseByName reads that map to
 * turn a name back into an instance and falls back to UNKNOWN. The three generate methods create
 * no screens: they overwrite the name of the one shared GENERATED_SCREEN and return it, so every
 * holder of that instance sees the latest name.
 */
package co.solmetro.android.tracking.model;

import java.util.HashMap;

public class GCScreen {
  /**
   * This field must stay above the constants. Static fields initialize in textual order, and each
   * constant's constructor uses map, which would still be null if it were declared later.
   */
  private static final HashMap<String, GCScreen> map = new HashMap<>();
  public static final GCScreen SPLASH = new GCScreen("Splash");
  public static final GCScreen SIGN_UP = new GCScreen("Sign up");
  @Deprecated public static final GCScreen EMAIL_SIGN_UP = new GCScreen("Email Sign Up");
  public static final GCScreen SIGN_IN = new GCScreen("Sign in");
  public static final GCScreen PASSWORD_RESET = new GCScreen("Password Reset");
  public static final GCScreen UPDATE_PASSWORD = new GCScreen("Update password");
  public static final GCScreen MENU = new GCScreen("Menu");
  public static final GCScreen SETTINGS = new GCScreen("Settings");
  public static final GCScreen SETTINGS_GENERAL = new GCScreen("Settings - General");
  public static final GCScreen SETTINGS_ACCOUNT = new GCScreen("Settings - Account");
  public static final GCScreen SETTINGS_LANGUAGE = new GCScreen("Settings - Language");
  public static final GCScreen SETTINGS_NOTIFICATIONS = new GCScreen("Settings - Notifications");
  public static final GCScreen SETTINGS_ADVANCED = new GCScreen("Settings - Advanced");
  public static final GCScreen SETTINGS_CONNECTED_ACCOUNTS = new GCScreen("Settings - Connected Accounts");
  public static final GCScreen SETTINGS_ABOUT_GOODCO = new GCScreen("Settings - About Examplia");
  public static final GCScreen SETTINGS_PRIVACY = new GCScreen("Settings - Privacy");
  public static final GCScreen YOUR_PROFILE = new GCScreen("Your Profile");
  public static final GCScreen EDIT_PROFILE = new GCScreen("Edit Profile");
  public static final GCScreen EDIT_PROFILE_WORK_HISTORY = new GCScreen("Edit Profile Work History");
  public static final GCScreen EDIT_PROFILE_SKILLS = new GCScreen("Edit Profile Skills");
  public static final GCScreen QUIZZES = new GCScreen("Quizzes");
  public static final GCScreen QUIZ_QUESTION = new GCScreen("Quiz Question");
  /**
   * This single shared instance has its name rewritten by every generate call.
   */
  public static final GCScreen GENERATED_SCREEN = new GCScreen("");
  public static final GCScreen QUIZ_COMPLETE = new GCScreen("Quiz Complete");
  public static final GCScreen COMPANY_PROFILE = new GCScreen("Company Profile");
  public static final GCScreen COMPANY_EMPLOYEES = new GCScreen("Company Employees");
  public static final GCScreen COMPANY_QUIZ_QUESTION = new GCScreen("Company Quiz Question");
  public static final GCScreen COMPANY_FITSCORE = new GCScreen("Company FitScore");
  public static final GCScreen INSIGHTS = new GCScreen("Insights");
  public static final GCScreen INSIGHTS_SCIENCE = new GCScreen("Insights - Science");
  public static final GCScreen ARTICLES = new GCScreen("Articles");
  public static final GCScreen PEOPLE_LIST_ALL = new GCScreen("People List - All");
  public static final GCScreen COMPANIES_LIST_ALL = new GCScreen("Companies List - All");
  @Deprecated public static final GCScreen PEOPLE_LIST_NEAR_BY = new GCScreen("People List - Nearby");
  public static final GCScreen PEOPLE_PROFILE = new GCScreen("People Profile");
  public static final GCScreen PEOPLE_CHECKFIT = new GCScreen("People CheckFit");
  public static final GCScreen FRIEND_QUIZ_QUESTION = new GCScreen("Friend Quiz Question");
  public static final GCScreen FITSCORE = new GCScreen("FitScore");
  public static final GCScreen NOTIFICATIONS = new GCScreen("Notifications");
  public static final GCScreen PUSH_NOTIFICATIONS = new GCScreen("Push Notifications");
  public static final GCScreen EXTERNAL_DEEP_LINK = new GCScreen("External Deep Link");
  public static final GCScreen INVITE_FRIENDS = new GCScreen("Invite Friends");
  public static final GCScreen JOBS_FOLLOWING = new GCScreen("Jobs - Following");
  public static final GCScreen TEAM_ROLES = new GCScreen("Team Roles");
  public static final GCScreen TEAM_CREATION = new GCScreen("Team Creation");
  public static final GCScreen POPUP = new GCScreen("Popup");
  public static final GCScreen SUBMIT_EMAIL = new GCScreen("Submit email");
  public static final GCScreen MAGIC_CODE_ONBOARDING = new GCScreen("Magic Code Onboarding");
  public static final GCScreen MAGIC_CODE_CTA = new GCScreen("Magic Code CTA");
  public static final GCScreen PRIVACY = new GCScreen("Privacy");
  public static final GCScreen TERMS_OF_SERVICES = new GCScreen("Terms of Service");
  public static final GCScreen PRIVACY_POLICY = new GCScreen("Privacy Policy");
  public static final GCScreen WORK_HISTORY_A = new GCScreen("Work History A");
  public static final GCScreen WORK_HISTORY_B_Q1 = new GCScreen("Work History Q1 B");
  public static final GCScreen WORK_HISTORY_B_Q2 = new GCScreen("Work History Q2 B");
  public static final GCScreen WORK_HISTORY_C = new GCScreen("Work History C");
  public static final GCScreen WORK_HISTORY_D = new GCScreen("Work History D");
  public static final GCScreen UNKNOWN = new GCScreen("");
  /**
   * The name is not final and is package-private, so the generate methods can change it after
   * registration. The map stays keyed by the name given to the constructor.
   */
  String name;

  public GCScreen(String name) {
    this.name = name;
    synchronized (map) {
      // The first registration wins. A later instance with an already-mapped name, such as one
      // rebuilt from a Parcel, is not stored, so parseByName keeps returning the original.
      if (!map.containsKey(name)) {
        map.put(name, this);
      }
    }
  }

  /**
   * For source "Menu" this gives "Invite Friends - Menu". The result is the shared
   * GENERATED_SCREEN, not a new object.
   */
  public static GCScreen generateForInviteFriends(String source) {
    GENERATED_SCREEN.name = String.format("%s - %s", GCScreen.INVITE_FRIENDS.getName(), source);
    return GENERATED_SCREEN;
  }

  /**
   * For quizId "42" the name becomes "Quiz 42". A null quizId is formatted as "null" by
   * String.format.
   */
  public static GCScreen generateForQuiz(String quizId) {
    GENERATED_SCREEN.name = String.format("Quiz %s", quizId);
    return GENERATED_SCREEN;
  }

  /**
   * The channel id comes first: "abc" gives "abc Quiz Question".
   */
  public static GCScreen generateForQuizQuestion(String channelId) {
    GENERATED_SCREEN.name = String.format("%s %s", channelId, GCScreen.QUIZ_QUESTION.name);
    return GENERATED_SCREEN;
  }

  /**
   * Only names passed to a constructor are map keys. A name set later by a generate method yields
   * UNKNOWN unless it happens to equal a registered name.
   */
  public static GCScreen parseByName(String name){
    // This read is synchronized, like the write in the constructor.
    GCScreen value;
    synchronized (map) {
      value = map.get(name);
    }
    // A missing name maps to UNKNOWN rather than null, so callers get an instance once class
    // initialization has finished.
    if(value == null){
      return UNKNOWN;
    }
    return value;
  }

  public String getName() {
    return name;
  }
}
