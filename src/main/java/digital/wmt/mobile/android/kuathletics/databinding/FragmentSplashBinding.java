/*
 * Inflates fragment_splash and binds its one image view, or throws a NullPointerException carrying
 * the resource name of iv_splash when that view is not in the tree.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Holds the views of fragment_splash: the splash image.
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivSplash;

  private FragmentSplashBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivSplash) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true, the parent, which
    // must then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.fragment_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSplashBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives the one lookup a shared exit to the throw below, reached only when
    // findViewById returns null.
    missingId: {
      id = R.id.iv_splash;
      AppCompatImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      // The root handed to bind must be a FrameLayout, or this cast fails.
      return new FragmentSplashBinding((FrameLayout) rootView, ivSplash);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
