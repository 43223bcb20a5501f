/*
 * Wraps the value of a filter in one of several shapes, each Parcelable and each turning itself
 * into a string through getFilterValue; several hold their value in a var that can change in
 * place.
 */
package com.briralia.vinify.data.models

import android.os.Parcelable
import androidx.compose.runtime.Stable
import kotlinx.parcelize.Parcelize

@Stable
sealed class FilterChoice : Parcelable {

    abstract fun getFilterValue(): String

    @Parcelize
    data class StringWithNameFilterChoice(val value: String, val name: String) : FilterChoice() {
        override fun getFilterValue(): String = value
    }

    @Parcelize
    data class StringFilterChoice(val value: String) : FilterChoice() {
        override fun getFilterValue(): String = value
    }

    @Parcelize
    data class IntFilterChoice(var price: Int) : FilterChoice() {
        override fun getFilterValue(): String = price.toString()
    }

    @Parcelize
    data class ListFilterChoice(var list: List<SingleListFilterChoice>) : FilterChoice() {
        /**
         * This joins each item's value with the default ", " separator: values "a" and "b" give
         * "a, b", and an empty list gives "".
         */
        override fun getFilterValue(): String = list.joinToString { it.value }

        override fun hashCode(): Int = super.hashCode()

        // Never equal, not even to itself, so every instance counts as a change.
        override fun equals(other: Any?): Boolean = false
    }

    /**
     * Unlike ListFilterChoice, this keeps data-class equality, so two instances with equal lists
     * compare equal.
     */
    @Parcelize
    data class MutableListFilterChoice(var list: List<SingleListFilterChoice>) : FilterChoice() {
        override fun getFilterValue(): String = list.joinToString { it.value }
    }

    @Parcelize
    data class BooleanFilterChoice(var isChecked: Boolean) : FilterChoice() {
        override fun getFilterValue(): String = isChecked.toString()
    }
}
