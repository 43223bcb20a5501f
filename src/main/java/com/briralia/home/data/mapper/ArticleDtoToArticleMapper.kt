/*
 * Converts an article transfer object into the domain Article, field by field. Every field goes
 * through orDefault except imageUrl, which is copied as it is and may stay null. The url is read
 * from articleUrl.
 */
package com.briralia.home.data.mapper

import com.briralia.core.data.mapper.Mapper
import com.briralia.core.data.util.mapper.null_safety_ext.orDefault
import com.briralia.home.data.remote.dto.article.ArticleDto
import com.briralia.home.domain.model.Article
import javax.inject.Inject

class ArticleDtoToArticleMapper @Inject constructor() :
    Mapper<ArticleDto, Article> {
    override fun map(input: ArticleDto) = Article(
        id = input.id.orDefault(),
        title = input.title.orDefault(),
        imageUrl = input.imageUrl,
        source = input.source.orDefault(),
        publishDate = input.publishDate.orDefault(),
        url = input.articleUrl.orDefault(),
    )
}
