package co.solmetro.android.ui.share.target;

import android.content.Intent;
import android.graphics.drawable.Drawable;

/**
 * An app the user can share with: its name and icon, and the intent that shares with it.
 */
public class ShareTarget {

    private final CharSequence label;
    private final Drawable icon;
    private final Intent intent;

    public ShareTarget(CharSequence label, Drawable icon, Intent intent) {
        this.label = label;
        this.icon = icon;
        this.intent = intent;
    }

    public CharSequence getLabel() {
        return label;
    }

    public Drawable getIcon() {
        return icon;
    }

    public Intent getIntent() {
        return intent;
    }
}
