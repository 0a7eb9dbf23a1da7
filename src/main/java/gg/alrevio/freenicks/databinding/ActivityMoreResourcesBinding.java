/*
 * Binds the activity_more_resources layout, a LinearLayout root and five buttons. bind looks each
 * button up under the root in declared order and builds the binding only when all five are
 * present; otherwise it throws naming the first missing ID. inflate creates the tree and hands it
 * to bind.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ActivityMoreResourcesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnToCommunityChat;

  @NonNull
  public final Button btnlinkdiamonds;

  @NonNull
  public final Button btnlinkdiscord;

  @NonNull
  public final Button btnlinkfreesensis;

  @NonNull
  public final Button btnlinkfreesymbols;

  private ActivityMoreResourcesBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnToCommunityChat, @NonNull Button btnlinkdiamonds,
      @NonNull Button btnlinkdiscord, @NonNull Button btnlinkfreesensis,
      @NonNull Button btnlinkfreesymbols) {
    this.rootView = rootView;
    this.btnToCommunityChat = btnToCommunityChat;
    this.btnlinkdiamonds = btnlinkdiamonds;
    this.btnlinkdiscord = btnlinkdiscord;
    this.btnlinkfreesensis = btnlinkfreesensis;
    this.btnlinkfreesymbols = btnlinkfreesymbols;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreResourcesBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent and no attaching, so the root's own layout_
    // attributes have no parent to turn them into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreResourcesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_more_resources, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreResourcesBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can still read whichever ID was
    // tried last.
    int id;
    missingId: {
      id = R.id.btn_to_community_chat;
      // findChildViewById searches below the root and returns null, rather than throwing, when no
      // view carries the ID.
      Button btnToCommunityChat = ViewBindings.findChildViewById(rootView, id);
      if (btnToCommunityChat == null) {
        break missingId;
      }

      id = R.id.btnlinkdiamonds;
      Button btnlinkdiamonds = ViewBindings.findChildViewById(rootView, id);
      if (btnlinkdiamonds == null) {
        break missingId;
      }

      id = R.id.btnlinkdiscord;
      Button btnlinkdiscord = ViewBindings.findChildViewById(rootView, id);
      if (btnlinkdiscord == null) {
        break missingId;
      }

      id = R.id.btnlinkfreesensis;
      Button btnlinkfreesensis = ViewBindings.findChildViewById(rootView, id);
      if (btnlinkfreesensis == null) {
        break missingId;
      }

      id = R.id.btnlinkfreesymbols;
      Button btnlinkfreesymbols = ViewBindings.findChildViewById(rootView, id);
      if (btnlinkfreesymbols == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root cast assumes the layout's top
      // element is a LinearLayout.
      return new ActivityMoreResourcesBinding((LinearLayout) rootView, btnToCommunityChat,
          btnlinkdiamonds, btnlinkdiscord, btnlinkfreesensis, btnlinkfreesymbols);
    }
    // Example: if the first three buttons are found but btnlinkfreesensis is not, id still holds
    // R.id.btnlinkfreesensis and the message names that resource; btnlinkfreesymbols is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
