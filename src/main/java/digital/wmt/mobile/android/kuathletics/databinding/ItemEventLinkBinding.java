/*
 * Binds the item_event_link layout, whose root view is itself the button, so bind needs no child
 * lookups and never reports a missing id.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemEventLinkBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  /**
   * Same object as rootView; it is kept as a named field so callers can reach the button by name.
   */
  @NonNull
  public final AppCompatButton btnLink;

  private ItemEventLinkBinding(@NonNull AppCompatButton rootView, @NonNull AppCompatButton btnLink) {
    this.rootView = rootView;
    this.btnLink = btnLink;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEventLinkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEventLinkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_event_link, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEventLinkBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException naming rootView before the cast is reached;
    // a root that is not a button throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatButton btnLink = (AppCompatButton) rootView;

    return new ItemEventLinkBinding((AppCompatButton) rootView, btnLink);
  }
}
