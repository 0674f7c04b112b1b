/*
 * Base activity that opens a per-activity Toothpick scope, injects its collaborators, and turns
 * each lifecycle callback into event-bus posts, tracker calls and connection-listener changes.
 * onCreate runs a fixed sequence: scope, injecting fragment factory, super, injection, theme,
 * orientation restore and policy, finish-receiver registration, then the consent and
 * hard-login-wall checks, which may start other activities. Each setContentView overload binds
 * views and the toolbar. After that, a set of task ids decides whether the progress bar shows.
 * onSaveInstanceState and onResume toggle stateSaved, which safeReplaceFragment reads, and the
 * saved Bundle carries the orientation across recreation. Subclasses hook in through
 * getScopeModules, onPreCreate, setupActionBar, onNavigationClicked and onOrientationChanged.
 */
package com.stepstone.base.common.activity

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.os.Bundle
import android.view.Surface
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import baseui.R
import butterknife.ButterKnife
import app.util.requireNotNullWithMessage
import com.stepstone.base.common.activity.notification.SCCommonBroadcastDispatcher
import com.stepstone.base.common.component.progressbar.SCDelayedProgressBar
import com.stepstone.base.common.entrypoint.SCLoginFlowEntryPoint
import com.stepstone.base.common.event.SCEventBusProvider
import com.stepstone.base.common.fragment.SCFragment
import com.stepstone.base.core.common.os.SCConnectionChecker
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import com.stepstone.base.domain.interactor.CheckGoogleTagsConsentUseCase
import com.stepstone.base.domain.interactor.CheckHardLoginWallUseCase
import com.stepstone.base.domain.interactor.SCCheckIfUserIsLoggedInUseCase
import com.stepstone.base.presentation.personalization.SCPersonalizedTextProvider
import com.stepstone.base.util.analytics.SCTrackerManager
import com.stepstone.base.util.animation.SCAnimationUtil
import com.stepstone.base.util.fragment.SCActivityScopedFragmentUtil
import com.stepstone.base.util.message.MessageSink
import com.stepstone.base.util.message.SCMessage
import com.stepstone.base.util.message.SCNotificationUtil
import com.stepstone.base.util.theme.SCThemeSwitcher
import app.ui.UiCallbacks
import app.di3.ScopeManager
import events.ActivityDestroyedEvent
import events.ActivityPausedEvent
import events.ActivityRestartedEvent
import app.activityresult.ActivityResultEvent
import events.ActivityResumedEvent
import app.activityresult.PermissionResultEvent
import fragment.factory.InjectingFragmentFactory
import app.intents.GoogleTagsConsentNavigator
import app.intents.LoginNavigator
import java.util.HashSet
import app.log.Logger
import app.rx.CallbackMaybeObserver
import app.data.repository.ConfigRepository
import repository.SCDeviceConfigurationRepository
import com.stepstone.base.domain.repository.SCPreferencesRepository
import app.strings.StringIds
import toothpick.Scope
import toothpick.config.Module
import toothpick.ktp.delegate.inject
import views.findViewLazy

/**
 * The activity is its own connection listener: onResume passes this to connectionChecker.add, and
 * the overrides setLoading, dismiss and onConnectionReestablished log or show messages in
 * response.
 */
