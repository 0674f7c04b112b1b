package app.deeplink

import android.net.Uri
import android.os.Bundle
import talent.nav.TalentView

interface WebLinksBrowserDelegate {
    fun onDeepLink(view: TalentView)

    /**
     * Used for links that also carry an action URI and extra bundle data.
     */
    fun onDeepLinkWithBundle(view: TalentView, action: Uri, bundle: Bundle)
}
