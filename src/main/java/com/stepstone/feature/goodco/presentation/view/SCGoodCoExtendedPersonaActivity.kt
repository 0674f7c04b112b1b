/*
 * Shows the extended persona for an archetype model passed in the launch intent. createIntent
 * stores the model under a file-private key, and the lazy archetypeModel reads it back on first
 * use. If the model is absent or of another type, that read fails with a message listing the
 * intent extras. onCreate sets the layout, attaches the presenter, sets the title from the model
 * and asks the navigator to open the persona; a retry repeats that navigation.
 */
package com.stepstone.feature.goodco.presentation.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.stepstone.base.common.activity.SCActivity
import app.util.bundleToString
import ui.error.ErrorScreenFragment.ActivityContract
import com.stepstone.feature.goodco.R
import com.stepstone.feature.goodco.contract.ExtendedPersonaPresenter
import com.stepstone.feature.goodco.contract.ExtendedPersonaView
import com.stepstone.feature.goodco.domain.model.Model
import com.stepstone.feature.goodco.presentation.navigation.SCGoodCoExtendedPersonaNavigator
import javax.inject.Inject

/**
 * The activity requires the archetype model to be passed via intent.
 */
class SCGoodCoExtendedPersonaActivity : SCActivity(), ExtendedPersonaView, ActivityContract {

    companion object Launcher {
        fun createIntent(context: Context, model: Model): Intent {
            return Intent(context, SCGoodCoExtendedPersonaActivity::class.java).apply {
                putExtra(ARCHETYPE_MODEL_KEY, model)
            }
        }
    }

    /**
     * requireNotNull throws IllegalArgumentException here, so a missing model fails on its first
     * use in showTitle during onCreate.
     */
    private val archetypeModel: Model by lazy {
        requireNotNull(intent?.extras?.get(ARCHETYPE_MODEL_KEY) as? Model) {
            "Value for key '$ARCHETYPE_MODEL_KEY' was null. Key present: '${intent?.extras?.containsKey(ARCHETYPE_MODEL_KEY)}'. Intent: $intent, intent extras: ${intent?.extras.bundleToString()}"
        }
    }

    @Inject lateinit var presenter: ExtendedPersonaPresenter
    @Inject lateinit var navigator: SCGoodCoExtendedPersonaNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.sc_activity_good_co_extended_persona)
        presenter.attachView(this)

        showTitle()
        navigateToPersona()
    }

    override fun onDestroy() {
        super.onDestroy()
        presenter.detachView()
    }

    fun navigateToPersona() {
        navigator.openExtendedPersona(archetypeModel)
    }

    private fun showTitle() {
        title = archetypeModel.title
    }

    override fun onRetry() {
        navigateToPersona()
    }

    override fun onOrientationChanged() {
        presenter.trackPageView()
    }
}

/**
 * Top-level and private, so only this file writes and reads the extra.
 */
private const val ARCHETYPE_MODEL_KEY = "ARCHETYPE_MODEL_KEY"
