package com.stepstone.base.core.common.data

import android.app.Application
import android.content.Context
import android.util.TypedValue
import androidx.annotation.ArrayRes
import androidx.annotation.AttrRes
import androidx.annotation.DimenRes
import androidx.annotation.IntegerRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Reads the application's resources, so presenters and use cases need no Context of their own.
 */
@Singleton
class SCResourcesRepository @Inject constructor(private val application: Application) {

    fun getString(@StringRes id: Int): String = application.getString(id)

    fun getString(@StringRes id: Int, vararg formatArgs: Any?): String = application.getString(id, *formatArgs)

    fun getFormattedString(@StringRes id: Int, vararg formatArgs: Any?): String = application.getString(id, *formatArgs)

    fun getQuantityString(@PluralsRes id: Int, quantity: Int, vararg formatArgs: Any?): String =
        if (formatArgs.isEmpty()) application.resources.getQuantityString(id, quantity)
        else application.resources.getQuantityString(id, quantity, *formatArgs)

    fun getStringArray(@ArrayRes id: Int): Array<String> = application.resources.getStringArray(id)

    fun getInteger(@IntegerRes id: Int): Int = application.resources.getInteger(id)

    fun getInt(@IntegerRes id: Int): Int = getInteger(id)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = application.resources.getDimensionPixelSize(id)

    /** The id of the resource of the given type named [name] in the app's package, 0 if none. */
    fun getResourceId(name: String, defType: String): Int =
        application.resources.getIdentifier(name, defType, application.packageName)

    /** The colour the theme of [context] gives the attribute [colorAttrResId]. */
    fun getColor(context: Context, @AttrRes colorAttrResId: Int): Int {
        val typedValue = TypedValue()
        context.theme.resolveAttribute(colorAttrResId, typedValue, true)
        return typedValue.data
    }
}
