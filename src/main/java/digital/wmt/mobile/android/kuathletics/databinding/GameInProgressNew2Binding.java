/*
 * Inflates game_in_progress_new2 and binds seven views: the game_in_progress container, the two
 * logo images, the location, opponent and sport texts, and the teams_icons row. bind looks them up
 * in that order and throws a NullPointerException with the resource name of the first id
 * findViewById cannot find, so a partial binding never exists. Nothing here sets view content;
 * callers fill these views themselves.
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

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for game_in_progress_new2. game_in_progress sits directly in the FrameLayout root, so
 * its layout params are FrameLayout ones.
 */
public final class GameInProgressNew2Binding implements ViewBinding {
  /**
   * Root of the layout; getRoot returns it as a FrameLayout, which the cast in bind requires.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout gameInProgress;

  @NonNull
  public final AppCompatImageView hostLogo;

  @NonNull
  public final AppCompatTextView location;

  @NonNull
  public final AppCompatImageView oppLogo;

  @NonNull
  public final AppCompatTextView opponent;

  @NonNull
  public final AppCompatTextView sport;

  @NonNull
  public final LinearLayout teamsIcons;

  private GameInProgressNew2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout gameInProgress, @NonNull AppCompatImageView hostLogo,
      @NonNull AppCompatTextView location, @NonNull AppCompatImageView oppLogo,
      @NonNull AppCompatTextView opponent, @NonNull AppCompatTextView sport,
      @NonNull LinearLayout teamsIcons) {
    this.rootView = rootView;
    this.gameInProgress = gameInProgress;
    this.hostLogo = hostLogo;
    this.location = location;
    this.oppLogo = oppLogo;
    this.opponent = opponent;
    this.sport = sport;
    this.teamsIcons = teamsIcons;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameInProgressNew2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameInProgressNew2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching happens next and needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.game_in_progress_new2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameInProgressNew2Binding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup so the error names the view that stopped the chain; e.g. if
    // only opp_logo is missing, the first three checks pass, the fourth breaks, and the message
    // ends in id/opp_logo.
    missingId: {
      id = R.id.game_in_progress;
      // The container is checked first, so a layout missing it fails here before any of its
      // contents are looked up.
      LinearLayout gameInProgress = rootView.findViewById(id);
      if (gameInProgress == null) {
        break missingId;
      }

      id = R.id.host_logo;
      // findViewById searches the whole subtree under the root, so these children may sit at any
      // depth below it.
      AppCompatImageView hostLogo = rootView.findViewById(id);
      if (hostLogo == null) {
        break missingId;
      }

      id = R.id.location;
      AppCompatTextView location = rootView.findViewById(id);
      if (location == null) {
        break missingId;
      }

      id = R.id.opp_logo;
      AppCompatImageView oppLogo = rootView.findViewById(id);
      if (oppLogo == null) {
        break missingId;
      }

      id = R.id.opponent;
      AppCompatTextView opponent = rootView.findViewById(id);
      if (opponent == null) {
        break missingId;
      }

      id = R.id.sport;
      AppCompatTextView sport = rootView.findViewById(id);
      if (sport == null) {
        break missingId;
      }

      // Last check: once teams_icons is found every required view is present.
      id = R.id.teams_icons;
      LinearLayout teamsIcons = rootView.findViewById(id);
      if (teamsIcons == null) {
        break missingId;
      }

      // Constructor arguments follow the lookup order; the three text views share a type, so
      // swapping two of them would still compile.
      return new GameInProgressNew2Binding((FrameLayout) rootView, gameInProgress, hostLogo,
          location, oppLogo, opponent, sport, teamsIcons);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
