/*
 * Inflates fragment_videoview and binds its progress bar, toolbar, excerpt text and WebView. Both
 * inflate overloads funnel into bind, which checks progress_bar, toolbar, tv_excerpt and web_view
 * in that order and throws a NullPointerException with the first missing id's resource name. The
 * toolbar is handed to ToolbarBinding as soon as it is found, so the toolbar's own children are
 * checked before the excerpt and web view.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

/**
 * Binding for fragment_videoview: the video player web view and the excerpt below it.
 */
public final class FragmentVideoviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final AppCompatTextView tvExcerpt;

  @NonNull
  public final WebView webView;

  private FragmentVideoviewBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull ToolbarBinding toolbar, @NonNull AppCompatTextView tvExcerpt,
      @NonNull WebView webView) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.tvExcerpt = tvExcerpt;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root stays detached and takes no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so only layout params come from the parent; when attachToParent is
    // true the parent must be non-null for the following addView.
    View root = inflater.inflate(R.layout.fragment_videoview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoviewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every search so the error text names the view that stopped the chain.
    missingId: {
      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding may throw for a missing toolbar child before tv_excerpt is even looked up.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // Example: a layout with a toolbar but no tv_excerpt breaks here, and the message ends in
      // id/tv_excerpt.
      id = R.id.tv_excerpt;
      AppCompatTextView tvExcerpt = rootView.findViewById(id);
      if (tvExcerpt == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws.
      return new FragmentVideoviewBinding((LinearLayout) rootView, progressBar, binding_toolbar,
          tvExcerpt, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
