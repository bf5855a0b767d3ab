/*
 * Wraps the inflated events-by-sport layout, whose root is a LinearLayout, in an object holding
 * its schedule list, empty text, three progress bars, records container, seasons spinner,
 * overall-record text and included schedule toolbar. Both inflate overloads funnel into bind, and
 * bind can also be called on an existing view tree. bind checks nine views in a fixed order and
 * throws on the first missing one, so the private constructor only ever receives non-null views.
 * The toolbar is held as its own nested binding, while every other field is a plain view.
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

public final class FragmentEventsBySportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listSchedule;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressBottom;

  @NonNull
  public final ProgressBar progressTop;

  /**
   * Declared as a LinearLayout, so the view with id records_container must be that type or a
   * subclass for the assignment in bind to succeed.
   */
  @NonNull
  public final LinearLayout recordsContainer;

  /**
   * An AppCompatSpinner; bind expects this exact type family for the view found under
   * spinner_seasons.
   */
  @NonNull
  public final AppCompatSpinner spinnerSeasons;

  /**
   * A nested binding over the included toolbar view, created inside bind by passing that view to
   * ToolbarScheduleBinding.bind.
   */
  @NonNull
  public final ToolbarScheduleBinding toolbar;

  @NonNull
  public final AppCompatTextView tvOverallConf;

  /**
   * Only bind calls this, with ten arguments that appear in the same order as the fields.
   */
  private FragmentEventsBySportBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyText, @NonNull RecyclerView listSchedule,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressBottom,
      @NonNull ProgressBar progressTop, @NonNull LinearLayout recordsContainer,
      @NonNull AppCompatSpinner spinnerSeasons, @NonNull ToolbarScheduleBinding toolbar,
      @NonNull AppCompatTextView tvOverallConf) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listSchedule = listSchedule;
    this.progress = progress;
    this.progressBottom = progressBottom;
    this.progressTop = progressTop;
    this.recordsContainer = recordsContainer;
    this.spinnerSeasons = spinnerSeasons;
    this.toolbar = toolbar;
    this.tvOverallConf = tvOverallConf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEventsBySportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEventsBySportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is passed as false so the inflater returns the layout root instead of the parent; the
    // parent, if given, still supplies layout params for that root.
    View root = inflater.inflate(R.layout.fragment_events_by_sport, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns a binding only if all nine views are found; otherwise it throws NullPointerException
   * naming the first absent id in lookup order.
   */
  @NonNull
  public static FragmentEventsBySportBinding bind(@NonNull View rootView) {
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

      // If records_container and spinner_seasons are both missing, the loop stops here and the
      // message names records_container, because spinner_seasons is never reached.
      id = R.id.records_container;
      LinearLayout recordsContainer = rootView.findViewById(id);
      if (recordsContainer == null) {
        break missingId;
      }

      id = R.id.spinner_seasons;
      AppCompatSpinner spinnerSeasons = rootView.findViewById(id);
      if (spinnerSeasons == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before tv_overall_conf is looked up, so anything
      // thrown by ToolbarScheduleBinding.bind surfaces before that last view is checked.
      ToolbarScheduleBinding binding_toolbar = ToolbarScheduleBinding.bind(toolbar);

      id = R.id.tv_overall_conf;
      AppCompatTextView tvOverallConf = rootView.findViewById(id);
      if (tvOverallConf == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens only after every lookup has succeeded, so a root
      // of another type yields ClassCastException rather than the missing-view exception.
      return new FragmentEventsBySportBinding((LinearLayout) rootView, emptyText, listSchedule,
          progress, progressBottom, progressTop, recordsContainer, spinnerSeasons,
          binding_toolbar, tvOverallConf);
    }
    // Runs only when a break left the block; id is the id of the view that was not found,
    // converted to its resource name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
