/*
 * Holds a location filter and cache arguments, each defaulting to a new instance, and compares by
 * value, so configs with equal parts are equal and hash alike.
 */
package io.appmetrica.analytics.location.impl

import io.appmetrica.analytics.locationapi.internal.CacheArguments
import io.appmetrica.analytics.locationapi.internal.LocationFilter

internal class LocationConfig(
    val locationFilter: LocationFilter = LocationFilter(),
    val cacheArguments: CacheArguments = CacheArguments()
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The classes must match exactly, so an instance of a subclass never equals a
        // LocationConfig.
        if (javaClass != other?.javaClass) return false

        other as LocationConfig

        if (locationFilter != other.locationFilter) return false
        if (cacheArguments != other.cacheArguments) return false

        return true
    }

    override fun hashCode(): Int {
        var result = locationFilter.hashCode()
        // With part hashes 2 and 5, the result is 31*2+5 = 67.
        result = 31 * result + cacheArguments.hashCode()
        return result
    }

    override fun toString(): String {
        return "LocationConfig(locationFilter=$locationFilter, cacheArguments=$cacheArguments)"
    }
}
