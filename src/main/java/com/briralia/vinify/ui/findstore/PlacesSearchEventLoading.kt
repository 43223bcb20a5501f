/*
 * Singleton search state marking a place search as in progress.
 */
package com.briralia.vinify.ui.findstore

object PlacesSearchEventLoading : PlacesSearchEvent()
