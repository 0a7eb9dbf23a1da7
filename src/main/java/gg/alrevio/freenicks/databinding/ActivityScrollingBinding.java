/*
 * Binds the activity_scrolling layout: a CoordinatorLayout root with an app bar, collapsing
 * toolbar, toolbar, header image, floating action button, two Lottie animation views and an
 * included content layout. bind checks the eight children one by one in a fixed order and wraps
 * the included layout in a nested ContentScrollingBinding as soon as it is found. It returns a
 * binding only when every lookup succeeds; a failure stops the remaining lookups and throws with
 * that step's resource name.
 */
package gg.alrevio.freenicks.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import gg.alrevio.freenicks.R;

public final class ActivityScrollingBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FloatingActionButton buttonRandomListNames;

  @NonNull
  public final LottieAnimationView diamondanimationView;

  @NonNull
  public final ImageView headerImg;

  /**
   * A nested binding for the included content, so its views are reached as this field's members
   * rather than directly from this class.
   */
  @NonNull
  public final ContentScrollingBinding includecontentScrolling;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final CollapsingToolbarLayout toolbarLayout;

  @NonNull
  public final LottieAnimationView youtubeanimationView;

  private ActivityScrollingBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull FloatingActionButton buttonRandomListNames,
      @NonNull LottieAnimationView diamondanimationView, @NonNull ImageView headerImg,
      @NonNull ContentScrollingBinding includecontentScrolling, @NonNull Toolbar toolbar,
      @NonNull CollapsingToolbarLayout toolbarLayout,
      @NonNull LottieAnimationView youtubeanimationView) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.buttonRandomListNames = buttonRandomListNames;
    this.diamondanimationView = diamondanimationView;
    this.headerImg = headerImg;
    this.includecontentScrolling = includecontentScrolling;
    this.toolbar = toolbar;
    this.toolbarLayout = toolbarLayout;
    this.youtubeanimationView = youtubeanimationView;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScrollingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params for the CoordinatorLayout root while attaching waits on
    // the flag; with attachToParent true the parent must not be null.
    View root = inflater.inflate(R.layout.activity_scrolling, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScrollingBinding bind(@NonNull View rootView) {
    int id;
    // Order of checks: app_bar, button_random_list_names, diamondanimationView, header_img,
    // includecontentScrolling, toolbar, toolbar_layout, youtubeanimationView; id holds the ID of
    // the step in progress.
    missingId: {
      id = R.id.app_bar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.button_random_list_names;
      FloatingActionButton buttonRandomListNames = ViewBindings.findChildViewById(rootView, id);
      if (buttonRandomListNames == null) {
        break missingId;
      }

      id = R.id.diamondanimationView;
      LottieAnimationView diamondanimationView = ViewBindings.findChildViewById(rootView, id);
      if (diamondanimationView == null) {
        break missingId;
      }

      id = R.id.header_img;
      ImageView headerImg = ViewBindings.findChildViewById(rootView, id);
      if (headerImg == null) {
        break missingId;
      }

      id = R.id.includecontentScrolling;
      // Taken as a plain View because it is only passed on to the nested bind below.
      View includecontentScrolling = ViewBindings.findChildViewById(rootView, id);
      if (includecontentScrolling == null) {
        break missingId;
      }
      // This nested bind runs between the ID checks, before toolbar and the views after it are
      // looked up, and only on a view already known to be present.
      ContentScrollingBinding binding_includecontentScrolling = ContentScrollingBinding.bind(includecontentScrolling);

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_layout;
      CollapsingToolbarLayout toolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (toolbarLayout == null) {
        break missingId;
      }

      id = R.id.youtubeanimationView;
      LottieAnimationView youtubeanimationView = ViewBindings.findChildViewById(rootView, id);
      if (youtubeanimationView == null) {
        break missingId;
      }

      // Reached with all eight checks passed; the root cast requires the layout's top element to
      // be a CoordinatorLayout.
      return new ActivityScrollingBinding((CoordinatorLayout) rootView, appBar,
          buttonRandomListNames, diamondanimationView, headerImg, binding_includecontentScrolling,
          toolbar, toolbarLayout, youtubeanimationView);
    }
    // Example: if the toolbar is missing, the first five checks pass, id is R.id.toolbar at the
    // break and the message names that resource; toolbar_layout and youtubeanimationView are never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
