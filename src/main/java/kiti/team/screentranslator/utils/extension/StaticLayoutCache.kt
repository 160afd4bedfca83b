/*
 * Keeps up to 50 StaticLayout objects under string keys in one shared least-recently-used cache.
 * Callers store layouts with set and look them up with get.
 */
package kiti.team.screentranslator.utils.extension

import android.text.StaticLayout

import androidx.collection.LruCache

internal object StaticLayoutCache {
    /**
     * Counts entries, not bytes, because sizeOf gives every layout a size of 1.
     */
    private const val MAX_SIZE = 50

    private val cache =
            object : LruCache<String, StaticLayout>(MAX_SIZE) {
                // Returning null means a missing key makes get return null instead of building a
                // layout.
                override fun create(key: String): StaticLayout? {
                    return null
                }

                override fun entryRemoved(
                        evicted: Boolean,
                        key: String,
                        oldValue: StaticLayout,
                        newValue: StaticLayout?,
                ) {
                    // do nothing
                }

                override fun sizeOf(key: String, value: StaticLayout): Int {
                    return 1
                }
            }

    /**
     * Replaces any layout already stored under the same key.
     */
    fun set(key: String, staticLayout: StaticLayout) {
        cache.put(key, staticLayout)
    }

    fun get(key: String): StaticLayout? {
        return cache.get(key)
    }
}
