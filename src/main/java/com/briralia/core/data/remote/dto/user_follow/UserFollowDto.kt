/*
 * Wraps one nullable integer id in an inline value class, giving it its own type.
 */
package com.briralia.core.data.remote.dto.user_follow

@JvmInline
value class UserFollowDto(val id: Int?)
