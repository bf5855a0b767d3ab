/*
 * Binds the settings screen: a LinearLayout root containing three SwitchCompat toggles, a set of
 * text entries and LinearLayout rows, five plain divider views, an included toolbar and a nested
 * item binding. bind resolves 21 IDs in a fixed order and treats each one as required. It also
 * reuses the root itself as settingsRootView, so the object exposes 22 public views. The inflate
 * overloads only create the view tree and pass it to bind. Any missing ID aborts binding with an
 * exception that names it.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The fields follow the layout's view types, not their names: several btn fields are
   * LinearLayout or AppCompatTextView rather than buttons, and btnLocation, btnNotifications and
   * btnSoundPrefs are SwitchCompat toggles.
   */
  @NonNull
  public final LinearLayout btnHomeSettings;

  @NonNull
  public final SwitchCompat btnLocation;

  /**
   * btnLogin, btnLogout and btnSignup are all required by bind, so the layout must contain every
   * one of them at the same time.
   */
  @NonNull
  public final AppCompatTextView btnLogin;

  @NonNull
  public final AppCompatTextView btnLogout;

  @NonNull
  public final AppCompatTextView btnMyTeams;

  @NonNull
  public final SwitchCompat btnNotifications;

  @NonNull
  public final AppCompatTextView btnPolicy;

  @NonNull
  public final AppCompatTextView btnSignup;

  @NonNull
  public final SwitchCompat btnSoundPrefs;

  @NonNull
  public final AppCompatTextView btnTerms;

  @NonNull
  public final LinearLayout btnVideoSettings;

  /**
   * A nested binding rather than a view; bind finds the included view by R.id.btn_wmt and wraps it
   * with ItemWmtMenuBinding.bind.
   */
  @NonNull
  public final ItemWmtMenuBinding btnWmt;

  /**
   * Dividers are typed as plain View, so any view class under these IDs is accepted without a cast
   * failure.
   */
  @NonNull
  public final View divider0;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final View dividerMyTeams;

  /**
   * Refers to the same object as rootView. The root itself carries this ID, so bind takes it by
   * casting the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout settingsRootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvHomeSetting;

  @NonNull
  public final AppCompatTextView tvLoggedInAs;

  @NonNull
  public final AppCompatTextView tvVideoSetting;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnHomeSettings, @NonNull SwitchCompat btnLocation,
      @NonNull AppCompatTextView btnLogin, @NonNull AppCompatTextView btnLogout,
      @NonNull AppCompatTextView btnMyTeams, @NonNull SwitchCompat btnNotifications,
      @NonNull AppCompatTextView btnPolicy, @NonNull AppCompatTextView btnSignup,
      @NonNull SwitchCompat btnSoundPrefs, @NonNull AppCompatTextView btnTerms,
      @NonNull LinearLayout btnVideoSettings, @NonNull ItemWmtMenuBinding btnWmt,
      @NonNull View divider0, @NonNull View divider1, @NonNull View divider2,
      @NonNull View divider3, @NonNull View dividerMyTeams,
      @NonNull LinearLayout settingsRootView, @NonNull ToolbarBinding toolbar,
      @NonNull AppCompatTextView tvHomeSetting, @NonNull AppCompatTextView tvLoggedInAs,
      @NonNull AppCompatTextView tvVideoSetting) {
    this.rootView = rootView;
    this.btnHomeSettings = btnHomeSettings;
    this.btnLocation = btnLocation;
    this.btnLogin = btnLogin;
    this.btnLogout = btnLogout;
    this.btnMyTeams = btnMyTeams;
    this.btnNotifications = btnNotifications;
    this.btnPolicy = btnPolicy;
    this.btnSignup = btnSignup;
    this.btnSoundPrefs = btnSoundPrefs;
    this.btnTerms = btnTerms;
    this.btnVideoSettings = btnVideoSettings;
    this.btnWmt = btnWmt;
    this.divider0 = divider0;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.dividerMyTeams = dividerMyTeams;
    this.settingsRootView = settingsRootView;
    this.toolbar = toolbar;
    this.tvHomeSetting = tvHomeSetting;
    this.tvLoggedInAs = tvLoggedInAs;
    this.tvVideoSetting = tvVideoSetting;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller places getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag given to the inflater is always false, so the returned View is the inflated
    // root; when attachToParent is true, addView attaches it and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each of the 21 lookups sets id first and breaks on null, so the exception names only the
    // first missing view in this order. For example, if btn_logout and tv_logged_in_as are both
    // absent, the lookups through btn_login pass, and the break at btn_logout leaves id equal to
    // R.id.btn_logout; tv_logged_in_as is never checked.
    missingId: {
      id = R.id.btn_home_settings;
      LinearLayout btnHomeSettings = rootView.findViewById(id);
      if (btnHomeSettings == null) {
        break missingId;
      }

      id = R.id.btn_location;
      // Typed lookups such as this one throw ClassCastException on assignment if the view under
      // the ID is not a SwitchCompat, before the null check runs.
      SwitchCompat btnLocation = rootView.findViewById(id);
      if (btnLocation == null) {
        break missingId;
      }

      id = R.id.btn_login;
      AppCompatTextView btnLogin = rootView.findViewById(id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_logout;
      AppCompatTextView btnLogout = rootView.findViewById(id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btn_my_teams;
      AppCompatTextView btnMyTeams = rootView.findViewById(id);
      if (btnMyTeams == null) {
        break missingId;
      }

      id = R.id.btn_notifications;
      SwitchCompat btnNotifications = rootView.findViewById(id);
      if (btnNotifications == null) {
        break missingId;
      }

      id = R.id.btn_policy;
      AppCompatTextView btnPolicy = rootView.findViewById(id);
      if (btnPolicy == null) {
        break missingId;
      }

      id = R.id.btn_signup;
      AppCompatTextView btnSignup = rootView.findViewById(id);
      if (btnSignup == null) {
        break missingId;
      }

      id = R.id.btn_sound_prefs;
      SwitchCompat btnSoundPrefs = rootView.findViewById(id);
      if (btnSoundPrefs == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      AppCompatTextView btnTerms = rootView.findViewById(id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.btn_video_settings;
      LinearLayout btnVideoSettings = rootView.findViewById(id);
      if (btnVideoSettings == null) {
        break missingId;
      }

      id = R.id.btn_wmt;
      View btnWmt = rootView.findViewById(id);
      if (btnWmt == null) {
        break missingId;
      }
      // Built as soon as its view is found, so the nested binding already exists when a later
      // lookup breaks; it is then discarded along with the rest.
      ItemWmtMenuBinding binding_btnWmt = ItemWmtMenuBinding.bind(btnWmt);

      id = R.id.divider0;
      View divider0 = rootView.findViewById(id);
      if (divider0 == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider_my_teams;
      View dividerMyTeams = rootView.findViewById(id);
      if (dividerMyTeams == null) {
        break missingId;
      }

      // This cast runs before the toolbar and text lookups, so a root that is not a LinearLayout
      // throws ClassCastException here even if later IDs are also missing.
      LinearLayout settingsRootView = (LinearLayout) rootView;

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is resolved as a plain View and wrapped in ToolbarBinding, matching how the
      // other screens bind their toolbars.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tv_home_setting;
      AppCompatTextView tvHomeSetting = rootView.findViewById(id);
      if (tvHomeSetting == null) {
        break missingId;
      }

      id = R.id.tv_logged_in_as;
      AppCompatTextView tvLoggedInAs = rootView.findViewById(id);
      if (tvLoggedInAs == null) {
        break missingId;
      }

      id = R.id.tv_video_setting;
      AppCompatTextView tvVideoSetting = rootView.findViewById(id);
      if (tvVideoSetting == null) {
        break missingId;
      }

      // rootView is cast again and passed as the private root alongside settingsRootView, so
      // getRoot and settingsRootView return the same view.
      return new FragmentSettingsBinding((LinearLayout) rootView, btnHomeSettings, btnLocation,
          btnLogin, btnLogout, btnMyTeams, btnNotifications, btnPolicy, btnSignup,
          btnSoundPrefs, btnTerms, btnVideoSettings, binding_btnWmt, divider0, divider1,
          divider2, divider3, dividerMyTeams, settingsRootView, binding_toolbar, tvHomeSetting,
          tvLoggedInAs, tvVideoSetting);
    }
    // id is the last ID assigned before the break, never the root's own ID, because the root is
    // never searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
