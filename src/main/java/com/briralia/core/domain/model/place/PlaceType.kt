/*
 * Lists the place categories; only Restaurant and Bar exist, so an exhaustive when must handle
 * both.
 */
package com.briralia.core.domain.model.place

enum class PlaceType {
    Restaurant,
    Bar,
}
