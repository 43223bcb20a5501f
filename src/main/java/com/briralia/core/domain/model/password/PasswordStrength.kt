/*
 * Ranks strength levels in declaration order, with DEFAULT first at ordinal zero, below WEAK.
 */
package com.briralia.core.domain.model.password

enum class PasswordStrength {
    DEFAULT,
    WEAK,
    MEDIUM,
    STRONG,
    VERY_STRONG
}
