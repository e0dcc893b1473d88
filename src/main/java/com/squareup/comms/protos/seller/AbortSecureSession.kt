/*
 * Carries one required text field, reason, as a proto2 message that Wire can encode and decode,
 * and that Android Parcels can carry through CREATOR. Instances are immutable. Changes go through
 * newBuilder or copy, and Builder.build rejects a missing reason. The shared ADAPTER handles size,
 * encoding, decoding and redaction. Unknown fields read from the wire are kept with the message
 * and written back out unchanged.
 */
package com.squareup.comms.protos.seller

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

public class AbortSecureSession(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  public val reason: String,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AbortSecureSession, AbortSecureSession.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds the builder with the current reason and unknown fields, so building it unchanged yields
   * an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.reason = reason
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same reason but different
   * preserved bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AbortSecureSession) return false
    if (unknownFields != other.unknownFields) return false
    if (reason != other.reason) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
   * that comes out as 0 is recomputed on every call.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + reason.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """reason=${sanitize(reason)}"""
    return result.joinToString(prefix = "AbortSecureSession{", separator = ", ", postfix = "}")
  }

  public fun copy(reason: String = this.reason, unknownFields: ByteString = this.unknownFields):
      AbortSecureSession = AbortSecureSession(reason, unknownFields)

  public class Builder : Message.Builder<AbortSecureSession, Builder>() {
    @JvmField
    public var reason: String? = null

    public fun reason(reason: String): Builder {
      this.reason = reason
      return this
    }

    // Throws through missingRequiredFields when reason was never set, so no instance exists
    // without one.
    public override fun build(): AbortSecureSession {
      Companion
      val reason = this.reason
      if (reason == null) {
        throw missingRequiredFields(this.reason, "reason")
      }
      return AbortSecureSession(
        reason = reason,
        unknownFields = buildUnknownFields()
      )
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AbortSecureSession> = object :
        ProtoAdapter<AbortSecureSession>(
      FieldEncoding.LENGTH_DELIMITED, 
      AbortSecureSession::class, 
      "type.googleapis.com/squareup.comms.AbortSecureSession", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      // For reason "abc" the field costs 5 bytes: one key byte for tag 1, one length byte and
      // three text bytes, added to the raw size of the unknown fields.
      public override fun encodedSize(`value`: AbortSecureSession): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.reason)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: AbortSecureSession) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer fills from the end, so writing unknown fields first places them after
      // reason in the output, the same order the forward encoder produces.
      public override fun encode(writer: ReverseProtoWriter, `value`: AbortSecureSession) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reason)
      }

      // A repeated tag 1 overwrites the earlier value, so the last one wins. Any other tag is kept
      // as an unknown field, and a stream without tag 1 throws.
      public override fun decode(reader: ProtoReader): AbortSecureSession {
        var reason: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> reason = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AbortSecureSession(
          reason = reason ?: throw missingRequiredFields(reason, "reason"),
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped, and reason is kept as it is.
      public override fun redact(`value`: AbortSecureSession): AbortSecureSession = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AbortSecureSession> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Applies body to a fresh Builder and then builds, so it throws like Builder.build when reason
     * is left unset.
     */
    public inline fun build(body: Builder.() -> Unit): AbortSecureSession = Builder().apply(body)
        .build()
  }
}
