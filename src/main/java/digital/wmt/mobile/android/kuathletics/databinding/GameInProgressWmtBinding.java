/*
 * Holds typed references to the views of the game_in_progress_wmt layout, so callers can reach its
 * logos, team codes, scores, channel, period, time and cover views without repeated lookups. Both
 * inflate overloads build the view tree and pass it to bind. bind looks up each required view by
 * id and stops at the first one that is absent; if none is absent, it hands all of them to the
 * private constructor. Every reference is final, so a binding stays tied to the one tree it was
 * made from.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;

import digital.wmt.mobile.android.kuathletics.R;

public final class GameInProgressWmtBinding implements ViewBinding {
  /**
   * Top view of the bound tree; bind requires it to be a FrameLayout, and getRoot hands it back
   * with that narrower type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout gameInProgress;

  @NonNull
  public final AppCompatImageView ivChannel;

  @NonNull
  public final ShapeableImageView ivCover;

  @NonNull
  public final AppCompatImageView ivTeam1Logo;

  @NonNull
  public final AppCompatImageView ivTeam2Logo;

  /**
   * Same object as rootView: bind gets it by casting the root rather than by an id lookup, so it
   * needs no null check.
   */
  @NonNull
  public final FrameLayout lg;

  @NonNull
  public final FrameLayout team1Block;

  @NonNull
  public final AppCompatTextView team1Code;

  @NonNull
  public final AppCompatTextView team1Score;

  @NonNull
  public final FrameLayout team2Block;

  @NonNull
  public final AppCompatTextView team2Code;

  @NonNull
  public final AppCompatTextView team2Score;

  @NonNull
  public final AppCompatTextView tvChannel;

  @NonNull
  public final AppCompatTextView tvPeriod;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private, so bind is the only way in; it stores the references as given, and bind has already
   * ensured that none is null.
   */
  private GameInProgressWmtBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout gameInProgress, @NonNull AppCompatImageView ivChannel,
      @NonNull ShapeableImageView ivCover, @NonNull AppCompatImageView ivTeam1Logo,
      @NonNull AppCompatImageView ivTeam2Logo, @NonNull FrameLayout lg,
      @NonNull FrameLayout team1Block, @NonNull AppCompatTextView team1Code,
      @NonNull AppCompatTextView team1Score, @NonNull FrameLayout team2Block,
      @NonNull AppCompatTextView team2Code, @NonNull AppCompatTextView team2Score,
      @NonNull AppCompatTextView tvChannel, @NonNull AppCompatTextView tvPeriod,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.gameInProgress = gameInProgress;
    this.ivChannel = ivChannel;
    this.ivCover = ivCover;
    this.ivTeam1Logo = ivTeam1Logo;
    this.ivTeam2Logo = ivTeam2Logo;
    this.lg = lg;
    this.team1Block = team1Block;
    this.team1Code = team1Code;
    this.team1Score = team1Score;
    this.team2Block = team2Block;
    this.team2Code = team2Code;
    this.team2Score = team2Score;
    this.tvChannel = tvChannel;
    this.tvPeriod = tvPeriod;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInProgressWmtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInProgressWmtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.game_in_progress_wmt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInProgressWmtBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      LinearLayout gameInProgress = rootView.findViewById(R.id.game_in_progress);
      if (gameInProgress == null) {
        id = R.id.game_in_progress;
        break missingId;
      }

      AppCompatImageView ivChannel = rootView.findViewById(R.id.iv_channel);
      if (ivChannel == null) {
        id = R.id.iv_channel;
        break missingId;
      }

      ShapeableImageView ivCover = rootView.findViewById(R.id.iv_cover);
      if (ivCover == null) {
        id = R.id.iv_cover;
        break missingId;
      }

      AppCompatImageView ivTeam1Logo = rootView.findViewById(R.id.iv_team1_logo);
      if (ivTeam1Logo == null) {
        id = R.id.iv_team1_logo;
        break missingId;
      }

      AppCompatImageView ivTeam2Logo = rootView.findViewById(R.id.iv_team2_logo);
      if (ivTeam2Logo == null) {
        id = R.id.iv_team2_logo;
        break missingId;
      }

      FrameLayout lg = (FrameLayout) rootView;

      FrameLayout team1Block = rootView.findViewById(R.id.team1_block);
      if (team1Block == null) {
        id = R.id.team1_block;
        break missingId;
      }

      AppCompatTextView team1Code = rootView.findViewById(R.id.team1_code);
      if (team1Code == null) {
        id = R.id.team1_code;
        break missingId;
      }

      AppCompatTextView team1Score = rootView.findViewById(R.id.team1_score);
      if (team1Score == null) {
        id = R.id.team1_score;
        break missingId;
      }

      FrameLayout team2Block = rootView.findViewById(R.id.team2_block);
      if (team2Block == null) {
        id = R.id.team2_block;
        break missingId;
      }

      AppCompatTextView team2Code = rootView.findViewById(R.id.team2_code);
      if (team2Code == null) {
        id = R.id.team2_code;
        break missingId;
      }

      AppCompatTextView team2Score = rootView.findViewById(R.id.team2_score);
      if (team2Score == null) {
        id = R.id.team2_score;
        break missingId;
      }

      AppCompatTextView tvChannel = rootView.findViewById(R.id.tv_channel);
      if (tvChannel == null) {
        id = R.id.tv_channel;
        break missingId;
      }

      AppCompatTextView tvPeriod = rootView.findViewById(R.id.tv_period);
      if (tvPeriod == null) {
        id = R.id.tv_period;
        break missingId;
      }

      AppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      return new GameInProgressWmtBinding((FrameLayout) rootView, gameInProgress, ivChannel, ivCover,
          ivTeam1Logo, ivTeam2Logo, lg, team1Block, team1Code, team1Score, team2Block, team2Code,
          team2Score, tvChannel, tvPeriod, tvTime);
    }
    // Reached only through a break; the numeric id is turned into its full resource name, so the
    // message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
