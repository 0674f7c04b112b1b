/*
 * Gives page-view trackers a shared base over AbstractTrackingReporter, adding no members.
 */
package com.stepstone.base.util.analytics.command.pageview

import android.app.Application

import tracking4.AbstractTrackingReporter

abstract class AbstractPageView(application: Application) : AbstractTrackingReporter(application)
