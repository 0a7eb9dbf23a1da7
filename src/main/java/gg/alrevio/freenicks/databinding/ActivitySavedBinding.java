/*
 * Binds the activity_saved layout: a LinearLayout root with a RecyclerView and a TextView. bind
 * looks up the list first and the text second, returning a binding only if both exist; otherwise
 * it throws with the resource name of the first one missing.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ActivitySavedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerNombresBotonesFavoritos;

  @NonNull
  public final TextView savedInfoNadaguardado;

  private ActivitySavedBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNombresBotonesFavoritos,
      @NonNull TextView savedInfoNadaguardado) {
    this.rootView = rootView;
    this.recyclerNombresBotonesFavoritos = recyclerNombresBotonesFavoritos;
    this.savedInfoNadaguardado = savedInfoNadaguardado;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate with a null parent and no attaching; the caller places the returned root
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySavedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_saved, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySavedBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies exactly which view was
    // absent.
    int id;
    missingId: {
      id = R.id.recyclerNombresBotonesFavoritos;
      RecyclerView recyclerNombresBotonesFavoritos = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNombresBotonesFavoritos == null) {
        break missingId;
      }

      // Reached only when the RecyclerView was found, so a layout lacking both views reports
      // recyclerNombresBotonesFavoritos.
      id = R.id.saved_info_nadaguardado;
      TextView savedInfoNadaguardado = ViewBindings.findChildViewById(rootView, id);
      if (savedInfoNadaguardado == null) {
        break missingId;
      }

      // Both children are confirmed non-null here; the cast still requires the root to be a
      // LinearLayout.
      return new ActivitySavedBinding((LinearLayout) rootView, recyclerNombresBotonesFavoritos,
          savedInfoNadaguardado);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
