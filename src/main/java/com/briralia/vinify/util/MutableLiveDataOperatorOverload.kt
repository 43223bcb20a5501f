/*
 * Adds `+=` operators that change the map inside a MutableLiveData in place and then post that
 * same map instance, so observers are notified.
 */
package com.briralia.vinify.util

import androidx.lifecycle.MutableLiveData
import com.briralia.vinify.data.models.FilterChoice

operator fun MutableLiveData<MutableMap<String, FilterChoice>>.plusAssign(pair: Pair<String, FilterChoice>) {
    // If the LiveData holds no map, nothing is stored and null is posted.
    value?.put(pair.first, pair.second)
    postValue(this.value)
}

operator fun MutableLiveData<MutableMap<String, FilterChoice>>.plusAssign(map: Map<String, FilterChoice>) {
    value?.putAll(map)
    postValue(this.value)
}

operator fun MutableMap<String, String>.plusAssign(pair: Pair<String, String>) {
    put(pair.first, pair.second)
}

/**
 * Generic types are erased on the JVM, so without distinct JVM names these overloads would clash
 * with the FilterChoice ones.
 */
@JvmName("plusAssignStringString")
operator fun MutableLiveData<MutableMap<String, String>>.plusAssign(map: Map<String, String>) {
    value?.putAll(map)
    postValue(this.value)
}

@JvmName("plusAssignStringBoolean")
operator fun MutableLiveData<MutableMap<String, Boolean>>.plusAssign(pair: Pair<String, Boolean>) {
    value?.put(pair.first, pair.second)
    postValue(this.value)
}

// Removes the entry for the given key
operator fun MutableLiveData<MutableMap<String, FilterChoice>>.plusAssign(key: String) {
    value?.remove(key)
    postValue(this.value)
}
