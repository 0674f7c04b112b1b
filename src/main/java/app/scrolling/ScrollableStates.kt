/*
 * A factory and a composable helper that wrap a delta-consuming lambda into a Scrollable.
 */
package app.scrolling

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState

fun createScrollableState(
    consumeScrollDelta: (Float) -> Float
): Scrollable {
    return DefaultScrollable(consumeScrollDelta)
}

@Composable
fun rememberScrollableState(
    consumeScrollDelta: (Float) -> Float
): Scrollable {
    // Keeps the remembered state calling the latest lambda
    val lambdaState = rememberUpdatedState(consumeScrollDelta)
    // remember keeps one instance across recompositions instead of creating a new one each time.
    return remember {
        createScrollableState { lambdaState.value.invoke(it) }
    }
}
