/*
 * Binds the item_btn_category layout, with a ConstraintLayout root, and exposes its single
 * ImageButton. inflate builds the layout and then calls bind, and bind throws a
 * NullPointerException naming the button's resource when the button cannot be found under the
 * root.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ItemBtnCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton imgButtonCategory;

  private ItemBtnCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton imgButtonCategory) {
    this.rootView = rootView;
    this.imgButtonCategory = imgButtonCategory;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBtnCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBtnCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, supplies only layout params at this point. Attaching happens separately
    // through addView, which requires a parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_btn_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtnCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // On a failed lookup the break leaves id set to R.id.imgButtonCategory, and that ID is turned
    // into a resource name for the exception.
    missingId: {
      id = R.id.imgButtonCategory;
      ImageButton imgButtonCategory = ViewBindings.findChildViewById(rootView, id);
      if (imgButtonCategory == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout, or this cast throws ClassCastException.
      return new ItemBtnCategoryBinding((ConstraintLayout) rootView, imgButtonCategory);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
