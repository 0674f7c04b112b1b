/*
 * Creates an AlertListFragment whose arguments carry the app entrance source under the
 * "appEntranceSource" key.
 */
package com.stepstone.installed.common.component.bottomnavigation

import android.os.Bundle
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.feature.alerts.screen.list.fragment.AlertListFragment
import toothpick.InjectConstructor
import app.fragments.AppEntranceFragmentFactory

@InjectConstructor
internal class SCAlertsFragmentProviderImpl : AppEntranceFragmentFactory {

    override fun createFragment(appEntranceSource: String?): SCFragment {
        return AlertListFragment().apply {
            arguments = Bundle().apply {
                // A null source is stored as null rather than omitted.
                putString("appEntranceSource", appEntranceSource)
            }
        }
    }
}
