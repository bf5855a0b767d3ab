/*
 * Wraps the item_wmt_menu_white layout, whose root LinearLayout is exposed both as the root and as
 * btnWmt. Since there are no child ids to resolve, bind can fail only on a null root or a root of
 * the wrong class.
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

public final class ItemWmtMenuWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind fills this field with the root view, so it never refers to a nested element.
   */
  @NonNull
  public final LinearLayout btnWmt;

  private ItemWmtMenuWhiteBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout btnWmt) {
    this.rootView = rootView;
    this.btnWmt = btnWmt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWmtMenuWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWmtMenuWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params but attaches only through the explicit addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_wmt_menu_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWmtMenuWhiteBinding bind(@NonNull View rootView) {
    // A null root is rejected here, before the cast, with the message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the inflated or supplied root to be a LinearLayout.
    LinearLayout btnWmt = (LinearLayout) rootView;

    return new ItemWmtMenuWhiteBinding((LinearLayout) rootView, btnWmt);
  }
}
