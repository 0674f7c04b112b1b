/*
 * Builds an intent that lets the user choose an email app to open. It looks up the activities that
 * handle a mailto: view intent and maps each one to the launch intent of its package, dropping
 * packages that have no launch intent. It then wraps the remaining intents in a titled chooser. If
 * none remain, it falls back to a chooser over the factory's email intent.
 */
package com.stepstone.base.util

import android.app.Application
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Parcelable
import com.stepstone.base.core.common.os.factory.SCAndroidObjectsFactory
import resources.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SCMailboxIntentProvider @Inject constructor(
    private val application: Application,
    private val intentResolverUtil: SCIntentResolverUtil,
    private val androidObjectsFactory: SCAndroidObjectsFactory
) {

    fun getMailboxIntent(): Intent {
        val chooserTitle = application.resources.getString(R.string.login_mailbox_chooser_open_email_app)
        val intentList = createEmailIntents()

        return if (intentList.isEmpty()) {
            createDefaultChooser(chooserTitle)
        } else {
            // This copies the list because createChooser removes its last entry. The list is
            // non-empty here, which popLastIntent needs.
            createChooser(intentList.toMutableList(), chooserTitle)
        }
    }

    /**
     * getLaunchIntentForPackage returns null for packages without a launcher activity, and
     * filterNotNull drops those entries.
     */
    private fun createEmailIntents() = queryEmailApps()
        .map { resolveInfo -> getLaunchIntent(resolveInfo) }
        .filterNotNull()
        .toList()

    // The last intent opens the chooser, the rest are offered as initial intents
    private fun createChooser(intentList: MutableList<Intent>, chooserTitle: String): Intent {
        // With [A, B, C], C becomes the chooser's target and A and B are passed as
        // EXTRA_INITIAL_INTENTS.
        val popedIntent = popLastIntent(intentList)
        return androidObjectsFactory.createChooser(
            popedIntent,
            chooserTitle
        )
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, intentList.toTypedArray<Parcelable>())
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    private fun createDefaultChooser(chooserTitle: String) = androidObjectsFactory.createChooser(
        androidObjectsFactory.createEmailIntent(),
        chooserTitle
    )

    private fun getLaunchIntent(resolveInfo: ResolveInfo) = application.packageManager
        .getLaunchIntentForPackage(resolveInfo.activityInfo.packageName)

    private fun queryEmailApps() = intentResolverUtil.queryActivities(
        Intent(
            Intent.ACTION_VIEW,
            Uri.parse("mailto:")
        )
    )

    /**
     * This throws IndexOutOfBoundsException on an empty list, so callers must pass a list with at
     * least one entry.
     */
    private fun popLastIntent(intentList: MutableList<Intent>) = intentList.removeAt(intentList.size - 1)
}
