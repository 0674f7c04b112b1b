package co.solmetro.android.ui.login.sociallogin.linkedin;

import co.solmetro.android.arch.ViewContract;

/**
 * The LinkedIn sign-in page shown in a web view.
 */
public interface LinkedInAuthView extends ViewContract {
}
