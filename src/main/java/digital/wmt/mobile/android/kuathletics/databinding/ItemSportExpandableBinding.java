/*
 * Wraps the item_sport_expandable layout and exposes its title, logo, arrow, the sport_parent and
 * sport_submenu containers, and four btn text views (news, roster, schedule, stats) as typed
 * fields. Both inflate overloads funnel into bind, which looks up all nine children of the root. A
 * binding is returned only when every one of them is found and otherwise bind throws, so a caller
 * holding an instance can use any field without a null check.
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

public final class ItemSportExpandableBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView btnNews;

  @NonNull
  public final AppCompatTextView btnRoster;

  @NonNull
  public final AppCompatTextView btnSchedule;

  @NonNull
  public final AppCompatTextView btnStats;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * Unlike itemContainer in the promo binding, sportParent is found by its own ID, so it is
   * whichever view in the tree carries sport_parent: the root itself or a descendant.
   */
  @NonNull
  public final LinearLayout sportParent;

  @NonNull
  public final LinearLayout sportSubmenu;

  @NonNull
  public final AppCompatTextView tvSportTitle;

  private ItemSportExpandableBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnNews, @NonNull AppCompatTextView btnRoster,
      @NonNull AppCompatTextView btnSchedule, @NonNull AppCompatTextView btnStats,
      @NonNull AppCompatImageView ivArrow, @NonNull AppCompatImageView ivLogo,
      @NonNull LinearLayout sportParent, @NonNull LinearLayout sportSubmenu,
      @NonNull AppCompatTextView tvSportTitle) {
    this.rootView = rootView;
    this.btnNews = btnNews;
    this.btnRoster = btnRoster;
    this.btnSchedule = btnSchedule;
    this.btnStats = btnStats;
    this.ivArrow = ivArrow;
    this.ivLogo = ivLogo;
    this.sportParent = sportParent;
    this.sportSubmenu = sportSubmenu;
    this.tvSportTitle = tvSportTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportExpandableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportExpandableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets matching layout params. addView
    // attaches it afterwards, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_sport_expandable, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportExpandableBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming exactly the
    // view that was not found.
    missingId: {
      id = R.id.btn_news;
      AppCompatTextView btnNews = rootView.findViewById(id);
      if (btnNews == null) {
        break missingId;
      }

      id = R.id.btn_roster;
      AppCompatTextView btnRoster = rootView.findViewById(id);
      if (btnRoster == null) {
        break missingId;
      }

      id = R.id.btn_schedule;
      AppCompatTextView btnSchedule = rootView.findViewById(id);
      if (btnSchedule == null) {
        break missingId;
      }

      id = R.id.btn_stats;
      AppCompatTextView btnStats = rootView.findViewById(id);
      if (btnStats == null) {
        break missingId;
      }

      // Lookups run in this fixed order, so if several views are absent only the first one in this
      // sequence is reported. For example, a layout lacking both iv_arrow and tv_sport_title
      // reports iv_arrow.
      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.sport_parent;
      LinearLayout sportParent = rootView.findViewById(id);
      if (sportParent == null) {
        break missingId;
      }

      id = R.id.sport_submenu;
      LinearLayout sportSubmenu = rootView.findViewById(id);
      if (sportSubmenu == null) {
        break missingId;
      }

      id = R.id.tv_sport_title;
      AppCompatTextView tvSportTitle = rootView.findViewById(id);
      if (tvSportTitle == null) {
        break missingId;
      }

      // This return is reached only when all nine lookups succeeded. The root is cast to
      // LinearLayout only here, so a root of another type throws ClassCastException rather than
      // the missing-view error.
      return new ItemSportExpandableBinding((LinearLayout) rootView, btnNews, btnRoster,
          btnSchedule, btnStats, ivArrow, ivLogo, sportParent, sportSubmenu, tvSportTitle);
    }
    // getResourceName turns the int ID into its full resource name, one ending in id/btn_stats for
    // example, and that name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
