/*
 * Gives typed access to the mini player's close and toggle buttons, album art and title. It can be
 * inflated alone or bound to an existing tree: ActivityMainBinding.bind passes it the view found
 * by audio_control_panel, so a missing child here makes the whole main binding fail. bind looks up
 * the four children in field order and stops at the first missing one.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for audio_control_panel, the mini player that activity_main includes as
 * audio_control_panel.
 */
public final class AudioControlPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnClose;

  @NonNull
  public final AppCompatImageButton btnToggle;

  @NonNull
  public final AppCompatImageView ivAlbumArt;

  @NonNull
  public final AppCompatTextView tvAudioTitle;

  private AudioControlPanelBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnClose, @NonNull AppCompatImageButton btnToggle,
      @NonNull AppCompatImageView ivAlbumArt, @NonNull AppCompatTextView tvAudioTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnToggle = btnToggle;
    this.ivAlbumArt = ivAlbumArt;
    this.tvAudioTitle = tvAudioTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AudioControlPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AudioControlPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a null parent, as in the one-argument inflate, layout attributes written on the root in
    // XML are not applied, since there is no parent to build layout parameters from.
    View root = inflater.inflate(R.layout.audio_control_panel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AudioControlPanelBinding bind(@NonNull View rootView) {
    int id;
    // Example: if btn_close is found but btn_toggle is not, id still holds R.id.btn_toggle at the
    // break, so the exception names btn_toggle and iv_album_art and tv_audio_title are never
    // searched.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageButton btnClose = rootView.findViewById(id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_toggle;
      AppCompatImageButton btnToggle = rootView.findViewById(id);
      if (btnToggle == null) {
        break missingId;
      }

      id = R.id.iv_album_art;
      AppCompatImageView ivAlbumArt = rootView.findViewById(id);
      if (ivAlbumArt == null) {
        break missingId;
      }

      id = R.id.tv_audio_title;
      AppCompatTextView tvAudioTitle = rootView.findViewById(id);
      if (tvAudioTitle == null) {
        break missingId;
      }

      // The root passed in, such as the included view from activity_main, must be a LinearLayout
      // or this cast throws ClassCastException.
      return new AudioControlPanelBinding((LinearLayout) rootView, btnClose, btnToggle, ivAlbumArt,
          tvAudioTitle);
    }
    // getResourceName gives the full package, type and entry name, so the message identifies the
    // id even when several packages define it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
