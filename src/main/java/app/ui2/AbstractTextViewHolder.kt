package app.ui2

import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.recyclerview.widget.RecyclerView

/**
 * A list row that shows a title and a description given as string resources.
 */
abstract class AbstractTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(@StringRes titleId: Int, @StringRes descriptionId: Int)

    protected fun TextView.setTextFromResource(@StringRes resId: Int) = setText(resId)
}
