package iconvectors

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.unit.dp
import icons.AppIcons

private var filterSaveOutlineVector: ImageVector? = null

/**
 * The save-search icon of the result list's floating button, built once. Placeholder art: an
 * outlined square on the 24 dp grid.
 */
val AppIcons.filterSaveOutline: ImageVector
    get() = filterSaveOutlineVector ?: ImageVector.Builder(
        name = "FilterSaveOutline",
        defaultWidth = 24.dp,
        defaultHeight = 24.dp,
        viewportWidth = 24f,
        viewportHeight = 24f,
    ).path(stroke = SolidColor(Color.Black), strokeLineWidth = 2f) {
        moveTo(4f, 4f)
        lineTo(20f, 4f)
        lineTo(20f, 20f)
        lineTo(4f, 20f)
        close()
    }.build().also { filterSaveOutlineVector = it }
