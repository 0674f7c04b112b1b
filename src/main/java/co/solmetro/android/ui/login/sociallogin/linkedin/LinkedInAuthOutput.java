package co.solmetro.android.ui.login.sociallogin.linkedin;

import co.solmetro.android.arch.BindingOutput;

/**
 * Follows the LinkedIn sign-in page: every URL it would open (the redirect carries the result) and
 * the end of each page load.
 */
public interface LinkedInAuthOutput extends BindingOutput {
    void onUrlLoading(String url);

    void onPageLoaded();
}
