/*
 * Custom view that shows a disclaimer text and turns its terms and privacy-policy phrases into
 * colored, clickable spans that call the output. attachPresenter reads text color, size, link
 * colors, underline flag, line spacing, the disclaimer string and the font from XML attributes. It
 * falls back to the TextView's current styling and a blue link color, then hands off to
 * setDisclaimerText. That method finds the phrases, breaks the line before the terms phrase and
 * applies spans through applyLinkSpans. Subclasses can override getMovement and applyLinkSpans to
 * change how links look or react.
 */
package co.solmetro.android.ui.privacy;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.widget.TextView;

import co.solmetro.android.arch.binding.GCBaseBindingView;
import co.solmetro.android.commonui.util.FontUtils;
import co.solmetro.android.ui.databinding.PrivacyDisclaimerViewBinding;
import co.solmetro.lib.quiz.start.R;
import lib.core.android.ui.span.ActionClickableSpan;
import lib.android.common.text.TextUtils;
import common.base.core.util.functions.ActionCallback;

public class GCPrivacyDisclaimerView
        extends GCBaseBindingView<PrivacyDisclaimerOutput, PrivacyDisclaimerViewBinding>
        implements PrivacyDisclaimerView {

  public GCPrivacyDisclaimerView(Context context) {
    super(context);
  }

  public GCPrivacyDisclaimerView(Context context,
                                 AttributeSet attrs) {
    super(context, attrs);
  }

  public GCPrivacyDisclaimerView(Context context,
                                 AttributeSet attrs,
                                 int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected PrivacyDisclaimerViewBinding inflateBinding(LayoutInflater inflater) {
    return PrivacyDisclaimerViewBinding.inflate(inflater, this, true);
  }

  /**
   * A LinkMovementMethod is required for the ClickableSpans to receive taps.
   */
  protected LinkMovementMethod getMovement() {
    return new LinkMovementMethod();
  }

  @Override
  protected void attachPresenter(Context context, AttributeSet attrs, int defStyleAttr) {
    super.attachPresenter(context, attrs, defStyleAttr);

    Resources r = getResources();
    // Captured before the attributes are read, so any attribute left out keeps the inflated
    // layout's styling.
    int defaultTextColor = binding.disclaimerText.getCurrentTextColor();
    // getTextSize is in pixels, and the cast drops the fraction: 14.7 becomes 14.
    int defaultTextSize = (int) binding.disclaimerText.getTextSize();
    int linkColor = r.getColor(R.color.good_co_blue);
    int visitedLinkColor = r.getColor(R.color.good_co_blue);
    boolean underlineLinks = false;

    // Without attrs, as with the single-argument constructor, no disclaimer is set and the span
    // work runs on whatever text the layout inflated.
    if (attrs != null) {
      TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.GCPrivacyDisclaimerView, defStyleAttr, 0);
      defaultTextColor = attributes.getColor(R.styleable.GCPrivacyDisclaimerView_textColor, defaultTextColor);
      defaultTextSize = attributes.getDimensionPixelSize(R.styleable.GCPrivacyDisclaimerView_textSize, defaultTextSize);
      linkColor = attributes.getColor(R.styleable.GCPrivacyDisclaimerView_linkColor, linkColor);
      visitedLinkColor = attributes.getColor(R.styleable.GCPrivacyDisclaimerView_visitedLinkColor, visitedLinkColor);
      underlineLinks = attributes.getBoolean(R.styleable.GCPrivacyDisclaimerView_underlineLinks, underlineLinks);
      float lineSpacingExtra = attributes.getDimension(R.styleable.GCPrivacyDisclaimerView_lineSpacingExtra, 0.0f);
      // Only a positive extra spacing is applied, and the 1.0 multiplier keeps the normal line
      // height.
      if (lineSpacingExtra > 0.0f) {
        binding.disclaimerText.setLineSpacing(lineSpacingExtra, 1.0f);
      }
      String disclaimer = attributes.getString(R.styleable.GCPrivacyDisclaimerView_disclaimer);
      if (TextUtils.isEmpty(disclaimer)) {
        // A view declared in XML without a disclaimer attribute fails here, during construction.
        throw new IllegalStateException("disclaimer should be provided");
      }
      binding.disclaimerText.setText(disclaimer);
      FontUtils.applyFont(binding.disclaimerText, attrs, R.styleable.GCPrivacyDisclaimerView, R.styleable.GCPrivacyDisclaimerView_font);
      attributes.recycle();
    }

    binding.disclaimerText.setTextColor(defaultTextColor);
    // COMPLEX_UNIT_PX because the size is already in pixels from getTextSize or
    // getDimensionPixelSize; a scaled unit would convert it a second time.
    binding.disclaimerText.setTextSize(TypedValue.COMPLEX_UNIT_PX, defaultTextSize);

    setDisclaimerText(binding.disclaimerText, linkColor, visitedLinkColor, underlineLinks,
            () -> output.onTermsClick(), () -> output.onPrivacyPolicyClick()
    );
  }

  /**
   * The boolean named attributes carries the underlineLinks flag; each phrase gets a
   * ForegroundColorSpan in linkColor and an ActionClickableSpan built with visitedLinkColor.
   */
  protected void applyLinkSpans(int linkColor, int visitedLinkColor, boolean attributes,
                                ActionCallback termsAction, ActionCallback privacyAction,
                                String termsOfService, String hyperlinkedPolicy,
                                SpannableString text) {
    TextUtils.setSpan(text, new ForegroundColorSpan(linkColor), termsOfService);
    TextUtils.setSpan(text, new ForegroundColorSpan(linkColor), hyperlinkedPolicy);
    TextUtils.setSpan(text, new ActionClickableSpan(termsAction, visitedLinkColor, attributes), termsOfService);
    TextUtils.setSpan(text, new ActionClickableSpan(privacyAction, visitedLinkColor, attributes), hyperlinkedPolicy);
  }

  private void setDisclaimerText(TextView textView, int linkColor, int visitedLinkColor,
                                 boolean underlineLinks, ActionCallback termsAction,
                                 ActionCallback privacyAction) {

    String text = textView.getText().toString();
    Resources resources = textView.getContext().getResources();
    String termsOfService = resources.getString(R.string.terms_of_use);
    // Prefers the terms_of_use wording and falls back to terms_of_service when the text lacks it;
    // the fallback phrase itself is not checked for presence.
    if (!text.contains(termsOfService)) {
      termsOfService = resources.getString(R.string.terms_of_service);
    }
    String hyperlinkedPolicy = resources.getString(R.string.privacy_policy);

    // put the terms link on its own line
    int termsOfServiceIndex = text.indexOf(termsOfService);
    // Only an index above 0 adds a break, so a phrase at the very start or a missing one (index
    // -1) leaves the text unchanged. For "Read our Terms", the index is 9, and inserting at 8
    // gives "Read our\n Terms".
    if (termsOfServiceIndex > 0) {
      StringBuilder sb = new StringBuilder(text);
      sb.insert(termsOfServiceIndex - 1, '\n');
      text = sb.toString();
    }

    // Spans are built on the modified text, so the phrase positions include the inserted newline.
    SpannableString output = new SpannableString(text);
    applyLinkSpans(linkColor, visitedLinkColor, underlineLinks,
            termsAction, privacyAction,
            termsOfService, hyperlinkedPolicy,
            output);

    textView.setText(output);
    textView.setMovementMethod(getMovement());
  }

}
