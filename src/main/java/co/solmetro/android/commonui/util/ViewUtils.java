/*
 * Static helpers for the library's views. Most setters first obtain margin-capable layout params
 * through getMarginLayoutParams, then request a layout. Window helpers either let content lay out
 * under the system bars or turn insets into padding. Click helpers wrap ActionCallback in a click
 * listener and ignore a null view.
 */
package co.solmetro.android.commonui.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;

import common.base.core.util.functions.ActionCallback;

/**
 * View helpers shared by the library's views: unit conversion, margins and sizes, click wiring,
 * keyboard and drawable building.
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    public static int dpToPx(int dp) {
        // Uses the system display density, so no Context is needed. For example, at density 2.625,
        // 16dp is 42px after rounding.
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel. At density 1.5, 3dp is 4.5, which rounds to 5.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    /** The corner radius in pixels for a radius given in dp. */
    public static int getRadius(Context context, int radiusDp) {
        return dpToPx(context, radiusDp);
    }

    /** Radii in clockwise order from the top left corner. */
    public static void setCornerRadii(GradientDrawable drawable, float topLeft, float topRight, float bottomRight, float bottomLeft) {
        // GradientDrawable takes an x and a y radius for each corner, so each value is repeated.
        // For example, (8, 8, 0, 0) rounds only the top corners.
        drawable.setCornerRadii(new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    public static GradientDrawable createGradientDrawable(GradientDrawable.Orientation orientation, int[] colors, float radius) {
        GradientDrawable drawable = new GradientDrawable(orientation, colors);
        drawable.setCornerRadius(radius);
        return drawable;
    }

    /**
     * Returns the view's own params when they already carry margins, so changes go straight to the
     * view.
     */
    public static ViewGroup.MarginLayoutParams getMarginLayoutParams(View view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            return (ViewGroup.MarginLayoutParams) params;
        }
        // Keeps the old width and height. With no params yet, both are wrap_content.
        ViewGroup.MarginLayoutParams marginParams = params != null
                ? new ViewGroup.MarginLayoutParams(params)
                : new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The new params are set on the view, so later edits to the returned object take effect.
        view.setLayoutParams(marginParams);
        return marginParams;
    }

    public static ViewGroup.MarginLayoutParams getMarginParams(View view) {
        return getMarginLayoutParams(view);
    }

    public static void setMarginLeft(View view, int px) {
        getMarginLayoutParams(view).leftMargin = px;
        // Changing a margin field alone does not lay the view out again.
        view.requestLayout();
    }

    public static void setMarginTop(View view, int px) {
        getMarginLayoutParams(view).topMargin = px;
        view.requestLayout();
    }

    public static void setMarginRight(View view, int px) {
        getMarginLayoutParams(view).rightMargin = px;
        view.requestLayout();
    }

    public static void setMarginBottom(View view, int px) {
        getMarginLayoutParams(view).bottomMargin = px;
        view.requestLayout();
    }

    public static void setSize(View view, int width, int height) {
        ViewGroup.MarginLayoutParams params = getMarginLayoutParams(view);
        params.width = width;
        params.height = height;
        view.requestLayout();
    }

    public static void setClickListener(View view, View.OnClickListener listener) {
        // A null view is ignored, so callers may pass optional views.
        if (view != null) view.setOnClickListener(listener);
    }

    public static void setOnClickListener(View view, View.OnClickListener listener) {
        setClickListener(view, listener);
    }

    public static void setOnClickAction(View view, ActionCallback action) {
        // The action is looked up only when a click happens. Unlike setOnClick, a null action is
        // not turned into removing the handler.
        setClickListener(view, v -> action.run());
    }

    public static void setClickAction(View view, ActionCallback action) {
        setOnClickAction(view, action);
    }

    /** A null action removes the click handler. */
    public static void setOnClick(View view, ActionCallback action) {
        setClickListener(view, action == null ? null : v -> action.run());
    }

    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window the view is in, found through its window token.
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showKeyboard(View view) {
        if (view == null) return;
        // The input method shows for the focused view, so focus is taken first.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /** The view as drawn now; null while it has no size. */
    public static Bitmap captureBitmap(View view) {
        if (view == null || view.getWidth() <= 0 || view.getHeight() <= 0) return null;
        // Takes four bytes a pixel. For example, a 1080 by 1920 view needs about 8.3 MB.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /** The text size scaled by the user's font scale. */
    public static float scaledTextSize(int textSizePx) {
        // Uses the system configuration's font scale. For example, 40px at scale 1.15 gives 46px.
        return textSizePx * Resources.getSystem().getConfiguration().fontScale;
    }

    public static void setScaledTextSize(TextView view, float sizePx) {
        // The size is set in raw pixels, so a size already scaled is not scaled again.
        view.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx);
    }

    public static void setFilters(TextView view, InputFilter[] filters) {
        view.setFilters(filters);
    }

    /** Lets the view lay out under the system bars. */
    public static void fitToWindow(View view) {
        if (view != null) view.setFitsSystemWindows(true);
    }

    /** Applies the window insets to the view as padding. */
    public static void applyWindowInsets(View view) {
        if (view == null) return;
        view.setOnApplyWindowInsetsListener((v, insets) -> {
            // Replaces all four paddings with the system window insets.
            v.setPadding(insets.getSystemWindowInsetLeft(), insets.getSystemWindowInsetTop(),
                    insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom());
            // The insets are returned as they are, so children still receive them.
            return insets;
        });
        // Asks for a new insets pass, so a view that is already attached gets its padding now.
        view.requestApplyInsets();
    }

    /**
     * A click on clickView shrinks scaleView to scale and back, each way in durationMs, then runs
     * the action.
     */
    public static void setScaleClickListener(View clickView, View scaleView, float scale, int durationMs, ActionCallback action) {
        // The action runs when the shrink ends, as the grow back starts, so it comes durationMs
        // after the click.
        setClickListener(clickView, v -> scaleView.animate().scaleX(scale).scaleY(scale).setDuration(durationMs)
                .withEndAction(() -> {
                    scaleView.animate().scaleX(1f).scaleY(1f).setDuration(durationMs).start();
                    action.run();
                }).start());
    }

    /** Pads a header drawn under the status bar by the status bar's height. */
    public static void prepareHeader(View header) {
        if (header == null) return;
        header.setOnApplyWindowInsetsListener((v, insets) -> {
            // Only the top padding changes, and it takes the status bar's height.
            v.setPadding(v.getPaddingLeft(), insets.getSystemWindowInsetTop(), v.getPaddingRight(), v.getPaddingBottom());
            return insets;
        });
        header.requestApplyInsets();
    }

    /** Lets the activity's content lay out under the status bar. */
    public static void prepareWindow(Activity activity) {
        if (activity == null) return;
        // LAYOUT_STABLE keeps insets steady while bars show or hide. LAYOUT_FULLSCREEN puts
        // content under the status bar.
        activity.getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }

    /** Makes the status bar transparent, so the header's colour shows through. */
    public static void prepareStatusBar(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setStatusBarColor(Color.TRANSPARENT);
    }

    public static void setupWindow(Activity activity) {
        prepareWindow(activity);
        prepareStatusBar(activity);
    }

    /** Loads the image at url into target at the given size, showing placeholder meanwhile. */
    public static void loadImage(ImageView view, int placeholder, String url, int width, int height, Target<Bitmap> target) {
        // Glide decodes the bitmap at width by height and hands it to target rather than to the
        // view. The view only ties the request to its lifecycle.
        Glide.with(view).asBitmap().load(url).placeholder(placeholder).override(width, height).into(target);
    }

    public static AlertDialog createDialog(Context context, String title, String message, String positive, String negative,
                                           DialogInterface.OnClickListener onPositive, DialogInterface.OnClickListener onNegative) {
        // The dialog is built but not shown, so the caller calls show.
        return new AlertDialog.Builder(context).setTitle(title).setMessage(message)
                .setPositiveButton(positive, onPositive).setNegativeButton(negative, onNegative).create();
    }
}
