package datepicker

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.util.Calendar

/**
 * A month and year picker: the platform date picker opened on the selected date (today when none)
 * within the given limits. The listener gets the picked month (zero-based, as Calendar counts) and
 * year; the day is not reported.
 */
class DatePickerDialog : DialogFragment() {

    private var onDateSetListener: ((month: Int, year: Int) -> Unit)? = null

    fun setOnDateSetListener(listener: (month: Int, year: Int) -> Unit) {
        onDateSetListener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val selected = (arguments?.getSerializable(SELECTED_DATE) as? Calendar) ?: Calendar.getInstance()
        return android.app.DatePickerDialog(
            requireContext(),
            { _, year, month, _ -> onDateSetListener?.invoke(month, year) },
            selected.get(Calendar.YEAR),
            selected.get(Calendar.MONTH),
            1
        ).apply {
            (arguments?.getSerializable(MIN_DATE) as? Calendar)?.let { datePicker.minDate = it.timeInMillis }
            (arguments?.getSerializable(MAX_DATE) as? Calendar)?.let { datePicker.maxDate = it.timeInMillis }
        }
    }

    companion object {
        private const val SELECTED_DATE = "selectedDate"
        private const val MIN_DATE = "minDate"
        private const val MAX_DATE = "maxDate"

        fun newInstance(selectedDate: Calendar?, minDate: Calendar?, maxDate: Calendar?) = DatePickerDialog().apply {
            arguments = Bundle().apply {
                putSerializable(SELECTED_DATE, selectedDate)
                putSerializable(MIN_DATE, minDate)
                putSerializable(MAX_DATE, maxDate)
            }
        }
    }
}
