/*
 * Bundles the predicted salary section's title text view and its details container.
 */
package predictedsalary

import android.view.ViewGroup
import android.widget.TextView

data class PredictedSalaryComponent(
    val predictedSalaryTitle: TextView,
    val predictedSalaryDetails: ViewGroup
)
