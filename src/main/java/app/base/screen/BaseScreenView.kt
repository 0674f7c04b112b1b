/*
 * Abstract screen-view base that takes all its behaviour from TrackerConfigProvider, adding none.
 */
package app.base.screen

import tracking3.TrackerConfigProvider

abstract class BaseScreenView : TrackerConfigProvider()
