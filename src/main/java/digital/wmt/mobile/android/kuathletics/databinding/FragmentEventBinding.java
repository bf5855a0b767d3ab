/*
 * Gives typed access to the event details screen: logo and splash images, a list of links, a
 * progress bar, the toolbar and five text views for date, location, opponent, sport and time.
 * inflate builds the tree from fragment_event and passes it to bind, which checks the ten ids in
 * field order and throws on the first that is missing. A binding is returned only when all ten are
 * present, so callers can use each field without a null check.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for fragment_event: the event details with their link chips.
 */
public final class FragmentEventBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatImageView ivSplash;

  @NonNull
  public final RecyclerView listLinks;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The toolbar is exposed as its own binding, not a view, so its inner views are reached through
   * this field.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvLocation;

  @NonNull
  public final AppCompatTextView tvOpponent;

  @NonNull
  public final AppCompatTextView tvSport;

  @NonNull
  public final AppCompatTextView tvTime;

  private FragmentEventBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatImageView ivSplash, @NonNull RecyclerView listLinks,
      @NonNull ProgressBar progressBar, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvLocation,
      @NonNull AppCompatTextView tvOpponent, @NonNull AppCompatTextView tvSport,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSplash = ivSplash;
    this.listLinks = listLinks;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvDate = tvDate;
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
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false; when attachToParent is true it is added
    // with addView, so parent must not be null then.
    View root = inflater.inflate(R.layout.fragment_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventBinding bind(@NonNull View rootView) {
    int id;
    // Example: if tv_location is absent, the lookups for iv_logo through tv_date succeed, id is
    // left as R.id.tv_location at the break, and the exception names tv_location; tv_opponent,
    // tv_sport and tv_time are not searched.
    missingId: {
      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_splash;
      AppCompatImageView ivSplash = rootView.findViewById(id);
      if (ivSplash == null) {
        break missingId;
      }

      id = R.id.list_links;
      RecyclerView listLinks = rootView.findViewById(id);
      if (listLinks == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The found toolbar view is handed to ToolbarBinding.bind, and the resulting binding, not
      // the view, is what gets stored.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_location;
      AppCompatTextView tvLocation = rootView.findViewById(id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_opponent;
      AppCompatTextView tvOpponent = rootView.findViewById(id);
      if (tvOpponent == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      AppCompatTextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws ClassCastException; all ten views are
      // non-null by this point.
      return new FragmentEventBinding((LinearLayout) rootView, ivLogo, ivSplash, listLinks,
          progressBar, binding_toolbar, tvDate, tvLocation, tvOpponent, tvSport, tvTime);
    }
    // Only reached by a break, so id names the first missing view, and getResourceName gives its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
