package calmero

import android.view.ViewGroup
import android.widget.TextView

/**
 * Holds the title and details views that CalmeRoViewHolder shows and hides together.
 */
data class CalmeRoComponent(
    val calmeRoTitle: TextView,
    val calmeRoDetails: ViewGroup
)
