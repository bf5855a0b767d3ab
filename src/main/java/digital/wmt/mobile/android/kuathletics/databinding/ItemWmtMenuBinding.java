/*
 * Wraps the item_wmt_menu layout, whose root LinearLayout is the only view exposed. inflate builds
 * the hierarchy and bind wraps the root without any child lookups.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemWmtMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the root itself here, so this field and getRoot refer to one view.
   */
  @NonNull
  public final LinearLayout btnWmt;

  private ItemWmtMenuBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnWmt) {
    this.rootView = rootView;
    this.btnWmt = btnWmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmtMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmtMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wmt_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmtMenuBinding bind(@NonNull View rootView) {
    // Reports a null root with the message "rootView" instead of letting it pass through the casts
    // below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException here.
    LinearLayout btnWmt = (LinearLayout) rootView;

    return new ItemWmtMenuBinding((LinearLayout) rootView, btnWmt);
  }
}
