/*
 * Binds the sign-up form: a LinearLayout root with five AppCompatEditText inputs (email, password,
 * password confirmation, username and etWefNumber), a register button, a logo image, a content
 * container, a FrameLayout progress view, an error text and an included toolbar. Callers get an
 * instance only through inflate or bind. bind checks eleven IDs in order, and the constructor
 * merely stores what bind found. A missing view ends binding with an exception that names its
 * resource.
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

public final class FragmentSignUpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatButton btnRegister;

  /**
   * The input fields are plain AppCompatEditText references; reading or checking their text is
   * left to the code that holds this binding.
   */
  @NonNull
  public final AppCompatEditText etEmail;

  @NonNull
  public final AppCompatEditText etPassword;

  @NonNull
  public final AppCompatEditText etPasswordConfirmation;

  @NonNull
  public final AppCompatEditText etUsername;

  @NonNull
  public final AppCompatEditText etWefNumber;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final LinearLayout loginContent;

  /**
   * Typed as FrameLayout, not ProgressBar, so the view with R.id.progress in this layout must be a
   * FrameLayout or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FrameLayout progress;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvError;

  private FragmentSignUpBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatButton btnRegister, @NonNull AppCompatEditText etEmail,
      @NonNull AppCompatEditText etPassword, @NonNull AppCompatEditText etPasswordConfirmation,
      @NonNull AppCompatEditText etUsername, @NonNull AppCompatEditText etWefNumber,
      @NonNull AppCompatImageView ivLogo, @NonNull LinearLayout loginContent,
      @NonNull FrameLayout progress, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvError) {
    this.rootView = rootView;
    this.btnRegister = btnRegister;
    this.etEmail = etEmail;
    this.etPassword = etPassword;
    this.etPasswordConfirmation = etPasswordConfirmation;
    this.etUsername = etUsername;
    this.etWefNumber = etWefNumber;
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
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller must add getRoot to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; the parent only shapes its layout params. The addView
    // below performs any attachment and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSignUpBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its ID in id before searching, so a null result breaks out with the
    // exact ID to report. For example, if et_password_confirmation is missing, the checks for
    // btn_register, et_email and et_password pass, the break leaves id at
    // R.id.et_password_confirmation, and the remaining seven IDs are skipped.
    missingId: {
      id = R.id.btn_register;
      AppCompatButton btnRegister = rootView.findViewById(id);
      if (btnRegister == null) {
        break missingId;
      }

      id = R.id.et_email;
      AppCompatEditText etEmail = rootView.findViewById(id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_password;
      // et_password and et_password_confirmation are separate required views; a layout that drops
      // the confirmation field fails binding here instead of leaving a null field.
      AppCompatEditText etPassword = rootView.findViewById(id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_password_confirmation;
      AppCompatEditText etPasswordConfirmation = rootView.findViewById(id);
      if (etPasswordConfirmation == null) {
        break missingId;
      }

      id = R.id.et_username;
      AppCompatEditText etUsername = rootView.findViewById(id);
      if (etUsername == null) {
        break missingId;
      }

      id = R.id.et_wef_number;
      AppCompatEditText etWefNumber = rootView.findViewById(id);
      if (etWefNumber == null) {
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
      // The toolbar is wrapped before tv_error is checked, so a missing error text still fails the
      // bind after the nested binding has been built.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_error;
      AppCompatTextView tvError = rootView.findViewById(id);
      if (tvError == null) {
        break missingId;
      }

      // The arguments follow the constructor's order exactly. The root cast throws
      // ClassCastException if the layout's top view is not a LinearLayout.
      return new FragmentSignUpBinding((LinearLayout) rootView, btnRegister, etEmail, etPassword,
          etPasswordConfirmation, etUsername, etWefNumber, ivLogo, loginContent, progress,
          binding_toolbar, tvError);
    }
    // Reached only after a break, with id set to the ID that returned null, and that ID's resource
    // name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
