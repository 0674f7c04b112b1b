/*
 * Always returns the Android mouse-wheel scroll configuration.
 */
package app.scrolling

import androidx.compose.runtime.Composable

@Composable
fun platformScrollConfig(): ScrollConfig {
    return AndroidScrollConfig
}
