/*
 * Toolbar view backed by a data-binding layout with a title text and an optional left button.
 * During attachPresenter it loads the title pixel size from a dimension resource, reads an
 * optional gc_title XML attribute and applies the default background color. Both title setters
 * write into the bound title view, but only the CharSequence one also applies the loaded text
 * size. The left button is shown once a click listener is set.
 */
package co.solmetro.android.ui.commonui.toolbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.content.ContextCompat;

import co.solmetro.android.arch.BindingOutput;
import co.solmetro.android.arch.ViewContract;
import co.solmetro.android.arch.binding.GCBaseBindingView;
import co.solmetro.android.commonui.util.ViewUtils;
import co.solmetro.android.ui.databinding.ToolbarBinding;
import co.solmetro.lib.quiz.start.ColorRes;
import co.solmetro.lib.quiz.start.DimenRes;
import co.solmetro.lib.quiz.start.ResStyleable;

/**
 * General app toolbar with optional left button.
 */
@Deprecated
public class GCToolbar extends GCBaseBindingView<BindingOutput, ToolbarBinding> implements ViewContract {

  private int titleTextSize;

  public GCToolbar(Context context) {
    super(context);
  }

  public GCToolbar(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public GCToolbar(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
  }

  @Override
  protected ToolbarBinding inflateBinding(LayoutInflater inflater) {
    // Attaches the inflated layout to this view, so the binding fields refer to children of the
    // toolbar.
    return ToolbarBinding.inflate(inflater, this, true);
  }

  @Override
  protected void attachPresenter(Context context, AttributeSet attrs, int defStyle) {
    super.attachPresenter(context, attrs, defStyle);

    // Loaded before readTitleAttributes, which may call setTitle and needs this size.
    titleTextSize = getContext().getResources().getDimensionPixelSize(DimenRes.good_co_action_bar_title_text);

    readTitleAttributes(attrs, defStyle);

    setColor(ContextCompat.getColor(getContext(), ColorRes.good_co_blue));
  }

  private void readTitleAttributes(AttributeSet attrs, int def) {
    // Reads the GCToolbar styleable attributes with defStyle as the default style attribute. The
    // array is recycled afterwards, as TypedArray requires.
    TypedArray typedArray = getContext().obtainStyledAttributes(attrs, ResStyleable.GCToolbar, def, 0);

    // The title is set only when the attribute is present; otherwise the layout's own text stays.
    if (typedArray.hasValue(ResStyleable.GCToolbar_gc_title)) {
      String titleString = typedArray.getString(ResStyleable.GCToolbar_gc_title);

      setTitle(titleString);
    }

    typedArray.recycle();
  }

  @Override public void onWindowFocusChanged(boolean hasWindowFocus) {
    super.onWindowFocusChanged(hasWindowFocus);
  }

  public void setColor(int color) {
    setBackgroundColor(color);
  }

  public CharSequence getTitle() {
    return binding.toolbarTitle.getText();
  }

  /**
   * Sets the text from a string resource but leaves the text size unchanged, unlike the
   * CharSequence overload.
   */
  public void setTitle(int id) {
    binding.toolbarTitle.setText(id);
  }

  public void setTitle(CharSequence title) {
    binding.toolbarTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);
    // A null title clears the text instead of being passed on.
    binding.toolbarTitle.setText(title != null ? title.toString() : "");
  }

  public void setLeftButtonClickListener(View.OnClickListener listener) {
    // Setting a listener is what reveals the button.
    binding.leftButton.setVisibility(View.VISIBLE);
    ViewUtils.setClickListener(binding.leftButton, listener);
  }

  public void setLeftButtonImageResource(int imageResource) {
    binding.leftButtonImage.setImageResource(imageResource);
  }
}
