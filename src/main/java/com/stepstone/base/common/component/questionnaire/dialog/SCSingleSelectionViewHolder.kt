/*
 * Holds one row of a single-choice questionnaire dialog list. create inflates the row layout and
 * wraps it in a holder whose init binds the radio button, and callers attach a click handler to
 * the whole row.
 */
package com.stepstone.base.common.component.questionnaire.dialog

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.ButterKnife
import com.stepstone.base.R
import com.stepstone.base.LayoutIds

class SCSingleSelectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  fun setClickListener(listener: View.OnClickListener) {
    itemView.setOnClickListener(listener)
  }

  companion object {

    fun create(parent: ViewGroup): SCSingleSelectionViewHolder {
      val inflater = LayoutInflater.from(parent.context)
      val view = inflater.inflate(LayoutIds.sc_dialog_recyclerview_listitem_singlechoice, parent, false)
      return SCSingleSelectionViewHolder(view)
    }
  }

  init {
    // Binding runs in init, so radio is already set when create returns the holder.
    ButterKnife.bind(this, itemView)
  }

  @BindView(R.id.sc_single_choice_item_radio_control)
  lateinit var radio: RadioButton
}
