/*
 * Wraps the rss_article_item layout. The inflate overloads build the view tree and pass its root
 * to bind, which resolves the image and four text children by id and stores them in final fields
 * next to the root LinearLayout. bind either returns a binding with every field set or throws, so
 * callers never get a partly filled one. Callers then reach the child views through the public
 * fields and the root through getRoot.
 */
package com.briralia.vinify.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.briralia.vinify.R;

public final class RssArticleItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView articleImage;

  @NonNull
  public final TextView articleTitle;

  @NonNull
  public final TextView itemType;

  @NonNull
  public final TextView postedAgo;

  @NonNull
  public final TextView source;

  /**
   * Private, so instances come only from bind, which has already found every view.
   */
  private RssArticleItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView articleImage, @NonNull TextView articleTitle,
      @NonNull TextView itemType, @NonNull TextView postedAgo, @NonNull TextView source) {
    this.rootView = rootView;
    this.articleImage = articleImage;
    this.articleTitle = articleTitle;
    this.itemType = itemType;
    this.postedAgo = postedAgo;
    this.source = source;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RssArticleItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RssArticleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so that inflate returns the inflated root rather than the
    // parent, while parent still supplies layout parameters. Attaching with a null parent fails at
    // addView with a NullPointerException.
    View root = inflater.inflate(R.layout.rss_article_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RssArticleItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the last id looked up, so breaking out of this block leaves it naming the first
    // missing view. findChildViewById skips rootView itself and searches beneath it.
    missingId: {
      id = R.id.article_image;
      ImageView articleImage = ViewBindings.findChildViewById(rootView, id);
      if (articleImage == null) {
        break missingId;
      }

      id = R.id.article_title;
      TextView articleTitle = ViewBindings.findChildViewById(rootView, id);
      if (articleTitle == null) {
        break missingId;
      }

      id = R.id.item_type;
      TextView itemType = ViewBindings.findChildViewById(rootView, id);
      if (itemType == null) {
        break missingId;
      }

      id = R.id.posted_ago;
      TextView postedAgo = ViewBindings.findChildViewById(rootView, id);
      if (postedAgo == null) {
        break missingId;
      }

      id = R.id.source;
      TextView source = ViewBindings.findChildViewById(rootView, id);
      if (source == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new RssArticleItemBinding((LinearLayout) rootView, articleImage, articleTitle,
          itemType, postedAgo, source);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
