/*
 * Wraps the item_sports layout, a row with a title and two image buttons named remove and
 * toggle_notification, exposed as typed fields. Both inflate overloads pass the new view to bind.
 * bind resolves the three children in a fixed order and either returns a binding whose fields are
 * all non-null or throws naming the first absent ID.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemSportsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageButton btnRemove;

  @NonNull
  public final AppCompatImageButton btnToggleNotification;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemSportsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageButton btnRemove,
      @NonNull AppCompatImageButton btnToggleNotification, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnRemove = btnRemove;
    this.btnToggleNotification = btnToggleNotification;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false gives the row the parent's layout params
    // without adding it. The explicit addView that follows needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_sports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSportsBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Breaking out of this block skips the constructor call, and id still holds the last ID
    // searched. For example, a missing btn_toggle_selected leaves id at
    // R.id.btn_toggle_notification.
    missingId: {
      id = R.id.btn_remove;
      AppCompatImageButton btnRemove = rootView.findViewById(id);
      if (btnRemove == null) {
        break missingId;
      }

      id = R.id.btn_toggle_notification;
      AppCompatImageButton btnToggleNotification = rootView.findViewById(id);
      if (btnToggleNotification == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all three children are found, so a non-LinearLayout root with
      // every child present throws ClassCastException here.
      return new ItemSportsBinding((LinearLayout) rootView, btnRemove, btnToggleNotification,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
