/*
 * Wraps a like's integer id; the value class is represented as a plain Int where not boxed.
 */
package com.briralia.core.data.remote.dto.recommendation

@JvmInline
value class RecommendationLikeDto(val id: Int)
