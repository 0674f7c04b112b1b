/*
 * Shows the countries as single-choice rows and keeps at most one of them selected, tracked by
 * position. A tap on a row, or a call to select, moves the selection and redraws only the old and
 * new rows. getSelected reads the selected country back and throws when none is chosen.
 */
package countries

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.RecyclerView
import ui.chip.CountryModel

/**
 * Single-choice list of the countries the app is offered in; a tap selects the tapped country.
 */
class CountryListAdapter(
    private val countries: List<CountryModel>
) : RecyclerView.Adapter<CountryListAdapter.CountryViewHolder>() {

    /**
     * Adapter position of the selected country, or NO_POSITION when none is selected;
     * onBindViewHolder checks each row against it.
     */
    private var selectedPosition = RecyclerView.NO_POSITION

    /** Selects the country at [index]; an index outside the list clears the selection. */
    fun select(index: Int) {
        val previous = selectedPosition
        // Any index outside 0 until size, such as -1 or countries.size, clears the selection
        // instead of failing.
        selectedPosition = if (index in countries.indices) index else RecyclerView.NO_POSITION
        // Only the previous and new rows are rebound, so moving the selection from 0 to 2 redraws
        // rows 0 and 2.
        if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
        if (selectedPosition != RecyclerView.NO_POSITION) notifyItemChanged(selectedPosition)
    }

    fun clearSelection() {
        select(RecyclerView.NO_POSITION)
    }

    /** The selected country; there must be one. */
    fun getSelected(): CountryModel =
        countries.getOrNull(selectedPosition) ?: throw IllegalStateException("No country selected")

    fun refresh() {
        notifyDataSetChanged()
    }

    override fun getItemCount() = countries.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CountryViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_single_choice, parent, false) as CheckedTextView
        return CountryViewHolder(view)
    }

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        holder.bind(countries[position], position == selectedPosition)
    }

    inner class CountryViewHolder(private val view: CheckedTextView) : RecyclerView.ViewHolder(view) {

        init {
            view.setOnClickListener {
                // bindingAdapterPosition is NO_POSITION for a row whose position is not known,
                // such as one being removed, so such taps are ignored.
                val position = bindingAdapterPosition
                if (position != RecyclerView.NO_POSITION) select(position)
            }
        }

        fun bind(country: CountryModel, selected: Boolean) {
            view.text = country.name
            view.isChecked = selected
        }
    }
}
