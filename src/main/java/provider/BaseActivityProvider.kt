package provider

import com.stepstone.base.common.activity.SCActivity

/**
 * A screen part that is shown in, and hands out, the app's base activity.
 */
interface BaseActivityProvider {
    fun getBaseActivity(): SCActivity
}
