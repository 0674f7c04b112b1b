package co.solmetro.android.ui.privacy;

import co.solmetro.android.arch.BindingOutput;

/**
 * Told which of the disclaimer's links the user tapped.
 */
public interface PrivacyDisclaimerOutput extends BindingOutput {
    void onTermsClick();

    void onPrivacyPolicyClick();
}
