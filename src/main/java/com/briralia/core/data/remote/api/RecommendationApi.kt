/*
 * Declares the recommendation API interface, which holds no methods.
 */
package com.briralia.core.data.remote.api

interface RecommendationApi
