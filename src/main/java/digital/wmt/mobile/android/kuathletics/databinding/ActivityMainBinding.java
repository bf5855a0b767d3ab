/*
 * Holds typed references to the views of activity_main. An instance comes from inflate, which
 * builds the view tree and passes it on, or from bind with an existing tree; either way bind
 * resolves each required view or throws. The mini player is wrapped in its own
 * AudioControlPanelBinding, so its buttons are reached through audioControlPanel rather than
 * directly.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for activity_main: the screens go into fragment_container, above the audio control panel
 * and the bottom navigation.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AudioControlPanelBinding audioControlPanel;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  @NonNull
  public final FrameLayout fragmentContainer;

  private ActivityMainBinding(@NonNull LinearLayout rootView,
      @NonNull AudioControlPanelBinding audioControlPanel,
      @NonNull BottomNavigationView bottomNavigation, @NonNull FrameLayout fragmentContainer) {
    this.rootView = rootView;
    this.audioControlPanel = audioControlPanel;
    this.bottomNavigation = bottomNavigation;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and added by hand below, so attachToParent true
    // needs a non-null parent or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view
    // missing in lookup order, and the code after the block reports it.
    missingId: {
      id = R.id.audio_control_panel;
      View audioControlPanel = rootView.findViewById(id);
      if (audioControlPanel == null) {
        break missingId;
      }
      // The included panel is bound on its own, and that bind throws for any missing child before
      // bottom_navigation is checked.
      AudioControlPanelBinding binding_audioControlPanel =
          AudioControlPanelBinding.bind(audioControlPanel);

      id = R.id.bottom_navigation;
      BottomNavigationView bottomNavigation = rootView.findViewById(id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = rootView.findViewById(id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root fails here with a
      // ClassCastException.
      return new ActivityMainBinding((LinearLayout) rootView, binding_audioControlPanel,
          bottomNavigation, fragmentContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
