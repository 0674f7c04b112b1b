/*
 * Shows and hides one blocking spinner dialog for an activity: the dialog and its message view are
 * built lazily on the first show and then reused, so later shows only change the message and show
 * the dialog again if it is hidden.
 */
package co.solmetro.android.ui.loading;

import android.app.Activity;
import android.app.Dialog;
import android.content.res.ColorStateList;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.lib.quiz.GCBrandResource;

/**
 * The blocking loading indicator of a screen: a non-cancellable dialog with a spinner in the
 * brand's pulse colour and an optional message. One dialog per helper, shown at most once at a time.
 */
public class LoadingHelper {
    private final Activity activity;
    private final GCBrandResource brandResource;
    /**
     * Null until the first show builds it together with messageView.
     */
    private Dialog dialog;
    private TextView messageView;

    public LoadingHelper(Activity activity, GCBrandResource brandResource) {
        this.activity = activity;
        this.brandResource = brandResource;
    }

    public void show() {
        show(0);
    }

    /** messageId 0 shows the spinner alone. */
    public void show(int messageId) {
        // A missing or finishing activity gets no dialog; show returns without building one.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        if (dialog == null) {
            dialog = createDialog();
        }
        // A repeated show with another id changes the message in place; 0 clears it, e.g. show()
        // after show(id) leaves only the spinner.
        messageView.setText(messageId != 0 ? activity.getString(messageId) : null);
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }

    public void hide() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private Dialog createDialog() {
        LinearLayout content = new LinearLayout(activity);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(Gravity.CENTER);
        int padding = ViewUtils.dpToPx(activity, 24);
        content.setPadding(padding, padding, padding, padding);
        ProgressBar spinner = new ProgressBar(activity);
        spinner.setIndeterminate(true);
        // Without a brand resource the spinner keeps its theme tint.
        if (brandResource != null) {
            spinner.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(activity, brandResource.getPulseColorId())));
        }
        messageView = new TextView(activity);
        messageView.setGravity(Gravity.CENTER);
        content.addView(spinner);
        content.addView(messageView);
        Dialog created = new Dialog(activity);
        // Not cancellable, so back or outside taps don't close it; only hide does.
        created.setCancelable(false);
        created.setContentView(content);
        return created;
    }
}
