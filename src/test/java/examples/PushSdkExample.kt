package examples

import android.app.Activity
import android.app.Application
import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.util.Base64
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.work.Configuration
import androidx.work.WorkManager
import backend.BackendServer
import com.google.gson.JsonParser
import com.melvarel.sdk.SMApplication
import com.melvarel.sdk.SMBackgroundGcmBroadcastReceiver
import com.melvarel.sdk.SMMessagingService
import com.stepstone.base.core.tracking.wrapper.SCMelvarelApiWrapper
import java.util.Hashtable
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * The push SDK's example (README): the calling app's part, printed as it goes. The SDK starts as SMApplication
 * starts it (the Application here); the app registers through its SCMelvarelApiWrapper on the push URL of its
 * settings (the sm_server_url resource, which points at the backend stand-in on loopback), Firebase hands the SDK the
 * device's push token, and the app sends a custom and a login event. Then the system hands an encrypted SDK push and
 * another sender's push to the SDK's receiver; the SDK's notification is opened and its message screen printed.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = SMApplication::class)
open class PushSdkExample {

    @Test(timeout = 120_000)
    fun run() {
        val backend = BackendServer.start(8080)
        try {
            example(backend)
        } finally {
            backend.stop()
        }
    }

    private fun example(backend: BackendServer) {
        val app = RuntimeEnvironment.getApplication()
        val url = app.getString(com.melvarel.sdk.R.string.sm_server_url)
        println("[app] ${app.javaClass.simpleName} started the SDK; the push URL setting (sm_server_url) is $url")
        // The SDK shows its notifications through WorkManager, which the calling app provides.
        if (!WorkManager.isInitialized()) WorkManager.initialize(app, Configuration.Builder().setDefaultProcessName(Application.getProcessName()).build())

        val wrapper = SCMelvarelApiWrapper(app)
        wrapper.register(url, "example-client", "example-key", 0)
        Robolectric.buildService(SMMessagingService::class.java).create().get().onNewToken("example-push-token")
        println("[app] registered through SCMelvarelApiWrapper; Firebase gave the SDK the token example-push-token")
        wrapper.sendEvent(wrapper.createCustomEvent(Hashtable(mapOf("screen" to "search", "what" to "Chef"))))
        wrapper.sendEvent(wrapper.createLoginEvent("test.user@example.com"))
        println("[app] sent a custom event and a login event")
        val devices = until("the device and its two events reach the stand-in") {
            JsonParser.parseString(backend.pushDevices()).asJsonArray.takeIf { d -> d.size() == 1 && d[0].asJsonObject.getAsJsonArray("events").size() == 2 }
        }
        val device = devices[0].asJsonObject
        println("[stand-in] device: token ${device["token"].asString}, application ${device["application"].asString}, platform ${device["platform"].asString}, OS ${device["osVersion"].asString}")
        device.getAsJsonArray("events").forEach { println("[stand-in] event: $it") }

        // The push service encrypts the message with the application's key, which the SDK fetches from the stand-in.
        fun encrypted(text: String) = backend.encryptForPush(app.packageName, text)
        val push = Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.packageName)
            .putExtra("MessageId", "msg-1").putExtra("Encrypted", "true").putExtra("Type", "Html")
            .putExtra("Title", encrypted("New jobs for you")).putExtra("Message", encrypted("3 new chef jobs in Manchester"))
            .putExtra("Body", encrypted("<h1>Head Chef</h1><p>The Copper Pot, Manchester: 38,000 GBP</p>"))
            .putExtra("Data", "{\"campaign\":\"example\"}")
        val other = Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.packageName)
            .putExtra("type", "jobAlert").putExtra("Title", "Not the SDK's")
        // The system creates the receiver the manifest names and hands it each push.
        listOf(other, push).forEach { SMBackgroundGcmBroadcastReceiver().onReceive(app, it) }
        println("[system] handed the SDK's receiver an encrypted Html push (msg-1) and a push of another type (no MessageId)")

        val notifications = shadowOf(app.getSystemService(NotificationManager::class.java))
        val shown = until("the notification shows") { notifications.allNotifications.takeIf { it.isNotEmpty() } }
        shown.forEach { println("[notification] ${it.extras.getCharSequence(Notification.EXTRA_TITLE)}: ${it.extras.getCharSequence(Notification.EXTRA_TEXT)}") }
        println("[notification] ${shown.size} shown: the push without a MessageId is not the SDK's and was dropped")

        shown[0].contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val screen = Robolectric.buildActivity(Class.forName(opened.component!!.className) as Class<Activity>, opened).setup().get()
        val page = shadowOf(views(screen.window.decorView).filterIsInstance<WebView>().first()).lastLoadData
        val html = String(Base64.decode(page.data, Base64.DEFAULT))
        val title = (screen as AppCompatActivity).supportActionBar?.title
        println("[message screen] ${screen.javaClass.simpleName}, title \"$title\", page: $html")
        check(title == "New jobs for you" && html.contains("Head Chef")) { "the message screen shows the push decrypted" }

        val events = until("the received and opened events reach the stand-in") {
            JsonParser.parseString(backend.pushDevices()).asJsonArray[0].asJsonObject.getAsJsonArray("events").takeIf { it.size() == 4 }
        }
        events.drop(2).forEach { println("[stand-in] event: $it") }
    }

    private fun views(view: View): Sequence<View> = sequence {
        yield(view)
        if (view is ViewGroup) for (i in 0 until view.childCount) yieldAll(views(view.getChildAt(i)))
    }

    /** Waits (at most 20 s) for the SDK's background work until [what] gives a value, running the main thread meanwhile. */
    private fun <T> until(what: String, value: () -> T?): T {
        repeat(200) {
            value()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("Timed out waiting: $what")
    }
}
