/*
 * Builds a RecommendationToWrite from a Recommendation, replacing a null text with an empty
 * string.
 */
@file:JvmName("RecommendationToWriteKt")

package com.briralia.vinify.ui.recommendation

import com.briralia.vinify.data.models.Recommendation

fun Recommendation.getRecommendationToWriteModel(): RecommendationToWrite = RecommendationToWrite(id, text.orEmpty(), tastingLocation, imageUrl)
