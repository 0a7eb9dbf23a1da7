/*
 * Binds the activity_onboarding layout: a ConstraintLayout root, a start button, a LinearLayout
 * container and an included layout. bind finds the three children under the root in order; the
 * included one is taken as a plain View and wrapped by CustomProgressBarBinding.bind, so its inner
 * views are reached through the nested binding field.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gg.alrevio.freenicks.R;

public final class ActivityOnboardingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnObEmpezar;

  @NonNull
  public final LinearLayout containerObTitBtn;

  /**
   * Holds a nested binding rather than a raw view, giving access to the included layout through
   * that binding's own fields.
   */
  @NonNull
  public final CustomProgressBarBinding onboardingProgbar;

  private ActivityOnboardingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnObEmpezar, @NonNull LinearLayout containerObTitBtn,
      @NonNull CustomProgressBarBinding onboardingProgbar) {
    this.rootView = rootView;
    this.btnObEmpezar = btnObEmpezar;
    this.containerObTitBtn = containerObTitBtn;
    this.onboardingProgbar = onboardingProgbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_onboarding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnboardingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_ob_empezar;
      Button btnObEmpezar = ViewBindings.findChildViewById(rootView, id);
      if (btnObEmpezar == null) {
        break missingId;
      }

      id = R.id.container_ob_tit_btn;
      LinearLayout containerObTitBtn = ViewBindings.findChildViewById(rootView, id);
      if (containerObTitBtn == null) {
        break missingId;
      }

      id = R.id.onboarding_progbar;
      // Typed as a plain View because it is passed straight to the nested bind rather than stored.
      View onboardingProgbar = ViewBindings.findChildViewById(rootView, id);
      if (onboardingProgbar == null) {
        break missingId;
      }
      // Runs only after the ID check succeeds, so the nested bind always receives a non-null view.
      CustomProgressBarBinding binding_onboardingProgbar = CustomProgressBarBinding.bind(onboardingProgbar);

      return new ActivityOnboardingBinding((ConstraintLayout) rootView, btnObEmpezar,
          containerObTitBtn, binding_onboardingProgbar);
    }
    // Example: if container_ob_tit_btn is absent, btn_ob_empezar has already been found, id holds
    // the container's ID and the message ends with its resource name; the progress bar is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
