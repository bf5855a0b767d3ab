/*
 * Wraps the top_events_header layout, a LinearLayout header whose only required child is the
 * see-all text button. inflate produces the hierarchy and bind looks up that button by id before
 * building the binding, so btnSeeAll is never null in a built instance. If the button is missing,
 * binding throws an exception that names its id.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class TopEventsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Located by id btn_see_all; a view of a class other than AppCompatTextView makes the lookup
   * throw ClassCastException.
   */
  @NonNull
  public final AppCompatTextView btnSeeAll;

  private TopEventsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnSeeAll) {
    this.rootView = rootView;
    this.btnSeeAll = btnSeeAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopEventsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopEventsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the view is attached by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.top_events_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopEventsHeaderBinding bind(@NonNull View rootView) {
    int id;
    // A missing btn_see_all breaks out of the block before construction, leaving id set for the
    // error message.
    missingId: {
      id = R.id.btn_see_all;
      AppCompatTextView btnSeeAll = rootView.findViewById(id);
      if (btnSeeAll == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after the child lookup has succeeded.
      return new TopEventsHeaderBinding((LinearLayout) rootView, btnSeeAll);
    }
    // Converts the id to its package:id/btn_see_all resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
