/*
 * Wraps the inflated news layout, whose root is a LinearLayout, in an object holding the news list
 * and an included toolbar. Both inflate overloads end in bind, which looks up the two views in
 * order and throws with the resource name of the first missing one.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView listNews;

  /**
   * A nested ToolbarBinding over the included toolbar view, created in bind.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * Private; only bind constructs instances, after null-checking both views.
   */
  private FragmentNewsBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView listNews,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.listNews = listNews;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that bind receives the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    // A true flag needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // list_news is checked before toolbar, so if both are missing the message names list_news.
      id = R.id.list_news;
      RecyclerView listNews = rootView.findViewById(id);
      if (listNews == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a LinearLayout; any other type throws ClassCastException here, after both
      // lookups have succeeded.
      return new FragmentNewsBinding((LinearLayout) rootView, listNews, binding_toolbar);
    }
    // Reached only through a break, when id holds the missing view's id, which getResourceName
    // turns into the name shown in the message.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
