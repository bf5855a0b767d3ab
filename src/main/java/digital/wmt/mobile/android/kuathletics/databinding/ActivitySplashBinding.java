/*
 * Wraps the splash layout so callers get its container as a field. inflate builds the tree and
 * hands it to bind, which needs no id search because the only bound view is the root itself.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for activity_splash. Its root is the fragment_container that the splash and team screens
 * are added to.
 */
public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivitySplashBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Without this check a null root would pass the casts below and give a binding whose views are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and the root are the same FrameLayout object, so getRoot and
    // fragmentContainer refer to one view; a root of any other type throws ClassCastException.
    FrameLayout fragmentContainer = (FrameLayout) rootView;

    return new ActivitySplashBinding((FrameLayout) rootView, fragmentContainer);
  }
}
