/*
 * Shows a list of Interview items, one row each, and lets the user edit or delete a row through a
 * popup menu. ListAdapter diffs each submitted list with diffCallback, rows are inflated in
 * onCreateViewHolder, and InterviewViewHolder.bind fills them. The settings icon on a row opens
 * the popup, which remembers that row's interview and hands it to interviewSettingsListener on
 * Edit or Delete. interviewSettingsListener must be assigned before the first row is created,
 * because onCreateViewHolder reads it and reading a lateinit property before assignment throws.
 */
package com.stepstone.feature.appstepper.presentation.view.adapter

import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.PopupMenu
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.stepstone.base.domain.model.Interview
import com.stepstone.base.util.DateFormatter
import com.stepstone.base.util.view.setDebounceOnClickListener
import com.stepstone.feature.appstepper.R
import com.stepstone.feature.appstepper.presentation.view.listener.InterviewSettingsListener

import toothpick.InjectConstructor

@InjectConstructor
class SCInterviewSubsequentAdapter(private val dateFormatter: DateFormatter) :
        ListAdapter<Interview, SCInterviewSubsequentAdapter.InterviewViewHolder>(diffCallback) {

    /**
     * Handed to each view holder when it is created, so assigning a new listener later does not
     * reach rows that already exist.
     */
    lateinit var interviewSettingsListener: InterviewSettingsListener

    companion object {
        /**
         * Rows are matched by id and then compared with equals. An interview that keeps id 7 but
         * gets a new location counts as the same item with changed contents, so its row is rebound
         * in place instead of removed and reinserted.
         */
        private val diffCallback = object : DiffUtil.ItemCallback<Interview>() {
            override fun areContentsTheSame(oldItem: Interview, newItem: Interview) = oldItem == newItem
            override fun areItemsTheSame(oldItem: Interview, newItem: Interview) = oldItem.id == newItem.id
        }
    }

    override fun onBindViewHolder(holder: InterviewViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InterviewViewHolder =
            LayoutInflater.from(parent.context)
                    .inflate(R.layout.sc_component_appstepper_sheet_subsequent_interview_item, parent, false)
                    .let { InterviewViewHolder(it, dateFormatter, interviewSettingsListener) }

    class InterviewViewHolder(
            private val view: View,
            private val dateFormatter: DateFormatter,
            private val interviewSettingsListener: InterviewSettingsListener
    ) : RecyclerView.ViewHolder(view), PopupMenu.OnMenuItemClickListener {

        private var interview: Interview? = null

        /**
         * Returning true marks the click as handled. interview is non-null here because
         * showPopupMenu stores it before showing the menu, and this listener is registered only on
         * that menu.
         */
        override fun onMenuItemClick(item: MenuItem?): Boolean {
            return when (item?.itemId) {
                R.id.editInterview -> true.also { interviewSettingsListener.showInterviewSettings(interview!!) }
                R.id.deleteInterview -> true.also { interviewSettingsListener.deleteInterviewItem(interview!!) }
                else -> false
            }
        }

        fun bind(interview: Interview) {
            // A null or empty contact name falls back to a fixed string; otherwise the name is
            // formatted into a template string.
            view.findViewById<TextView>(R.id.interviewItemContactName)
                    .text = when { interview.contactName.isNullOrEmpty() -> view.context.getString(R.string.sc_appstepper_sheet_subsequent_interview_item_contact_without_name)
                    else -> view.context.getString(R.string.sc_appstepper_sheet_subsequent_interview_item_contact_name, interview.contactName)
            }

            view.findViewById<TextView>(R.id.interviewItemDate).text = dateFormatter.formatDate(interview.date)

            view.findViewById<TextView>(R.id.interviewItemAddress).also {
                it.text = interview.location
                // A null or empty location hides the address line and gives the date extra bottom
                // padding in its place.
                when {
                    interview.location.isNullOrEmpty() -> {
                        it.visibility = View.GONE
                        applyDatePadding(view)
                    }
                    else -> it.visibility = View.VISIBLE
                }
            }

            // The lambda captures the interview bound now, so a popup opened later acts on this
            // row's item.
            view.findViewById<ImageView>(R.id.interviewItemSettings).setDebounceOnClickListener {
                showPopupMenu(view, interview)
            }
        }

        private fun showPopupMenu(view: View, item: Interview) {
            // Kept in a field so that onMenuItemClick, which receives only the MenuItem, knows
            // which interview to pass on.
            interview = item
            PopupMenu(view.context,
                    view.findViewById<ImageView>(R.id.interviewItemSettings),
                    Gravity.END,
                    0,
                    R.style.StepstoneCore_PopupMenuOverflow)
                    .apply {
                        inflate(R.menu.sc_subsuequent_interview_settings)
                        setOnMenuItemClickListener(this@InterviewViewHolder)
                        show()
                    }
        }

        /**
         * Sets the bottom padding to the vertical text spacing and the other three sides to the
         * zero-space dimension.
         */
        private fun applyDatePadding(view: View) {
            val textPadding = view.context.resources.getDimensionPixelSize(R.dimen.sc_space_text_vertical)
            val noPadding = view.context.resources.getDimensionPixelSize(R.dimen.sc_space_none)
            view.findViewById<TextView>(R.id.interviewItemDate)
                    .setPadding(noPadding, noPadding, noPadding, textPadding)
        }
    }
}
