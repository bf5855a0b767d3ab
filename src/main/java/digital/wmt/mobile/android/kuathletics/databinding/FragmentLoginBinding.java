/*
 * Wraps the inflated login layout, whose root is a LinearLayout, in an object holding its email
 * and password fields, its login, Facebook and Twitter buttons, the forgot-password text, the
 * logo, the content container, a progress overlay, error and separator texts, and an included
 * toolbar. The inflate overloads build the view tree and pass it to bind, which can also be used
 * directly on an existing tree. bind resolves twelve views in a fixed order and throws
 * NullPointerException naming the first absent one, so every field of a constructed instance is
 * non-null. Only the toolbar is held as a nested binding; all other fields are plain views.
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

public final class FragmentLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnFacebook;

  /**
   * Typed as AppCompatTextView despite its name, so the view with id btn_forgot_pwd must be a text
   * view or a subclass of one.
   */
  @NonNull
  public final AppCompatTextView btnForgotPwd;

  @NonNull
  public final AppCompatButton btnLogin;

  @NonNull
  public final AppCompatButton btnTwitter;

  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatImageView ivLogo;

  /**
   * A LinearLayout container with id login_content, separate from the root view returned by
   * getRoot.
   */
  @NonNull
  public final LinearLayout loginContent;

  /**
   * A FrameLayout rather than a ProgressBar, so callers toggle it as a container view, not through
   * progress-bar methods.
   */
  @NonNull
  public final FrameLayout progress;

  /**
   * Nested ToolbarBinding for the included toolbar, created in bind from the view found under
   * toolbar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  @NonNull
  public final AppCompatTextView tvOr;

  /**
   * Private and called only by bind, with its thirteen arguments in the same order as the fields.
   */
  private FragmentLoginBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnFacebook, @NonNull AppCompatTextView btnForgotPwd,
      @NonNull AppCompatButton btnLogin, @NonNull AppCompatButton btnTwitter,
      @NonNull AppCompatEditText etEmail, @NonNull AppCompatEditText etPassword,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout loginContent,
      @NonNull FrameLayout progress, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvError, @NonNull AppCompatTextView tvOr) {
    this.rootView = rootView;
    this.btnFacebook = btnFacebook;
    this.btnForgotPwd = btnForgotPwd;
    this.btnLogin = btnLogin;
    this.btnTwitter = btnTwitter;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.ivLogo = ivLogo;
    this.loginContent = loginContent;
    this.progress = progress;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvOr = tvOr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the login layout's own root, which bind later
    // casts; the parent, if any, only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_login, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups follow a fixed order, so if btn_login and et_email are both missing, the message names
   * btn_login because it is checked first and the loop stops there.
   */
  @NonNull
  public static FragmentLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_facebook;
      AppCompatButton btnFacebook = rootView.findViewById(id);
      if (btnFacebook == null) {
        break missingId;
      }

      id = R.id.btn_forgot_pwd;
      AppCompatTextView btnForgotPwd = rootView.findViewById(id);
      if (btnForgotPwd == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatButton btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_twitter;
      AppCompatButton btnTwitter = rootView.findViewById(id);
      if (btnTwitter == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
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
      FrameLayout progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar's nested binding is built before tv_error and tv_or are checked, so any
      // exception from ToolbarBinding.bind appears before those two lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_error;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      id = R.id.tv_or;
      AppCompatTextView tvOr = rootView.findViewById(id);
      if (tvOr == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all twelve lookups succeed; a differently
      // typed root throws ClassCastException instead of the missing-view exception.
      return new FragmentLoginBinding((LinearLayout) rootView, btnFacebook, btnForgotPwd, btnLogin,
          btnTwitter, etEmail, etPassword, ivLogo, loginContent, progress, binding_toolbar,
          tvError, tvOr);
    }
    // Only reached through a break; id holds the missing view's id, and getResourceName turns it
    // into a readable name for the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
