/*
 * Binds the item_events_by_sport layout: a LinearLayout root holding a date button and label, a
 * sponsor image, and two nested layouts. The ad slot is bound through ItemAdBinding and the single
 * event row through ItemEventBinding. bind finds each required view in order and passes each
 * nested one to that binding's own bind, so a failure inside a nested layout surfaces as that
 * binding's exception.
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

public final class ItemEventsBySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested binding, not a view; reach the WebView through adContainer.webView and the slot's
   * root through adContainer.getRoot().
   */
  @NonNull
  public final ItemAdBinding adContainer;

  @NonNull
  public final LinearLayout btnDate;

  @NonNull
  public final ItemEventBinding event;

  @NonNull
  public final AppCompatImageView ivSponsor;

  @NonNull
  public final AppCompatTextView tvDate;

  private ItemEventsBySportBinding(@NonNull LinearLayout rootView,
      @NonNull ItemAdBinding adContainer, @NonNull LinearLayout btnDate,
      @NonNull ItemEventBinding event, @NonNull AppCompatImageView ivSponsor,
      @NonNull AppCompatTextView tvDate) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnDate = btnDate;
    this.event = event;
    this.ivSponsor = ivSponsor;
    this.tvDate = tvDate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventsBySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventsBySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_events_by_sport, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventsBySportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Found as a plain View because ItemAdBinding.bind checks its type, casting it to
      // FrameLayout and requiring a webView child.
      View adContainer = rootView.findViewById(R.id.ad_container);
      if (adContainer == null) {
        id = R.id.ad_container;
        break missingId;
      }
      // Runs before btn_date is looked up, so a slot without its WebView throws naming webView
      // even if later views are also missing.
      ItemAdBinding bindingAdContainer = ItemAdBinding.bind(adContainer);

      LinearLayout btnDate = rootView.findViewById(R.id.btn_date);
      if (btnDate == null) {
        id = R.id.btn_date;
        break missingId;
      }

      View event = rootView.findViewById(R.id.event);
      if (event == null) {
        id = R.id.event;
        break missingId;
      }
      // Binds the row within the event subtree only, so ids such as tv_time resolve to the row's
      // own views.
      ItemEventBinding bindingEvent = ItemEventBinding.bind(event);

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

      return new ItemEventsBySportBinding((LinearLayout) rootView, bindingAdContainer, btnDate,
          bindingEvent, ivSponsor, tvDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
