package app.alerts3

import alertfilter.AlertFilter
import app.function.SingleExecutor

/**
 * Gets the selected AlertFilter items as a single result.
 */
interface AlertFilterListener : SingleExecutor<List<AlertFilter.Item>, Unit>
