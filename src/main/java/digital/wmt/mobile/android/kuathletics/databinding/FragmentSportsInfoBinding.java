/*
 * Gives the sports-info screen typed handles to its views. Inflation always goes through bind,
 * which checks empty_text, list_sports, progress and toolbar in that order and stops at the first
 * one findViewById cannot find, throwing a NullPointerException with that id's resource name. The
 * toolbar view is passed on to ToolbarHomeBinding, so this binding only succeeds when the
 * toolbar's own children are present as well. Nothing is shared or cached between instances.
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

/**
 * Holds the views of fragment_sports_info. The toolbar is the included toolbar_home layout.
 */
public final class FragmentSportsInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listSports;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ToolbarHomeBinding toolbar;

  private FragmentSportsInfoBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView emptyText, @NonNull RecyclerView listSports,
      @NonNull ProgressBar progress, @NonNull ToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listSports = listSports;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSportsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is neither attached nor given layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSportsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; when attachToParent is true it must be non-null,
    // because addView is called on it next.
    View root = inflater.inflate(R.layout.fragment_sports_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSportsInfoBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so the message names the exact view that was
    // missing: without progress the first two lookups pass and the error ends in id/progress.
    missingId: {
      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_sports;
      RecyclerView listSports = rootView.findViewById(id);
      if (listSports == null) {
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
      // ToolbarHomeBinding binds the toolbar's child views and may throw for them before this
      // binding is built.
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      // A root that is not a LinearLayout fails this cast even when every child was found.
      return new FragmentSportsInfoBinding((LinearLayout) rootView, emptyText, listSports,
          progress, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
