package start

import android.app.Activity
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Bundle
import android.transition.Transition
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.EditText
import android.widget.TextView
import backend.BackendServer
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.ScrollingView
import com.google.android.material.navigation.NavigationBarView
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * Drives the app as a user would under Robolectric: starts activities, takes steps and prints what the screen
 * shows (the visible texts with their view ids, and Compose texts with their test tags), saving a PNG of each screen.
 *
 * Steps: `tap:<id or text>`, `type:<id or field label>=<text>`, `scroll:<id>`, `drag:<id>=<share of the parent's width>`, `back`, `more:<text>` (the icon-only button beside that text: a row's menu, a chip's close icon), `allow` (the permission dialog), `pick:<file>` (the
 * document picker's answer), `open:<uri or activity class>[|<extra>...]` (a deep
 * link, or an activity's explicit intent, with extras as `name=text` or `name:type=value`: int, long, bool, or a
 * Parcelable or Serializable class given as JSON; then `|nav:<graph>/<destination>|<argument>...`, a navigation
 * destination the activity hosts), `open:shortcut:<id or label>` (a shortcut the app published), `done:<id>` (the keyboard's Done),
 * `push:<key>=<value>,...` (a push message), `deny` (the permission dialog's refusal), `locate:<lat>,<lon>` (the device's
 * location fix, see DeviceLocation).
 */
class ScreenDriver(first: Intent, private val out: File = File("target/screens")) {

    companion object {
        /** The steps that take the data file's test user from the launcher through sign-in and onboarding to the hub. */
        const val TO_HUB = "type:Email=test.user@example.com;tap:Next;tap:Log in with password instead;type:Log in=Secret123!;tap:Log in;" +
            "tap:Let's go;type:autoCompleteEditText=Chef;tap:Head Chef;tap:Next;type:autoCompleteEditText=Lond;tap:London;" +
            "tap:nextButton;tap:nextButton"

        /** The app's launcher intent, as the home screen sends it. */
        fun launcher(): Intent =
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(RuntimeEnvironment.getApplication().packageName)

        /**
         * Runs [block] with the backend stand-in listening where the app's host settings point (the resource hosts name
         * port 8080, and hostPref is set to the same server), and stops it after. The device's network is a validated
         * Wi-Fi one, as a connected phone's is (work that waits for a connection runs). Its HTTP proxy is the stand-in, so
         * the website's plain-http pages (a one-click apply link's www.gb) reach it; loopback hosts stay direct.
         * [block] gets the server (its mailbox).
         */
        fun withBackend(block: (BackendServer) -> Unit) {
            val backend = BackendServer.start(8080)
            backend.pointAppAt(RuntimeEnvironment.getApplication())
            System.setProperty("http.proxyHost", "127.0.0.1")
            System.setProperty("http.proxyPort", "8080")
            val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val capabilities = ShadowNetworkCapabilities.newInstance().also {
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
                shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            }
            shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
            shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, capabilities) }
            try {
                block(backend)
            } finally {
                System.clearProperty("http.proxyHost")
                System.clearProperty("http.proxyPort")
                backend.stop()
            }
        }

        /** The tags of the one-off tasks the GCM stand-in holds (it keeps them by tag and has no public listing). */
        fun scheduledGcmTags(): Set<String> {
            val manager = com.google.android.gms.gcm.GcmNetworkManager.getInstance(RuntimeEnvironment.getApplication())
            val field = manager.javaClass.getDeclaredField("tasks").apply { isAccessible = true }
            return (field.get(manager) as Map<*, *>).keys.map { it as String }.toSet()
        }

        /**
         * A request to the stand-in as another client sends it (the website, a second device): [json] as its body, [cookie]
         * as its session. The connection is returned once answered, for its code, headers and body.
         */
        fun call(url: String, method: String, json: String? = null, cookie: String? = null): java.net.HttpURLConnection =
            (java.net.URL(url).openConnection() as java.net.HttpURLConnection).apply {
                requestMethod = method
                cookie?.let { setRequestProperty("Cookie", it) }
                json?.let {
                    doOutput = true
                    setRequestProperty("Content-Type", "application/json")
                    outputStream.use { out -> out.write(it.toByteArray()) }
                }
                responseCode
            }
    }

    private val stack = ArrayDeque<ActivityController<out Activity>>()
    private var shot = 0
    /** Screens started with a scene transition whose enter transition has not played yet. */
    private val entering = mutableListOf<Activity>()

    /** Intents of the last step that no activity of the app answers (the share chooser, a system screen). */
    private val outside = mutableListOf<Intent>()

    val activity: Activity get() = stack.last().get()

    init {
        // Frames come with time, one per vsync interval, as on a device: Robolectric's default draws the next frame at
        // once whenever one is asked for, so a screen that asks for a frame on every frame (a Compose popup, as a modal
        // sheet, follows its anchor's place on each frame while it shows) never lets the main looper go idle.
        ShadowChoreographer.setPaused(true)
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16))
        start(first)
        settle()
    }

    fun start(intent: Intent, info: ActivityInfo = activityInfo(intent) ?: throw IllegalArgumentException("No activity answers $intent")) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(info.targetActivity ?: info.name) as Class<out Activity>
        stack.addLast(Robolectric.buildActivity(type, delivered(intent)).setup())
    }

    /** The intent as Android hands it to another activity: through a Parcel, so its extras are copies, not the sender's objects. */
    private fun delivered(intent: Intent): Intent = android.os.Parcel.obtain().run {
        try {
            intent.writeToParcel(this, 0)
            setDataPosition(0)
            Intent.CREATOR.createFromParcel(this)
        } finally {
            recycle()
        }
    }

    /** The app's own activity that answers [intent]; another app's (the system's chooser, a browser) is outside the app. */
    private fun activityInfo(intent: Intent): ActivityInfo? = activityContext().packageManager.resolveActivity(intent, 0)?.activityInfo
        ?.takeIf { it.packageName == RuntimeEnvironment.getApplication().packageName }

    private fun activityContext(): Context = stack.lastOrNull()?.get() ?: RuntimeEnvironment.getApplication()

    fun step(step: String) {
        val (verb, argument) = step.split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val sent = outside.toList().also { outside.clear() }
        // The app's background work (a sign-in, a load) takes real time: a step waits up to 20 s for its target to show.
        if (verb in setOf("tap", "type", "scroll", "drag", "more", "done")) {
            val target = if (verb == "type" || verb == "drag") argument.substringBefore('=') else argument
            val until = System.currentTimeMillis() + 20_000
            while (!present(target) && System.currentTimeMillis() < until) settle()
        }
        when (verb) {
            // The clickable node of that text (a sheet's title and its button may read the same).
            "tap" -> nodes().firstOrNull { (it.tag() == argument || it.text() == argument) && SemanticsActions.OnClick in it.config }
                ?.let { it.config.getOrNull(SemanticsActions.OnClick)?.action?.invoke() }
                ?: tab(argument).takeIf { it } ?: overflowItem(argument)?.let { (menu, item) -> menu.performIdentifierAction(item.itemId, 0) }
                ?: find(argument).let { view ->
                    // A row of a list (an alert's choices, a popup menu's options) is tapped through its list, as a touch on
                    // it is, unless a clickable view inside the row takes the touch.
                    val row = generateSequence(view) { it.parent as? View }.firstOrNull { it.parent is AbsListView || it.isClickable }
                    (row?.parent as? AbsListView)?.takeIf { row === view || !row.isClickable }
                        ?.let { list -> list.getPositionForView(row).let { list.performItemClick(row, it, list.getItemIdAtPosition(it)) } }
                        ?: clickableOf(view).let { if (it.hasOnClickListeners()) it.performClick() else touch(view) }
                }
            "type" -> argument.split("=", limit = 2).let { (field, text) ->
                node(field)?.let { it.config.getOrNull(SemanticsActions.SetText)?.action?.invoke(AnnotatedString(text)) }
                    ?: textField(find(field)).setText(text)
            }
            "scroll" -> find(argument).let { if (it is ScrollingView || it is ViewGroup) it.scrollBy(0, it.height) }
            // A finger drags the view sideways by a share of its parent's width (-1..1): a slider's knob.
            "drag" -> argument.split("=", limit = 2).let { (target, share) -> drag(find(target), share.toFloat()) }
            "back" -> activity.onBackPressed()
            // The icon-only button beside a text: a Compose row's (a document's ⋮ menu: the first clickable node without text
            // after the text), or a chip's close icon.
            "more" -> nodes().let { all -> all.indexOfFirst { it.text() == argument }.takeIf { it >= 0 }?.let { all.drop(it) } }
                ?.first { SemanticsActions.OnClick in it.config && it.text().isEmpty() }?.config?.get(SemanticsActions.OnClick)?.action?.invoke()
                ?: (find(argument) as com.google.android.material.chip.Chip).performCloseIconClick()
            // The system's permission dialog: the user allows what the app asked for last.
            "allow" -> shadowOf(activity).lastRequestedPermission?.let { asked ->
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*asked.requestedPermissions)
                activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size))
            }
            // Its refusal comes back as the system's answer to the last step's request, after which the app may ask again.
            "deny" -> sent.last { it.action == "android.content.pm.action.REQUEST_PERMISSIONS" }.let { asked ->
                val names = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES"
                val asks = asked.getStringArrayExtra(names)!!
                shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().putExtra(names, asks)
                    .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(asks.size) { -1 }))
            }
            "locate" -> DeviceLocation.locate(argument)
            // The system's document picker the last step opened: the user picks this file (a path here), which a
            // documents app hands over as a content Uri. The screen was stopped under the picker; it comes back with
            // the answer before it resumes, as the host does.
            "pick" -> (sent.lastOrNull { it.action == Intent.ACTION_OPEN_DOCUMENT || it.action == Intent.ACTION_GET_CONTENT }
                ?: throw IllegalStateException("The last step opened no document picker")).let { asked ->
                // Kept apart from the app's own cache files (a screen that copies the pick to its cache under its name), as a documents app's are.
                val copy = File(activity.cacheDir, "picked/" + File(argument).name).also { File(argument).copyTo(it, overwrite = true) }
                val uri = androidx.core.content.FileProvider.getUriForFile(activity, "${activity.packageName}.files", copy)
                stack.last().pause().stop().restart()
                shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, Intent().setData(uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
                stack.last().resume()
            }
            "open" -> if (argument.startsWith("shortcut:")) shortcut(argument.removePrefix("shortcut:")).intents.forEach { start(it) } else argument.split('|').let { parts ->
                val target = parts.first()
                start(
                    (if (':' !in target) Intent().setClassName(activity.packageName, target)
                    else Intent(Intent.ACTION_VIEW, Uri.parse(target)).setPackage(activity.packageName)).also { intent -> parts.drop(1).takeWhile { !it.startsWith("nav:") }.forEach { extra(intent, it) } }
                        .let { navigation(it, parts) }
                )
            }
            "push" -> push(argument)
            // The keyboard's Done key on a field: its editor action, which a screen may take as the field's submit.
            "done" -> textField(find(argument)).onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_DONE)
            else -> throw IllegalArgumentException("Unknown step $step")
        }
        settle()
    }

    /**
     * Puts one extra (`name=text`, or `name:type=value` with type int, long, bool or a Parcelable or Serializable class
     * whose value is its JSON) on [intent], as an intent factory puts it.
     */
    private fun extra(intent: Intent, extra: String) = extra.split("=", limit = 2).let { (key, value) ->
        val (name, type) = key.split(":", limit = 2).let { it[0] to it.getOrNull(1) }
        when (type) {
            null -> intent.putExtra(name, value)
            "int" -> intent.putExtra(name, value.toInt())
            "long" -> intent.putExtra(name, value.toLong())
            "bool" -> intent.putExtra(name, value.toBoolean())
            else -> when (val made = gsonFor(Class.forName(type)).fromJson(value, Class.forName(type))) {
                is android.os.Parcelable -> intent.putExtra(name, made)
                else -> intent.putExtra(name, made as java.io.Serializable)
            }
        }
    }

    /**
     * Gson for an extra's class: a Kotlin `override val` has a field in the class and one in its parent, which Gson
     * refuses as two fields of one name; the class's own field is the one its getter reads, so the parent's is left out.
     */
    private fun gsonFor(type: Class<*>) = com.google.gson.GsonBuilder().setExclusionStrategies(object : com.google.gson.ExclusionStrategy {
        override fun shouldSkipField(field: com.google.gson.FieldAttributes) = field.declaringClass != type &&
            field.declaringClass.isAssignableFrom(type) && type.declaredFields.any { it.name == field.name }
        override fun shouldSkipClass(clazz: Class<*>) = false
    }).create()

    /**
     * `open:<activity>|<extras>|nav:<graph>/<destination>|<arguments>`: the Navigation library's explicit deep link into
     * that destination of the graph the activity hosts (NavDeepLinkBuilder: the destination ids and its arguments,
     * written as extras are), on the activity's intent with its extras; the activity's NavController follows it once
     * it sets the graph.
     */
    private fun navigation(intent: Intent, parts: List<String>): Intent {
        val at = parts.indexOfFirst { it.startsWith("nav:") }.takeIf { it > 0 } ?: return intent
        val (graph, destination) = parts[at].removePrefix("nav:").split('/', limit = 2).let { (graph, destination) ->
            activity.resources.getIdentifier(graph, "navigation", activity.packageName) to activity.resources.getIdentifier(destination, "id", activity.packageName)
        }
        val arguments = Intent().also { arguments -> parts.drop(at + 1).forEach { extra(arguments, it) } }.extras
        return androidx.navigation.NavDeepLinkBuilder(activity).setComponentName(intent.component!!).setGraph(graph)
            .setDestination(destination).setArguments(arguments).createTaskStackBuilder().intents.last().putExtras(intent)
    }

    /** A shortcut the app published (by id or label), whose intents the launcher starts, the last one on top. */
    private fun shortcut(name: String) = RuntimeEnvironment.getApplication().getSystemService(android.content.pm.ShortcutManager::class.java).let { it.dynamicShortcuts + it.pinnedShortcuts }
        .firstOrNull { it.id == name || it.shortLabel?.toString() == name || it.longLabel?.toString() == name } ?: throw IllegalArgumentException("The app published no shortcut $name")

    /**
     * Delivers a push message (`key=value,key=value`) to each service the manifest gives Firebase's
     * MESSAGING_EVENT action, as Firebase Messaging would.
     */
    private fun push(data: String) {
        val bundle = Bundle()
        data.split(",").filter { it.contains("=") }.forEach { pair ->
            pair.split("=", limit = 2).let { (key, value) -> bundle.putString(key.trim(), value.trim()) }
        }
        val intent = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(activity.packageName)
        activity.packageManager.queryIntentServices(intent, 0).forEach { info ->
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(info.serviceInfo.name) as Class<out FirebaseMessagingService>
            Robolectric.buildService(type).create().get().onMessageReceived(RemoteMessage(bundle))
        }
    }

    /**
     * Runs what is queued (delayed tasks and the app's background work too, up to a few seconds of app time without
     * anything new), follows started activities and drops finished ones.
     */
    fun settle() {
        var quiet = 0
        var working = 0
        while (quiet < 20) {
            ShadowLooper.idleMainLooper()
            if (HostRestart.asked) { restart(); quiet = 0; continue }
            val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList().asReversed()
            if (started.isNotEmpty()) {
                // A system screen (the permission dialog, the share chooser) has no activity here: the app goes on as if
                // dismissed, and the screen lists what was sent.
                started.forEach { next ->
                    val scene = sceneTransition(next)
                    activityInfo(next)?.let { start(next, it); if (scene) entering.add(activity) } ?: outside.add(next)
                }
                quiet = 0
            } else if (entering.isNotEmpty()) {
                // A screen started with a scene transition plays its window's shared-element enter transition, as the host does.
                entering.removeAll { entered -> entered.window.sharedElementEnterTransition?.let(::play); true }
                quiet = 0
            } else if (activity.isFinishing && stack.size > 1) {
                val done = stack.removeLast().pause().stop().destroy().get()
                // The caller gets the finished screen's result when it started it for one, as the host hands it back.
                try {
                    shadowOf(activity).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent?.let(::delivered))
                } catch (e: RuntimeException) {
                    if (e.message?.startsWith("No intent matches") != true) throw e
                }
                stack.last().resume()
                quiet = 0
            } else {
                Thread.sleep(20)
                finishDownloads()
                // A frame: views that animate from their scroller (a drawer opening, closing) move when drawn, which
                // Robolectric's window never does.
                views(activity.window.decorView).forEach { it.computeScroll() }
                ShadowLooper.idleMainLooper(250, TimeUnit.MILLISECONDS)
                // Work still running on another thread (a request being answered, a class loaded for a background task)
                // keeps the screen unsettled, for up to about ten seconds.
                quiet = if (backgroundWorking() && ++working < 400 || HostRestart.waiting) 0 else quiet + 1
            }
        }
    }

    /** The app ended its process to restart (HostRestart): its screens go with it, and the launcher starts it again. */
    private fun restart() {
        HostRestart.asked = false
        while (stack.isNotEmpty()) stack.removeLast().pause().stop().destroy()
        start(launcher())
    }

    /**
     * The device's download manager at work: a download the app enqueued (an attachment's preview) is fetched from its URL
     * with its headers, through the device's HTTP proxy (the stand-in), into its destination, and completes with the
     * system's broadcast.
     */
    private fun finishDownloads() {
        val manager = RuntimeEnvironment.getApplication().getSystemService(android.app.DownloadManager::class.java)
        manager.query(android.app.DownloadManager.Query()).use { rows ->
            while (rows.moveToNext()) {
                val id = rows.getLong(rows.getColumnIndex(android.app.DownloadManager.COLUMN_ID))
                val request = org.robolectric.shadow.api.Shadow.extract<org.robolectric.shadows.ShadowDownloadManager.ShadowRequest>(shadowOf(manager).getRequest(id))
                if (request.status != 0) continue
                val proxy = System.getProperty("http.proxyHost")?.let { java.net.Proxy(java.net.Proxy.Type.HTTP, java.net.InetSocketAddress(it, System.getProperty("http.proxyPort").toInt())) }
                val bytes = runCatching {
                    (java.net.URL(request.uri.toString()).openConnection(proxy ?: java.net.Proxy.NO_PROXY) as java.net.HttpURLConnection).run {
                        request.requestHeaders.forEach { setRequestProperty(it.first, it.second) }
                        if (responseCode != 200) throw java.io.IOException("HTTP $responseCode")
                        inputStream.use { it.readBytes() }
                    }
                }.getOrNull()
                bytes?.let { File(request.destination.path!!).apply { parentFile?.mkdirs() }.writeBytes(it) }
                request.status = if (bytes != null) android.app.DownloadManager.STATUS_SUCCESSFUL else android.app.DownloadManager.STATUS_FAILED
                request.totalSize = bytes?.size?.toLong() ?: 0
                request.bytesSoFar = request.totalSize
                RuntimeEnvironment.getApplication().sendBroadcast(Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                    .setPackage(RuntimeEnvironment.getApplication().packageName).putExtra(android.app.DownloadManager.EXTRA_DOWNLOAD_ID, id))
            }
        }
    }

    /**
     * Whether a thread besides this one is at work: running, and not waiting in native I/O (a server's accept, a socket or
     * console read) or parked.
     */
    private fun backgroundWorking(): Boolean = Thread.getAllStackTraces().any { (thread, stack) ->
        thread !== Thread.currentThread() && thread.state == Thread.State.RUNNABLE && stack.firstOrNull()?.isNativeMethod == false
    }

    /** Whether [intent] was started with a scene-transition animation (ActivityOptions.makeSceneTransitionAnimation). */
    private fun sceneTransition(intent: Intent): Boolean = shadowOf(activity).peekNextStartedActivityForResult()?.takeIf { it.intent === intent }
        ?.options?.let { ActivityOptions.fromBundle(it).animationType == ActivityOptions.ANIM_SCENE_TRANSITION } == true

    /** Runs [transition] from its start to its end at once: its listeners hear both. */
    private fun play(transition: Transition) = listOf("start", "end").forEach { name ->
        Transition::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(transition)
    }

    /**
     * The popup windows (a ListPopupWindow's list, a drop-down) showing over the screen or its dialogs, in the order they
     * were shown: the window manager's sub-windows of those windows.
     */
    private fun popups(): List<View> {
        val parents = (listOf(activity.window) + shownDialogs().mapNotNull { it.window }).map { it.decorView.applicationWindowToken }
        return android.view.WindowManagerGlobal.getInstance().windowViews.filter { window ->
            (window.layoutParams as? android.view.WindowManager.LayoutParams)?.let { it.type in android.view.WindowManager.LayoutParams.FIRST_SUB_WINDOW..
                android.view.WindowManager.LayoutParams.LAST_SUB_WINDOW && it.token in parents } == true && window.isShown
        }
    }

    /** The dialogs and bottom sheets showing over the screen, in the order they were shown. */
    private fun shownDialogs() = ShadowDialog.getShownDialogs().filter { it.isShowing && !behind(it) }

    /** A dialog of an activity under the screen (a sheet left open when another activity started) stays behind it. */
    private fun behind(dialog: android.app.Dialog) = dialog.ownerActivity.let { it != null && it !== activity }

    /** The Compose nodes on the screen, from every Compose root in the window and in the dialogs (modal sheets) and popups (menus) over it. */
    private fun nodes(): List<SemanticsNode> = (listOf(activity.window.decorView) + shownDialogs().mapNotNull { it.window?.decorView } + popups())
        .flatMap { views(it) }.filterIsInstance<ViewRootForTest>()
        .flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }.toList()

    /** A field's typed text, else its label or other texts. */
    private fun SemanticsNode.text(): String = (config.getOrNull(SemanticsProperties.EditableText)?.text?.ifEmpty { null }
        ?: config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }).orEmpty()

    private fun SemanticsNode.tag(): String = config.getOrNull(SemanticsProperties.TestTag) ?: "Compose"

    private fun node(target: String): SemanticsNode? = nodes().firstOrNull { it.tag() == target || it.text() == target }

    private fun tabBars() = views(activity.window.decorView).filterIsInstance<NavigationBarView>()

    /** Selects the bottom-navigation tab with this title, as tapping its item does; false when there is none. */
    private fun tab(title: String): Boolean = tabBars().any { bar ->
        (0 until bar.menu.size()).map(bar.menu::getItem).firstOrNull { it.title == title }?.also { bar.selectedItemId = it.itemId } != null
    }

    /** A toolbar's visible menu item with this title that shows in the overflow menu, picked as from that menu. */
    private fun overflowItem(title: String) = views(activity.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>()
        .flatMap { bar -> (0 until bar.menu.size()).map { bar.menu to bar.menu.getItem(it) } }
        .firstOrNull { (_, item) -> item.isVisible && item.title == title && (item as? androidx.appcompat.view.menu.MenuItemImpl)?.isActionButton != true }

    private fun present(target: String) = nodes().any { it.tag() == target || it.text() == target } ||
        tabBars().any { bar -> (0 until bar.menu.size()).any { bar.menu.getItem(it).title == target } } ||
        overflowItem(target) != null || runCatching { find(target) }.isSuccess

    private fun find(target: String): View {
        // A focusable popup or a dialog showing over the screen takes the touches, as on a device; a touch outside a
        // popup that takes no focus (an autocomplete field's suggestions) reaches the window below it.
        val popup = popups().lastOrNull()
        val below = shownDialogs().lastOrNull()?.window?.decorView ?: activity.window.decorView
        val focusable = popup != null && (popup.layoutParams as android.view.WindowManager.LayoutParams).flags and
            android.view.WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE == 0
        val roots = if (popup == null) listOf(below) else if (focusable) listOf(popup) else listOf(popup, below)
        val id = activity.resources.getIdentifier(target.removePrefix("id/"), "id", activity.packageName)
        return roots.firstNotNullOfOrNull { root ->
            (if (id != 0) root.findViewById<View>(id) else null)
                ?: views(root).firstOrNull { it is TextView && it.isShown && it.text.toString() == target }
        } ?: throw IllegalArgumentException("No view $target on ${activity.javaClass.simpleName}")
    }

    /** A view with no click listener (one that answers touches, as the listing's apply bar, or a list's group row) gets a finger's down and up at its centre, through the window. */
    private fun touch(view: View) {
        // A view scrolled out of sight (a long form's lower questions) is brought into view first, as a user scrolls to it.
        view.requestRectangleOnScreen(android.graphics.Rect(0, 0, view.width, view.height), true)
        val at = IntArray(2).also(view::getLocationInWindow)
        val time = android.os.SystemClock.uptimeMillis()
        listOf(android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP).forEach { action ->
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + action * 50, action,
                at[0] + view.width / 2f, at[1] + view.height / 2f, 0))
        }
    }

    /**
     * Down on [view]'s centre, moves in steps to [share] of its parent's width further right, and up there, through the
     * window; a frame passes between the events, so what the view lays out after each move is in place for the next.
     */
    private fun drag(view: View, share: Float) {
        val at = IntArray(2).also(view::getLocationInWindow)
        val (x, y) = at[0] + view.width / 2f to at[1] + view.height / 2f
        val dx = share * (view.parent as View).width
        val time = android.os.SystemClock.uptimeMillis()
        val moves = (0..4).map { android.view.MotionEvent.ACTION_MOVE to x + dx * it / 4 }
        (listOf(android.view.MotionEvent.ACTION_DOWN to x) + moves + listOf(android.view.MotionEvent.ACTION_UP to x + dx)).forEachIndexed { i, (action, ex) ->
            view.rootView.dispatchTouchEvent(android.view.MotionEvent.obtain(time, time + i * 20L, action, ex, y, 0))
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS)
        }
    }

    private fun clickableOf(view: View): View {
        var current: View? = view
        while (current != null && !current.isClickable) current = current.parent as? View
        return current ?: view
    }

    /** The field a type step names: a text field, or the one inside a composite input (the salary planner's), focused as a tap on it does. */
    private fun textField(view: View): EditText =
        view as? EditText ?: views(view).filterIsInstance<EditText>().first().also { it.requestFocus() }

    fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** The screen as text: one line per visible text, with the view's id name. */
    fun screen(): String = buildString {
        appendLine("== ${activity.javaClass.name}")
        views(activity.window.decorView).filter { it.isShown }.forEach { view ->
            val text = (view as? TextView)?.let { it.text?.toString().orEmpty().ifEmpty { it.hint?.toString().orEmpty() } }
            if (!text.isNullOrBlank()) appendLine("  [${idName(view)}] ${text.replace('\n', ' ')}")
        }
        nodes().filter { it.text().isNotBlank() }.forEach { appendLine("  [${it.tag()}] ${it.text().replace('\n', ' ')}") }
        // Dialogs and bottom sheets, then popup windows, showing over the screen.
        shownDialogs().forEach { dialog ->
            appendLine("  -- dialog ${dialog.javaClass.simpleName}")
            dialog.window?.decorView?.let { appendTexts(it) }
        }
        popups().forEach { popup ->
            appendLine("  -- popup")
            appendTexts(popup)
        }
        // Web pages as the WebView holds them (Robolectric draws none).
        views(activity.window.decorView).filterIsInstance<WebView>().filter { it.isShown && it.url != null }
            .forEach { appendLine("  [${idName(it)}] web page ${it.url}") }
        outside.forEach { appendLine("  -- sent outside the app: ${describe(it).replace('\n', ' ')}") }
        tabBars().forEach { bar ->
            appendLine("  [tabs] " + (0 until bar.menu.size()).map(bar.menu::getItem).joinToString(" | ") { "${it.title}${if (it.isChecked) " *" else ""}" })
        }
    }

    /** The visible texts of a window showing over the screen (a dialog's, a popup's), with their view ids. */
    private fun StringBuilder.appendTexts(root: View) = views(root).filter { it.isShown }.forEach { view ->
        val text = (view as? TextView)?.text?.toString()
        if (!text.isNullOrBlank()) appendLine("    [${idName(view)}] ${text.replace('\n', ' ')}")
    }

    /** An intent's action, title, data and texts, with the intent a chooser wraps. */
    private fun describe(intent: Intent): String = listOfNotNull(
        intent.action ?: intent.component?.className, intent.getCharSequenceExtra(Intent.EXTRA_TITLE), intent.dataString,
        intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)?.let { "{ ${describe(it)} }" },
        intent.getStringArrayExtra(Intent.EXTRA_EMAIL)?.let { "to: ${it.joinToString()}" }, intent.getStringExtra(Intent.EXTRA_SUBJECT)?.let { "subject: $it" }, intent.getStringExtra(Intent.EXTRA_TEXT)?.let { "text: $it" },
    ).joinToString(" ")

    private fun idName(view: View): String =
        // Ids made at run time (View.generateViewId) name no resource.
        if (view.id == View.NO_ID || view.id ushr 24 == 0) view.javaClass.simpleName
        else runCatching { activity.resources.getResourceEntryName(view.id) }.getOrDefault(view.id.toString())

    /** Saves a PNG of the screen and returns its file. */
    fun picture(): File {
        val root = activity.window.decorView
        val width = root.width.takeIf { it > 0 } ?: 1080
        val height = root.height.takeIf { it > 0 } ?: 1920
        if (root.width == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY))
            root.layout(0, 0, width, height)
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        out.mkdirs()
        return File(out, "screen-${shot++}.png").also { file -> file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) } }
    }
}
