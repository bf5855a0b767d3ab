/*
 * Binds the views of the item_events_group_top_ad layout to typed fields so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which finds each required view by
 * ID under a LinearLayout root, wraps the ad container and the three event slots in nested
 * bindings, and passes everything to the private constructor. A missing view stops binding with a
 * NullPointerException naming the first absent ID, so an instance exists only when every view was
 * found.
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

public final class ItemEventsGroupTopAdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the nested binding built from the ad_container view, not the view itself.
   */
  @NonNull
  public final ItemAdBinding adContainer;

  @NonNull
  public final LinearLayout btnDate;

  /**
   * event1, event2 and event3 are three separate nested bindings, one per event slot, each built
   * from its own sub-view.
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

  private ItemEventsGroupTopAdBinding(@NonNull LinearLayout rootView,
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
  public static ItemEventsGroupTopAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsGroupTopAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding the view by hand gives the root the parent's layout params
    // while leaving attachment to the caller; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_events_group_top_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsGroupTopAdBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block with id still holding the ID being searched, so the
    // constructor is skipped and the exception below reports that view.
    missingId: {
      id = R.id.ad_container;
      View adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }
      ItemAdBinding binding_adContainer = ItemAdBinding.bind(adContainer);

      id = R.id.btn_date;
      LinearLayout btnDate = rootView.findViewById(id);
      if (btnDate == null) {
        break missingId;
      }

      id = R.id.event1;
      View event1 = rootView.findViewById(id);
      if (event1 == null) {
        break missingId;
      }
      ItemEventBinding binding_event1 = ItemEventBinding.bind(event1);

      id = R.id.event2;
      View event2 = rootView.findViewById(id);
      if (event2 == null) {
        break missingId;
      }
      ItemEventBinding binding_event2 = ItemEventBinding.bind(event2);

      id = R.id.event3;
      View event3 = rootView.findViewById(id);
      if (event3 == null) {
        break missingId;
      }
      ItemEventBinding binding_event3 = ItemEventBinding.bind(event3);

      id = R.id.iv_sponsor;
      AppCompatImageView ivSponsor = rootView.findViewById(id);
      if (ivSponsor == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_see_all;
      AppCompatTextView tvSeeAll = rootView.findViewById(id);
      if (tvSeeAll == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups succeed.
      return new ItemEventsGroupTopAdBinding((LinearLayout) rootView, binding_adContainer, btnDate,
          binding_event1, binding_event2, binding_event3, ivSponsor, tvDate, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
