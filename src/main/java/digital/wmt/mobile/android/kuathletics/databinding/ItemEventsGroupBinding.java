/*
 * Binds the item_events_group layout: a LinearLayout root with a date button and label, a sponsor
 * image, a see-all label, an ad slot bound through ItemAdBinding, and three event rows, each bound
 * through its own ItemEventBinding. bind resolves views in a fixed order and passes each nested
 * slot to the nested binding's bind as soon as it is found. The first missing id, here or inside a
 * nested layout, ends the process with a NullPointerException.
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

public final class ItemEventsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding over the ad slot; its webView field gives the WebView.
   */
  @NonNull
  public final ItemAdBinding adContainer;

  @NonNull
  public final LinearLayout btnDate;

  /**
   * The three rows share one layout and so one set of inner ids; keeping separate bindings lets
   * each row's logo and texts be set independently.
   */
  @NonNull
  public final ItemEventBinding event1;

  @NonNull
  public final ItemEventBinding event2;

  @NonNull
  public final ItemEventBinding event3;

  @NonNull
  public final AppCompatImageView ivSponsor;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvSeeAll;

  private ItemEventsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAdBinding adContainer, @NonNull LinearLayout btnDate,
      @NonNull ItemEventBinding event1, @NonNull ItemEventBinding event2,
      @NonNull ItemEventBinding event3, @NonNull AppCompatImageView ivSponsor,
      @NonNull AppCompatTextView tvDate, @NonNull AppCompatTextView tvSeeAll) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnDate = btnDate;
    this.event1 = event1;
    this.event2 = event2;
    this.event3 = event3;
    this.ivSponsor = ivSponsor;
    this.tvDate = tvDate;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_events_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      View adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }
      ItemAdBinding bindingAdContainer = ItemAdBinding.bind(adContainer);

      LinearLayout btnDate = rootView.findViewById(R.id.btn_date);
      if (btnDate == null) {
        id = R.id.btn_date;
        break missingId;
      }

      // The outer ids event1 to event3 tell the rows apart; the inner lookups are then scoped to
      // each row.
      View event1 = rootView.findViewById(R.id.event1);
      if (event1 == null) {
        id = R.id.event1;
        break missingId;
      }
      // Called on event1 alone, so the iv_logo it finds belongs to the first row and not to event2
      // or event3.
      ItemEventBinding bindingEvent1 = ItemEventBinding.bind(event1);

      View event2 = rootView.findViewById(R.id.event2);
      if (event2 == null) {
        id = R.id.event2;
        break missingId;
      }
      ItemEventBinding bindingEvent2 = ItemEventBinding.bind(event2);

      View event3 = rootView.findViewById(R.id.event3);
      if (event3 == null) {
        id = R.id.event3;
        break missingId;
      }
      // If event3 exists but lacks, for instance, tv_sport, the exception names tv_sport and comes
      // from ItemEventBinding.bind, not from this method's error path.
      ItemEventBinding bindingEvent3 = ItemEventBinding.bind(event3);

      AppCompatImageView ivSponsor = rootView.findViewById(R.id.iv_sponsor);
      if (ivSponsor == null) {
        id = R.id.iv_sponsor;
        break missingId;
      }

      AppCompatTextView tvDate = rootView.findViewById(R.id.tv_date);
      if (tvDate == null) {
        id = R.id.tv_date;
        break missingId;
      }

      // The last check; a tree missing only the see-all label passes every nested bind before
      // failing here.
      AppCompatTextView tvSeeAll = rootView.findViewById(R.id.tv_see_all);
      if (tvSeeAll == null) {
        id = R.id.tv_see_all;
        break missingId;
      }

      return new ItemEventsGroupBinding((LinearLayout) rootView, bindingAdContainer, btnDate,
          bindingEvent1, bindingEvent2, bindingEvent3, ivSponsor, tvDate, tvSeeAll);
    }
    // Reached only when an outer lookup misses; nested failures have already thrown inside their
    // own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
