/*
 * Binds the item_news layout: an ad container, share button, image area with play icon, four text
 * views and a WebView, all under a LinearLayout root. Callers inflate through either overload or
 * bind an existing view; both paths run bind, which finds every required view by ID and constructs
 * the binding only when none is missing. The root doubles as the news container, and the first
 * absent ID is reported by name in a NullPointerException.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout adContainer;

  @NonNull
  public final FloatingActionButton btnShare;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Same object as the root; kept as its own field so code using it needs no cast from getRoot.
   */
  @NonNull
  public final LinearLayout newsContainer;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvExcerpt;

  @NonNull
  public final AppCompatTextView tvSport;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Looked up by R.id.webView, so the layout's ID must keep exactly that name for bind to succeed.
   */
  @NonNull
  public final WebView webView;

  private ItemNewsBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout adContainer,
      @NonNull FloatingActionButton btnShare, @NonNull RelativeLayout imageContainer,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayout newsContainer, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvExcerpt, @NonNull AppCompatTextView tvSport,
      @NonNull AppCompatTextView tvTitle, @NonNull WebView webView) {
    this.rootView = rootView;
    this.adContainer = adContainer;
    this.btnShare = btnShare;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.newsContainer = newsContainer;
    this.tvDate = tvDate;
    this.tvExcerpt = tvExcerpt;
    this.tvSport = tvSport;
    this.tvTitle = tvTitle;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given, but the view is attached only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // ad_container is checked first, so when several views are absent the message names it rather
    // than a later one.
    missingId: {
      id = R.id.ad_container;
      FrameLayout adContainer = rootView.findViewById(id);
      if (adContainer == null) {
        break missingId;
      }

      id = R.id.btn_share;
      FloatingActionButton btnShare = rootView.findViewById(id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.image_container;
      RelativeLayout imageContainer = rootView.findViewById(id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.iv_image;
      AppCompatImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.iv_play;
      AppCompatImageView ivPlay = rootView.findViewById(id);
      if (ivPlay == null) {
        break missingId;
      }

      // The root is cast without a lookup, so a root of another type fails here with
      // ClassCastException instead of a missing-view error.
      LinearLayout newsContainer = (LinearLayout) rootView;

      id = R.id.tv_date;
      AppCompatTextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_excerpt;
      AppCompatTextView tvExcerpt = rootView.findViewById(id);
      if (tvExcerpt == null) {
        break missingId;
      }

      id = R.id.tv_sport;
      AppCompatTextView tvSport = rootView.findViewById(id);
      if (tvSport == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = rootView.findViewById(id);
      if (webView == null) {
        break missingId;
      }

      // Eleven views plus the root have been found or cast by this point, so every constructor
      // argument is non-null.
      return new ItemNewsBinding((LinearLayout) rootView, adContainer, btnShare, imageContainer,
          ivImage, ivPlay, newsContainer, tvDate, tvExcerpt, tvSport, tvTitle, webView);
    }
    // id still holds the ID of the failed lookup; for example, a layout with no tv_excerpt
    // produces a message naming R.id.tv_excerpt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
