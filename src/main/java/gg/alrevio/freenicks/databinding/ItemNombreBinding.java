/*
 * Binds the item_nombre layout, with a ConstraintLayout root, and exposes its single
 * MaterialButton. inflate creates the layout and calls bind, and bind throws a
 * NullPointerException naming the button's resource if the button is absent.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import gg.alrevio.freenicks.R;

public final class ItemNombreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnNick;

  private ItemNombreBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnNick) {
    this.rootView = rootView;
    this.btnNick = btnNick;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNombreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNombreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false for attachToRoot means inflate returns the item root rather than the parent, and
    // the later addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_nombre, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNombreBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // On failure the break skips construction, leaving id equal to R.id.btnNick for the error
    // message.
    missingId: {
      id = R.id.btnNick;
      MaterialButton btnNick = ViewBindings.findChildViewById(rootView, id);
      if (btnNick == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new ItemNombreBinding((ConstraintLayout) rootView, btnNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
