package co.solmetro.android.ui.share;

import android.content.Intent;

/**
 * What to share, read from the share activity's intent (the standard text and subject extras).
 */
public class ShareParams {

    private final String text;
    private final String subject;

    public ShareParams(Intent intent) {
        text = intent.getStringExtra(Intent.EXTRA_TEXT);
        subject = intent.getStringExtra(Intent.EXTRA_SUBJECT);
    }

    /** A plain-text send intent carrying the text and subject. */
    public Intent toShareIntent() {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        return intent;
    }
}
