/*
 * Wraps the toolbar_home layout, a Toolbar root with one required child, the home logo image.
 * inflate hands the inflated root to bind, which resolves the logo by id and exposes the root both
 * through getRoot and as the toolbar field. If the logo is absent, binding fails with an exception
 * naming that id.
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

public final class ToolbarHomeBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  /**
   * The only child looked up by id; it must be an AppCompatImageView or the typed lookup throws
   * ClassCastException.
   */
  @NonNull
  public final AppCompatImageView ivHomeLogo;

  /**
   * Not a child: bind assigns the root Toolbar here, so it matches getRoot.
   */
  @NonNull
  public final Toolbar toolbar;

  private ToolbarHomeBinding(@NonNull Toolbar rootView, @NonNull AppCompatImageView ivHomeLogo,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.ivHomeLogo = ivHomeLogo;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attaching happens through the explicit addView,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.toolbar_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarHomeBinding bind(@NonNull View rootView) {
    int id;
    // A missing iv_home_logo breaks out of this block with id still set, which routes to the
    // exception below.
    missingId: {
      id = R.id.iv_home_logo;
      AppCompatImageView ivHomeLogo = rootView.findViewById(id);
      if (ivHomeLogo == null) {
        break missingId;
      }

      // Taken from the root rather than found by id, so it cannot be missing, but the cast fails
      // if the root is not a Toolbar.
      Toolbar toolbar = (Toolbar) rootView;

      return new ToolbarHomeBinding((Toolbar) rootView, ivHomeLogo, toolbar);
    }
    // Resolves the missing id to its package:id/iv_home_logo resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
