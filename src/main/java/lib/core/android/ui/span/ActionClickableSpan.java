/*
 * Tracks one visited flag per span instance. onClick sets the flag and invalidates the widget, so
 * the next draw calls updateDrawState with the visited colour. The action runs after that, and is
 * skipped when it is null.
 */
package lib.core.android.ui.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import common.base.core.util.functions.ActionCallback;

/**
 * A link in a text that runs an action when tapped; once tapped it takes the visited colour.
 */
public class ActionClickableSpan extends ClickableSpan {
    private final ActionCallback action;
    private final int visitedColor;
    private final boolean underline;
    /**
     * Only ever set to true, so the visited colour stays for this span's lifetime.
     */
    private boolean visited;

    public ActionClickableSpan(ActionCallback action, int visitedColor, boolean underline) {
        this.action = action;
        this.visitedColor = visitedColor;
        this.underline = underline;
    }

    @Override
    public void onClick(View widget) {
        visited = true;
        // Redraws the widget so the colour change shows right away.
        widget.invalidate();
        if (action != null) {
            action.run();
        }
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        if (visited) {
            paint.setColor(visitedColor);
        }
        // Because super is not called, an unvisited link keeps the text's own paint colour instead
        // of the link colour.
        paint.setUnderlineText(underline);
    }
}
