/*
 * Exposes the views of the item_news_group layout, a sport title button, image with play icon,
 * news container and four text views, as typed fields on a LinearLayout root. Each inflate call
 * creates the layout and delegates to bind, which searches the views by ID in field order. Unlike
 * the other news layouts here, the news container is found by its own ID rather than taken as the
 * root. If any search returns null, bind stops and throws a NullPointerException naming that ID.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class ItemNewsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout rather than a button widget; the binding only fixes its type, not how it is
   * used.
   */
  @NonNull
  public final LinearLayout btnSportTitle;

  @NonNull
  public final RelativeLayout imageContainer;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatImageView ivPlay;

  /**
   * Found by the news_container ID, so it may be the root itself or any descendant with that ID,
   * since findViewById checks the view it is called on before its children.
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

  private ItemNewsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout btnSportTitle, @NonNull RelativeLayout imageContainer,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatImageView ivPlay,
      @NonNull LinearLayout newsContainer, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvExcerpt, @NonNull AppCompatTextView tvSport,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnSportTitle = btnSportTitle;
    this.imageContainer = imageContainer;
    this.ivImage = ivImage;
    this.ivPlay = ivPlay;
    this.newsContainer = newsContainer;
    this.tvDate = tvDate;
    this.tvExcerpt = tvExcerpt;
    this.tvSport = tvSport;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the flag below; a true flag needs a non-null parent or
    // addView fails.
    View root = inflater.inflate(R.layout.item_news_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewsGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be reported by name.
    int id;
    // Every view here has a lookup and a null check, so bind cannot fail part-way with anything
    // but the missing-view exception or the final root cast.
    missingId: {
      id = R.id.btn_sport_title;
      LinearLayout btnSportTitle = rootView.findViewById(id);
      if (btnSportTitle == null) {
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

      id = R.id.news_container;
      LinearLayout newsContainer = rootView.findViewById(id);
      if (newsContainer == null) {
        break missingId;
      }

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

      // Requires the root to be a LinearLayout; the cast happens only after all nine lookups
      // succeed.
      return new ItemNewsGroupBinding((LinearLayout) rootView, btnSportTitle, imageContainer,
          ivImage, ivPlay, newsContainer, tvDate, tvExcerpt, tvSport, tvTitle);
    }
    // The label block is exited only through a break, so id here is always the ID whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
