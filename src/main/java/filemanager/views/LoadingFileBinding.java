/*
 * Binds the views of a file-manager content component that are inflated straight into a
 * caller-supplied parent. inflate attaches the layout to that parent and then binds the parent
 * itself, so the parent becomes rootView. bind searches the parent's descendants for each required
 * id in a fixed order. It throws a NullPointerException that names the first id it cannot find,
 * and otherwise returns an object with every view as a final field.
 */
package filemanager.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import androidx.viewbinding.ViewBindings;

import res.R;

public final class LoadingFileBinding {
  /**
   * Typed as a plain View because it is whatever view bind received. After inflate, that is the
   * parent, not a view created by this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView loadingFileBackground;

  @NonNull
  public final MaterialProgressBar loadingFileProgressBar;

  @NonNull
  public final TextView otherDocumentsComponentError;

  @NonNull
  public final TextView otherDocumentsComponentFileName;

  @NonNull
  public final TextView otherDocumentsComponentFileSize;

  @NonNull
  public final ImageView otherDocumentsComponentIcon;

  @NonNull
  public final AppCompatImageView otherDocumentsComponentOverflowButton;

  @NonNull
  public final ImageView selectedTick;

  private LoadingFileBinding(@NonNull View rootView, @NonNull ImageView loadingFileBackground,
      @NonNull MaterialProgressBar loadingFileProgressBar,
      @NonNull TextView otherDocumentsComponentError,
      @NonNull TextView otherDocumentsComponentFileName,
      @NonNull TextView otherDocumentsComponentFileSize,
      @NonNull ImageView otherDocumentsComponentIcon,
      @NonNull AppCompatImageView otherDocumentsComponentOverflowButton,
      @NonNull ImageView selectedTick) {
    this.rootView = rootView;
    this.loadingFileBackground = loadingFileBackground;
    this.loadingFileProgressBar = loadingFileProgressBar;
    this.otherDocumentsComponentError = otherDocumentsComponentError;
    this.otherDocumentsComponentFileName = otherDocumentsComponentFileName;
    this.otherDocumentsComponentFileSize = otherDocumentsComponentFileSize;
    this.otherDocumentsComponentIcon = otherDocumentsComponentIcon;
    this.otherDocumentsComponentOverflowButton = otherDocumentsComponentOverflowButton;
    this.selectedTick = selectedTick;
  }

  @NonNull
  public static LoadingFileBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation does not stop a null at run time. This check makes a null parent
    // fail with the message "parent" before anything is inflated.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated views to parent. They are already part of it
    // when bind searches it.
    inflater.inflate(R.layout.sc_component_filemanager_content, parent);
    // Binding parent makes it rootView. The ids are then searched among all of its descendants,
    // including any views it held before this inflation.
    return bind(parent);
  }

  @NonNull
  public static LoadingFileBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break leaves id naming the view that
    // failed. The order is background, progress bar, error, file name, file size, icon, overflow
    // button, then tick, and only the first absent one is reported.
    missingId: {
      id = R.id.loadingFileBackground;
      ImageView loadingFileBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (loadingFileBackground == null) {
        break missingId;
      }

      id = R.id.loadingFileProgressBar;
      MaterialProgressBar loadingFileProgressBar = (MaterialProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (loadingFileProgressBar == null) {
        break missingId;
      }

      id = R.id.otherDocumentsComponentError;
      TextView otherDocumentsComponentError = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsComponentError == null) {
        break missingId;
      }

      id = R.id.otherDocumentsComponentFileName;
      TextView otherDocumentsComponentFileName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsComponentFileName == null) {
        break missingId;
      }

      id = R.id.otherDocumentsComponentFileSize;
      TextView otherDocumentsComponentFileSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsComponentFileSize == null) {
        break missingId;
      }

      id = R.id.otherDocumentsComponentIcon;
      ImageView otherDocumentsComponentIcon = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsComponentIcon == null) {
        break missingId;
      }

      id = R.id.otherDocumentsComponentOverflowButton;
      // The cast to AppCompatImageView means a view of another type under this id fails with
      // ClassCastException rather than the missing-view message.
      AppCompatImageView otherDocumentsComponentOverflowButton = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (otherDocumentsComponentOverflowButton == null) {
        break missingId;
      }

      id = R.id.selectedTick;
      ImageView selectedTick = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (selectedTick == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed. rootView is the exact view passed to bind,
      // which after inflate is the parent.
      return new LoadingFileBinding(rootView, loadingFileBackground, loadingFileProgressBar,
          otherDocumentsComponentError, otherDocumentsComponentFileName,
          otherDocumentsComponentFileSize, otherDocumentsComponentIcon,
          otherDocumentsComponentOverflowButton, selectedTick);
    }
    // getResourceName turns the numeric id into its package:type/entry form for the message. A
    // missing tick, for example, yields a name ending in id/selectedTick.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
