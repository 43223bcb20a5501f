package com.briralia.core.domain.cursor

/**
 * Represents cursor-based paginated response.
 *
 * @param cursorFields List of main cursor keys.
 * @param list List of repository data.
 */
interface CursorResponse<T> {
    /**
     * Cursor keys describing the page position; may hold several fields.
     */
    val cursorFields: List<CursorField>
    val list: List<T>
}
