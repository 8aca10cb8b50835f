/*
 * Reads and writes the remote permissions list as a protobuf nano message, with each permission
 * stored as a length-delimited bytes entry under field 1. Size, write and merge all treat a null
 * array as empty. Merging reads tags until tag 0, appends permission entries and hands every other
 * tag to WireFormatNano.parseUnknownField.
 */
package io.appmetrica.analytics.remotepermissions.impl

import io.appmetrica.analytics.protobuf.nano.CodedInputByteBufferNano
import io.appmetrica.analytics.protobuf.nano.CodedOutputByteBufferNano
import io.appmetrica.analytics.protobuf.nano.MessageNano
import io.appmetrica.analytics.protobuf.nano.WireFormatNano

/**
 * Protobuf message of the remote permissions: field 1, `repeated bytes permissions`.
 */
internal class PermissionsProto : MessageNano() {
    @JvmField
    var permissions: Array<ByteArray>? = WireFormatNano.EMPTY_BYTES_ARRAY

    override fun computeSerializedSize(): Int =
        super.computeSerializedSize() + (permissions ?: emptyArray()).sumOf {
            CodedOutputByteBufferNano.computeBytesSize(PERMISSIONS, it)
        }

    override fun writeTo(output: CodedOutputByteBufferNano) {
        permissions?.forEach { output.writeBytes(PERMISSIONS, it) }
        super.writeTo(output)
    }

    override fun mergeFrom(input: CodedInputByteBufferNano): PermissionsProto {
        while (true) {
            when (val tag = input.readTag()) {
                // Tag 0 marks the end of input, so merging stops and returns this message.
                0 -> return this
                // Tag 10 is field 1 with wire type 2. Each occurrence appends one entry, copying
                // the array, so entries already present are kept after the merge.
                PERMISSIONS_TAG -> permissions = (permissions ?: emptyArray()) + input.readBytes()
                else -> if (!WireFormatNano.parseUnknownField(input, tag)) return this
            }
        }
    }

    private companion object {
        const val PERMISSIONS = 1
        // Field number shifted past the 3 wire-type bits, with wire type 2 (length-delimited).
        const val PERMISSIONS_TAG = PERMISSIONS shl 3 or 2
    }
}
