/*
 * Re-exports view ids of com.stepstone.base.R under this package, one static field per id, each
 * with the same name as in R.
 */
package com.stepstone.feature.login;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class LoginResourceIds {
    /**
     * The fields are not final, so they are not compile-time constants. They cannot serve as
     * switch case labels, and any code can overwrite them for all later readers.
     */
    public static int bottomSheetMessage = R.id.bottomSheetMessage;
    public static int cvWorkExperienceAddButton = R.id.cvWorkExperienceAddButton;
    public static int cvWorkExperienceRecyclerView = R.id.cvWorkExperienceRecyclerView;
    public static int cv_verification_nav_host_fragment = R.id.cv_verification_nav_host_fragment;
    public static int facebookLoginButton = R.id.facebookLoginButton;
    public static int googleLoginButton = R.id.googleLoginButton;
    public static int headerImage = R.id.headerImage;
    public static int loginButton = R.id.loginButton;
    /**
     * The Facebook and Google groups each hold three ids with matching suffixes: layout, email and
     * disconnect button.
     */
    public static int sc_activity_connected_accounts_facebook_disconnect_button = R.id.sc_activity_connected_accounts_facebook_disconnect_button;
    public static int sc_activity_connected_accounts_facebook_email = R.id.sc_activity_connected_accounts_facebook_email;
    public static int sc_activity_connected_accounts_facebook_layout = R.id.sc_activity_connected_accounts_facebook_layout;
    public static int sc_activity_connected_accounts_google_disconnect_button = R.id.sc_activity_connected_accounts_google_disconnect_button;
    public static int sc_activity_connected_accounts_google_email = R.id.sc_activity_connected_accounts_google_email;
    public static int sc_activity_connected_accounts_google_layout = R.id.sc_activity_connected_accounts_google_layout;
}
