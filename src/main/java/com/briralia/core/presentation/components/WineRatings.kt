/*
 * Draws a wine's expert and user scores as 40 dp circular badges, or a text message when there is
 * nothing to draw. WineRatings places the two badges side by side or stacked. ExpertRating and
 * UserRating each choose one badge: a solid arc for a vintage score, a dashed ring with an "AVG"
 * tag for a wine-level score, or "N/A". Each badge clips a Canvas to a circle, fills it, centres
 * the measured number and draws its ring over the fill.
 */
package com.briralia.core.presentation.components

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.drawText
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.briralia.core.R
import com.briralia.core.domain.model.wine_rating.ExpertRating
import com.briralia.core.domain.model.wine_rating.UserRating
import com.briralia.core.domain.model.wine_rating.WineRatings
import com.briralia.core.ui.theme.frankRuhlLibreFamily
import com.briralia.core.ui.theme.gold100
import com.briralia.core.ui.theme.gold500
import com.briralia.core.ui.theme.navy100
import com.briralia.core.ui.theme.navy300
import com.briralia.core.ui.theme.navy50
import com.briralia.core.ui.theme.navy600
import com.briralia.core.ui.theme.navy800
import com.briralia.core.ui.theme.roboto

/**
 * The custom message takes precedence over ratings, so ratings are ignored when it is shown. The
 * modifier reaches only the Row or Column, not either message Text.
 */
@Composable
fun WineRatings(
    modifier: Modifier = Modifier,
    direction: RatingDirection = RatingDirection.Horizontal,
    ratings: WineRatings?,
    showCustomMessage: Boolean = false,
) {
    if (showCustomMessage) {
        Text(
            text = stringResource(R.string.core_custom_wine_message),
            color = navy600,
            style = MaterialTheme.typography.roboto.b1Regular
        )
    } else {
        // A null ratings object falls through the elvis operator to the no-ratings message. A
        // non-null one always draws two badges, even if every score inside is null.
        ratings?.let {
            when (direction) {
                RatingDirection.Horizontal -> {
                    Row(
                        modifier = modifier,
                        horizontalArrangement = Arrangement.spacedBy(
                            dimensionResource(R.dimen.spacing_8dp),
                        ),
                        verticalAlignment = Alignment.Top
                    ) {
                        // Expert comes before user in both layouts, so the expert badge is
                        // leftmost or topmost.
                        ExpertRating(expertRating = ratings.expertRating)
                        UserRating(userRating = ratings.userRating)
                    }
                }

                RatingDirection.Vertical -> {
                    Column(
                        modifier = modifier,
                        verticalArrangement = Arrangement.spacedBy(
                            dimensionResource(R.dimen.spacing_8dp),
                        ),
                        horizontalAlignment = Alignment.Start
                    ) {
                        ExpertRating(expertRating = ratings.expertRating)
                        UserRating(userRating = ratings.userRating)
                    }
                }
            }
        } ?: Text(
            text = stringResource(R.string.core_no_ratings_message),
            color = navy600,
            style = MaterialTheme.typography.roboto.b1Regular
        )
    }
}

@Composable
fun ExpertRating(
    modifier: Modifier = Modifier,
    expertRating: ExpertRating,
) {
    // A score counts only when it is non-null and at least 50. The vintage score wins over the
    // wine score, e.g. vintage 40 with wine 88 gives the dashed badge showing 88.
    when {
        (expertRating.vintageExpertRating != null) && (expertRating.vintageExpertRating >= 50) -> {
            CircularRating(
                modifier = modifier,
                rating = expertRating.vintageExpertRating,
                ratingType = RatingType.Expert
            )
        }

        (expertRating.wineExpertRating != null) && (expertRating.wineExpertRating >= 50) -> {
            CircularDashedRating(
                modifier = modifier,
                rating = expertRating.wineExpertRating,
                ratingType = RatingType.Expert
            )
        }

        else -> {
            // No modifier is passed here, so the caller's modifier has no effect on the N/A badge.
            CircularNoRating()
        }
    }
}

