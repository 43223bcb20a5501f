package com.briralia.core.data.mapper

/**
 * Some notes on mapper implementation:
 * - a mapper implementation is used to map an object of one type to an object of another type
 * - if it is required to convert object of type A to object of type B, provide the type information as following:
 * class AToBMapper : Mapper<A,B>{}
 */
fun interface Mapper<in I, out O> {
    /**
     * Turns one input into one output, with no handling for lists or nulls.
     */
    fun map(input: I): O
}
