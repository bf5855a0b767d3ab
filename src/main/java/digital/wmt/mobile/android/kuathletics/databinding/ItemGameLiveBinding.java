/*
 * Gives typed access to the six named views of the item_game_live layout, with a LinearLayout as
 * the root. Inflation always goes through bind, which looks up each view by ID in a fixed order
 * and builds the binding only if all of them are present. Otherwise it throws a
 * NullPointerException carrying the resource name of the first view it could not find.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemGameLiveBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout gameContent;

  @NonNull
  public final LinearLayout icons;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final RelativeLayout liveEventContainer;

  @NonNull
  public final AppCompatTextView opponent;

  @NonNull
  public final AppCompatTextView sportName;

  private ItemGameLiveBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout gameContent,
      @NonNull LinearLayout icons, @NonNull AppCompatImageView ivLogo,
      @NonNull RelativeLayout liveEventContainer, @NonNull AppCompatTextView opponent,
      @NonNull AppCompatTextView sportName) {
    this.rootView = rootView;
    this.gameContent = gameContent;
    this.icons = icons;
    this.ivLogo = ivLogo;
    this.liveEventContainer = liveEventContainer;
    this.opponent = opponent;
    this.sportName = sportName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; only the attachToParent flag decides whether it
    // is added, and that path needs a non-null parent.
    View root = inflater.inflate(R.layout.item_game_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameLiveBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Lookups run in field order, game_content first, so when several views are absent the error
    // names the earliest one in this sequence.
    missingId: {
      id = R.id.game_content;
      LinearLayout gameContent = rootView.findViewById(id);
      if (gameContent == null) {
        break missingId;
      }

      id = R.id.icons;
      LinearLayout icons = rootView.findViewById(id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.live_event_container;
      RelativeLayout liveEventContainer = rootView.findViewById(id);
      if (liveEventContainer == null) {
        break missingId;
      }

      id = R.id.opponent;
      AppCompatTextView opponent = rootView.findViewById(id);
      if (opponent == null) {
        break missingId;
      }

      id = R.id.sport_name;
      AppCompatTextView sportName = rootView.findViewById(id);
      if (sportName == null) {
        break missingId;
      }

      // Reached only when every lookup returned non-null; the root cast throws ClassCastException
      // if the layout's top view is not a LinearLayout.
      return new ItemGameLiveBinding((LinearLayout) rootView, gameContent, icons, ivLogo,
          liveEventContainer, opponent, sportName);
    }
    // Converts the last ID tried into its resource name, e.g. a missing sport_name yields a
    // message ending in the full name of R.id.sport_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
