package co.solmetro.android.ui.settings.general.privacy;

import co.solmetro.android.arch.ViewContract;

/**
 * The privacy settings screen.
 */
public interface PrivacySettingsView extends ViewContract {
}
