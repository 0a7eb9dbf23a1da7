/*
 * Exposes the container LinearLayout and the ImageView of the item_icon_category layout, whose
 * root is a ConstraintLayout. The inflate overloads create the layout and then call bind. bind
 * searches for the container first and the image second, and throws a NullPointerException with
 * the resource name of the first view it cannot find. A returned binding therefore always holds
 * both views.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ItemIconCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout itemIconContainer;

  @NonNull
  public final ImageView itemIconImg;

  private ItemIconCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout itemIconContainer, @NonNull ImageView itemIconImg) {
    this.rootView = rootView;
    this.itemIconContainer = itemIconContainer;
    this.itemIconImg = itemIconImg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIconCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIconCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets the item root; with attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_icon_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIconCategoryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is reassigned before each search, so after a break it names the view that was not found.
    // Example: if item_icon_container exists but item_icon_img does not, the message names
    // item_icon_img.
    missingId: {
      id = R.id.item_icon_container;
      LinearLayout itemIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (itemIconContainer == null) {
        break missingId;
      }

      id = R.id.item_icon_img;
      ImageView itemIconImg = ViewBindings.findChildViewById(rootView, id);
      if (itemIconImg == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ItemIconCategoryBinding((ConstraintLayout) rootView, itemIconContainer,
          itemIconImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
