/*
 * Holds the ordered query parameter names that one filter kind writes to.
 */
package com.briralia.core.domain.filters

@JvmInline
value class FilterCriteria(val keys: List<String>){
    constructor(singleKey: String) : this(listOf(singleKey))
}
