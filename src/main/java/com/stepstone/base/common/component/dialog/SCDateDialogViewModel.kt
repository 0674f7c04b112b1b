/*
 * Holds the day and month picked in a date dialog and keeps the combined date within optional min
 * and max limits. dayValue and monthValue feed selectedDate, whose observer clamps each new date
 * and, if the clamp changed it, posts the clamped month and day back, which re-runs the same path.
 * Setting a limit also pushes that limit's year into dayOfMonthLive or monthLive. The observer is
 * added in init and removed in onCleared.
 */
package com.stepstone.base.common.component.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import com.stepstone.base.util.LocalDateUtil
import com.stepstone.base.util.SCTimeUtil
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty
import org.joda.time.LocalDate
import toothpick.InjectConstructor
import app.util.combineLiveData

@InjectConstructor
class SCDateDialogViewModel(timeUtil: SCTimeUtil) : ViewModel() {

    private inner class MinDateObserver : ObservableProperty<LocalDate?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: LocalDate?, newValue: LocalDate?) {
            dayOfMonthLive.value = newValue?.year
        }
    }

    private inner class MaxDateObserver : ObservableProperty<LocalDate?>(null) {
        override fun afterChange(property: KProperty<*>, oldValue: LocalDate?, newValue: LocalDate?) {
            monthLive.value = newValue?.year
        }
    }

    private val monthNames: MutableLiveData<Array<String>>
            = MutableLiveData(timeUtil.monthNames)
    val dayValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val monthValue: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    val dayOfMonthLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    val monthLive: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }
    private val dateObserver = Observer<LocalDate> { sourceDate ->
        clampDate(sourceDate)?.let {
            updateDate(it)
        }
    }
    /**
     * Falls back to today's date until both day and month have been set.
     */
    private val selectedDate = combineLiveData(dayValue, monthValue) { day: Int?, month: Int? ->
        if (month != null && day != null) {
            LocalDateUtil.firstDayOfMonth(month, day)
        } else {
            LocalDate.now()
        }
    }
    var minDateLimit: LocalDate? by MinDateObserver()
    var maxDateLimit: LocalDate? by MaxDateObserver()

    init {
        selectedDate.observeForever(dateObserver)
    }

    fun getMonthNames() = monthNames

    private fun updateDate(date: LocalDate) {
        // Ends the feedback loop, because an unchanged date posts nothing and selectedDate is not
        // recomputed.
        if (date.isEqual(selectedDate.value)) {
            return
        }
        val (month, day) = LocalDateUtil.toYearMonth(date)
        setMonthAndDay(month, day)
    }

    private fun setMonthAndDay(month: Int, day: Int) {
        // postValue delivers later on the main thread, so selectedDate sees these two updates
        // after this call returns, not at once.
        monthValue.postValue(month)
        dayValue.postValue(day)
    }

    private fun isAfterMaxDate(date: LocalDate): Boolean {
        return maxDateLimit != null && date.isAfter(maxDateLimit)
    }

    private fun isBeforeMinDate(date: LocalDate): Boolean {
        return minDateLimit != null && date.isBefore(minDateLimit)
    }

    /**
     * With minDateLimit set, a date before it returns the limit itself. A date inside both limits,
     * or any date when both limits are null, comes back unchanged.
     */
    private fun clampDate(date: LocalDate): LocalDate? {
        if (isBeforeMinDate(date)) {
            return minDateLimit
        } else if (isAfterMaxDate(date)) {
            return maxDateLimit
        }
        return date
    }

    override fun onCleared() {
        super.onCleared()
        selectedDate.removeObserver(dateObserver)
    }
}
