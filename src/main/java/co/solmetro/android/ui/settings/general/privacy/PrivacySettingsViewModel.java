package co.solmetro.android.ui.settings.general.privacy;

import co.solmetro.android.arch.BindingOutput;

/**
 * Handles the privacy settings screen's two actions.
 */
public interface PrivacySettingsViewModel extends BindingOutput {
    void onPrimaryActionClicked();

    void onSecondaryActionClicked();
}
