/*
 * Draws a disabled seek bar as a salary range chart: placeholder captions at the top, a rounded
 * progress rectangle, and min and max salary labels along the bottom edge. Setting minValue,
 * maxValue or value invalidates the view. Each onDraw then recomputes the bar's max and progress
 * through PositionMapper before drawing. A single textPaint is shared by captions and labels, so
 * each draw step sets its own text size first, and the progress rectangle must be computed before
 * the labels, which are placed from its edges.
 */
package com.stepstone.feature.salaryplanner.common.view.seekbar

import android.content.Context
import android.graphics.Canvas
import android.graphics.CornerPathEffect
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSeekBar
import com.stepstone.feature.salaryplanner.SalaryPlannerColors
import com.stepstone.feature.salaryplanner.SalaryPlannerDimens
import com.stepstone.feature.salaryplanner.SalaryPlannerStringIds
import com.stepstone.feature.salaryplanner.SalaryPlannerStyleable
import com.stepstone.feature.salaryplanner.ui.format.SalaryFormatter

class SCSalaryPlannerSeekBar(context: Context, attrs: AttributeSet?) : AppCompatSeekBar(context, attrs) {

    /**
     * Runs at the start of every draw, so max and progress always follow the current salary
     * fields; the mapping itself is PositionMapper's.
     */
    private fun  updateRange() = with(positionMapper) {
        max = mapStartSalary(maxValue)
        progress =  mapEndSalary(value)
    }

    private val positionMapper: PositionMapper = PositionMapper()
    private val minPlaceholder: String
    private val maxPlaceholder: String
    private val progressBounds: Rect = Rect()
    private val progressPaint = Paint()
            .apply {
                flags = Paint.ANTI_ALIAS_FLAG
                pathEffect = CornerPathEffect(SEEKBAR_PROGRESS_CORNER_RADIUS)
                isAntiAlias = true
            }
    private val textPaint: Paint

    /**
     * Each of the three setters only stores the value and invalidates; the range is applied in the
     * next onDraw.
     */
    var minValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var maxValue: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    var value: Int = 0
        set(value) {
            field = value
            invalidate()
        }

    init {
        minPlaceholder = getResources().getString(SalaryPlannerStringIds.planner_placeholder_min_salary)
        maxPlaceholder = getResources().getString(SalaryPlannerStringIds.planner_placeholder_max_salary)

        textPaint = Paint()
                .apply { color = getResources().getColor(SalaryPlannerColors.sc_salary_planner_summary_job_text_color,
                null) }

        // Without attributes the progress colour stays at Paint's default.
        attrs?.also { readAttributes(it) }

        setPadding(paddingLeft,
                getResources().getDimensionPixelSize(SalaryPlannerDimens.sc_salary_planner_seek_bar_top_padding),
                paddingRight,
                getResources().getDimensionPixelSize(SalaryPlannerDimens.sc_salary_planner_seek_bar_bottom_padding))
        // The bar is display-only, and with splitTrack off the track is not cut around the thumb.
        isEnabled = false
        splitTrack = false
    }

    /**
     * Bar ends are scaled from minValue and maxValue, mapped to padded pixels, and stored in
     * progressBounds for drawLabels to use.
     */
    private fun drawProgress(canvas: Canvas) = with(positionMapper) {
        val startX = startXPosition()
        val endX = endXPosition()
        with(progressBounds) {
            left = mapStartProgressXPosition(startX, paddingStart)
            top = paddingTop
            right = mapEndProgressXPosition(endX, width, paddingStart, paddingEnd)
            bottom = height - paddingBottom

            canvas.drawRect(progressBounds, progressPaint)
        }
    }

    /**
     * The min label starts left of the bar and the max label right of it, each shifted by
     * PositionMapper and the label width.
     */
    private fun drawLabels(canvas: Canvas) {
        textPaint.textSize = getResources().getDimensionPixelSize(SalaryPlannerDimens.sc_text_size_small).toFloat()
        var startSalaryXPosition = getMinValuesXPosition()
        var endSalaryXPosition = getMaxValuesXPosition()

        // Overlap case: with the min label at 100 and 60 px wide, it ends at 160, past a max label
        // at 140. The min label then moves fully left of the bar, and the max label starts at the
        // bar's right edge, pulled back if it would run past the canvas.
        if (startSalaryXPosition + getMinValueWidth() > endSalaryXPosition) {
            startSalaryXPosition = progressBounds.left - getMinValueWidth()
            endSalaryXPosition = progressBounds.right.toFloat()
            if (endSalaryXPosition + getMaxValueWidth() > canvas.width) {
                endSalaryXPosition = canvas.width - getMaxValueWidth() - paddingEnd
            }
        }
        // When the bar has zero width at the start padding, both labels are pinned to that
        // padding.
        if (progressBounds.left == paddingStart && progressBounds.right == paddingStart) {
            startSalaryXPosition = paddingStart.toFloat()
            endSalaryXPosition = paddingStart.toFloat()
        }

        canvas.drawText(SalaryFormatter.format(minValue),
                startSalaryXPosition,
                canvas.height.toFloat(),
                textPaint)

        canvas.drawText(SalaryFormatter.format(maxValue),
                endSalaryXPosition,
                canvas.height.toFloat(),
                textPaint)
    }

    private fun getMaxValuesXPosition() = positionMapper.mapEndValueXPosition(
            progressBounds.right, width, getMaxValueWidth(), paddingEnd)

    private fun getMaxValueWidth() = textPaint.measureText(SalaryFormatter.format(maxValue))

    private fun getMinValuesXPosition() = positionMapper.mapStartValueXPosition(
            progressBounds.left, getMinValueWidth(), paddingStart)

    private fun getMinValueWidth() = textPaint.measureText(SalaryFormatter.format(minValue))

    /**
     * Super draws first so the custom layers paint over the stock track.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        updateRange()

        drawPlaceholders(canvas)
        drawProgress(canvas)
        drawLabels(canvas)
    }

    private fun drawPlaceholders(canvas: Canvas) {
        // The baseline equals the text size, so the captions sit just inside the top edge.
        textPaint.textSize = getResources().getDimensionPixelSize(SalaryPlannerDimens.sc_text_size_medium).toFloat()
        canvas.drawText(minPlaceholder, paddingLeft.toFloat(), textPaint.textSize, textPaint)
        canvas.drawText(maxPlaceholder,
                canvas.width - textPaint.measureText(maxPlaceholder) - paddingRight,
                textPaint.textSize,
                textPaint)
    }

    private fun readAttributes(attrs: AttributeSet) {
        var attributes = getContext().obtainStyledAttributes(attrs,
                SalaryPlannerStyleable.SCSalaryPlannerSeekBar)
        progressPaint.color = attributes.getColor(
                SalaryPlannerStyleable.SCSalaryPlannerSeekBar_progressColor, 0x000000)
        attributes.recycle()
    }

    /**
     * Example: width 1000, max 200 and minValue 50 give 1000 / 200 * 50 = 250. getMax is the value
     * updateRange set during this draw.
     */
    private fun startXPosition(): Int = (width.toFloat() / getMax() * minValue).toInt()

    private fun endXPosition(): Int = (width.toFloat() / getMax() * maxValue).toInt()

    companion object {
        private const val SEEKBAR_PROGRESS_CORNER_RADIUS = 16.0f
    }
}
