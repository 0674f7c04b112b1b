/*
 * Shows the application settings as a list of switch rows that a presenter fills. onCreate
 * attaches this activity to the presenter as its view and binds the injected adapter to the list.
 * The presenter reloads settings on resume and on becoming the top resumed activity, and showItems
 * rebuilds the rows. Each item click removes the click listener, and it is set again only when the
 * window regains focus. onDestroy detaches the view.
 */
package com.stepstone.feature.settings.presentation.settings.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import androidx.appcompat.app.ActionBar
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.feature.settings.presentation.settings.view.adapter.SCSettingsAdapter
import settings.SettingsPresenter
import settings.SettingsView
import settings.item.SwitchItem
import app.settings.model.CheckedState
import resources.R
import app.strings.StringIds
import toothpick.ktp.delegate.eagerInject
import transition.findActivityViewLazy

class ApplicationSettingsActivity : SCActivity(), AdapterView.OnItemClickListener, SettingsView {

    object Launcher {

        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, ApplicationSettingsActivity::class.java)
        }
    }

    /**
     * Resolved lazily, so it can only be read after setContentView in onCreate.
     */
    private val listView by findActivityViewLazy<ListView>(R.id.sc_lv_settings)
    private val presenter by eagerInject<SettingsPresenter>()
    private val adapter by eagerInject<SCSettingsAdapter>()

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setTitle(StringIds.options_application_settings_label)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_settings)
        presenter.attachView(this)
        // The click listener is not set here; it is first set in onWindowFocusChanged.
        listView.adapter = adapter

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // Returning false means no options menu is shown.
        return false
    }

    override fun onDestroy() {
        // The view is detached before super.onDestroy, so the presenter no longer holds a
        // destroyed activity.
        presenter.detachView()
        super.onDestroy()
    }

    override fun onItemClick(parent: AdapterView<*>, view: View, position: Int, id: Long) {
        // Re-enabled once the window regains focus
        listView.onItemClickListener = null
        // This cast holds because the adapter is a BaseAdapter<SwitchItem>.
        val checkBoxItem = adapter.getItemAt(position) as SwitchItem
        checkBoxItem.onItemClicked(parent, view, position, this)
    }

    override fun onResume() {
        super.onResume()
        presenter.loadSettings()
    }

    override fun onTopResumedActivityChanged(isTopResumedActivity: Boolean) {
        super.onTopResumedActivityChanged(isTopResumedActivity)
        if (isTopResumedActivity) {
            // Together with onResume, this reloads settings when the activity regains top position
            // in multi-window mode, even if it stayed resumed.
            presenter.loadSettings()
        }
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus) {
            // Rows are redrawn before clicks are re-enabled, so this allows one click to be
            // handled each time the window regains focus.
            adapter.notifyDataSetChanged()
            listView.onItemClickListener = this
        }
    }

    override fun showItems(items: List<CheckedState>) {
        // replaceItems does not notify the list itself, so notifyDataSetChanged must follow it.
        adapter.replaceItems(items, presenter)
        adapter.notifyDataSetChanged()
    }

}
