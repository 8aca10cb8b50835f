package io.appmetrica.analytics.remotepermissions.impl

/**
 * Permissions granted remotely, by name.
 */
internal data class PermissionsModel(val permissions: Set<String>)
