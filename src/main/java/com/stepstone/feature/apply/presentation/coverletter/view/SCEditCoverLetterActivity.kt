/*
 * Hosts the cover-letter editor. It reads the starting text and the generator flag from the launch
 * intent, cuts them to the field's length limit, and gives them to the presenter. The presenter
 * calls back through the View methods to update the counter, the save tick and the closing result.
 * Each keystroke reaches onTextChanged through a text watcher, while the save item, back, and
 * touches outside the window go to the presenter's handlers. attachView must run before initialize
 * so the first count and save state reach this screen.
 */
package com.stepstone.feature.apply.presentation.coverletter.view

import com.stepstone.feature.apply.AttrRes
import com.stepstone.feature.apply.ColorRes
import com.stepstone.feature.apply.IdRes
import com.stepstone.feature.apply.LayoutRes
import com.stepstone.feature.apply.MenuRes
import com.stepstone.feature.apply.MessageStringRes
import com.stepstone.feature.apply.StringRes
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.text.InputFilter
import android.view.Menu
import android.view.MenuItem
import android.view.MotionEvent
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import com.stepstone.feature.apply.DrawableRes
import com.google.android.material.color.MaterialColors
import com.stepstone.base.common.activity.SCActivity
import com.stepstone.base.core.common.os.SCSoftKeyboardUtil
import com.stepstone.base.core.common.extension.getStringExtraOrDefault
import com.stepstone.base.core.common.extension.getStringOrNull
import com.stepstone.base.core.common.extension.orEmptyString
import com.stepstone.feature.apply.presentation.coverletter.SCEditCoverLetterContract
import viewbinding.bindView
import toothpick.ktp.delegate.EagerDelegateProvider
import com.stepstone.base.ui.view.extension.textWatcherFactory

class SCEditCoverLetterActivity : SCActivity(), SCEditCoverLetterContract.View {

    companion object IntentFactory {
        /**
         * The same key names the launch extra, the saved-state entry and the result extra.
         */
        private const val COVER_LETTER_EXTRA = "coverLetter"
        private const val WAS_GENERATOR_USED_EXTRA = "usedCLG"

        fun createIntent(context: Context, coverLetter: String, wasGeneratorUsed: Boolean): Intent {
            val intent = Intent(context, SCEditCoverLetterActivity::class.java)
            intent.putExtra(COVER_LETTER_EXTRA, coverLetter)
            intent.putExtra(WAS_GENERATOR_USED_EXTRA, wasGeneratorUsed)
            return intent
        }
    }

    private val contentEditText: EditText by bindView(IdRes.sc_activity_edit_cover_letter_edit_text)
    private val characterCounter: TextView by bindView(IdRes.sc_activity_edit_cover_letter_character_counter_text_view)

    private val mvpPresenter: SCEditCoverLetterContract.Presenter by EagerDelegateProvider(SCEditCoverLetterContract.Presenter::class.java)
    private val softKeyboardUtil: SCSoftKeyboardUtil by EagerDelegateProvider(SCSoftKeyboardUtil::class.java)

