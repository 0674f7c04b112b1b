package onboardingres;

import com.stepstone.base.R;

/** Resource ids its callers name, copied from R when the class loads. */
public final class OnboardingStringIds {
    public static int onboarding_double_click_to_exit_message = R.string.onboarding_double_click_to_exit_message;
}
