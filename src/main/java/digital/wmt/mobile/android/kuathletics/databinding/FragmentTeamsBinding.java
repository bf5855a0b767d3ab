/*
 * Inflates fragment_teams and binds its RecyclerView and included toolbar; bind checks list_teams
 * first, then toolbar, and throws a NullPointerException with the resource name of the first id
 * findViewById cannot find.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for fragment_teams: the list of teams to pick.
 */
public final class FragmentTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listTeams;

  @NonNull
  public final ToolbarBinding toolbar;

  private FragmentTeamsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listTeams,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listTeams = listTeams;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and its layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeamsBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id being searched, so if list_teams is absent the loop of checks ends at once
    // and the message ends in id/list_teams.
    missingId: {
      id = R.id.list_teams;
      RecyclerView listTeams = rootView.findViewById(id);
      if (listTeams == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding finds the toolbar's children and can throw for them.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // A root that is not a LinearLayout fails this cast.
      return new FragmentTeamsBinding((LinearLayout) rootView, listTeams, binding_toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
