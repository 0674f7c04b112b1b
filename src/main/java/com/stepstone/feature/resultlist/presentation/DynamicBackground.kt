/*
 * Paints a backdrop of three radial gradients, each drawn as a rectangle covering the view.
 * onLayout feeds the view size into every GradientBlob, and setOrientation feeds it an orientation
 * value. Callbacks on those observable values rebuild each blob's bounds and gradient paint, so
 * onDraw only draws what is already stored.
 */
package com.stepstone.feature.resultlist.presentation

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.Rect
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import design.R
import app.util3.ObservableValue
import kotlin.math.absoluteValue
import kotlin.math.pow

class DynamicBackground @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {


    companion object {}

    private val blobs: List<GradientBlob>

    init {
        val foregroundPaintColor = resources.getColor(R.color.bg_anim_foreground, null)
        val foregroundPaintColor2 = resources.getColor(R.color.bg_anim_foreground2, null)
        val foregroundPaintColor3 = resources.getColor(R.color.bg_anim_foreground3, null)

        // The first blob sits at mid-height, moves horizontally with orientation and has a radius
        // capped at 2500. The other two stay fixed 100 px outside the bottom-left and top-right
        // corners, with radius capped at 500.
        blobs = listOf(
            GradientBlob(
                color = foregroundPaintColor,
                calculateRadius = { offset -> offset.computeRadius(2500f) },
                calculateCenterX = { offset, width -> offset.computeCenterX(width) },
                calculateCenterY = { height -> (height / 2f) }
            ),

            GradientBlob(
                color = foregroundPaintColor2,
                calculateRadius = { offset -> offset.computeRadius(500f) },
                calculateCenterX = { _, _ -> -100f },
                calculateCenterY = { height -> height - 100f }
            ),

            GradientBlob(
                color = foregroundPaintColor3,
                calculateRadius = { offset -> offset.computeRadius(500f) },
                calculateCenterX = { _, width -> width + 100f },
                calculateCenterY = { -100f }
            )
        )
    }

    override fun onDraw(canvas: Canvas) {
        blobs.forEach { canvas.drawRect(it.bounds, it.paint) }
    }

    /**
     * Sizes are pushed after every layout pass, so blobs get bounds only once the view has been
     * laid out.
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        blobs.forEach {
            it.widthState.set(width)
            it.heightState.set(height)
        }
    }


    fun setOrientation(orientation: Float) {
        this.blobs.forEach { it.orientation.set(orientation) }
        postInvalidate()
    }


    class GradientBlob(
        private val color: Int,
        private val calculateRadius: (Float) -> Float,
        private val calculateCenterX: (Float, Int) -> Float,
        private val calculateCenterY: (Int) -> Float
    ) {

        val heightState = ObservableValue<Int>()
        val widthState = ObservableValue<Int>()

        val orientation = ObservableValue<Float>()

        var paint: Paint = Paint()
            private set

        var bounds: Rect = Rect()

        init {
            observeBounds()
            observeStates()
        }

        private fun calculatePaint() {
            // Each `?: return` leaves the previous paint in place until orientation, width and
            // height are all known.
            val centerX = calculateCenterX(orientation.get() ?: return, widthState.get() ?: return)
            val centerY = calculateCenterY(heightState.get() ?: return)
            val radius = calculateRadius(orientation.get() ?: return)

            paint = Paint().apply {
                isAntiAlias = true
                // The gradient runs from the blob colour at the center to 0x000000, which is
                // transparent in ARGB. CLAMP keeps everything past the radius transparent.
                shader = RadialGradient(
                    centerX, centerY, radius, intArrayOf(color, 0x000000), null, Shader.TileMode.CLAMP
                )
            }
        }

        private fun observeStates() {
            orientation.observeChanges { calculatePaint() }
            widthState.observeChanges { calculatePaint() }
            heightState.observeChanges { calculatePaint() }
        }

        private fun observeBounds() {
            // Each dimension callback rebuilds the rect only when the other dimension is already
            // known, so bounds stay empty until both are set.
            widthState.observeWithCurrent { width ->
                heightState.get()?.let {
                    bounds = Rect(0, 0, width, it)
                }
            }

            heightState.observeWithCurrent { height ->
                widthState.get()?.let {
                    bounds = Rect(0, 0, it, height)
                }
            }
        }
    }

    /**
     * Returns the X-position of the radial gradient center so that background animation moves with screen rotation.
     * The offset is scaled so that a rotation of 90 degrees moves the center by half the canvas width.
     */
    private fun Float.computeCenterX(canvasWidth: Int): Float {
        // For width 1080, the offset is 540 and Math.toDegrees(PI/2) is 90, giving 6 px per
        // degree. Orientation 30 then gives 540 + 180 = 720. Integer division drops the half pixel
        // on odd widths.
        val canvasWidthOffset = (canvasWidth / 2).toDouble()
        val canvasWidthDpi = canvasWidthOffset / Math.toDegrees(Math.PI / 2)
        return (canvasWidthOffset + (canvasWidthDpi * this)).toFloat()
    }

    /**
     * Computes the radius of a gradient blob: 400 plus a power curve of the orientation,
     * capped at [radiusMax].
     */
    private fun Float.computeRadius(radiusMax: Float): Float {
        // For orientation 30, 30^1.85 is about 540, giving 940. That is kept under the 2500 cap
        // but clipped to 500 for the small blobs, which reach their cap once |orientation| exceeds
        // about 12.
        val exponentialOffset = this.absoluteValue.toDouble().pow(1.85)
        return (400f + exponentialOffset).toFloat().let {
            if (it > radiusMax) radiusMax else it
        }
    }
}
