/*
 * A callback that receives a Binder of type T once bound; the binder passed may be null.
 */
package binder

import android.os.Binder

interface BinderCallback<T : Binder> {
    fun onBound(binder: T?)
}
