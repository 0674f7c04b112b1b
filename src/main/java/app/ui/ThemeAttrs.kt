/*
 * Resolves one theme attribute from a Context to a color or resource id, falling back to the given
 * default. Each lookup reads index 0 of a one-entry TypedArray and recycles it before returning.
 */
package app.ui

import android.content.Context

fun getThemeColor(context: Context, attrResId: Int, defaultValue: Int = 0): Int {
    val typedArray = context.obtainStyledAttributes(intArrayOf(attrResId))
    val result = typedArray.getColor(0, defaultValue)
    typedArray.recycle()
    return result
}

/**
 * The JVM name differs because this extension compiles to the same signature as the top-level
 * function.
 */
@JvmName("getThemeColorOf")
fun Context.getThemeColor(attrResId: Int, defaultValue: Int = 0): Int {
    return getThemeColor(this, attrResId, defaultValue)
}

fun getThemeResourceId(context: Context, attrResId: Int, defaultValue: Int): Int {
    val typedArray = context.obtainStyledAttributes(intArrayOf(attrResId))
    val result = typedArray.getResourceId(0, defaultValue)
    typedArray.recycle()
    return result
}

@JvmName("getThemeResourceIdOf")
fun Context.getThemeResourceId(attrResId: Int, defaultValue: Int = 0): Int {
    return getThemeResourceId(this, attrResId, defaultValue)
}
