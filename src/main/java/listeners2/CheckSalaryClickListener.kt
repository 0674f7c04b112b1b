package listeners2

/**
 * Told when the user taps the check-salary action of a listing.
 */
interface CheckSalaryClickListener {
    fun onCheckSalaryClick()
}