abstract class SCActivity :
    AppCompatActivity(),
    MessageSink,
    UiCallbacks {

    /**
     * These delegates are filled by injectMembers in onCreate, and onCreate reads none of them
     * before that call.
     */
    val themeSwitcher: SCThemeSwitcher by inject()
    val notificationUtil: SCNotificationUtil by inject()
    val preferencesRepository: SCPreferencesRepository by inject()
    val animationUtil: SCAnimationUtil by inject()
    private val deviceConfigurationRepository: SCDeviceConfigurationRepository by inject()
    val trackerManager: SCTrackerManager by inject()
    val fragmentUtil: SCActivityScopedFragmentUtil by inject()
    private val configRepository: ConfigRepository by inject()
    val eventBusProvider: SCEventBusProvider by inject()
    val connectionChecker: SCConnectionChecker by inject()
    val androidObjectsFactory: SCAndroidObjectsFactory by inject()
    private val personalizedTextProvider: SCPersonalizedTextProvider by inject()
    private val commonBroadcastDispatcher: SCCommonBroadcastDispatcher by inject()
    private val checkGoogleTagsConsentUseCase: CheckGoogleTagsConsentUseCase by inject()
    private val checkIfUserIsLoggedInUseCase: SCCheckIfUserIsLoggedInUseCase by inject()
    private val googleTagsConsentIntentFactory: GoogleTagsConsentNavigator by inject()
    private val loginScreenIntentFactory: LoginNavigator by inject()
    private val checkHardLoginWallUseCase: CheckHardLoginWallUseCase by inject()

    /**
     * Resolved lazily from the framework content container, so the lookup happens on first use in
     * getLocationInWindow, not at construction.
     */
    private val rootView: View by findViewLazy(android.R.id.content)


    private var toolbar: Toolbar? = null
    private var progressBar: SCDelayedProgressBar? = null

    private var scope: Scope? = null

    /**
     * The default returned by isOrientationEnabled; subclasses can override that method to opt out
     * of every orientation request below.
     */
    private val orientationEnabled = true

    /**
     * Ids of the tasks that currently want the progress bar. Because it is a set, showing the same
     * id twice still needs only one hide.
     */
    private val progressTasks = HashSet<String>(2)

    private var isInitialized = false

    /**
     * Only this class can write it, and onCreate resets it to false.
     */
    var isReady = false
        private set

    private var pendingRequestCode: Int = 0

    private var intentExtras: Bundle? = null

    /**
     * True between onSaveInstanceState and the next onResume; safeReplaceFragment skips fragment
     * transactions while it is set.
     */
    private var stateSaved = false

    private var finishReceiver: FinishActivityReceiver? = null

    /**
     * Taken from the saved Bundle or the configuration at creation and refreshed in
     * onResumeFragments; hasOrientationChanged compares it with the current configuration.
     */
    private var lastKnownOrientation: Int = 0

    /**
     * Captured in restoreOrientation during onCreate and written to the Bundle in
     * onSaveInstanceState.
     */
    private var currentOrientation: Int = 0

    private var isResumed = false

    /**
     * Kept so that a second call to startHardLoginWallIfNeeded can dispose the previous
     * subscription before starting a new one.
     */
    private var hardLoginWallObserver: HardLoginWallCallback? = null

    fun isStateSaved(): Boolean = stateSaved

    private fun bindToolbar() {
        // The subclasses' ButterKnife bindings (SCActivity_ViewBinding and its subclasses).
        ButterKnife.bind(this)
        // findViewById returns null when the layout lacks these ids; setupToolbar then only clears
        // the support action bar.
        setupToolbar(
            findViewById(R.id.toolbar),
            findViewById(R.id.toolbar_progress_bar),
        )
    }

    /**
     * Each overload binds after super, so the inflated views exist when ButterKnife and
     * findViewById run.
     */
    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)

        bindToolbar()
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)

        bindToolbar()
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)

        bindToolbar()
    }

    /**
     * Extra Toothpick modules installed when onCreate opens the activity scope. This runs before
     * super.onCreate and before injection, so overrides cannot use injected fields.
     */
    protected open fun getScopeModules(): List<Module> = emptyList()

    private fun injectMembers() {
        ScopeManager.injectIntoActivityScope(this, this)
    }

    protected open fun isOrientationEnabled(): Boolean = orientationEnabled

    /**
     * Always false, so in applyOrientationPolicy only isRotationAllowed decides between
     * unspecified and portrait.
     */
    private fun isOrientationLocked(): Boolean = false

    private fun isOrientationAllowed(): Boolean =
        isOrientationEnabled()

    @SuppressLint("SwitchIntDef")
    protected fun applySensorOrientation() {
        if (!isOrientationAllowed()) return

        // Maps the configuration orientation and the display rotation to a fixed orientation,
        // locking the screen to how it is currently held. Example: a portrait configuration with
        // ROTATION_180 gives REVERSE_PORTRAIT, and landscape with ROTATION_90 gives LANDSCAPE. Any
        // other configuration value gives UNSPECIFIED.
        val rotation = windowManager.defaultDisplay.rotation
        val orientation = resources.configuration.orientation

        requestedOrientation = when (orientation) {
            Configuration.ORIENTATION_PORTRAIT ->
                when (rotation) {
                    Surface.ROTATION_0,
                    Surface.ROTATION_270,
                    -> ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

                    Surface.ROTATION_90,
                    Surface.ROTATION_180,
                    -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT

                    else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT
                }

            Configuration.ORIENTATION_LANDSCAPE ->
                when (rotation) {
                    Surface.ROTATION_0,
                    Surface.ROTATION_90,
                    -> ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE

                    Surface.ROTATION_270,
                    Surface.ROTATION_180,
                    -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE

                    else -> ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE
                }

            else ->
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        }
    }

    /**
     * When the device repository allows rotation, this locks to the current physical orientation.
     * Otherwise, if orientation requests are enabled, it forces portrait. Subclasses call it;
     * nothing in this class does.
     */
    protected fun applyDeviceOrientation() {
        if (deviceConfigurationRepository.isRotationAllowed()) {
            applySensorOrientation()
        } else if (isOrientationAllowed()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }

    /**
     * Hook invoked from onResume through handleOrientationChange; the default does nothing.
     */
    protected open fun onOrientationChanged() = Unit

    private fun dispatchPendingBroadcasts() {
        // Called at the end of onResume; onPause undoes it with unregisterAll, so these receivers
        // are live only while the activity is resumed.
        commonBroadcastDispatcher.registerReceivers()
    }

    protected open fun onNavigationClicked() {
        onBackPressed()
    }

    /**
     * Stores the views for later navigation-icon and progress calls and installs the toolbar as
     * the support action bar. Passing null clears the action bar and leaves the navigation
     * listener and progress state untouched.
     */
    fun setupToolbar(
        toolbar: Toolbar?,
        progressBar: SCDelayedProgressBar?,
    ) {
        this.toolbar = toolbar
        this.progressBar = progressBar

        setSupportActionBar(toolbar)

        if (toolbar != null) {
            toolbar.setNavigationOnClickListener { onNavigationClicked() }

            supportActionBar?.let { setupActionBar(it) }

            // Removes only the main task, so the bar stays visible while other task ids remain in
            // progressTasks.
            hideProgress()
        }
    }

    protected open fun setupActionBar(actionBar: ActionBar) {
        actionBar.setDisplayHomeAsUpEnabled(true)
    }

    fun setNavigationIcon(@DrawableRes resId: Int) {
        toolbar?.setNavigationIcon(resId)
    }

    /**
     * All of these share the single id MAIN_PROGRESS_TASK, so several showLoading calls are undone
     * by one hideProgress.
     */
    open fun showLoading() {
        showProgressBar(MAIN_PROGRESS_TASK)
    }

    open fun hideProgress() {
        hideProgressBar(MAIN_PROGRESS_TASK)
    }

    open fun showError() {
        show(
            SCMessage(
                messageResId = StringIds.generic_error,
            ),
        )
    }

    // The names the listing and skills views call (ListingDetailsView, ListingView).
    open fun showLoading2() = showLoading()

    open fun hideProgress2() = hideProgress()

    open fun showError2() = showError()

    /**
     * messageResId must name a string resource. getString and getResourceEntryName throw
     * Resources.NotFoundException otherwise, before anything is shown.
     */
    override fun show(message: SCMessage) {
        Logger.info(
            "Displaying %s(%s)",
            getString(message.messageResId),
            this.resources.getResourceEntryName(message.messageResId),
        )

        notificationUtil.showMessage(message, 0)
    }

    private fun saveOrientation() {
        lastKnownOrientation = getCurrentOrientation()
    }

    /**
     * Replaces fragment only when activity's state is not saved yet.
     */
    fun safeReplaceFragment(
        fragment: SCFragment,
        @IdRes containerViewId: Int,
        addToBackStack: Boolean = false,
        lifecycleState: Lifecycle.State = Lifecycle.State.RESUMED,
    ) {
        // A call made between onSaveInstanceState and the next onResume is dropped silently, not
        // queued.
        if (!isStateSaved()) {
            fragmentUtil.replaceFragment(
                fragment = fragment,
                fragmentContainerId = containerViewId,
                addToBackStack = addToBackStack,
                lifecycleState = lifecycleState,
            )
        }
    }

    /**
     * Puts [fragment] into [container] through the activity's fragment manager; nothing happens
     * once the state is saved.
     */
    fun replaceFragment(
        fragment: SCFragment,
        @IdRes container: Int,
        addToBackStack: Boolean = false,
    ) {
        // Forwards to fragmentUtil without consulting stateSaved and without a lifecycle state
        // argument, unlike safeReplaceFragment.
        fragmentUtil.replaceFragment(fragment, container, addToBackStack)
    }

    /**
     * Restores the last known orientation from the saved state,
     * or stores the current one when there is no saved state.
     */
    private fun restoreOrientation(savedInstanceState: Bundle?) {
        // A missing key reads as 0, the value of Configuration.ORIENTATION_UNDEFINED.
        if (savedInstanceState != null)
            lastKnownOrientation =
                savedInstanceState.getInt(LAST_KNOWN_ORIENTATION_KEY, 0)
        else {
            saveOrientation()
        }

        // Always taken from the live configuration, so after a rotation the Bundle carries the new
        // instance's orientation into the next recreation.
        currentOrientation = getCurrentOrientation()
    }

    private fun setProgressVisible(visible: Boolean) {
        if (visible) {
            progressBar?.visibility = View.VISIBLE
        } else {
            // Hiding goes through the bar's own hide method, while showing sets VISIBLE directly.
            progressBar?.hide()
        }
    }

    private fun applyOrientationPolicy() {
        if (!isOrientationAllowed()) {
            return
        }

        // If rotation is allowed, the request is UNSPECIFIED and the system chooses; otherwise it
        // is portrait. This runs once per onCreate.
        requestedOrientation =
            if (deviceConfigurationRepository.isRotationAllowed() || isOrientationLocked()) {
                ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            } else {
                ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
    }

    /**
     * Opened in onCreate before super.onCreate and closed by releaseInjection in onDestroy.
     */
    private fun createScope(): Scope =
        ScopeManager.openActivityScope(this, getScopeModules())

    private fun releaseInjection() {
        ScopeManager.closeActivityScope(this)
    }

    private fun handleOrientationChange() {
        // onOrientationChanged runs only when lastKnownOrientation still equals the current
        // configuration orientation. onResumeFragments, which refreshes lastKnownOrientation, runs
        // after onResume.
        if (!hasOrientationChanged()) {
            onOrientationChanged()
        }
    }

    companion object {
        private const val LAST_KNOWN_ORIENTATION_KEY = "lastKnownOrientation"

        private const val FINISH_ACTIVITY_ACTION = "com.stepstone.base.FINISH_ACTIVITY"

        private const val MAIN_PROGRESS_TASK = "mainProgressBar"

        /**
         * Runs once, when the class is initialized and before any instance exists. It enables
         * vector drawables from resources and sets the process-wide default night mode to off,
         * whatever the system setting.
         */
        init {
            AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

            disallowNightMode()
        }

        private fun disallowNightMode() {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)
        }
    }

    protected fun getCurrentOrientation(): Int = resources.configuration.orientation

    fun isActivityResumed() =
        isResumed

    /**
     * Both methods lock on the activity instance. Example: show("a"), show("b"), hide("a") leaves
     * "b" and the bar visible; hide("b") empties the set and hides the bar.
     */
    @Synchronized
    fun showProgressBar(taskId: String) {
        with(Logger) {
            Logger.debug("Showing progress bar for task: %s", taskId)
        }

        progressTasks.add(taskId)

        setProgressVisible(true)
    }

    @Synchronized
    fun hideProgressBar(taskId: String) {
        with(Logger) {
            Logger.debug("Hiding progress bar for task: %s", taskId)
        }

        progressTasks.remove(taskId)

        if (progressTasks.isEmpty()) {
            setProgressVisible(false)
        }
    }

    /**
     * Returns the x and y of the content container in window coordinates. The first call triggers
     * the lazy lookup of rootView.
     */
    open fun getLocationInWindow(): IntArray {
        val position = IntArray(2)

        rootView.getLocationInWindow(position)

        return position
    }

    /**
     * finish is called right after the launch calls return, so this activity is removed once the
     * new ones are started.
     */
    fun startActivitiesAndFinish(vararg intents: Intent) {
        startActivities(intents)

        finish()
    }

    fun startActivityAndFinish(intent: Intent) {
        startActivity(intent)

        finish()
    }

    /**
     * FLAG_SECURE makes the system block screenshots and the display of the window content on
     * non-secure displays. It stays set for the window's lifetime.
     */
    protected fun preventScreenshots() {
        window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE,
        )
    }

    @SuppressLint("NewApi")
    public override fun onCreate(savedInstanceState: Bundle?) {
        // The scope and the fragment factory are set before super.onCreate, because super restores
        // saved fragments. Those fragments are then built by InjectingFragmentFactory with the
        // scope already open.
        scope = createScope()

        supportFragmentManager.fragmentFactory = InjectingFragmentFactory(this)

        super.onCreate(savedInstanceState)

        // Fills the injected fields; every injected field read below depends on this having run
        // first.
        injectMembers()

        // Subclass hook that runs after injection and before the saved theme, orientation handling
        // and startup checks.
        onPreCreate()

        themeSwitcher.applySavedTheme()

        with(Logger) {
            Logger.debug(javaClass.simpleName)
        }

        trackerManager.logMessage("Creating activity: ${javaClass.simpleName}, savedInstanceState != null: ${savedInstanceState != null}")

        restoreOrientation(savedInstanceState)

        applyOrientationPolicy()

        // Resets per-instance flags on each creation. intentExtras keeps the launching intent's
        // extras, which may be null.
        pendingRequestCode = 0

        isInitialized = false

        isReady = false

        intentExtras = intent.extras

        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // created lifetime, not only while the activity is visible.
        registerFinishReceiver()

        // Each check may start another activity on top of this one during creation, and neither
        // waits for the other.
        startGoogleTagsConsentIfNeeded()
        startHardLoginWallIfNeeded()

        trackerManager.onActivityCreated(this)
    }

    protected open fun onPreCreate() {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        eventBusProvider
            .getEventBus()
            .post(
                ActivityResultEvent(
                    activity = this,
                    requestCode = requestCode,
                    resultCode = resultCode,
                    data = data,
                ),
            )
    }

    /**
     * The destroyed event is posted while the scope is still open; the scope is closed just before
     * super.onDestroy.
     */
    override fun onDestroy() {
        eventBusProvider
            .getEventBus()
            .post(
                ActivityDestroyedEvent(activity = this),
            )

        trackerManager.logMessage("Destroying activity: ${javaClass.simpleName}, isFinishing: $isFinishing")

        // finishReceiver is null only if onCreate never reached registerFinishReceiver.
        finishReceiver?.let { unregisterReceiver(it) }

        trackerManager.onActivityDestroyed(this)

        releaseInjection()

        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()

        eventBusProvider
            .getEventBus()
            .post(
                ActivityPausedEvent(activity = this),
            )

        trackerManager.logMessage("Pausing activity: ${javaClass.simpleName}")

        // Pairs with connectionChecker.add in onResume, so connection callbacks reach the activity
        // only while it is resumed.
        connectionChecker.remove(listener = this)

        trackerManager.onActivityPaused(this)

        isResumed = false

        commonBroadcastDispatcher.unregisterAll()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray,
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        eventBusProvider
            .getEventBus()
            .post(
                PermissionResultEvent(
                    activity = this,
                    requestCode = requestCode,
                    permissions = permissions,
                    grantResults = grantResults,
                ),
            )
    }

    override fun onRestart() {
        super.onRestart()

        eventBusProvider
            .getEventBus()
            .post(
                ActivityRestartedEvent(activity = this),
            )
    }

    override fun onResume() {
        super.onResume()

        eventBusProvider
            .getEventBus()
            .post(
                ActivityResumedEvent(activity = this),
            )

        trackerManager.logMessage("Resuming activity: ${javaClass.simpleName}")

        // Shows the no-internet message on every resume while offline, separately from the dismiss
        // callback.
        if (!connectionChecker.isConnected) {
            show(
                SCMessage(StringIds.error_no_internet, 0),
            )
        }

        connectionChecker.add(listener = this)

        // Cleared here so that safeReplaceFragment works again once the activity is back in the
        // foreground.
        stateSaved = false

        trackerManager.onActivityResumed(this)

        handleOrientationChange()

        // Set after handleOrientationChange, so isActivityResumed still returns false inside
        // onOrientationChanged.
        isResumed = true

        dispatchPendingBroadcasts()
    }

    /**
     * Updates the last known orientation.
     */
    override fun onResumeFragments() {
        super.onResumeFragments()

        // Runs after onResume, so during onResume hasOrientationChanged compares against the value
        // from before this resume.
        lastKnownOrientation = getCurrentOrientation()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        trackerManager.logMessage("Saving activity's instance state: ${javaClass.simpleName}")

        // Stores currentOrientation, not lastKnownOrientation; after recreation,
        // restoreOrientation reads it back as lastKnownOrientation.
        outState.putInt(LAST_KNOWN_ORIENTATION_KEY, currentOrientation)

        // Set before super, so fragments saving their state already see isStateSaved return true.
        stateSaved = true

        super.onSaveInstanceState(outState)
    }

    override fun onStart() {
        super.onStart()

        trackerManager.logMessage("Starting activity: ${javaClass.simpleName}")

        trackerManager.onActivityStarted(this)
    }

    override fun onStop() {
        super.onStop()

        trackerManager.logMessage("Stopping activity: ${javaClass.simpleName}")

        trackerManager.onActivityStopped(this)
    }

    fun getLastKnownOrientation() = lastKnownOrientation

    /**
     * Example: lastKnownOrientation 1 (portrait) with a landscape configuration (2) returns true.
     */
    fun hasOrientationChanged() = (lastKnownOrientation != getCurrentOrientation())

    override fun setLoading(isConnected: Boolean) {
        Logger
            .debug(
                "%s isConnected: %s",
                "Internet connection: ",
                isConnected,
            )
    }

    /**
     * Shows the no-internet message, then logs the loss.
     */
    override fun dismiss() {
        show(
            SCMessage(StringIds.error_no_internet, 0),
        )

        Logger
            .debug("%s lost", "Internet connection: ")
    }

    override fun onConnectionReestablished() {
        Logger
            .debug(
                "%s reestablished %s",
                "Internet connection: ",
                javaClass.simpleName,
            )
    }

    @SuppressLint("WrongConstant")
    private fun registerFinishReceiver() {
        // RECEIVER_NOT_EXPORTED keeps out broadcasts from other apps. Every created SCActivity
        // holds its own receiver, so one FINISH_ACTIVITY_ACTION broadcast from this app finishes
        // all of them.
        finishReceiver = FinishActivityReceiver().apply {
            ContextCompat.registerReceiver(
                this@SCActivity,
                this,
                IntentFilter(FINISH_ACTIVITY_ACTION),
                ContextCompat.RECEIVER_NOT_EXPORTED,
            )
        }
    }

    /**
     * Open so that subclasses can skip or replace the check. The base version starts the consent
     * screen without finishing this activity.
     */
    open fun startGoogleTagsConsentIfNeeded() {
        val needed = checkGoogleTagsConsentUseCase
            .isConsentRequired()

        if (!needed) return

        val intent = googleTagsConsentIntentFactory
            .forGoogleTagsConsentExperience(
                context = this,
            )

        startActivity(intent)
    }

    open fun startHardLoginWallIfNeeded() {
        val needed = checkHardLoginWallUseCase.isHardLoginWallEnabled()

        if (!needed) return

        // Disposes the earlier observer so that only the newest result can start the login screen.
        hardLoginWallObserver?.dispose()

        hardLoginWallObserver = HardLoginWallCallback()

        checkIfUserIsLoggedInUseCase
            .execute(
                hardLoginWallObserver.requireNotNullWithMessage(),
            )
    }

    inner class HardLoginWallCallback : CallbackMaybeObserver<Boolean>() {
        /**
         * A false result starts the login screen with the HardLoginWall entry point; a true result
         * does nothing.
         */
        override fun onSuccess(result: Boolean) {
            handleHardLoginWallResult(
                userIsLoggedIn = result
            )
        }

        fun handleHardLoginWallResult(userIsLoggedIn: Boolean) {
            if (!userIsLoggedIn) {
                val intent = loginScreenIntentFactory.createLoginIntentFromEntryPoint(
                    loginFlowEntryPoint = SCLoginFlowEntryPoint.LoginWithSocialButtons.HardLoginWall
                )

                startActivity(intent)
            }
        }
    }

    /**
     * The receiver ignores the intent's contents, so any matching broadcast finishes the activity.
     * The log line prints the class of the receiving context.
     */
    private inner class FinishActivityReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            with(Logger) {
                Logger.debug(
                    "Finishing %s",
                    context::class.java.toString(),
                )
            }

            finish()
        }
    }
}
