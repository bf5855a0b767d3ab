/*
 * Binds the schedule screen: a LinearLayout root holding an empty-state text, a RecyclerView,
 * three separate ProgressBars, two spinners and an included schedule toolbar. The inflate
 * overloads create the view tree and delegate to bind. bind resolves eight IDs in order and stores
 * each result in a public final field, so the views stay fixed for the life of the binding. When
 * any lookup returns null, bind stops there and throws an exception naming that ID.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentScheduleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listSchedule;

  @NonNull
  public final ProgressBar progress;

  /**
   * progress, progressBottom and progressTop are distinct views with distinct IDs, and bind
   * requires all three to exist even if only one is shown at a time.
   */
  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final ProgressBar progressTop;

  @NonNull
  public final AppCompatSpinner spinnerSeasons;

  @NonNull
  public final AppCompatSpinner spinnerSports;

  /**
   * Uses ToolbarScheduleBinding rather than the ToolbarBinding type that the other screens use, so
   * the view with R.id.toolbar here is wrapped by that class.
   */
  @NonNull
  public final ToolbarScheduleBinding toolbar;

  private FragmentScheduleBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyText, @NonNull RecyclerView listSchedule,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBottom,
      @NonNull ProgressBar progressTop, @NonNull AppCompatSpinner spinnerSeasons,
      @NonNull AppCompatSpinner spinnerSports, @NonNull ToolbarScheduleBinding toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listSchedule = listSchedule;
    this.progress = progress;
    this.progressBottom = progressBottom;
    this.progressTop = progressTop;
    this.spinnerSeasons = spinnerSeasons;
    this.spinnerSports = spinnerSports;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment; the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens separately below so that the
    // returned view is always the inflated root.
    View root = inflater.inflate(R.layout.fragment_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, and id is overwritten before each one, so a break leaves
    // id at the failing view's ID. For example, if spinner_sports is missing, the first six
    // lookups succeed, the break happens with id equal to R.id.spinner_sports, and the toolbar is
    // never looked up.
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

      // findViewById searches the root and its descendants, so these IDs must be unique within the
      // layout or the first match found is bound.
      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_bottom;
      ProgressBar progressBottom = rootView.findViewById(id);
      if (progressBottom == null) {
        break missingId;
      }

      id = R.id.progress_top;
      ProgressBar progressTop = rootView.findViewById(id);
      if (progressTop == null) {
        break missingId;
      }

      id = R.id.spinner_seasons;
      // Both spinners are required. A layout variant without the seasons spinner would fail here
      // rather than leaving the field null.
      AppCompatSpinner spinnerSeasons = rootView.findViewById(id);
      if (spinnerSeasons == null) {
        break missingId;
      }

      id = R.id.spinner_sports;
      AppCompatSpinner spinnerSports = rootView.findViewById(id);
      if (spinnerSports == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping the toolbar is the last step before construction, so its nested binding exists
      // only when every other view of this screen has been found.
      ToolbarScheduleBinding binding_toolbar = ToolbarScheduleBinding.bind(toolbar);

      // The cast of the root to LinearLayout throws ClassCastException if the layout's top view is
      // of another class.
      return new FragmentScheduleBinding((LinearLayout) rootView, emptyText, listSchedule, progress,
          progressBottom, progressTop, spinnerSeasons, spinnerSports, binding_toolbar);
    }
    // The resource name gives a readable "package:id/name" message in place of the raw integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
