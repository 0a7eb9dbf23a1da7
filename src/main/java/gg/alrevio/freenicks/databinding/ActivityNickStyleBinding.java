/*
 * Binds the activity_nick_style layout, whose root is a LinearLayout holding one RecyclerView.
 * inflate builds the tree and passes it to bind, which returns a binding only if the RecyclerView
 * is found under the root and otherwise throws with that view's resource name.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ActivityNickStyleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Non-null once bind returns, since bind throws instead of constructing with a missing view.
   */
  @NonNull
  public final RecyclerView recyclerNombresBotonesLetras;

  private ActivityNickStyleBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerNombresBotonesLetras) {
    this.rootView = rootView;
    this.recyclerNombresBotonesLetras = recyclerNombresBotonesLetras;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNickStyleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNickStyleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_nick_style, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNickStyleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With a single lookup, the failure path can only ever name recyclerNombresBotonesLetras.
      id = R.id.recyclerNombresBotonesLetras;
      RecyclerView recyclerNombresBotonesLetras = ViewBindings.findChildViewById(rootView, id);
      if (recyclerNombresBotonesLetras == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout; anything else throws
      // ClassCastException.
      return new ActivityNickStyleBinding((LinearLayout) rootView, recyclerNombresBotonesLetras);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
