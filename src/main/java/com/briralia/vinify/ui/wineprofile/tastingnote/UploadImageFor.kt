/*
 * Enumerates the four cases an upload-image dialog action can target.
 */
package com.briralia.vinify.ui.wineprofile.tastingnote

enum class UploadImageFor {
    TASTING_NOTE, PROFILE, CELLAR_WINE, WINE_PROFILE
}
