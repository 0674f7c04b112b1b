/*
 * Saves the state of a slider moved to 100 and restores it into a new slider. Once the restored
 * slider is measured at 1000 px wide, the test checks that it reports progress 100 and that its
 * button sits at the right end rather than the centre.
 */
package co.solmetro.lib.quiz.view.slider

import android.app.Application
import android.view.View
import android.view.ViewGroup
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The quiz's answer slider after its screen is recreated: the button is shown at the restored answer, the value the
 * slider reports, not at the centre.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class GCTakeQuizSliderTest {

    @Test
    fun aRestoredSliderShowsItsButtonAtTheRestoredAnswer() {
        val moved = GCTakeQuizSlider(RuntimeEnvironment.getApplication())
        measure(moved)
        moved.setProgress(100)
        assertEquals(100f, moved.progress, 0.01f)

        val restored = GCTakeQuizSlider(RuntimeEnvironment.getApplication())
        // The state is restored before the first measure, the order in which a recreated screen
        // gets its state and then its size.
        restored.onRestoreInstanceState(moved.onSaveInstanceState())
        measure(restored)
        val button = restored.buttonToSlide
        // The largest left margin the button can take is the slider width minus the button width,
        // and progress 100 should place it there.
        val rightEnd = restored.sliderWidth - button.measuredWidth
        // The failure message shows both widths in case measuring leaves no room for the button.
        assertTrue("slider ${restored.sliderWidth}, button ${button.measuredWidth}", rightEnd > 0)
        assertEquals(100f, restored.progress, 0.01f)
        assertEquals(rightEnd, (button.layoutParams as ViewGroup.MarginLayoutParams).leftMargin)
    }

    /**
     * The slider is measured exactly 1000 px wide, with its height left unconstrained.
     */
    private fun measure(slider: GCTakeQuizSlider) = slider.measure(
        View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
    )
}
