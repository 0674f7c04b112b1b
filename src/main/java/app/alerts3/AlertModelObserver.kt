/*
 * Declares another executor contract whose input is an SCAlertModel.
 */
package app.alerts3

import app.function.CompletableExecutor
import com.stepstone.base.domain.model.SCAlertModel

interface AlertModelObserver : CompletableExecutor<SCAlertModel> {
}
