/*
 * Wraps the inflated events-by-date layout, whose root is a LinearLayout, in an object that holds
 * direct references to its empty-state text, schedule list, progress bar and included schedule
 * toolbar. Callers either inflate the layout with one of the two inflate methods, both of which
 * end in bind, or call bind on a view tree they already have. bind looks up each required view
 * once and fails at once if one is absent, so every field is non-null once an instance exists.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentEventsByDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listSchedule;

  @NonNull
  public final ProgressBar progress;

  /**
   * Holds the nested binding for the included toolbar rather than its raw view, so the toolbar's
   * children are reached through that binding's own fields.
   */
  @NonNull
  public final ToolbarScheduleBinding toolbar;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentEventsByDateBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyText, @NonNull RecyclerView listSchedule,
      @NonNull ProgressBar progress, @NonNull ToolbarScheduleBinding toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listSchedule = listSchedule;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsByDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsByDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when a parent is given: the parent then only supplies
    // layout params, and the returned view is the layout's own root, which bind casts to
    // LinearLayout.
    View root = inflater.inflate(R.layout.fragment_events_by_date, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEventsByDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_schedule;
      RecyclerView listSchedule = rootView.findViewById(id);
      if (listSchedule == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so if both empty_text and toolbar are missing, the exception
      // names empty_text because it is checked first.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarScheduleBinding binding_toolbar = ToolbarScheduleBinding.bind(toolbar);

      // The cast requires the given root to be a LinearLayout; any other root type throws
      // ClassCastException here, after all lookups have succeeded.
      return new FragmentEventsByDateBinding((LinearLayout) rootView, emptyText, listSchedule,
          progress, binding_toolbar);
    }
    // Reached only through a break, when id still holds the id that was searched last;
    // getResourceName turns that number into a readable name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
