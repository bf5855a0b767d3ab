/*
 * Wraps the item_teams layout: a row with a logo, a title and a btn_toggle_selected image button,
 * exposed as typed fields. The itemRoot field is the row itself. Both inflate overloads end in
 * bind, which looks up each child in order, returns a binding only when all are present, and
 * otherwise throws with the resource name of the first one missing.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemTeamsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnToggleSelected;

  @NonNull
  public final LinearLayout itemRoot;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemTeamsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnToggleSelected, @NonNull LinearLayout itemRoot,
      @NonNull AppCompatImageView ivLogo, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnToggleSelected = btnToggleSelected;
    this.itemRoot = itemRoot;
    this.ivLogo = ivLogo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false, and addView below does the
    // attaching, so attachToParent true with a null parent cannot succeed.
    View root = inflater.inflate(R.layout.item_teams, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks here with id still holding the ID just searched, which the code
    // after the block turns into a name.
    missingId: {
      id = R.id.btn_toggle_selected;
      AppCompatImageButton btnToggleSelected = rootView.findViewById(id);
      if (btnToggleSelected == null) {
        break missingId;
      }

      // itemRoot is the root cast rather than a lookup. Because this cast comes after the
      // btn_toggle_selected lookup, a missing button is reported before a wrong root type is
      // detected.
      LinearLayout itemRoot = (LinearLayout) rootView;

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds. itemRoot and the private root refer to the same
      // LinearLayout.
      return new ItemTeamsBinding((LinearLayout) rootView, btnToggleSelected, itemRoot, ivLogo,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
