/*
 * Wraps the item_top_event_new layout, which shows a host and an opponent side by side, each with
 * a logo, name and score, plus a result_text and a btn_stats text view. The root doubles as
 * eventContainer. Both inflate overloads end in bind, which looks up each child in a fixed order.
 * bind returns a binding only when all of them exist and otherwise throws with the resource name
 * of the first ID not found.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemTopEventNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnStats;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final AppCompatImageView hostLogo;

  @NonNull
  public final AppCompatTextView hostName;

  @NonNull
  public final AppCompatTextView hostScore;

  @NonNull
  public final AppCompatImageView oppLogo;

  @NonNull
  public final AppCompatTextView oppName;

  @NonNull
  public final AppCompatTextView oppScore;

  @NonNull
  public final AppCompatTextView resultText;

  private ItemTopEventNewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnStats, @NonNull LinearLayout eventContainer,
      @NonNull AppCompatImageView hostLogo, @NonNull AppCompatTextView hostName,
      @NonNull AppCompatTextView hostScore, @NonNull AppCompatImageView oppLogo,
      @NonNull AppCompatTextView oppName, @NonNull AppCompatTextView oppScore,
      @NonNull AppCompatTextView resultText) {
    this.rootView = rootView;
    this.btnStats = btnStats;
    this.eventContainer = eventContainer;
    this.hostLogo = hostLogo;
    this.hostName = hostName;
    this.hostScore = hostScore;
    this.oppLogo = oppLogo;
    this.oppName = oppName;
    this.oppScore = oppScore;
    this.resultText = resultText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopEventNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopEventNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params. Attachment
    // happens through addView, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_event_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopEventNewBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labelled block skips the return, leaving id at the last ID searched for
    // the error message that follows.
    missingId: {
      id = R.id.btn_stats;
      AppCompatTextView btnStats = rootView.findViewById(id);
      if (btnStats == null) {
        break missingId;
      }

      // eventContainer is the root cast, not found by ID, so it and getRoot() return the same
      // LinearLayout. A root of another type throws ClassCastException only after btn_stats was
      // found.
      LinearLayout eventContainer = (LinearLayout) rootView;

      id = R.id.host_logo;
      AppCompatImageView hostLogo = rootView.findViewById(id);
      if (hostLogo == null) {
        break missingId;
      }

      id = R.id.host_name;
      AppCompatTextView hostName = rootView.findViewById(id);
      if (hostName == null) {
        break missingId;
      }

      id = R.id.host_score;
      AppCompatTextView hostScore = rootView.findViewById(id);
      if (hostScore == null) {
        break missingId;
      }

      // The opponent views mirror the host views and are looked up after them. For example, a
      // layout missing both host_score and opp_logo reports host_score.
      id = R.id.opp_logo;
      AppCompatImageView oppLogo = rootView.findViewById(id);
      if (oppLogo == null) {
        break missingId;
      }

      id = R.id.opp_name;
      AppCompatTextView oppName = rootView.findViewById(id);
      if (oppName == null) {
        break missingId;
      }

      id = R.id.opp_score;
      AppCompatTextView oppScore = rootView.findViewById(id);
      if (oppScore == null) {
        break missingId;
      }

      id = R.id.result_text;
      AppCompatTextView resultText = rootView.findViewById(id);
      if (resultText == null) {
        break missingId;
      }

      // This return is reached only when all eight lookups succeed, so no field of the returned
      // binding is null.
      return new ItemTopEventNewBinding((LinearLayout) rootView, btnStats, eventContainer,
          hostLogo, hostName, hostScore, oppLogo, oppName, oppScore, resultText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
