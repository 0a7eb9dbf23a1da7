/*
 * Binds the activity_vip_features layout: a ConstraintLayout root, a close control, a continue
 * button and a footer text. bind resolves the three children in that order and returns a binding
 * only when all are found; inflate creates the tree and defers to bind.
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

public final class ActivityVipFeaturesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as TextView, not Button; bind assigns the found view to this type, so the layout element
   * must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final Button btnContinueToBuySub;

  @NonNull
  public final TextView textViewFooterVipFeature;

  private ActivityVipFeaturesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnClose, @NonNull Button btnContinueToBuySub,
      @NonNull TextView textViewFooterVipFeature) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnContinueToBuySub = btnContinueToBuySub;
    this.textViewFooterVipFeature = textViewFooterVipFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipFeaturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipFeaturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching lets the root get layout params suited to
    // that parent; the parent is required only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_vip_features, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipFeaturesBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the break leaves id at the missing view's ID and skips the remaining
    // lookups.
    missingId: {
      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_continue_to_buy_sub;
      Button btnContinueToBuySub = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToBuySub == null) {
        break missingId;
      }

      id = R.id.text_view_footer_vip_feature;
      TextView textViewFooterVipFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooterVipFeature == null) {
        break missingId;
      }

      return new ActivityVipFeaturesBinding((ConstraintLayout) rootView, btnClose,
          btnContinueToBuySub, textViewFooterVipFeature);
    }
    // Example: with btn_close present but btn_continue_to_buy_sub missing, id is
    // R.id.btn_continue_to_buy_sub and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
