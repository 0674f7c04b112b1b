package co.solmetro.android.ui.privacy;

import co.solmetro.android.arch.ViewContract;

/**
 * The privacy disclaimer: a text whose terms and privacy-policy phrases are links.
 */
public interface PrivacyDisclaimerView extends ViewContract {
}
