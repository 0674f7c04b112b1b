/*
 * Binds the file manager screen, whose root is a LinearLayout. inflate builds the layout and hands
 * its root to bind. bind finds the add-new-file container, the description text, the recycler view
 * and the save button by id. The container is bound in turn through AddNewFileBinding, so its
 * three children must exist as well. getRoot returns the root, which is also exposed as
 * contentLayout.
 */
package filemanager.views;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import androidx.viewbinding.ViewBindings;

import res.R;

public final class FileManagerBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AddNewFileBinding addNewFileLayout;

  @NonNull
  public final TextView fileManagerDocumentsDescription;

  @NonNull
  public final RecyclerView fileManagerRecyclerView;

  @NonNull
  public final MaterialButton saveFilesButton;

  @NonNull
  public final LinearLayout contentLayout;

  private FileManagerBinding(@NonNull LinearLayout rootView,
      @NonNull AddNewFileBinding addNewFileLayout,
      @NonNull TextView fileManagerDocumentsDescription,
      @NonNull RecyclerView fileManagerRecyclerView, @NonNull MaterialButton saveFilesButton,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.addNewFileLayout = addNewFileLayout;
    this.fileManagerDocumentsDescription = fileManagerDocumentsDescription;
    this.fileManagerRecyclerView = fileManagerRecyclerView;
    this.saveFilesButton = saveFilesButton;
    this.contentLayout = contentLayout;
  }

  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FileManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent. The view is created detached, and no parent supplies
    // layout params for its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FileManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When a parent is given, the root still gets layout params
    // from it, and the addView below attaches it only if the caller asked.
    View root = inflater.inflate(R.layout.sc_activity_filemanager, parent, false);
    if (attachToParent) {
      // Precondition: if attachToParent is true, parent must be non-null, because this call
      // dereferences it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FileManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addNewFileContainer;
      View addNewFileLayout = ViewBindings.findChildViewById(rootView, id);
      if (addNewFileLayout == null) {
        break missingId;
      }
      // The nested bind throws its own NullPointerException if the container lacks one of its
      // children. That happens before the remaining lookups in this method run.
      AddNewFileBinding binding_addNewFileLayout = AddNewFileBinding.bind(addNewFileLayout);

      id = R.id.fileManagerDocumentsDescription;
      TextView fileManagerDocumentsDescription = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fileManagerDocumentsDescription == null) {
        break missingId;
      }

      id = R.id.fileManagerRecyclerView;
      RecyclerView fileManagerRecyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (fileManagerRecyclerView == null) {
        break missingId;
      }

      id = R.id.saveFilesButton;
      MaterialButton saveFilesButton = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (saveFilesButton == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child lookup. It cannot be missing and needs no
      // id.
      LinearLayout contentLayout = (LinearLayout) rootView;

      return new FileManagerBinding((LinearLayout) rootView, binding_addNewFileLayout,
          fileManagerDocumentsDescription, fileManagerRecyclerView, saveFilesButton, contentLayout);
    }
    // id still holds the id being searched when the block was left, so the message names the first
    // missing view in lookup order. If only the save button is absent, its resource name is
    // reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
