/*
 * Base for sign-up screens: it adds the SignUpView contract to the social-login fragment,
 * inheriting that fragment's activity-result routing.
 */
package co.solmetro.android.ui.login.signup.base;

import androidx.databinding.ViewDataBinding;

import co.solmetro.android.ui.login.sociallogin.GCSocialLoginFragment;
import co.solmetro.android.ui.login.sociallogin.SocialLoginOutput;

public abstract class GCBaseSignUpFragment<OUTPUT extends SocialLoginOutput, BINDING extends ViewDataBinding> extends
        GCSocialLoginFragment<OUTPUT, BINDING> implements SignUpView {
}
