/*
 * Defines an immutable value type naming an analytics event, with one constant per tracked action.
 * Two events are equal exactly when their names are equal, and hashCode follows the name. So an
 * event rebuilt from a Parcel, or created from a matching string, acts like the constant in
 * equals, HashMap and HashSet. Unlike GCScreen there is no registry or lookup by name. Each
 * constructor call creates a separate object, so events should be compared with equals rather than
 * ==.
 */
package co.solmetro.android.tracking.model;

/**
 * The class is final, so every instance is exactly this class and equality depends on the name
 * alone.
 */
public final class GCTrackingEvent {
  /**
   * Each constant's name is the string reported for that action, so changing it changes what is
   * recorded. Since equality is by name, two constants given the same string would compare equal.
   */
  public static final GCTrackingEvent APP_INSTALL = new GCTrackingEvent("App Install");
  public static final GCTrackingEvent APP_LAUNCH = new GCTrackingEvent("App Launch");
  public static final GCTrackingEvent REGISTRATION = new GCTrackingEvent("Registration");
  public static final GCTrackingEvent LOGIN = new GCTrackingEvent("Login");
  public static final GCTrackingEvent LOGOUT = new GCTrackingEvent("Logout");
  public static final GCTrackingEvent CONNECT_ACCOUNT = new GCTrackingEvent("Connect Account");
  public static final GCTrackingEvent START_QUIZ = new GCTrackingEvent("Start Quiz");
  public static final GCTrackingEvent COMPLETE_QUIZ = new GCTrackingEvent("Complete Quiz");
  public static final GCTrackingEvent QUIZ_ASK_ME_DIFFERENTLY = new GCTrackingEvent("Ask Me Differently");
  public static final GCTrackingEvent QUIZ_ANSWER_QUESTION = new GCTrackingEvent("Answer Quiz Question");
  public static final GCTrackingEvent REASSESS = new GCTrackingEvent("Reassess");
  /**
   * This shares its name with GCScreen.INVITE_FRIENDS. The types stay distinct: equals returns
   * false across them because the classes differ.
   */
  public static final GCTrackingEvent INVITE_FRIENDS = new GCTrackingEvent("Invite Friends");
  public static final GCTrackingEvent PEOPLE_CHECK_FIT = new GCTrackingEvent("People CheckFit");
  public static final GCTrackingEvent START_EDIT_PROFILE = new GCTrackingEvent("Start Edit Profile");
  public static final GCTrackingEvent COMPLETE_EDIT_PROFILE = new GCTrackingEvent("Complete Edit Profile");
  public static final GCTrackingEvent START_FRIEND_QUIZ = new GCTrackingEvent("Start Friend Quiz");
  public static final GCTrackingEvent COMPLETE_FRIEND_QUIZ = new GCTrackingEvent("Complete Friend Quiz");
  public static final GCTrackingEvent START_COMPANY_QUIZ = new GCTrackingEvent("Start Company Quiz");
  public static final GCTrackingEvent COMPLETE_COMPANY_QUIZ = new GCTrackingEvent("Complete Company Quiz");
  public static final GCTrackingEvent COMPANY_CHECK_FIT = new GCTrackingEvent("Company CheckFit");
  public static final GCTrackingEvent SELECT_JOB = new GCTrackingEvent("Select Job");
  public static final GCTrackingEvent JOB_SEARCH = new GCTrackingEvent("Job Search");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY = new GCTrackingEvent("Edit Profile Work History");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY_ADD_POSITION = new GCTrackingEvent("Edit Profile Work History - Add Position");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY_ADD_POSITION_COMPLETE = new GCTrackingEvent("Edit Profile Work History - Add Position Complete");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY_DELETE_POSITION = new GCTrackingEvent("Edit Profile Work History - Delete Position");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY_DELETE_POSITION_COMPLETE = new GCTrackingEvent("Edit Profile Work History - Delete Position Complete");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY_DELETE_POSITION_CANCELED = new GCTrackingEvent("Edit Profile Work History - Delete Position Cancel");
  public static final GCTrackingEvent EDIT_PROFILE_WORK_HISTORY_COMPLETE = new GCTrackingEvent("Edit Profile Work History - Complete");
  public static final GCTrackingEvent UPDATE_PROFILE_PHOTO = new GCTrackingEvent("Update Profile Photo");
  public static final GCTrackingEvent EDIT_PROFILE_SKILLS = new GCTrackingEvent("Edit Profile Skills");
  public static final GCTrackingEvent EDIT_PROFILE_SKILLS_ADD_SKILL = new GCTrackingEvent("Edit Profile Skills - Add Skill");
  public static final GCTrackingEvent EDIT_PROFILE_SKILLS_REMOVE_SKILL = new GCTrackingEvent("Edit Profile Skills - Remove Skill");
  public static final GCTrackingEvent SHARE_STRENGTH_CARD = new GCTrackingEvent("Share Strengthcard");
  public static final GCTrackingEvent SHARE_PEOPLE_STRENGTH_CARD = new GCTrackingEvent("Share People Strengthcard");
  public static final GCTrackingEvent SHARE_COMPANY_STRENGTH_CARD = new GCTrackingEvent("Share Company Card");
  public static final GCTrackingEvent SHARE_ARCHETYPE = new GCTrackingEvent("Share Archetype");
  public static final GCTrackingEvent SHARE_INSIGHT = new GCTrackingEvent("Share Insight");
  public static final GCTrackingEvent SHARE_PEOPLE_FIT_SCORE = new GCTrackingEvent("Share People FitScore");
  public static final GCTrackingEvent SHARE_PEOPLE_FIT_SCORE_INSIGHT = new GCTrackingEvent("Share People FitScore Insight");
  public static final GCTrackingEvent SHARE_COMPANY_FIT_SCORE = new GCTrackingEvent("Share Company FitScore");
  public static final GCTrackingEvent SHARE_COMPANY_FIT_SCORE_INSIGHT = new GCTrackingEvent("Share Company FitScore Insight");
  public static final GCTrackingEvent SHARE_PERSONA = new GCTrackingEvent("Share Persona");
  public static final GCTrackingEvent SHARE_APP = new GCTrackingEvent("Share App");
  public static final GCTrackingEvent LOVE_APP = new GCTrackingEvent("Love App");
  public static final GCTrackingEvent FORGOT_PASSWORD = new GCTrackingEvent("Forgot Password");
  public static final GCTrackingEvent PASSWORD_RESET_REQUEST = new GCTrackingEvent("Password Reset Request");
  public static final GCTrackingEvent PASSWORD_CHANGE_START_REQUEST = new GCTrackingEvent("Start change password");
  public static final GCTrackingEvent PASSWORD_CHANGE_COMPLETE_REQUEST = new GCTrackingEvent("Complete change password");
  public static final GCTrackingEvent START_ADD_TEAM_MEMBER = new GCTrackingEvent("Start Add Team Member");
  public static final GCTrackingEvent TEAM_REMOVE_MEMBER = new GCTrackingEvent("Team Remove Member");
  public static final GCTrackingEvent COMPLETE_TEAM_EDIT = new GCTrackingEvent("Complete Team Edit");
  public static final GCTrackingEvent START_TEAM_CREATION = new GCTrackingEvent("Start Team Creation");
  public static final GCTrackingEvent COMPLETE_TEAM_CREATION = new GCTrackingEvent("Complete Team Creation");
  public static final GCTrackingEvent START_TEAM_LEAVE = new GCTrackingEvent("Start Team Leave");
  public static final GCTrackingEvent COMPLETE_TEAM_LEAVE = new GCTrackingEvent("Complete Team Leave");
  public static final GCTrackingEvent EMAIL_SUBMITTED = new GCTrackingEvent("Email Submitted");
  public static final GCTrackingEvent CHANGE_LANGUAGE = new GCTrackingEvent("Change Language");
  public static final GCTrackingEvent CONTACTS_PERMISSION = new GCTrackingEvent("Contacts Permission");
  public static final GCTrackingEvent SERVICE_TERMS_READ = new GCTrackingEvent("Service Terms Read");
  public static final GCTrackingEvent PRIVACY_POLICY_READ = new GCTrackingEvent("Privacy Policy Read");
  public static final GCTrackingEvent DELETE_ACCOUNT = new GCTrackingEvent("Delete Account");
  public static final GCTrackingEvent PROFILE_PRIVACY_CHANGED = new GCTrackingEvent("Profile Privacy Changed");
  public static final GCTrackingEvent OTHER_PRIVACY_CHANGED = new GCTrackingEvent("Other Privacy Changed");
  public static final GCTrackingEvent START_ADD_WORK_HISTORY = new GCTrackingEvent("Start Add Work History");
  public static final GCTrackingEvent COMPLETE_ADD_WORK_HISTORY = new GCTrackingEvent("Complete Add Work History");
  public static final GCTrackingEvent START_PREMIUM_TRIAL = new GCTrackingEvent("Start Premium Trial");
  /**
   * The reported names of these three differ from their constant names; e.g.
   * TOTAL_JOBS_LINK_PROFILES reports "Link Profiles". Match recorded data by the string, not the
   * constant name.
   */
  public static final GCTrackingEvent TOTAL_JOBS_REGISTRATION = new GCTrackingEvent("TJG Registration");
  public static final GCTrackingEvent TOTAL_JOBS_ALERT = new GCTrackingEvent("TJG Job Alert");
  public static final GCTrackingEvent TOTAL_JOBS_LINK_PROFILES = new GCTrackingEvent("Link Profiles");
  public static final GCTrackingEvent INCORRECT_CODE = new GCTrackingEvent("Incorrect Code");
  /**
   * This is the fallback constant. Any other event built with the same name string is equal to it.
   */
  public static final GCTrackingEvent UNKNOWN = new GCTrackingEvent("");
  /**
   * The name is final, unlike GCScreen's name, so an event's equals and hashCode cannot change
   * after it is put in a hash-based collection. Because it is private, the Parcel adapter reads it
   * reflectively.
   */
  private final String name;

  /**
   * The constructor accepts any string and keeps no registry. For example, new
   * GCTrackingEvent("Login") is a new object that is not == LOGIN but equals it. The name must be
   * non-null, since equals and hashCode both call methods on it.
   */
  public GCTrackingEvent(String name) {
    this.name = name;
  }

  /**
   * Returns the string the event is reported under, exactly as passed to the constructor.
   */
  public String getName() {
    return this.name;
  }

  @Override public boolean equals(Object o) {
    if (this == o) return true;
    // This uses an exact class match rather than instanceof. It rejects null and any object of
    // another type, such as a GCScreen with the same name.
    if (o == null || getClass() != o.getClass()) return false;

    GCTrackingEvent that = (GCTrackingEvent) o;

    // The comparison is case-sensitive, so "login" and "Login" are different events.
    return name.equals(that.name);
  }

  @Override public int hashCode() {
    // The hash comes from the name alone, so it stays consistent with equals: equal events always
    // hash alike, as HashMap and HashSet require.
    return name.hashCode();
  }
}
