/*
 * Contract for a job-item view: it takes a click callback, checks model support, caps text lines
 * and returns header view positions.
 */
package app.listing4

import android.os.Bundle
import android.view.View

interface JobItemView {
    fun setClickListener(clickListener: (View) -> Unit)
    fun isModelSupported(model: JobItemModel): Boolean
    fun getHeaderImportantViewsPositionsOnScreen(): Bundle?
    fun setTextPropertiesLineLimit(lines: Int)
}
