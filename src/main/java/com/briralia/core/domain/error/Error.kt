package com.briralia.core.domain.error

/**
 * Represents sealed hierarchy of main [Result] errors.
 */
sealed interface Error
