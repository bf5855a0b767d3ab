/*
 * Binds the password-reset layout: a LinearLayout root with an email field, a reset button, a logo
 * image, a content container, a FrameLayout progress view, an error text and an included toolbar.
 * Callers use inflate to create the views or bind to wrap views that already exist. bind checks
 * seven IDs in a fixed order and builds the object only when all of them resolve. Otherwise it
 * throws a NullPointerException that carries the resource name of the first ID that failed.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentResetPwdBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnReset;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout loginContent;

  /**
   * Typed as FrameLayout rather than ProgressBar, so whatever view carries R.id.progress in this
   * layout must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  private FragmentResetPwdBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnReset, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout loginContent,
      @NonNull FrameLayout progress, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnReset = btnReset;
    this.etEmail = etEmail;
    this.ivLogo = ivLogo;
    this.loginContent = loginContent;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root has no layout params from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentResetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false keeps it from
    // attaching. The explicit addView then attaches only when asked, and it requires a non-null
    // parent in that case.
    View root = inflater.inflate(R.layout.fragment_reset_pwd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentResetPwdBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block serves as an early exit. Each failed lookup breaks out with id still set
    // to that lookup's ID, so only the first missing view is reported. If both et_email and
    // tv_error are absent, the message names et_email, because btn_reset and et_email are checked
    // first.
    missingId: {
      id = R.id.btn_reset;
      AppCompatButton btnReset = rootView.findViewById(id);
      if (btnReset == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      AppCompatImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.login_content;
      LinearLayout loginContent = rootView.findViewById(id);
      if (loginContent == null) {
        break missingId;
      }

      id = R.id.progress;
      // findViewById returns the declared type through an unchecked cast, so a view of another
      // class under this ID throws ClassCastException on this assignment rather than reaching the
      // null check.
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The nested toolbar binding is built before tv_error is checked. A missing tv_error
      // therefore still fails the whole bind after the toolbar has already been wrapped.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_error;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The root is cast only once every lookup has succeeded, and it must be a LinearLayout or a
      // ClassCastException is thrown here.
      return new FragmentResetPwdBinding((LinearLayout) rootView, btnReset, etEmail, ivLogo,
          loginContent, progress, binding_toolbar, tvError);
    }
    // Only reached through a break, so id is the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
