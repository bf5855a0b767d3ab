/*
 * Gives the top-events screen typed handles to its views. Inflation always ends in bind, which
 * looks up empty_text, list_events, progress and toolbar in that order and throws a
 * NullPointerException with the resource name of the first id that findViewById cannot find. The
 * included toolbar is bound through ToolbarBinding, which must also succeed before an instance
 * exists. Each instance only stores the references it was built with.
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

public final class FragmentTopEventsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listEvents;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentTopEventsBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyText,
      @NonNull RecyclerView listEvents, @NonNull ProgressBar progress, @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listEvents = listEvents;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopEventsBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false: the root is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Only layout params come from the parent here; attaching is a separate step, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_top_events, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopEventsBinding bind(@NonNull View rootView) {
    int id;
    // id always reflects the lookup in progress; e.g. with empty_text and list_events present but
    // progress absent, the break happens at the third check and the message ends in id/progress.
    missingId: {
      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_events;
      RecyclerView listEvents = rootView.findViewById(id);
      if (listEvents == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is an included layout whose children ToolbarBinding looks up itself.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // bind's root must be a LinearLayout, or this cast throws ClassCastException.
      return new FragmentTopEventsBinding((LinearLayout) rootView, emptyText, listEvents, progress, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
