/*
 * Gives typed access to the activity_already_vip layout: its ConstraintLayout root, the continue
 * button and the footer text. inflate creates the tree and bind looks up both children by ID,
 * throwing if either is absent, so a returned binding always holds non-null views.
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

public final class ActivityAlreadyVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinueToMain;

  @NonNull
  public final TextView textViewFooterVipFeature;

  private ActivityAlreadyVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnContinueToMain, @NonNull TextView textViewFooterVipFeature) {
    this.rootView = rootView;
    this.btnContinueToMain = btnContinueToMain;
    this.textViewFooterVipFeature = textViewFooterVipFeature;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAlreadyVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAlreadyVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_already_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAlreadyVipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so breaking out of this block leaves id set to
    // the first view that was not found; lookups run in field order and only that first miss is
    // reported.
    missingId: {
      id = R.id.btn_continue_to_main;
      Button btnContinueToMain = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToMain == null) {
        break missingId;
      }

      id = R.id.text_view_footer_vip_feature;
      TextView textViewFooterVipFeature = ViewBindings.findChildViewById(rootView, id);
      if (textViewFooterVipFeature == null) {
        break missingId;
      }

      return new ActivityAlreadyVipBinding((ConstraintLayout) rootView, btnContinueToMain,
          textViewFooterVipFeature);
    }
    // getResourceName turns the numeric ID into a full resource name, so a missing footer text
    // yields a message ending in text_view_footer_vip_feature rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
