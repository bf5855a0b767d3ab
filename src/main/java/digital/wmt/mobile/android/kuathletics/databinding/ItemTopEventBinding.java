/*
 * Wraps the item_top_event layout: a row showing a sport, date, opponent, home and opponent
 * scores, a logo, a btn_stats text view and two divider views, all as typed fields. Both inflate
 * overloads pass the new view to bind, which looks up each child in a fixed order. bind returns a
 * binding only when all of them are found, so every field is non-null, and otherwise it throws
 * with the resource name of the first one missing.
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

public final class ItemTopEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View, so bottom_divider may be any view class; bind applies no narrower type to
   * it.
   */
  @NonNull
  public final View bottomDivider;

  @NonNull
  public final AppCompatTextView btnStats;

  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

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

  private ItemTopEventBinding(@NonNull LinearLayout rootView, @NonNull View bottomDivider,
      @NonNull AppCompatTextView btnStats, @NonNull LinearLayout eventContainer,
      @NonNull AppCompatImageView ivLogo, @NonNull View topDivider,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvOpponent,
      @NonNull AppCompatTextView tvScoreHome, @NonNull AppCompatTextView tvScoreOpponent,
      @NonNull AppCompatTextView tvSport) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.btnStats = btnStats;
    this.eventContainer = eventContainer;
    this.ivLogo = ivLogo;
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

  @NonNull
  public static ItemTopEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent to the inflater with attachToRoot false only sets up layout params. addView
    // then attaches the row, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_top_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopEventBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each step stores its ID in id before the search, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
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

      // eventContainer is the root itself, not a lookup. The cast sits between the btn_stats and
      // iv_logo lookups, so a non-LinearLayout root throws ClassCastException only after
      // bottom_divider and btn_stats were found.
      LinearLayout eventContainer = (LinearLayout) rootView;

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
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

      // Home and opponent scores are separate views, each required. Because of the fixed order, a
      // layout lacking both tv_score_home and tv_sport reports tv_score_home.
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

      return new ItemTopEventBinding((LinearLayout) rootView, bottomDivider, btnStats,
          eventContainer, ivLogo, topDivider, tvDate, tvOpponent, tvScoreHome, tvScoreOpponent,
          tvSport);
    }
    // getResourceName turns the int into its full name, such as one ending in id/tv_date, and that
    // name goes into the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
