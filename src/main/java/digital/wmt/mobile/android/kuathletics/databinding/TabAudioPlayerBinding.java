/*
 * Wraps the tab_audio_player layout, a LinearLayout with an audio toggle button, status, time,
 * date, name and place text views, two progress indicators and a WebView for an ad. inflate
 * produces the hierarchy and bind resolves each of the nine children by id before constructing the
 * binding, so no field is ever null. The first child that cannot be found aborts binding with an
 * exception naming its id.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class TabAudioPlayerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnToggleAudio;

  /**
   * A plain ProgressBar, looked up under the id progress and kept apart from progressContent
   * below.
   */
  @NonNull
  public final ProgressBar progress;

  /**
   * Declared as ContentLoadingProgressBar, so the view under progress_content must be that class
   * or a subclass, or the lookup throws ClassCastException.
   */
  @NonNull
  public final ContentLoadingProgressBar progressContent;

  @NonNull
  public final AppCompatTextView tvAudioStatus;

  @NonNull
  public final AppCompatTextView tvAudioTime;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final AppCompatTextView tvPlace;

  /**
   * The ad WebView under id wv_ad; it is exposed as is, and nothing in this binding configures or
   * loads it.
   */
  @NonNull
  public final WebView wvAd;

  private TabAudioPlayerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnToggleAudio, @NonNull ProgressBar progress,
      @NonNull ContentLoadingProgressBar progressContent, @NonNull AppCompatTextView tvAudioStatus,
      @NonNull AppCompatTextView tvAudioTime, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvName, @NonNull AppCompatTextView tvPlace,
      @NonNull WebView wvAd) {
    this.rootView = rootView;
    this.btnToggleAudio = btnToggleAudio;
    this.progress = progress;
    this.progressContent = progressContent;
    this.tvAudioStatus = tvAudioStatus;
    this.tvAudioTime = tvAudioTime;
    this.tvDate = tvDate;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.wvAd = wvAd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only for layout params; attaching happens through the explicit
    // addView, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.tab_audio_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are resolved in the order the fields are declared. A null result for any of them
   * stops the search immediately, and later ids are never checked.
   */
  @NonNull
  public static TabAudioPlayerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block early carries the failed id to the lines after it; if tv_place is
    // missing, for example, id equals R.id.tv_place there.
    missingId: {
      id = R.id.btn_toggle_audio;
      AppCompatImageButton btnToggleAudio = rootView.findViewById(id);
      if (btnToggleAudio == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_content;
      ContentLoadingProgressBar progressContent = rootView.findViewById(id);
      if (progressContent == null) {
        break missingId;
      }

      id = R.id.tv_audio_status;
      AppCompatTextView tvAudioStatus = rootView.findViewById(id);
      if (tvAudioStatus == null) {
        break missingId;
      }

      id = R.id.tv_audio_time;
      AppCompatTextView tvAudioTime = rootView.findViewById(id);
      if (tvAudioTime == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      AppCompatTextView tvPlace = rootView.findViewById(id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.wv_ad;
      // wv_ad is the last id checked, so the binding is built only after every lookup above it has
      // succeeded.
      WebView wvAd = rootView.findViewById(id);
      if (wvAd == null) {
        break missingId;
      }

      // The root itself is never looked up by id, but this cast throws ClassCastException if it is
      // not a LinearLayout.
      return new TabAudioPlayerBinding((LinearLayout) rootView, btnToggleAudio, progress,
          progressContent, tvAudioStatus, tvAudioTime, tvDate, tvName, tvPlace, wvAd);
    }
    // The failing id becomes its package:id/entry resource name, which makes up the end of the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