@Composable
fun UserRating(
    modifier: Modifier = Modifier,
    userRating: UserRating,
) {
    // Same selection rule as ExpertRating: a non-null vintage score of 50 or more first, then a
    // wine score of 50 or more, else N/A.
    when {
        (userRating.vintageUserRating != null) && (userRating.vintageUserRating >= 50) -> {
            CircularRating(
                modifier = modifier,
                rating = userRating.vintageUserRating,
                ratingType = RatingType.User
            )
        }

        (userRating.wineUserRating != null) && (userRating.wineUserRating >= 50) -> {
            CircularDashedRating(
                modifier = modifier,
                rating = userRating.wineUserRating,
                ratingType = RatingType.User
            )
        }

        else -> {
            CircularNoRating()
        }
    }
}

/**
 * Expects a rating of 50 or more, which both callers ensure. A rating above 100 would sweep past
 * one full turn.
 */
@Composable
fun CircularRating(
    modifier: Modifier = Modifier,
    rating: Int,
    ratingType: RatingType,
    strokeWidth: Dp = 3.2.dp,
) {
    val textMeasurer = rememberTextMeasurer()
    val text = rating.toString()
    val textStyle = TextStyle(
        color = navy800,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = frankRuhlLibreFamily,
        lineHeight = 17.sp
    )

    // Keyed on the text only. The style is the same on every call, so the measurement stays valid
    // until the number changes.
    val textLayoutResult = remember(text) {
        textMeasurer.measure(
            text = text,
            style = textStyle,
        )
    }

    // The fill and the ring colour follow the rating type, and every type has a case, so adding a
    // type means adding a case to both whens.
    val backgroundColor = when (ratingType) {
        RatingType.Expert -> gold100
        RatingType.User -> navy50
        RatingType.JaneAnson -> Color(0xFFAE9572).copy(alpha = 0.1f)
        RatingType.TheWineIndependent -> Color(0xFFCB8F61).copy(alpha = 0.12f)
    }

    val ratingColor = when (ratingType) {
        RatingType.Expert -> gold500
        RatingType.User -> navy600
        RatingType.JaneAnson -> Color(0xFFAE9572)
        RatingType.TheWineIndependent -> Color(0xFFC29268)
    }
    Canvas(
        modifier = modifier
            .size(40.dp)
            .clip(shape = CircleShape)
            .background(backgroundColor)
    ) {
        // The arc is drawn on the full canvas bounds, so its stroke is centred on the clipped edge
        // and only the inner half of the stroke width shows. The same holds for the coloured arc
        // below.
        drawArc(
            color = backgroundColor,
            startAngle = 270f,
            sweepAngle = 360f,
            useCenter = false,
            size = Size(
                width = size.width,
                height = size.height
            ),
            style = Stroke(width = strokeWidth.toPx())
        )

        // IntSize width and height are halved with integer division before being subtracted from
        // the float centre. A 21 px wide text starts 10 px left of centre.
        drawText(
            textMeasurer = textMeasurer,
            text = text,
            topLeft = Offset(
                x = center.x - (textLayoutResult.size.width / 2),
                y = center.y - (textLayoutResult.size.height / 2)
            ),
            style = textStyle
        )
        // Compose measures angles clockwise from three o'clock, so 270 starts the arc at twelve
        // o'clock.
        val startAngle = 270f
        // Ratings from 50 to 100 span the full circle
        val angle = ((rating - 50) * 2)

        // Rating 75 gives (75 - 50) * 2 = 50, and 50 / 100 * 360 gives a 180 degree half circle.
        // Rating 50 draws nothing, and 100 closes the ring.
        drawArc(
            color = ratingColor,
            startAngle = startAngle,
            sweepAngle = angle.toFloat() / 100 * 360f,
            useCenter = false,
            size = Size(
                width = size.width,
                height = size.height
            ),
            style = Stroke(width = strokeWidth.toPx())
        )
    }
}

/**
 * Uses the same colour mapping as CircularRating, but marks a wine-level score with a dashed ring
 * and a filled "AVG" tag.
 */
