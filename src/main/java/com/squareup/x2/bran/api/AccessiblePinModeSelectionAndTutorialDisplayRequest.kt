/*
 * A Wire protobuf message with one optional string field, amount, at tag 1, which also keeps any
 * fields it does not recognize as raw unknownFields bytes. ADAPTER converts between the message
 * and bytes. CREATOR reuses ADAPTER so the message can travel in Android parcels. Builder, the
 * build block helper, newBuilder and copy all construct new immutable instances. hashCode is
 * cached in a field inherited from the Message base.
 */
package com.squareup.x2.bran.api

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
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class AccessiblePinModeSelectionAndTutorialDisplayRequest(
  amount: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<AccessiblePinModeSelectionAndTutorialDisplayRequest, AccessiblePinModeSelectionAndTutorialDisplayRequest.Builder>(ADAPTER,
    unknownFields) {
  /**
   * When amount is null, the field is absent and encodes to zero bytes.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  public val amount: String? = amount

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.amount = amount
    // Unknown fields are carried over so that a rebuilt message still writes out bytes this class
    // could not parse.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccessiblePinModeSelectionAndTutorialDisplayRequest) return false
    // Unknown bytes take part in equality, so two messages with the same amount but different
    // unknown fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (amount != other.amount) return false
    return true
  }

  override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet, so a message whose real hash
    // is 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // For example, when amount is null the result is unknownFields.hashCode() * 37 + 0.
      result = result * 37 + (amount?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with no amount prints as its class name followed by
    // empty braces.
    if (amount != null) result += """amount=${sanitize(amount)}"""
    return result.joinToString(prefix = "AccessiblePinModeSelectionAndTutorialDisplayRequest{",
        separator = ", ", postfix = "}")
  }

  public fun copy(amount: String? = this.amount, unknownFields: ByteString = this.unknownFields):
      AccessiblePinModeSelectionAndTutorialDisplayRequest =
      AccessiblePinModeSelectionAndTutorialDisplayRequest(amount, unknownFields)

  public class Builder :
      Message.Builder<AccessiblePinModeSelectionAndTutorialDisplayRequest, Builder>() {
    @JvmField
    public var amount: String? = null

    public fun amount(amount: String?): Builder {
      this.amount = amount
      return this
    }

    override fun build(): AccessiblePinModeSelectionAndTutorialDisplayRequest =
        AccessiblePinModeSelectionAndTutorialDisplayRequest(amount, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AccessiblePinModeSelectionAndTutorialDisplayRequest> =
        object :
            ProtoAdapter<AccessiblePinModeSelectionAndTutorialDisplayRequest>(FieldEncoding.LENGTH_DELIMITED,
        AccessiblePinModeSelectionAndTutorialDisplayRequest::class, "type.googleapis.com/com.squareup.x2.bran.api.AccessiblePinModeSelectionAndTutorialDisplayRequest",
        Syntax.PROTO_2, null, "displays/accessible_pin_mode_selection_display.proto") {
      override fun encodedSize(value: AccessiblePinModeSelectionAndTutorialDisplayRequest): Int {
        // For example, amount "12" adds 1 tag byte, 1 length byte and 2 UTF-8 bytes, making 4
        // bytes plus the unknown bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.amount)
        return size
      }

      override fun encode(writer: ProtoWriter,
          value: AccessiblePinModeSelectionAndTutorialDisplayRequest) {
        // The forward writer emits amount first and the unknown bytes after it.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter,
          value: AccessiblePinModeSelectionAndTutorialDisplayRequest) {
        // ReverseProtoWriter fills its output from the end toward the start, so writing the
        // unknown bytes first places them after amount, the same layout as the forward encode.
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amount)
      }

      override fun decode(reader: ProtoReader): AccessiblePinModeSelectionAndTutorialDisplayRequest {
        var amount: String? = null
        // forEachTag reads until the end of the message and returns the bytes gathered by
        // readUnknownField; if tag 1 appears more than once, the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> amount = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AccessiblePinModeSelectionAndTutorialDisplayRequest(amount, unknownFields)
      }

      // Redaction only drops the unknown fields and leaves amount unchanged.
      override fun redact(value: AccessiblePinModeSelectionAndTutorialDisplayRequest):
          AccessiblePinModeSelectionAndTutorialDisplayRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    @JvmField
    public val CREATOR: Parcelable.Creator<AccessiblePinModeSelectionAndTutorialDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * The body lambda runs against a fresh Builder before it is built, for example build { amount
     * = "5" }.
     */
    public fun build(body: Builder.() -> Unit): AccessiblePinModeSelectionAndTutorialDisplayRequest {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
