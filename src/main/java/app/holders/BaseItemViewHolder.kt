/*
 * Abstract RecyclerView.ViewHolder base shared by the job alert and overflow item holders.
 */
package app.holders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
