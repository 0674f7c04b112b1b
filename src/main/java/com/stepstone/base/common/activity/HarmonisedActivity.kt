/*
 * Base activity that opens and injects an activity scope on creation. It locks the screen to
 * portrait when rotation is unsupported and launches the Google Tags consent screen when consent
 * is required. Each lifecycle step is reported to the tracker as a breadcrumb plus a matching
 * callback. Screenshot prevention is offered to subclasses but not applied here, and the scope is
 * closed in onDestroy before the superclass call.
 */
package com.stepstone.base.common.activity

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.ComponentActivity
import app.intents.GoogleTagsConsentNavigator
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import repository.SCDeviceConfigurationRepository
import com.stepstone.base.domain.service.SCFeatureResolver
import com.stepstone.base.util.analytics.SCTrackerManager
import app.di3.ScopeManager
import app.experiments.FeatureFlag
import javax.inject.Inject
import app.log.Logger
import toothpick.Scope
import toothpick.ktp.delegate.inject

abstract class HarmonisedActivity : ComponentActivity() {
    /**
     * This field and the delegates below are filled by injectIntoActivityScope in onCreate, so
     * reading any of them before that step is not supported.
     */
    @Inject
    lateinit var trackerManager: SCTrackerManager
    private val checkGoogleTagsConsentUseCase by inject<CheckGoogleTagsConsentUseCase>()
    private val googleTagsConsentIntentFactory by inject<GoogleTagsConsentNavigator>()
    private val deviceConfigurationRepository by inject<SCDeviceConfigurationRepository>()
    private val featureResolver by inject<SCFeatureResolver>()
    private lateinit var scope: Scope

        private fun applyOrientationLock() {
        // UNSPECIFIED lets the system choose the orientation; otherwise the screen is fixed to
        // portrait.
        requestedOrientation = if (deviceConfigurationRepository.isRotationSupported()) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    protected fun applyScreenshotPrevention() {
        // Passing FLAG_SECURE as both value and mask sets only that flag and leaves the other
        // window flags unchanged; the flag blocks screenshots of the window.
        if (featureResolver.isEnabled(FeatureFlag.SCREENSHOT_PREVENTION)) {
            window.setFlags(
                WindowManager.LayoutParams.FLAG_SECURE,
                WindowManager.LayoutParams.FLAG_SECURE
            )
        }
    }
    private fun showGoogleTagsConsentIfNeeded() {
        if (checkGoogleTagsConsentUseCase.isConsentRequired()) {
            startActivity(googleTagsConsentIntentFactory.forGoogleTagsConsentExperience(this))
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The scope must exist before injection, and injection must finish before the orientation,
        // consent and tracker steps below, because they all read injected members.
        scope = ScopeManager.openHarmonisedActivityScope(this, emptyList())
        ScopeManager.injectIntoActivityScope(this, this)
        Logger.log(javaClass.simpleName)
        applyOrientationLock()
        // The consent activity is started on top of this one while creation continues; this
        // activity is not finished.
        showGoogleTagsConsentIfNeeded()
        trackerManager.logBreadcrumb("Creating activity: ${javaClass.simpleName}, savedInstanceState != null: ${savedInstanceState != null}")
        trackerManager.onActivityCreated(this)
    }

    override fun onDestroy() {
        trackerManager.logBreadcrumb("Destroying activity: ${javaClass.simpleName}, isFinishing: $isFinishing")
        trackerManager.onActivityDestroyed(this)
        // The tracker is notified before the scope closes, and super.onDestroy runs last, so
        // injected members stay usable up to that point.
        ScopeManager.closeActivityScope(this)
        super.onDestroy()
    }

    override fun onPause() {
        // Pause, resume, start and stop call super first and report afterwards, while saving
        // instance state logs before super.
        super.onPause()
        trackerManager.logBreadcrumb("Pausing activity: ${javaClass.simpleName}")
        trackerManager.onActivityPaused(this)
    }

    override fun onResume() {
        super.onResume()
        trackerManager.logBreadcrumb("Resuming activity: ${javaClass.simpleName}")
        trackerManager.onActivityResumed(this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        trackerManager.logBreadcrumb("Saving activity's instance state: ${javaClass.simpleName}")
        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()
        trackerManager.logBreadcrumb("Starting activity: ${javaClass.simpleName}")
        trackerManager.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()
        trackerManager.logBreadcrumb("Stopping activity: ${javaClass.simpleName}")
        trackerManager.onActivityStopped(this)
    }
}
