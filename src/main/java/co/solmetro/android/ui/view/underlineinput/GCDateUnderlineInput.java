/*
 * Turns the underline input into a month-and-year field that accepts text in MM/yyyy form and
 * checks it as it is typed. A text watcher tests each partial string against a pattern chosen by
 * its length, puts a zero in front of months 2 to 9, and inserts or removes the slash. Once seven
 * characters are present, it parses the month and reports it through the date listener. When the
 * field may be present, an empty field or a current or future month is replaced by the present
 * text, and getDate then yields today. Programmatic setText detaches the watcher, so only user
 * edits are validated.
 */
package co.solmetro.android.ui.view.underlineinput;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.View;

import co.solmetro.lib.quiz.start.StringRes;

import lib.android.common.text.TextUtils;
import shared.core.util.lang.DateFormatHelper;
import shared.core.util.helper.time.CalendarHelper;

import co.solmetro.android.ui.util.SimpleTextWatcher;
import common.base.core.util.functions.ValueListener;

import java.util.Calendar;
import java.util.Date;
import java.util.regex.Pattern;

public class GCDateUnderlineInput extends GCUnderlineInput {
	private static final String PRESENT_DATE_FORMAT = "MM/yyyy";

	/**
	 * One pattern per typed length: a string of length n must match entry n-1, so each keystroke
	 * is judged only on what has been entered so far. Example: 12/2 uses the fourth pattern and
	 * passes, while 12/3 fails it.
	 */
	private static final Pattern[] datePatterns = new Pattern[] {
			Pattern.compile("^[0-1]$"), // can only start with 0 or 1
			Pattern.compile("^0[1-9]|1[0-2]$"), // can only be months until 12
			Pattern.compile("^(0[1-9]|1[0-2])\\/$"), // needs to be in MM format, separated by /
			Pattern.compile("^(0[1-9]|1[0-2])\\/[1-2]$"), // only valid digit after / is 1 or 2
			Pattern.compile("^(0[1-9]|1[0-2])\\/((19|20))$"), // only 19 or 20 allowed at the beginning of the year
			Pattern.compile("^(0[1-9]|1[0-2])\\/((19|20))[0-9]$"), // only numbers after 19 or 20
			Pattern.compile("^(0[1-9]|1[0-2])\\/((19|20))[0-9][0-9]$"), // only two digits allowed at the end
	};
	/**
	 * A lone first digit from 2 to 9 can only be a single-digit month, so it becomes 02 to 09
	 * instead of being rejected.
	 */
	private static final Pattern monthStartPattern = Pattern.compile("^[2-9]$"); // single digit month (auto-add 0 in front)

	/**
	 * Seven is the length of MM/yyyy; the watcher compares the field's current filters against
	 * this array by reference.
	 */
	private static final InputFilter[] maxLengthFilter =  {new InputFilter.LengthFilter(7)};
	/**
	 * Caps the field at the present text's length while present mode is shown, so nothing can be
	 * typed after it.
	 */
	private InputFilter[] presentFilters;

	private CharSequence floatingHintText;

	/**
	 * Captured and normalized once in init; every future and same-month check compares against
	 * this value.
	 */
	private Calendar today;
	/**
	 * Reset to null at the start of every user edit and set again only when a complete month is
	 * accepted or turned into present mode.
	 */
	private Calendar visibleInputDate;
	private CalendarHelper calendarHelper;

	private ValueListener<Calendar> dateChangedListener;

	private ValueListener<Boolean> presentStateListener;

	private DateTextWatcher dateTextWatcher;
	private String presentText;

	private String wrongFormatError;

	private boolean canBePresent;
	private boolean presentState;

	public GCDateUnderlineInput(Context context) {
		super(context);
	}

	public GCDateUnderlineInput(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public GCDateUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}

	@TargetApi(21)
	public GCDateUnderlineInput(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
	}

	@Override
	protected void setupInputType() {
		input.setInputType(InputType.TYPE_CLASS_DATETIME | InputType.TYPE_DATETIME_VARIATION_DATE);
	}

	@Override
	protected void init(Context context, AttributeSet attrs) {
		super.init(context, attrs);

		// Hidden here, and setInputVisibility is overridden to do nothing.
		inputDuplicate.setVisibility(INVISIBLE);

		calendarHelper = new CalendarHelper();

		Calendar now = Calendar.getInstance();
		calendarHelper.normalize(now);
		today = now;

		dateTextWatcher = new DateTextWatcher();
		presentText = context.getString(StringRes.present);
		// Sized from the resource string, so present mode allows exactly that text and no extra
		// characters.
		presentFilters = new InputFilter[] {new InputFilter.LengthFilter(presentText.length())};
		wrongFormatError = context.getString(StringRes.date_input_wrong_date_format);

		// Starts in typed-date mode; showPresent swaps in the present filter when needed.
		applyLengthFilter();

		input.addTextChangedListener(dateTextWatcher);

		// canBePresent has already been read by applyAttributes at this point, so an empty
		// present-capable field starts out showing the present text.
		if (canBePresent) {
			showPresent();
		}

		input.setShowSoftInputOnFocus(false);
	}

