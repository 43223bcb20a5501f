/*
 * Declares the chainable setters for the home-feed tabs list item. Its listeners are typed on
 * HomeFeedTabsModel_ and its HomeFeedHolder. Besides the shared id, layout, span size and
 * lifecycle-callback setters, it takes the item's own values: a callback that receives a
 * RecyclerViewTouchChild, the hosting FragmentActivity, the selected tab position and an unread
 * count for tasting notes. Each method returns the builder, so calls can be chained.
 */
package com.briralia.vinify.ui.home.feed_models;

import androidx.fragment.app.FragmentActivity;

import com.airbnb.epoxy.EpoxyBuildScope;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.OnModelBoundListener;
import com.airbnb.epoxy.OnModelUnboundListener;
import com.airbnb.epoxy.OnModelVisibilityChangedListener;
import com.airbnb.epoxy.OnModelVisibilityStateChangedListener;
import com.briralia.vinify.widget.RecyclerViewTouchChild;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

@EpoxyBuildScope
public interface HomeFeedTabsModelBuilder {

    HomeFeedTabsModelBuilder id(long id);

    HomeFeedTabsModelBuilder id(long id1, long id2);

    HomeFeedTabsModelBuilder id(CharSequence id);

    HomeFeedTabsModelBuilder id(CharSequence id1, long id2);

    HomeFeedTabsModelBuilder id(CharSequence id1, CharSequence... ids);

    HomeFeedTabsModelBuilder id(Number... ids);

    HomeFeedTabsModelBuilder layout(int layoutRes);

    HomeFeedTabsModelBuilder spanSizeOverride(EpoxyModel.SpanSizeOverrideCallback spanSizeCallback);

    HomeFeedTabsModelBuilder onBind(
        OnModelBoundListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelBoundListener);

    HomeFeedTabsModelBuilder onUnbind(OnModelUnboundListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelUnboundListener);

    HomeFeedTabsModelBuilder onVisibilityStateChanged(
        OnModelVisibilityStateChangedListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelVisibilityStateChangedListener);

    HomeFeedTabsModelBuilder onVisibilityChanged(
        OnModelVisibilityChangedListener<HomeFeedTabsModel_, HomeFeedTabsModel.HomeFeedHolder> onModelVisibilityChangedListener);

    
    /**
     * The callback is a Kotlin Function1 returning Unit, so a Java caller must return
     * Unit.INSTANCE from it.
     */
    HomeFeedTabsModelBuilder delegateView(Function1<? super RecyclerViewTouchChild, Unit> delegateView);

    
    HomeFeedTabsModelBuilder fragmentActivity(FragmentActivity fragmentActivity);

    
    /**
     * selectedTabPosition takes a plain int, and no range is checked at this level.
     */
    HomeFeedTabsModelBuilder selectedTabPosition(int selectedTabPosition);

    HomeFeedTabsModelBuilder tastingNotesUnreadCount(int tastingNotesUnreadCount);
}
