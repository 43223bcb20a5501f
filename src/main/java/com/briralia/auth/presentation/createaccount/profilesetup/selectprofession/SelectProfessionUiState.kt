/*
 * Holds the wine titles that the profession selection screen shows.
 */
package com.briralia.auth.presentation.createaccount.profilesetup.selectprofession

import com.briralia.core.domain.model.wine_title.WineTitle

internal data class SelectProfessionUiState(
    val wineTitles: List<WineTitle> = listOf(),
)
