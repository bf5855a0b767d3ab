/*
 * Wraps the inflated live-audio layout, whose root is a LinearLayout, in an object holding an
 * included audio player, a splash image, a loading progress bar and an included toolbar. Both
 * inflate overloads end in bind, which can also bind a view tree created elsewhere. bind looks up
 * four views in a fixed order; two of them are wrapped in their own nested bindings, and the first
 * missing one aborts with its resource name in a NullPointerException.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentLiveaudioBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the included audio player view, so its inner controls are reached
   * through TabAudioPlayerBinding's fields.
   */
  @NonNull
  public final TabAudioPlayerBinding audioPlayer;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final ProgressBar pbDataLoading;

  /**
   * A nested ToolbarBinding for the included toolbar view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; only bind creates instances, with arguments it has already checked.
   */
  private FragmentLiveaudioBinding(@NonNull LinearLayout rootView,
      @NonNull TabAudioPlayerBinding audioPlayer, @NonNull AppCompatImageView ivSplash,
      @NonNull ProgressBar pbDataLoading, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.audioPlayer = audioPlayer;
    this.ivSplash = ivSplash;
    this.pbDataLoading = pbDataLoading;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that bind receives the layout root itself; with attach true
    // the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.fragment_liveaudio, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveaudioBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // audio_player is checked first, so a layout missing both it and iv_splash reports
      // audio_player.
      id = R.id.audio_player;
      View audioPlayer = rootView.findViewById(id);
      if (audioPlayer == null) {
        break missingId;
      }
      // The audio player is wrapped before the later lookups run, so anything thrown by
      // TabAudioPlayerBinding.bind happens before iv_splash, pb_data_loading or toolbar are
      // checked.
      TabAudioPlayerBinding binding_audioPlayer = TabAudioPlayerBinding.bind(audioPlayer);

      id = R.id.iv_splash;
      AppCompatImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.pb_data_loading;
      ProgressBar pbDataLoading = rootView.findViewById(id);
      if (pbDataLoading == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The cast to LinearLayout runs only after every lookup succeeds; a root of another type
      // throws ClassCastException.
      return new FragmentLiveaudioBinding((LinearLayout) rootView, binding_audioPlayer, ivSplash,
          pbDataLoading, binding_toolbar);
    }
    // Reached only by a break; id is the last id searched, and getResourceName turns it into the
    // name shown in the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
