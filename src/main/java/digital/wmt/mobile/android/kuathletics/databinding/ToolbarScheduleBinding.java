/*
 * Wraps the toolbar_schedule layout, a Toolbar root with one required image child, btn_lawrence.
 * inflate produces the hierarchy and bind checks for that child, then returns a binding that
 * exposes the Toolbar both as its root and as the toolbar field. If the child is absent, no
 * binding is returned and the exception names the id.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ToolbarScheduleBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * Found by id btn_lawrence; it must be an AppCompatImageView or the typed assignment throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnLawrence;

  /**
   * bind assigns the root Toolbar here, so this field and getRoot refer to one view.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarScheduleBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView btnLawrence,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.btnLawrence = btnLawrence;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the explicit addView below controls it; a null parent with
    // attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.toolbar_schedule, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarScheduleBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets the single null check jump to the error path with id still holding
    // R.id.btn_lawrence.
    missingId: {
      id = R.id.btn_lawrence;
      AppCompatImageView btnLawrence = rootView.findViewById(id);
      if (btnLawrence == null) {
        break missingId;
      }

      // No lookup is needed because the toolbar is the root itself; a root of another class fails
      // this cast.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarScheduleBinding((Toolbar) rootView, btnLawrence, toolbar);
    }
    // The id's resource name, in package:id/btn_lawrence form, becomes the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
