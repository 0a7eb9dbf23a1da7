/*
 * Holds typed references to the seven views of the content_scrolling layout, whose root is a
 * NestedScrollView, so callers use fields instead of looking views up by ID. Both inflate
 * overloads build the layout and hand the new root to bind, and a caller may also pass an already
 * inflated root straight to bind. bind resolves every view once, and the fields never change
 * afterwards. If any expected view is absent, no binding is built and a NullPointerException
 * naming that view's resource is thrown.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ContentScrollingBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView actionHowtouse;

  @NonNull
  public final Button buttonGenerate;

  @NonNull
  public final ImageView drawableCategorySelected;

  @NonNull
  public final EditText editTextNombreElegido;

  @NonNull
  public final RecyclerView recyclerNombresBotones;

  @NonNull
  public final RecyclerView recyclerViewCategorys;

  @NonNull
  public final TextView textViewCategoryName;

  private ContentScrollingBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView actionHowtouse, @NonNull Button buttonGenerate,
      @NonNull ImageView drawableCategorySelected, @NonNull EditText editTextNombreElegido,
      @NonNull RecyclerView recyclerNombresBotones, @NonNull RecyclerView recyclerViewCategorys,
      @NonNull TextView textViewCategoryName) {
    this.rootView = rootView;
    this.actionHowtouse = actionHowtouse;
    this.buttonGenerate = buttonGenerate;
    this.drawableCategorySelected = drawableCategorySelected;
    this.editTextNombreElegido = editTextNombreElegido;
    this.recyclerNombresBotones = recyclerNombresBotones;
    this.recyclerViewCategorys = recyclerViewCategorys;
    this.textViewCategoryName = textViewCategoryName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container, and the caller must add it
    // to a view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a given parent only supplies layout params and bind
    // receives the layout's own root rather than the parent. Passing true for attachToParent
    // requires a non-null parent, because addView is then called on it.
    View root = inflater.inflate(R.layout.content_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentScrollingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed, and later
    // views are not searched. Example: if action_howtouse is found but buttonGenerate is not, the
    // block exits with id equal to R.id.buttonGenerate.
    missingId: {
      id = R.id.action_howtouse;
      ImageView actionHowtouse = ViewBindings.findChildViewById(rootView, id);
      if (actionHowtouse == null) {
        break missingId;
      }

      id = R.id.buttonGenerate;
      Button buttonGenerate = ViewBindings.findChildViewById(rootView, id);
      if (buttonGenerate == null) {
        break missingId;
      }

      id = R.id.drawableCategorySelected;
      ImageView drawableCategorySelected = ViewBindings.findChildViewById(rootView, id);
      if (drawableCategorySelected == null) {
        break missingId;
      }

      id = R.id.editTextNombreElegido;
      EditText editTextNombreElegido = ViewBindings.findChildViewById(rootView, id);
      if (editTextNombreElegido == null) {
        break missingId;
      }

      id = R.id.recyclerNombresBotones;
      RecyclerView recyclerNombresBotones = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNombresBotones == null) {
        break missingId;
      }

      id = R.id.recyclerViewCategorys;
      RecyclerView recyclerViewCategorys = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewCategorys == null) {
        break missingId;
      }

      id = R.id.textViewCategoryName;
      TextView textViewCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryName == null) {
        break missingId;
      }

      // The cast expects a NestedScrollView root; any other root type throws ClassCastException.
      return new ContentScrollingBinding((NestedScrollView) rootView, actionHowtouse, buttonGenerate,
          drawableCategorySelected, editTextNombreElegido, recyclerNombresBotones,
          recyclerViewCategorys, textViewCategoryName);
    }
    // getResourceName turns the numeric ID into a name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
