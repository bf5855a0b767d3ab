/*
 * Wraps the item_top_event_with_ad_new layout, a LinearLayout row that shows host and opponent
 * side by side, each with a logo, name and score. It also holds a result line, a stats button, a
 * loading indicator and an embedded ad subview. Both inflate overloads end in bind, which resolves
 * every child by id before constructing the binding, so a built instance never holds a null view.
 * A missing child stops construction with an exception naming that child's id.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemTopEventWithAdNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the ad_container child, built by ItemAdBinding.bind from the located
   * view.
   */
  @NonNull
  public final ItemAdBinding adContainer;

  @NonNull
  public final AppCompatTextView btnStats;

  /**
   * Refers to the root LinearLayout itself rather than to a child, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final AppCompatImageView hostLogo;

  @NonNull
  public final AppCompatTextView hostName;

  @NonNull
  public final AppCompatTextView hostScore;

  @NonNull
  public final ProgressBar loadingMore;

  @NonNull
  public final AppCompatImageView oppLogo;

  @NonNull
  public final AppCompatTextView oppName;

  @NonNull
  public final AppCompatTextView oppScore;

  @NonNull
  public final AppCompatTextView resultText;

  private ItemTopEventWithAdNewBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAdBinding adContainer, @NonNull AppCompatTextView btnStats,
      @NonNull LinearLayout eventContainer, @NonNull AppCompatImageView hostLogo,
      @NonNull AppCompatTextView hostName, @NonNull AppCompatTextView hostScore,
      @NonNull ProgressBar loadingMore, @NonNull AppCompatImageView oppLogo,
      @NonNull AppCompatTextView oppName, @NonNull AppCompatTextView oppScore,
      @NonNull AppCompatTextView resultText) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnStats = btnStats;
    this.eventContainer = eventContainer;
    this.hostLogo = hostLogo;
    this.hostName = hostName;
    this.hostScore = hostScore;
    this.loadingMore = loadingMore;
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

  /**
   * Convenience overload that inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemTopEventWithAdNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopEventWithAdNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params; the view is
    // attached by the explicit addView below, which requires parent to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_event_with_ad_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves children in the order ad_container, btn_stats, host_*, loading_more, opp_*,
   * result_text. The first lookup that returns null ends the search, and later ids are not
   * checked.
   */
  @NonNull
  public static ItemTopEventWithAdNewBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips construction and leaves id set to the lookup that failed,
    // which the code after the block reports.
    missingId: {
      id = R.id.ad_container;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // Binds the ad subview's own children right away, before the rest of this row is checked.
      ItemAdBinding binding_adContainer = ItemAdBinding.bind(adContainer);

      id = R.id.btn_stats;
      AppCompatTextView btnStats = rootView.findViewById(id);
      if (btnStats == null) {
        break missingId;
      }

      // Taken directly from the root, so no id lookup or missing-view check applies.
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

      id = R.id.loading_more;
      ProgressBar loadingMore = rootView.findViewById(id);
      if (loadingMore == null) {
        break missingId;
      }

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

      return new ItemTopEventWithAdNewBinding((LinearLayout) rootView, binding_adContainer, btnStats,
          eventContainer, hostLogo, hostName, hostScore, loadingMore, oppLogo, oppName, oppScore,
          resultText);
    }
    // getResourceName yields the package:id/entry form of the id; for a missing opp_score the
    // message ends in ":id/opp_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
