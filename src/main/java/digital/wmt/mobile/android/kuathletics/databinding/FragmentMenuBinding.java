/*
 * Wraps the inflated menu layout, whose root is a LinearLayout, in an object holding the menu
 * list, empty-state text, progress bar and two included layouts, the button under btn_wmt and the
 * home toolbar. Both inflate overloads end in bind, which can also bind an existing view tree.
 * bind checks five views in a fixed order, wraps each included layout in its own nested binding,
 * and throws with the resource name of the first missing view. An instance therefore exists only
 * when every view was found.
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

public final class FragmentMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested ItemWmtMenuWhiteBinding over the included view with id btn_wmt, not the raw view.
   */
  @NonNull
  public final ItemWmtMenuWhiteBinding btnWmt;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listMenu;

  @NonNull
  public final ProgressBar progress;

  /**
   * A nested ToolbarHomeBinding over the included toolbar view.
   */
  @NonNull
  public final ToolbarHomeBinding toolbar;

  /**
   * Private, so bind is the only producer and every argument has already been null-checked.
   */
  private FragmentMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ItemWmtMenuWhiteBinding btnWmt, @NonNull AppCompatTextView emptyText,
      @NonNull RecyclerView listMenu, @NonNull ProgressBar progress,
      @NonNull ToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.btnWmt = btnWmt;
    this.emptyText = emptyText;
    this.listMenu = listMenu;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, is returned and passed to
    // bind.
    View root = inflater.inflate(R.layout.fragment_menu, parent, false);
    // Calling with attachToParent true requires a non-null parent, because addView is called on
    // it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMenuBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // btn_wmt is checked first, so a layout missing both it and list_menu reports btn_wmt.
      id = R.id.btn_wmt;
      View btnWmt = rootView.findViewById(id);
      if (btnWmt == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups, so anything it throws surfaces before
      // empty_text, list_menu, progress or toolbar are checked.
      ItemWmtMenuWhiteBinding binding_btnWmt = ItemWmtMenuWhiteBinding.bind(btnWmt);

      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_menu;
      RecyclerView listMenu = rootView.findViewById(id);
      if (listMenu == null) {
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
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      // The root is cast to LinearLayout only after all five lookups pass; any other root type
      // throws ClassCastException here.
      return new FragmentMenuBinding((LinearLayout) rootView, binding_btnWmt, emptyText, listMenu,
          progress, binding_toolbar);
    }
    // Entered only by a break, with id still set to the view that was not found; its resource name
    // goes into the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
