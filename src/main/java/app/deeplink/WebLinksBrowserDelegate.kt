package app.deeplink

import android.net.Uri
import android.os.Bundle
import talent.nav.TalentView

interface WebLinksBrowserDelegate {
    fun unbindService(view: TalentView?)

    /**
     * Opens the URI in a custom tab, sending the headers along.
     */
    fun launchUrl(view: TalentView?, uri: Uri, headers: Bundle)
}
