/*
 * Wraps the inflated home layout, whose root is a LinearLayout, in an object that exposes its news
 * list, empty-state text, progress bar and included home toolbar. The inflate overloads create the
 * view tree and hand it to bind, which can also be used on its own with an existing tree. bind
 * checks four views in order and throws with the resource name of the first missing one, so an
 * instance exists only when all of them were found.
 */
package digital.wmt.mobile.android.kuathletics.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import digital.wmt.mobile.android.kuathletics.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emptyText;

  @NonNull
  public final RecyclerView listNews;

  @NonNull
  public final ProgressBar progress;

  /**
   * A ToolbarHomeBinding, not a plain view, so the included toolbar's children are accessed
   * through its own fields.
   */
  @NonNull
  public final ToolbarHomeBinding toolbar;

  /**
   * Private; bind is the only way to construct one, after it has null-checked every argument.
   */
  private FragmentHomeBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emptyText,
      @NonNull RecyclerView listNews, @NonNull ProgressBar progress,
      @NonNull ToolbarHomeBinding toolbar) {
    this.rootView = rootView;
    this.emptyText = emptyText;
    this.listNews = listNews;
    this.progress = progress;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout's root rather than the parent;
    // attaching, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    // attachToParent true assumes a non-null parent, since addView is invoked on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.empty_text;
      AppCompatTextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      id = R.id.list_news;
      RecyclerView listNews = rootView.findViewById(id);
      if (listNews == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = rootView.findViewById(id);
      if (progress == null) {
        break missingId;
      }

      // The toolbar is looked up as a plain View and then wrapped by ToolbarHomeBinding.bind,
      // which resolves the children inside that included view.
      id = R.id.toolbar;
      View toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarHomeBinding binding_toolbar = ToolbarHomeBinding.bind(toolbar);

      // The root is cast to LinearLayout, so a root of another type throws ClassCastException
      // here.
      return new FragmentHomeBinding((LinearLayout) rootView, emptyText, listNews, progress,
          binding_toolbar);
    }
    // Entered only through a break; id then holds the missing view's id, for example list_news if
    // that view is absent while empty_text is present.
    String missingResourceName = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
  }
}
