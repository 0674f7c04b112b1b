/*
 * Uses the shared privacy-settings binding and view model in an older fragment form. It inflates
 * the layout and routes taps on its two action rows to the view model's output handlers.
 */
package co.solmetro.android.ui.settings.general.privacy.old;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import co.solmetro.android.arch.binding.GCBaseBindingViewFragment;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.PrivacySettingsBinding;
import co.solmetro.android.ui.settings.general.privacy.PrivacySettingsView;
import co.solmetro.android.ui.settings.general.privacy.PrivacySettingsViewModel;

/**
 * Kept only as a deprecated screen; it inflates without a parent container and wires two click
 * handlers.
 */
@Deprecated
public class GCSettingsPrivacyFragmentDeprecated
        extends GCBaseBindingViewFragment<PrivacySettingsViewModel, PrivacySettingsBinding>
        implements PrivacySettingsView {

    @Override
    protected PrivacySettingsBinding inflateContent(LayoutInflater inflater, ViewGroup container) {
        return PrivacySettingsBinding.inflate(inflater);
    }

    @Override
    public void onViewReady() {
        // Each row forwards its tap straight to the matching output handler; the fragment keeps no
        // click state of its own.
        ViewUtils.setOnClickAction(binding.primaryActionRow, output::onPrimaryActionClicked);
        ViewUtils.setOnClickAction(binding.secondaryActionRow, output::onSecondaryActionClicked);
    }
}
