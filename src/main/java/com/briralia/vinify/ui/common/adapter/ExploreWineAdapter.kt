/*
 * Declares three fixed constants, with no properties or behaviour of their own.
 */
package com.briralia.vinify.ui.common.adapter

enum class ExploreWineAdapter {
    EXPERTS,
    HIGHEST,
    FROM_ITALY
}
