/*
 * Exposes three views of the footer layout, a follow button, an inner LinearLayout and a
 * notification ImageView, under a LinearLayout root. inflate builds the layout without attaching
 * it and then calls bind. bind looks the views up in a fixed order and stops at the first one it
 * cannot find, reporting that view's resource name in a NullPointerException. A binding therefore
 * exists only when all three views are present.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class FooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFollowMeFooter;

  @NonNull
  public final LinearLayout innerContentContainer;

  @NonNull
  public final ImageView redCircleNotification;

  private FooterBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFollowMeFooter,
      @NonNull LinearLayout innerContentContainer, @NonNull ImageView redCircleNotification) {
    this.rootView = rootView;
    this.buttonFollowMeFooter = buttonFollowMeFooter;
    this.innerContentContainer = innerContentContainer;
    this.redCircleNotification = redCircleNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps root pointing at the footer layout itself; the
    // optional addView that follows needs a non-null parent.
    View root = inflater.inflate(R.layout.footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FooterBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its ID.
    int id;
    // Every lookup assigns id first, so a break leaves the failing ID in id. Example: if
    // buttonFollowMeFooter is found but inner_content_container is not, redCircleNotification is
    // never searched and the message names inner_content_container.
    missingId: {
      id = R.id.buttonFollowMeFooter;
      Button buttonFollowMeFooter = ViewBindings.findChildViewById(rootView, id);
      if (buttonFollowMeFooter == null) {
        break missingId;
      }

      id = R.id.inner_content_container;
      LinearLayout innerContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (innerContentContainer == null) {
        break missingId;
      }

      id = R.id.redCircleNotification;
      ImageView redCircleNotification = ViewBindings.findChildViewById(rootView, id);
      if (redCircleNotification == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException before any binding
      // exists.
      return new FooterBinding((LinearLayout) rootView, buttonFollowMeFooter, innerContentContainer,
          redCircleNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