    /**
     * Mirrors the presenter's last save decision. onPrepareOptionsMenu reads it each time the menu
     * is rebuilt.
     */
    private var saveEnabled = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_edit_cover_letter)

        val originalCoverLetter = intent.getStringExtraOrDefault(COVER_LETTER_EXTRA, "")
        // After recreation, the previously typed text is restored. Otherwise the launch text is
        // used.
        val savedCoverLetter = savedInstanceState?.getStringOrNull(COVER_LETTER_EXTRA) ?: originalCoverLetter
        val wasGeneratorUsed = intent.getBooleanExtra(WAS_GENERATOR_USED_EXTRA, false)
        // Holds the starting value until the presenter reports. It matches the presenter's rule
        // that the generator flag alone enables save.
        saveEnabled = wasGeneratorUsed

        mvpPresenter.attachView(this)

        val filteredCachedCoverLetter = filterCoverLetterLength(savedCoverLetter)
        contentEditText.setText(filteredCachedCoverLetter)

        // The presenter's baseline is the launch text, not the restored text, so restored edits
        // still count as changes on back or save.
        mvpPresenter.initialize(filterCoverLetterLength(originalCoverLetter), wasGeneratorUsed)
        if (savedInstanceState != null) {
            // initialize refreshed the counter for the launch text, so after recreation this call
            // brings it in line with the restored text.
            mvpPresenter.onTextChanged(filteredCachedCoverLetter)
        }

        // Places the cursor after the last character.
        contentEditText.setSelection(filteredCachedCoverLetter.length)

        // The listener is added after setText, so loading the text does not send an extra
        // onTextChanged.
        contentEditText.addTextChangedListener(textWatcherFactory { s, _, _, _ -> updateCoverLetter(s) })
        trackPageView()
    }

    override fun onDestroy() {
        super.onDestroy()
        mvpPresenter.detachView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(COVER_LETTER_EXTRA, contentEditText.text.toString())
        outState.putBoolean(WAS_GENERATOR_USED_EXTRA, intent.getBooleanExtra(WAS_GENERATOR_USED_EXTRA, false))
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(MenuRes.sc_activity_edit_cover_letter, menu)
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        val value = super.onPrepareOptionsMenu(menu)
        // On every rebuild, the tick gets the theme control colour (gray fallback) when save is
        // enabled and the inactive colour otherwise. The item's enabled state follows the same
        // flag.
        menu.findItem(IdRes.sc_menu_cover_letter_save).apply {
            icon = ContextCompat.getDrawable(this@SCEditCoverLetterActivity, DrawableRes.ic_check_24dp)

            if (saveEnabled) {
                icon?.setTint(MaterialColors.getColor(this@SCEditCoverLetterActivity, AttrRes.toolbarColorControlNormal, Color.GRAY))
            } else {
                icon?.setTint(ContextCompat.getColor(this@SCEditCoverLetterActivity, ColorRes.sc_native_apply_cover_letter_save_tick_inactive_color))
            }
        }.setEnabled(saveEnabled)
        return value
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        if (item.itemId == IdRes.sc_menu_cover_letter_save) {
            mvpPresenter.onSaveClicked()
            true
        } else {
            super.onOptionsItemSelected(item)
        }

    override fun setupActionBar(actionBar: ActionBar) {
        super.setupActionBar(actionBar)
        actionBar.setTitle(MessageStringRes.cover_letter_edit_title)
    }

    private fun trackPageView() {
        mvpPresenter.trackScreenView()
    }

    override fun onBackPressed() {
        mvpPresenter.onBackPressed()
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        // A touch-down outside the decor view's hit rect counts as a back press. The presenter
        // then either closes the screen or asks whether to discard.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val rect = Rect()
            val view = window.decorView

            view.getHitRect(rect)
            if (!rect.contains(ev.x.toInt(), ev.y.toInt())) {
                mvpPresenter.onBackPressed()
                // Returning false skips the default touch handling for this event.
                return false
            }
        }
        return super.onTouchEvent(ev)
    }

    override fun finish() {
        // Hides the keyboard on every finish path, including finishWithCoverLetter.
        softKeyboardUtil.hideSoftKeyboard(this)
        super.finish()
    }

    override fun showCharacterCount(count: Int) {
        // The limit comes from an integer resource. For example, count 120 and limit 2000 format
        // the counter with "120" and "2000".
        val limit = resources.getInteger(StringRes.sc_settings_edit_cover_letter_characters_limit)
        val counterText = getString(MessageStringRes.cover_letter_edit_character_counter, count.toString(), limit.toString())
        characterCounter.text = counterText
    }

    override fun updateSaveEnabled(enabled: Boolean) {
        saveEnabled = enabled
        // Rebuilding the menu runs onPrepareOptionsMenu, which applies the new tint and enabled
        // state.
        invalidateOptionsMenu()
    }

    override fun showDiscardDialog() {
        // Cancel only closes the dialog. Confirm lets the presenter choose which text is returned.
        AlertDialog
            .Builder(this)
            .setTitle(MessageStringRes.cover_letter_edit_dialog_discard_changes_message)
            .setNegativeButton(MessageStringRes.generic_cancel, null)
            .setPositiveButton(MessageStringRes.cover_letter_edit_dialog_discard_changes_positive_button) { _, _ ->
                mvpPresenter.onDiscardConfirmed()
            }
            .show()
    }

    override fun finishWithCoverLetter(coverLetter: String?) {
        val intent = Intent()
        // The result always carries the extra under the cover-letter key, with a null from the
        // presenter passed through orEmptyString.
        intent.putExtra(COVER_LETTER_EXTRA, coverLetter.orEmptyString())
        // finish runs right after the result is set, so the result is the last one this screen
        // sends.
        setResult(1011, intent)
        finish()
    }

    private fun updateCoverLetter(sequence: CharSequence) {
        // Called for every edit, so the counter and save state refresh on each keystroke.
        mvpPresenter.onTextChanged(sequence.toString())
    }

    /**
     * Loaded text longer than the field's LengthFilter max is cut to max characters, e.g. max
     * 2000 and 2500 chars gives 2000. With no LengthFilter the text is kept whole.
     */
    private fun filterCoverLetterLength(content: String): String {
        var result = content
        // Only the first LengthFilter on the field sets the limit.
        val lengthFilter = contentEditText.filters.filterIsInstance<InputFilter.LengthFilter>().firstOrNull()
        lengthFilter?.let {
            if (result.length > it.max) {
                // The cut keeps the leading characters and drops the tail.
                result = result.substring(0, it.max)
            }
        }
        return result
    }
}
