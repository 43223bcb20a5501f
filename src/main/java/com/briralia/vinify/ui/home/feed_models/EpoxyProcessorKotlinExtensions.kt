/*
 * Offers one ModelCollector extension per home feed model, so a controller can declare rows as
 * cellarWidget { ... } or divider { ... }. Each function builds a fresh instance of the
 * underscore-suffixed model class and runs the caller's lambda on it through its builder interface
 * to set attributes such as id, data or listeners. It then adds the model to the collector.
 * Because also applies the lambda before add, every attribute is set by the time the collector
 * receives the model, and the order of calls inside buildModels becomes the order of rows.
 */
package com.briralia.vinify.ui.home.feed_models

import com.airbnb.epoxy.ModelCollector

/**
 * For example, cellarWidget { id("cellar"); data(d); clickListener(l) } adds one
 * CellarWidgetModel_ carrying those values; omitting clickListener leaves its lateinit unset.
 */
fun ModelCollector.cellarWidget(modelInitializer: CellarWidgetModelBuilder.() -> Unit) {
    add(CellarWidgetModel_().also(modelInitializer))
}
fun ModelCollector.divider(modelInitializer: DividerModelBuilder.() -> Unit) {
    add(DividerModel_().also(modelInitializer))
}
fun ModelCollector.homeFeedNoContent(modelInitializer: HomeFeedNoContentModelBuilder.() -> Unit) {
    add(HomeFeedNoContentModel_().also(modelInitializer))
}
fun ModelCollector.homeFeedTabs(modelInitializer: HomeFeedTabsModelBuilder.() -> Unit) {
    add(HomeFeedTabsModel_().also(modelInitializer))
}
fun ModelCollector.homeHeaderEvent(modelInitializer: HomeHeaderEventModelBuilder.() -> Unit) {
    add(HomeHeaderEventModel_().also(modelInitializer))
}
fun ModelCollector.homeOptions(modelInitializer: HomeOptionsModelBuilder.() -> Unit) {
    add(HomeOptionsModel_().also(modelInitializer))
}
fun ModelCollector.homeSearch(modelInitializer: HomeSearchModelBuilder.() -> Unit) {
    add(HomeSearchModel_().also(modelInitializer))
}
fun ModelCollector.homeSearchFilters(modelInitializer: HomeSearchFiltersModelBuilder.() -> Unit) {
    add(HomeSearchFiltersModel_().also(modelInitializer))
}
fun ModelCollector.locationNearYou(modelInitializer: LocationNearYouModelBuilder.() -> Unit) {
    add(LocationNearYouModel_().also(modelInitializer))
}
fun ModelCollector.locationsNearYouHeader(modelInitializer: LocationsNearYouHeaderModelBuilder.() -> Unit) {
    add(LocationsNearYouHeaderModel_().also(modelInitializer))
}
fun ModelCollector.recommendationIn(modelInitializer: RecommendationInModelBuilder.() -> Unit) {
    add(RecommendationInModel_().also(modelInitializer))
}
fun ModelCollector.rssArticle(modelInitializer: RssArticleModelBuilder.() -> Unit) {
    add(RssArticleModel_().also(modelInitializer))
}
fun ModelCollector.searchItem(modelInitializer: SearchItemModelBuilder.() -> Unit) {
    add(SearchItemModel_().also(modelInitializer))
}
fun ModelCollector.searchStore(modelInitializer: SearchStoreModelBuilder.() -> Unit) {
    add(SearchStoreModel_().also(modelInitializer))
}
fun ModelCollector.tastingNote(modelInitializer: TastingNoteModelBuilder.() -> Unit) {
    add(TastingNoteModel_().also(modelInitializer))
}
fun ModelCollector.wineListAdditions(modelInitializer: WineListAdditionsModelBuilder.() -> Unit) {
    add(WineListAdditionsModel_().also(modelInitializer))
}
fun ModelCollector.wineOfTheDayFeed(modelInitializer: WineOfTheDayFeedModelBuilder.() -> Unit) {
    add(WineOfTheDayFeedModel_().also(modelInitializer))
}
fun ModelCollector.winesNewsFeed(modelInitializer: WinesNewsFeedModelBuilder.() -> Unit) {
    add(WinesNewsFeedModel_().also(modelInitializer))
}
