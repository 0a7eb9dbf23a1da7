/*
 * Gives typed access to the activity_nick_rev layout: a ConstraintLayout root, the copy, delete
 * and save buttons, and the nameSelected text view. bind resolves the four children in that order
 * and returns a binding only when every one is found, so callers can use the fields without null
 * checks.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ActivityNickRevBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyName;

  @NonNull
  public final Button btnDeleteName;

  @NonNull
  public final Button btnSaveName;

  @NonNull
  public final TextView nameSelected;

  private ActivityNickRevBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCopyName,
      @NonNull Button btnDeleteName, @NonNull Button btnSaveName, @NonNull TextView nameSelected) {
    this.rootView = rootView;
    this.btnCopyName = btnCopyName;
    this.btnDeleteName = btnDeleteName;
    this.btnSaveName = btnSaveName;
    this.nameSelected = nameSelected;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickRevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickRevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to produce the root's layout params; addView below attaches it when
    // asked, and a true flag requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_nick_rev, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickRevBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single failure exit: any failed lookup breaks out with id
    // holding that view's ID.
    missingId: {
      id = R.id.btn_copy_name;
      Button btnCopyName = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyName == null) {
        break missingId;
      }

      id = R.id.btn_delete_name;
      Button btnDeleteName = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteName == null) {
        break missingId;
      }

      id = R.id.btn_save_name;
      Button btnSaveName = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveName == null) {
        break missingId;
      }

      // Looked up last, so a layout missing both btn_save_name and name_selected reports only
      // btn_save_name.
      id = R.id.name_selected;
      TextView nameSelected = ViewBindings.findChildViewById(rootView, id);
      if (nameSelected == null) {
        break missingId;
      }

      return new ActivityNickRevBinding((ConstraintLayout) rootView, btnCopyName, btnDeleteName,
          btnSaveName, nameSelected);
    }
    // The ID is converted to its resource name so the exception text names the view, not a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
