package start

import android.app.Application
import android.content.ContentProvider
import android.content.pm.PackageManager
import org.robolectric.Robolectric
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowApplication

/**
 * Plays the part of the Android host that Robolectric leaves out: the manifest's content providers (Firebase's,
 * androidx.startup's) are created before the Application's own onCreate, here when it calls Application.onCreate.
 * The process is named after the manifest's application, as WorkManager expects of the app's main process.
 */
@Implements(Application::class)
class ManifestProviders : ShadowApplication() {

    @Implementation
    protected fun onCreate() {
        val app = org.robolectric.RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.applicationInfo.processName ?: app.packageName
        setProcessName(app.applicationInfo.processName)
        val providers = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        // Firebase Sessions binds its lifecycle service; Robolectric hands out a null binder unless given the service's own.
        val sessions = android.content.ComponentName(app, "com.google.firebase.sessions.SessionLifecycleService")
        @Suppress("UNCHECKED_CAST")
        val service = Robolectric.buildService(Class.forName(sessions.className) as Class<android.app.Service>).create().get()
        // For its own intent only (the plain setter made it every bind's answer); the app's own services are created and
        // bound as the host does (Robolectric's real bound services).
        org.robolectric.Shadows.shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            android.content.Intent(android.os.Process.myPid().toString()).setComponent(sessions).setPackage(app.packageName), sessions, service.onBind(android.content.Intent()))
        System.setProperty("robolectric.bindRealServices", "true")
        providers.sortedByDescending { it.initOrder }.forEach {
            @Suppress("UNCHECKED_CAST")
            Robolectric.buildContentProvider(Class.forName(it.name) as Class<ContentProvider>).create(it)
        }
    }
}
