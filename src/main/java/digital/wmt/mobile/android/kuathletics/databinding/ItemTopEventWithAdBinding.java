/*
 * Wraps the item_top_event_with_ad layout, a LinearLayout row with sport, date, opponent, two
 * scores, a logo, a stats button, two dividers, a loading indicator and an embedded ad subview, so
 * callers reach each child through a typed final field instead of repeated lookups. Both inflate
 * overloads end in bind, which looks up every required child by id in a fixed order. It then
 * either builds the binding or throws an exception naming the first id it could not find. Once
 * built, every field points into the one inflated hierarchy and never changes.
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

public final class ItemTopEventWithAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding for the ad_container child rather than the raw view, so the ad's own
   * children are reached through it.
   */
  @NonNull
  public final ItemAdBinding adContainer;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView btnStats;

  /**
   * Set in bind to the root view itself, so this field and getRoot return the same LinearLayout.
   */
  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final ProgressBar loadingMore;

  @NonNull
  public final View topDivider;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvOpponent;

  @NonNull
  public final AppCompatTextView tvScoreHome;

  @NonNull
  public final AppCompatTextView tvScoreOpponent;

  @NonNull
  public final AppCompatTextView tvSport;

  private ItemTopEventWithAdBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAdBinding adContainer, @NonNull View bottomDivider,
      @NonNull AppCompatTextView btnStats, @NonNull LinearLayout eventContainer,
      @NonNull AppCompatImageView ivLogo, @NonNull ProgressBar loadingMore,
      @NonNull View topDivider, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvOpponent, @NonNull AppCompatTextView tvScoreHome,
      @NonNull AppCompatTextView tvScoreOpponent, @NonNull AppCompatTextView tvSport) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.bottomDivider = bottomDivider;
    this.btnStats = btnStats;
    this.eventContainer = eventContainer;
    this.ivLogo = ivLogo;
    this.loadingMore = loadingMore;
    this.topDivider = topDivider;
    this.tvDate = tvDate;
    this.tvOpponent = tvOpponent;
    this.tvScoreHome = tvScoreHome;
    this.tvScoreOpponent = tvScoreOpponent;
    this.tvSport = tvSport;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and stays detached.
   */
  @NonNull
  public static ItemTopEventWithAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopEventWithAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false lets the inflater use parent only to build layout params, and attaching
    // happens separately below; attachToParent true with a null parent therefore fails at addView.
    View root = inflater.inflate(R.layout.item_top_event_with_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in declaration order. A child of the wrong class makes the typed
   * assignment from findViewById throw ClassCastException, and a root that is not a LinearLayout
   * fails the casts further down.
   */
  @NonNull
  public static ItemTopEventWithAdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that failed; if btn_stats is absent, for example, id equals R.id.btn_stats when
    // the block exits.
    missingId: {
      id = R.id.ad_container;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      // The ad subview is bound before the remaining lookups, so anything thrown by that nested
      // bind surfaces before bottom_divider is checked.
      ItemAdBinding binding_adContainer = ItemAdBinding.bind(adContainer);

      id = R.id.bottom_divider;
      View bottomDivider = rootView.findViewById(id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.btn_stats;
      AppCompatTextView btnStats = rootView.findViewById(id);
      if (btnStats == null) {
        break missingId;
      }

      // No lookup is needed here because the container is the root itself, so it cannot be
      // missing.
      LinearLayout eventContainer = (LinearLayout) rootView;

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.loading_more;
      ProgressBar loadingMore = rootView.findViewById(id);
      if (loadingMore == null) {
        break missingId;
      }

      id = R.id.top_divider;
      View topDivider = rootView.findViewById(id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_opponent;
      AppCompatTextView tvOpponent = rootView.findViewById(id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tv_score_home;
      AppCompatTextView tvScoreHome = rootView.findViewById(id);
      if (tvScoreHome == null) {
        break missingId;
      }

      id = R.id.tv_score_opponent;
      AppCompatTextView tvScoreOpponent = rootView.findViewById(id);
      if (tvScoreOpponent == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      AppCompatTextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      return new ItemTopEventWithAdBinding((LinearLayout) rootView, binding_adContainer,
          bottomDivider, btnStats, eventContainer, ivLogo, loadingMore, topDivider, tvDate,
          tvOpponent, tvScoreHome, tvScoreOpponent, tvSport);
    }
    // Turns the failing id into its full resource name, package:id/entry, so the message reads
    // like "Missing required view with ID: <package>:id/tv_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
