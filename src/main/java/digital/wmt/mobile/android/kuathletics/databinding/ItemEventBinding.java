/*
 * Binds the item_event layout: a LinearLayout root whose logo image and location, opponent, sport
 * and time texts are found by id. The events-by-sport and events-group bindings also call this
 * bind on nested views. Because findViewById searches only the given view and its descendants,
 * several copies of this layout can sit under one parent and each resolves to its own children.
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

public final class ItemEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An alias of the root, not an inner container; bind assigns the cast root to it.
   */
  @NonNull
  public final LinearLayout eventContainer;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOpponent;

  @NonNull
  public final AppCompatTextView tvSport;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private ItemEventBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout eventContainer, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvLocation, @NonNull AppCompatTextView tvOpponent,
      @NonNull AppCompatTextView tvSport, @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.eventContainer = eventContainer;
    this.ivLogo = ivLogo;
    this.tvLocation = tvLocation;
    this.tvOpponent = tvOpponent;
    this.tvSport = tvSport;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventBinding bind(@NonNull View rootView) {
    // The cast comes first, so a root of the wrong type fails before any child lookup.
    LinearLayout eventContainer = (LinearLayout) rootView;

    int id;
    // Checks run in the order logo, location, opponent, sport, time; the first absent id ends the
    // block and becomes the error message.
    missingId: {
      AppCompatImageView ivLogo = rootView.findViewById(R.id.iv_logo);
      if (ivLogo == null) {
        id = R.id.iv_logo;
        break missingId;
      }

      AppCompatTextView tvLocation = rootView.findViewById(R.id.tv_location);
      if (tvLocation == null) {
        id = R.id.tv_location;
        break missingId;
      }

      AppCompatTextView tvOpponent = rootView.findViewById(R.id.tv_opponent);
      if (tvOpponent == null) {
        id = R.id.tv_opponent;
        break missingId;
      }

      AppCompatTextView tvSport = rootView.findViewById(R.id.tv_sport);
      if (tvSport == null) {
        id = R.id.tv_sport;
        break missingId;
      }

      AppCompatTextView tvTime = rootView.findViewById(R.id.tv_time);
      if (tvTime == null) {
        id = R.id.tv_time;
        break missingId;
      }

      // All five lookups passed; the root is cast again to fill the typed rootView field.
      return new ItemEventBinding((LinearLayout) rootView, eventContainer, ivLogo, tvLocation,
          tvOpponent, tvSport, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
