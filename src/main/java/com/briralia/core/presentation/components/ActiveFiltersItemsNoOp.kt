package com.briralia.core.presentation.components

// Content type used when none is given; every item gets null.
object ActiveFiltersItemsNoOp : (Any?) -> Nothing? {

    override fun invoke(o: Any?): Nothing? = null
}
