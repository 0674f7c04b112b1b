/*
 * Abstract base for analytics events, adding nothing to TrackerConfigProvider.
 */
package screen.base

import tracking3.TrackerConfigProvider

abstract class BaseAnalyticsEvent : TrackerConfigProvider()