	@Override
	protected void applyAttributes(Context context, AttributeSet attrs) {
		super.applyAttributes(context, attrs);

		TypedArray ta = context.obtainStyledAttributes(attrs, co.solmetro.lib.quiz.start.ResStyleable.GCDateUnderlineInput);

		canBePresent = ta.getBoolean(co.solmetro.lib.quiz.start.ResStyleable.GCDateUnderlineInput_underline_date_input_can_be_present, false);

		if (ta.hasValue(co.solmetro.lib.quiz.start.ResStyleable.GCDateUnderlineInput_underline_date_input_present_mode_floating_hint)) {
			floatingHintText = ta.getString(co.solmetro.lib.quiz.start.ResStyleable.GCDateUnderlineInput_underline_date_input_present_mode_floating_hint);
		} else {
			// Without the attribute, present mode uses the same floating hint as typed mode.
			floatingHintText = hintFloating;
		}

		ta.recycle();
	}

	/**
	 * Left empty, so this hook never changes input or inputDuplicate visibility.
	 */
	@Override
	protected void setInputVisibility(boolean inputDuplicateVisible) {

	}

	public void showWrongFormatError() {
		setError(wrongFormatError);
	}

	@Override
	protected void onInputFocusChanged(View v, boolean hasFocus) {
		// On focus loss an empty present-capable field falls back to the present text, and a
		// started but incomplete date of 1 to 6 characters is flagged as a format error; seven
		// characters were already checked by the watcher.
		if (!hasFocus) {
			String text = input.getText().toString();
			if (canBePresent && text.trim().isEmpty()) {
				showPresent();
			}

			if (!isPresentInput() && text.length() < 7 && !text.isEmpty()) {
				showWrongFormatError();
			}
		}

		super.onInputFocusChanged(v, hasFocus);
	}

	@Override
	protected void updateFloatingHint(boolean force) {
		super.updateFloatingHint(force);

		if (force) {
			// A forced update or any text shows a hint, the present-mode one while the present
			// text is displayed; an empty, unforced field shows none.
			floatingHint.setText(isPresentInput() ? floatingHintText : hintFloating);
		} else if (input.getText().length() > 0) {
			floatingHint.setText(isPresentInput() ? floatingHintText : hintFloating);
		} else {
			floatingHint.setText(null);
		}
	}

	public void setOnDateChangedListener(ValueListener<Calendar> dateChangedListener) {
		this.dateChangedListener = dateChangedListener;
	}

	public void setOnPresentStateChangedListener(ValueListener<Boolean> presentStateListener) {
		this.presentStateListener = presentStateListener;
	}

	/**
	 * Null is ignored. The date goes through setText, so the watcher's checks and the date
	 * listener do not run for it.
	 */
	public void setDate(Calendar date) {
		if (date == null) {
			return;
		}

		setText(DateFormatHelper.format(date.getTime(), PRESENT_DATE_FORMAT));
	}

	/**
	 * Only stores the flag; the display switches to present on the next focus loss, blank setText
	 * or completed current or future month.
	 */
	public void setCanBePresent(boolean canBePresent) {
		this.canBePresent = canBePresent;
	}

	/**
	 * Present mode yields today via calendarHelper.copy; otherwise the stored visibleInputDate
	 * instance itself is normalized and returned, or null when no accepted month is entered.
	 */
	public Calendar getDate() {
		Calendar date;
		if (isPresentInput()) {
			date = calendarHelper.copy(today);
		} else {
			date = visibleInputDate;
		}

		if (date == null) {
			return null;
		}

		calendarHelper.normalize(date);
		return date;
	}

	@Override
	public void setText(CharSequence text) {
		// Detached first so programmatic text skips validation, slash insertion and the
		// present-state reset.
		input.removeTextChangedListener(dateTextWatcher);

		// A full MM/yyyy value needs the seven-character filter back, since the present filter may
		// be shorter than the new text.
		if (isComplete(text.toString())) {
			applyLengthFilter();
		}

		super.setText(text);

		// Blank text in a present-capable field becomes the present text; that nested setText call
		// reattaches the watcher, which is why this branch does not.
		if (TextUtils.isEmpty(TextUtils.trim(text.toString())) && canBePresent) {
			showPresent();
		} else {
			// Reports entering present mode once per transition; leaving it is reported by the
			// watcher.
			if (!presentState && presentText.equals(text.toString()) && presentStateListener != null) {
				presentState = true;
				presentStateListener.onValue(presentState);
			}

			input.addTextChangedListener(dateTextWatcher);
		}
	}

	private boolean isPresentInput() {
		return canBePresent && isPresentText(input.getText().toString());
	}

	private void applyLengthFilter() {
		input.setFilters(maxLengthFilter);
	}

	private void showPresent() {
		// prevent system for adding or editing text when present mode active
		restoreFilters();
		setText(presentText);

		refreshHint();
		// The cursor goes after the present text, so a backspace hits it, which the watcher turns
		// into clearing the whole field.
		input.setSelection(presentText.length());
	}

