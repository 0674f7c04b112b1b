package co.solmetro.android.ui.login.signup.base;

import co.solmetro.android.ui.login.sociallogin.SocialLoginView;

/**
 * A sign-up screen, which can also sign up through a social account.
 */
public interface SignUpView extends SocialLoginView {
}