@Composable
fun CircularDashedRating(
    modifier: Modifier = Modifier,
    rating: Int,
    ratingType: RatingType,
    strokeWidth: Dp = 2.5.dp,
) {
    val textMeasurer = rememberTextMeasurer()
    val text = rating.toString()
    val textStyle = TextStyle(
        color = navy800,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = frankRuhlLibreFamily,
        lineHeight = 17.sp
    )

    val textLayoutResult = remember(text) {
        textMeasurer.measure(
            text = text,
            style = textStyle,
        )
    }

    val backgroundColor = when (ratingType) {
        RatingType.Expert -> gold100
        RatingType.User -> navy50
        RatingType.JaneAnson -> Color(0xFFAE9572).copy(alpha = 0.1f)
        RatingType.TheWineIndependent -> Color(0xFFCB8F61).copy(alpha = 0.12f)
    }

    val ratingColor = when (ratingType) {
        RatingType.Expert -> gold500
        RatingType.User -> navy600
        RatingType.JaneAnson -> Color(0xFFAE9572)
        RatingType.TheWineIndependent -> Color(0xFFC29268)
    }

    // The modifier goes to the Canvas, not the Box, so the Box is sized by its two children.
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Canvas(
            modifier = modifier
                .size(40.dp)
                .clip(shape = CircleShape)
                .background(backgroundColor)
        ) {
            // With a 40 px canvas the radius is 20, each segment is 2π·20/16 ≈ 7.85 px, the dash
            // is ≈ 5.89 px and the gap is ≈ 1.96 px. The pattern scales with the canvas, so the
            // count stays at 16 at any size.
            val radius = size.minDimension / 2
            // 16 dash segments around the circle, each three quarters filled
            val circumference = (2* Math.PI * radius / 16).toFloat()
            val filledPortionLength = 0.75f * circumference
            val emptyPortionLength = 0.25f * circumference
            val dashPathEffect = PathEffect.dashPathEffect(
                floatArrayOf(filledPortionLength, emptyPortionLength),
                0f
            )

            // The number is drawn before the ring, so the dashes paint over any overlapping glyph
            // pixels.
            drawText(
                textMeasurer = textMeasurer,
                text = text,
                topLeft = Offset(
                    x = center.x - (textLayoutResult.size.width / 2),
                    y = center.y - (textLayoutResult.size.height / 2)
                ),
                style = textStyle
            )

            // drawCircle centres on the canvas centre by default. With a radius of half the
            // smaller side, the stroke straddles the clip edge just as the arcs do.
            drawCircle(
                color = ratingColor,
                radius = radius,
                style = Stroke(
                    width = strokeWidth.toPx(),
                    pathEffect = dashPathEffect
                )
            )
        }
        // The 30 dp top padding pushes the tag down so it overlaps the lower part of the 40 dp
        // circle.
        Text(
            modifier = Modifier
                .padding(top = 30.dp)
                .background(
                    color = ratingColor,
                    shape = RoundedCornerShape(2.dp)
                )
                .padding(
                    horizontal = 3.dp,
                    vertical = 2.dp
                )
                .align(Alignment.BottomCenter),
            text = "AVG",
            color = Color.White,
            style = MaterialTheme.typography.roboto.b2SemiBoldCaps
        )
    }
}

/**
 * Uses fixed neutral colours and the text "N/A" whatever the rating type.
 */
@Composable
fun CircularNoRating(
    modifier: Modifier = Modifier,
    strokeWidth: Dp = 3.2.dp
) {
    val textMeasurer = rememberTextMeasurer()
    val text = "N/A"
    val textStyle = TextStyle(
        color = navy300,
        fontSize = 17.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = frankRuhlLibreFamily,
        lineHeight = 17.sp
    )

    // Not keyed, because the text and style never change between recompositions.
    val textLayoutResult = remember {
        textMeasurer.measure(
            text = text,
            style = textStyle,
        )
    }

    val backgroundColor = navy50

    Canvas(
        modifier = modifier
            .size(40.dp)
            .clip(shape = CircleShape)
            .background(backgroundColor)
    ) {
        val radius = size.minDimension / 2
        drawText(
            textMeasurer = textMeasurer,
            text = text,
            topLeft = Offset(
                x = center.x - (textLayoutResult.size.width / 2),
                y = center.y - (textLayoutResult.size.height / 2)
            ),
            style = textStyle
        )

        // Draws a full solid ring with no path effect, so an empty badge shows as a plain outline
        // over the fill.
        drawCircle(
            color = navy100,
            radius = radius,
            style = Stroke(
                width = strokeWidth.toPx()
            )
        )
    }
}
