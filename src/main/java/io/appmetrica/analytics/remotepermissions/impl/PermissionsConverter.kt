/*
 * Converts in both directions between a model of permission names and a protobuf message that
 * stores each name as a UTF-8 byte array.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.coreapi.internal.data.ProtobufConverter
import kotlin.text.Charsets.UTF_8

@Suppress("DEPRECATION")
internal class PermissionsConverter : ProtobufConverter<PermissionsModel, PermissionsProto> {

    override fun fromModel(value: PermissionsModel): PermissionsProto = modelToProto(value)

    override fun toModel(value: PermissionsProto): PermissionsModel = protoToModel(value)

    fun modelToProto(modelObject: PermissionsModel): PermissionsProto {
        return PermissionsProto().also {
            // Each name becomes one UTF-8 byte array, in the collection's iteration order.
            it.permissions = modelObject.permissions.map { permission ->
                permission.toByteArray(UTF_8)
            }.toTypedArray()
        }
    }

    fun protoToModel(protobufObject: PermissionsProto): PermissionsModel {
        // A null array gives an empty set, and byte arrays that decode to the same name collapse
        // into one entry.
        return PermissionsModel(
            protobufObject.permissions?.map { permission ->
                String(permission, UTF_8)
            }?.toSet() ?: emptySet()
        )
    }
}
