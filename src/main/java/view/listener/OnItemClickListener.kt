/*
 * A callback that receives the clicked view and its position.
 */
package view.listener

import android.view.View

interface OnItemClickListener {
    fun onItemClick(view: View, position: Int)
}
