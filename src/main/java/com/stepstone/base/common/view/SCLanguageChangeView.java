/*
 * A compound layout that shows a current-language label, with the language name styled differently
 * from the surrounding text, and passes a click on the label to one listener. setup inflates the
 * layout into this LinearLayout and binds the TextView. setLanguageText then fills the label and
 * installs the click handler, so clicks do nothing before that call or while no listener is set.
 */
package com.stepstone.base.common.view;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.TextAppearanceSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.stepstone.base.R.layout;
import com.stepstone.base.R.string;
import com.stepstone.base.R.style;

public class SCLanguageChangeView extends LinearLayout implements View.OnClickListener {

    /**
     * Holds at most one listener; a later setter call replaces it, and null turns off forwarding.
     */
    private OnActionClickListener actionClickListener;
    @BindView(com.stepstone.base.R.id.st_tv_language_change_label) TextView currentLanguageTextView;

    public interface OnActionClickListener {
        void onActionClick();
    }

    public SCLanguageChangeView(Context context) {
        this(context, null);
    }

    public SCLanguageChangeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SCLanguageChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(context);
    }

    /**
     * Inflation must happen before binding, since ButterKnife looks up the label among the
     * inflated children.
     */
    private void setup(Context context) {
        LayoutInflater.from(context).inflate(layout.sc_view_language_change, this, true);

        ButterKnife.bind(this);
    }

    @Override
    public void onClick(View v) {
        if (actionClickListener != null) {
            actionClickListener.onActionClick();
        }
    }

    public void setLanguageText(String languageName) {
        // The name is inserted into the format string. For example, a template "Language: %s" with
        // "English" gives "Language: English", and the span below then covers characters 10 to 17.
        String labelText = String.format(getResources().getString(string.language_change_label), languageName);
        SpannableString text = new SpannableString(labelText);
        // indexOf finds the first occurrence, so if the template text itself contains the name,
        // the style goes on that earlier match.
        int start = labelText.indexOf(languageName);
        text.setSpan(new TextAppearanceSpan(getContext(), style.StepstoneCore_LanguageChange), start, start + languageName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        currentLanguageTextView.setText(text, TextView.BufferType.SPANNABLE);
        // Registering the click handler here rather than in setup means forwarding starts only
        // once text has been set.
        currentLanguageTextView.setOnClickListener(this);
    }

    public void setOnActionClickListener(OnActionClickListener listener) {
        this.actionClickListener = listener;
    }
}
