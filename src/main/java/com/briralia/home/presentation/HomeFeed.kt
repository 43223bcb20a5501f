package com.briralia.home.presentation

import com.briralia.core.domain.model.Recommendation as RecommendationModel
import com.briralia.core.domain.model.tastingnote.TastingNote as TastingNoteModel
import com.briralia.home.domain.model.Article as ArticleModel
import com.briralia.home.domain.model.WineAdditions

/**
 * One row of the latest feed: a server item (Dynamic) or a fixed section placed by the use case
 * (Static), whose content comes from its own slice.
 */
sealed interface HomeFeed {
    sealed interface Dynamic : HomeFeed {
        data class Article(val article: ArticleModel) : Dynamic
        data class TastingNote(val tastingNote: TastingNoteModel) : Dynamic
        data class Recommendation(val recommendation: RecommendationModel) : Dynamic
        data class WineAddition(val wineAdditions: WineAdditions) : Dynamic
    }

    sealed interface Static : HomeFeed {
        data object WinesOfTheDay : Static
        data object WineLocations : Static
        data object BestWinesUnder200 : Static
        data object BestWinesUnder500 : Static
        data object BestWinesUnder1000 : Static
        data object BestWinesAnyPrice : Static
    }
}
