package co.solmetro.android.ui.login.sociallogin;

import android.content.Intent;

/**
 * A social-login screen's helper, given the activity results the screen receives. It starts no
 * provider sign-in itself, so no result is one it awaits.
 */
public class SocialLoginHelper {

    private final SocialLoginView view;
    private final SocialLoginOutput output;

    public SocialLoginHelper(SocialLoginView view, SocialLoginOutput output) {
        this.view = view;
        this.output = output;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
