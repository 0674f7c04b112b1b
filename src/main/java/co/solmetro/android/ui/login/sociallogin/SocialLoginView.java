package co.solmetro.android.ui.login.sociallogin;

import co.solmetro.android.arch.ViewContract;

/**
 * A screen that signs in or connects through a social account.
 */
public interface SocialLoginView extends ViewContract {
}