	private boolean isPresentText(String text) {
		return text.equals(presentText);
	}

	private void restoreFilters() {
		input.setFilters(presentFilters);
	}

	private void setVisibleInputDate(Calendar visibleInputDate) {
		// Normalized before storing, and the listener hears every change, including null when an
		// edit discards the previous date.
		if (visibleInputDate != null) {
			calendarHelper.normalize(visibleInputDate);
		}
		this.visibleInputDate = visibleInputDate;

		if (dateChangedListener != null) {
			dateChangedListener.onValue(this.visibleInputDate);
		}
	}

	private class DateTextWatcher extends SimpleTextWatcher {
		/**
		 * Set in beforeTextChanged and read in afterTextChanged; edits made here call the watcher
		 * again, so the flags then describe that nested edit.
		 */
		boolean isDeleting;
		boolean isDeletingSlash;
		boolean isDeletingPresent;

		@Override
		public void afterTextChanged(Editable s) {
			if (visibleInputDate != null) {
				setVisibleInputDate(null);
			}

			// Any edit removes a shown error; an error raised below stays until the next edit.
			clearError();

			String text = s.toString();

			if (text.length() > 0 && !isPresentText(text)) {

				// Fires on every non-present edit, not only when leaving present mode.
				if (presentStateListener != null) {
					presentState = false;
					presentStateListener.onValue(presentState);
				}

				// Leaving present mode: the present-length cap is swapped back to seven
				// characters.
				if (input.getFilters() != maxLengthFilter) {
					applyLengthFilter();
				}

				// A backspace on the present text would leave a truncated word, so the field is
				// cleared instead, unless restoringState is set.
				if (isDeletingPresent && !restoringState) {
					s.clear();
					refreshHint();
					return;
				}

				// Example: typing 5 fails the first pattern but is a single-digit month, so 0 is
				// inserted and the watcher runs again on 05; typing 13 is neither and shows the
				// format error.
				if (!matchesPartialDate(text)) {
					if (isSingleDigitMonth(text)) {
						s.insert(0, "0");
					} else {
						showWrongFormatError();
					}

					return;
				}

				// Example: after 05 a slash is appended, giving 05/. A backspace on 05/ leaves 05
				// with isDeletingSlash set, so one more character goes, leaving 0.
				appendSlash(s);
				removeTrailingSlash(s);

				if (isComplete(text)) {
					Date d = DateFormatHelper.parse(text, PRESENT_DATE_FORMAT);
					CalendarHelper helper = calendarHelper;
					Calendar c = calendarHelper.fromTimeInMillis(d.getTime());
					helper.normalize(c);

					boolean dateIsInFuture = isFutureDate(c);

					// The current month counts as invalid too, but without present mode only a
					// future month raises an error, so the current month is still accepted.
					boolean invalidMonth = dateIsInFuture || isSameMonthAsToday(c);

					if (invalidMonth) {
						// Present mode replaces the text but still records the typed month; with
						// no error visible it is reported a second time below.
						if (canBePresent) {
							showPresent();
							setVisibleInputDate(c);
						} else if (dateIsInFuture) {
							showWrongFormatError();
						}
					}

					if (!isErrorVisible()) {
						setVisibleInputDate(c);
					}
				}
			}
		}

		boolean isSingleDigitMonth(String text) {
			return monthStartPattern.matcher(text).matches();
		}

		boolean isSameMonthAsToday(Calendar c) {
			return c != null && c.get(Calendar.MONTH) == today.get(Calendar.MONTH) && c.get(Calendar.YEAR) == today.get(Calendar.YEAR);
		}

		void appendSlash(Editable s) {
			if (s.length() == 2 && !isDeleting) {
				s.append("/");
			}
		}

		void removeTrailingSlash(Editable s) {
			if (isDeletingSlash) {
				s.delete(s.length() - 1, s.length());
			}
		}

		boolean isFutureDate(Calendar c) {
			if (c != null) {
				calendarHelper.normalize(c);
				return c.getTimeInMillis() > today.getTimeInMillis();
			}

			return false;
		}

		/**
		 * Lengths above seven reuse the last pattern; an empty string would index -1, which
		 * afterTextChanged avoids by checking the length first.
		 */
		boolean matchesPartialDate(String text) {
			return datePatterns[(text.length() > datePatterns.length ? datePatterns.length : text.length()) - 1].matcher(text).matches();
		}

		@Override
		public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			// A shrinking edit, with more characters replaced than inserted, counts as deleting.
			isDeleting = count > after;
			isDeletingSlash = isDeleting && s.toString().endsWith("/");
			isDeletingPresent = isDeleting && s.toString().equals(presentText);
		}
	}

	/**
	 * True only for exactly seven characters, the length of MM/yyyy; the content is checked by the
	 * watcher, not here.
	 */
	boolean isComplete(String text) {
		if (text.length() == 7) {
			return true;
		}

		return false;
	}

}
