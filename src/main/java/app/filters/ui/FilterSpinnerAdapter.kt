package app.filters.ui

import android.content.Context
import android.widget.ArrayAdapter
import com.stepstone.base.db.model.FilterItem

/**
 * Spinner adapter over filter items; each row shows the item's title.
 */
class FilterSpinnerAdapter(context: Context, items: List<FilterItem>) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_dropdown_item, items.map { it.title })
