/*
 * Renders one news article as a clickable card: an optional cropped header image, then a padded
 * column with an uppercase label, the title, and a row that joins the relative publish time and
 * the source with a dot. Tapping anywhere on the card passes the article URL to the caller's
 * callback. A private sample article feeds the preview, and a public getter exposes that same
 * sample.
 */
package com.briralia.home.presentation.components

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.briralia.core.R as CommonR
import com.briralia.core.presentation.components.DynamicImage
import com.briralia.core.presentation.components.TextWithDotSeparation
import com.briralia.core.presentation.modifiers.rippleClickable
import com.briralia.core.presentation.util.toTimeAgo
import com.briralia.core.ui.theme.roboto
import com.briralia.core.ui.theme.red500
import com.briralia.home.R
import com.briralia.home.domain.model.Article

import java.time.LocalDateTime

/**
 * The publish time is set five hours before the moment this property is first initialized, so the
 * relative-time text in previews has an age to show.
 */
@SuppressLint("NewApi")
private val previewArticle = Article(
    id = 0,
    url = "",
    title = "Some random title about some stuff about wines",
    publishDate = LocalDateTime.now().minusHours(5),
    source = "Hollywoood wine reporter",
    imageUrl = "",
)

@Composable
fun ArticleItem(
    article: Article,
    onArticleClick: (URL: String) -> Unit,
) {
    // The click modifier sits on the outer column, so the image and all text share one tap target,
    // and each tap sends article.url.
    Column(
        modifier = Modifier
            .rippleClickable {
                onArticleClick(article.url)
            }
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // A null imageUrl skips the image entirely, so the text column moves up to the top of the
        // card instead of leaving an empty 220dp slot.
        article.imageUrl?.let { imageUrl ->
            DynamicImage(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(220.dp),
                imageUrl = imageUrl,
                placeholder = painterResource(R.drawable.ic_placeholder_image),
                shape = RectangleShape,
                contentScale = ContentScale.Crop,
            )
        }
        // 16dp padding around the text block and 4dp between its label, title and metadata row.
        Column(
            modifier = Modifier.padding(
                dimensionResource(CommonR.dimen.spacing_16dp),
            ),
            verticalArrangement = Arrangement.spacedBy(
                dimensionResource(CommonR.dimen.spacing_4dp),
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Kotlin's uppercase() is locale-invariant, so the string resource can stay in normal
            // case.
            Text(
                text = stringResource(R.string.home_article_label).uppercase(),
                style = MaterialTheme.typography.roboto.b2SemiBoldCaps.copy(
                    color = red500,
                ),
            )
            Text(
                text = article.title,
                style = MaterialTheme.typography.roboto.a1Bold,
            )
            // The spread passes the two composable lambdas as varargs, in order: publish time
            // first, then source, with 3dp spacing around the separator.
            TextWithDotSeparation(
                texts = *arrayOf(
                    {
                        Text(
                            text = article.publishDate.toTimeAgo(),
                            style = MaterialTheme.typography.roboto.b1Regular,
                        )
                    },
                    {
                        Text(
                            text = article.source,
                            style = MaterialTheme.typography.roboto.b1Regular,
                        )
                    },
                ),
                spacing = 3.dp,
            )
        }
    }
}

@Preview
@Composable
private fun ArticleItemPreview() {
    ArticleItem(previewArticle, onArticleClick = {})
}

/**
 * Gives code outside this file the same private sample instance that the preview uses.
 */
fun getPreviewArticle() = previewArticle
