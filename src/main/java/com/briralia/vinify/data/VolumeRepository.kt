/*
 * Provides one shared, fixed list of bottle volume choices through injection.
 */
package com.briralia.vinify.data

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class VolumeRepository @Inject constructor() {

    /**
     * The values are strings in ascending order, so numeric use needs parsing first.
     */
    val volumes = listOf("0.1875", "0.375", "0.5", "0.7", "0.75", "1", "1.5", "2.0", "2.25", "3.0", "4.5", "6.0", "9.0", "12.0", "15.0", "18.0")

}
