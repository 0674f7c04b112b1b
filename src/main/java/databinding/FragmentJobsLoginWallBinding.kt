/*
 * Wraps the login-wall layout and looks up its four views once, when the object is built. The
 * image, title and subtitle are read-write properties that go straight to their views, and the
 * login section is handed out as it is. Instances come only from inflate.
 */
package databinding

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.stepstone.base.core.assistedlogin.presentation.logincomponent.LoginSectionComponent
import resources.R

/**
 * View binding for the fragment_jobs_login_wall layout: the wall's image, title and subtitle, and
 * its login section.
 */
class FragmentJobsLoginWallBinding private constructor(val root: View) {

    val loginSection: LoginSectionComponent = root.findViewById(R.id.jobsLoginWallLoginSection)
    private val image: ImageView = root.findViewById(R.id.jobsLoginWallContentImage)
    private val title: TextView = root.findViewById(R.id.jobsLoginWallContentTitle)
    private val subtitle: TextView = root.findViewById(R.id.jobsLoginWallContentSubtitle)

    /**
     * Reading returns whatever drawable the view shows at that moment, or null if it shows none.
     */
    var contentImage: Drawable?
        get() = image.drawable
        set(value) = image.setImageDrawable(value)

    /**
     * The getter copies the view's current text with toString, so styled text comes back as a
     * plain String.
     */
    var contentTitle: String
        get() = title.text.toString()
        set(value) { title.text = value }

    var contentSubtitle: String
        get() = subtitle.text.toString()
        set(value) { subtitle.text = value }

    companion object {
        /**
         * attachToParent goes straight to the inflater, which then returns the parent rather than
         * the new layout, so root is the parent and the lookups search all of it.
         */
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            FragmentJobsLoginWallBinding(inflater.inflate(R.layout.fragment_jobs_login_wall, parent, attachToParent))
    }
}
