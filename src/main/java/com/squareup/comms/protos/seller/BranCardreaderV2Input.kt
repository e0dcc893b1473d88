/*
 * Holds two required strings, a message and a reader id, as a proto2 message that can be encoded
 * to bytes, decoded from bytes, and passed through an Android Parcel. The companion ADAPTER does
 * all the byte work. Its encodedSize and its two encode paths emit tag 1 (message), then tag 2
 * (readerId), then any unknown fields. Its decode rebuilds an instance and keeps unrecognised tags
 * as unknownFields. Builder and the build(body) helper collect nullable values and reject a
 * missing field only when build runs, while newBuilder and copy carry unknownFields forward so
 * that re-encoding keeps them.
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BranCardreaderV2Input(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0,
  )
  @JvmField
  val message: String,
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1,
  )
  @JvmField
  val readerId: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<BranCardreaderV2Input, BranCardreaderV2Input.Builder>(
    ADAPTER,
    unknownFields
) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.message = message
    builder.readerId = readerId
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is part of equality, so two instances with the same message and readerId but
   * different preserved unknown bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranCardreaderV2Input) return false
    if (unknownFields != other.unknownFields) return false
    if (message != other.message) return false
    if (readerId != other.readerId) return false
    return true
  }

  public override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A hash
    // that happens to be 0 is therefore recomputed on every call, but it stays correct. Each field
    // is folded in as result * 37 + fieldHash, starting from the unknownFields hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + message.hashCode()
      result = result * 37 + readerId.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    result.add("message=${sanitize(message)}")
    result.add("readerId=${sanitize(readerId)}")
    return result.joinToString(prefix = "BranCardreaderV2Input{", separator = ", ", postfix = "}")
  }

  fun copy(
    message: String = this.message,
    readerId: String = this.readerId,
    unknownFields: ByteString = this.unknownFields,
  ): BranCardreaderV2Input = BranCardreaderV2Input(message, readerId, unknownFields)

  class Builder : Message.Builder<BranCardreaderV2Input, Builder>() {
    @JvmField
    var message: String? = null

    @JvmField
    var readerId: String? = null

    /**
     * Sets the value for [message]
     */
    fun message(message: String) = apply { this.message = message }

    /**
     * Sets the value for [readerId]
     */
    fun readerId(readerId: String) = apply { this.readerId = readerId }

    // Both fields must have been set. If either is still null, build throws the exception returned
    // by missingRequiredFields for that field name instead of building an instance.
    public override fun build(): BranCardreaderV2Input {
      return BranCardreaderV2Input(
        message = message ?: throw missingRequiredFields(message, "message"),
        readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BranCardreaderV2Input> = object :
        ProtoAdapter<BranCardreaderV2Input>(
      FieldEncoding.LENGTH_DELIMITED, 
      BranCardreaderV2Input::class, 
      "type.googleapis.com/squareup.comms.BranCardreaderV2Input", 
      Syntax.PROTO_2, 
      null, 
      "seller.proto"
    ) {
      public override fun encodedSize(value: BranCardreaderV2Input): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.message)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.readerId)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: BranCardreaderV2Input) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.readerId)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backwards, so the steps run in the
      // opposite order to the forward encode to produce the same byte layout: message, readerId,
      // unknown fields.
      public override fun encode(writer: ReverseProtoWriter, value: BranCardreaderV2Input) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.readerId)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.message)
      }

      public override fun decode(reader: ProtoReader): BranCardreaderV2Input {
        var message: String? = null
        var readerId: String? = null
        // forEachTag reads every tag up to the end of this message and returns the bytes collected
        // by readUnknownField. If tag 1 or 2 appears more than once, the later value overwrites
        // the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> message = ProtoAdapter.STRING.decode(reader)
            2 -> readerId = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The required check runs only after the whole payload is read, so input lacking tag 1 or
        // tag 2 fails here rather than yielding an instance with a null string.
        return BranCardreaderV2Input(
          message = message ?: throw missingRequiredFields(message, "message"),
          readerId = readerId ?: throw missingRequiredFields(readerId, "readerId"),
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown fields; message and readerId are returned unchanged.
      public override fun redact(value: BranCardreaderV2Input): BranCardreaderV2Input = 
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * Android uses CREATOR to rebuild instances from a Parcel, and it does so through ADAPTER, so
     * a parcelled instance goes through the same decode and required-field checks.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranCardreaderV2Input> = AndroidMessage.newCreator(ADAPTER)

    /**
     * The lambda configures a fresh Builder, so the same missing-field check in Builder.build
     * applies to anything it leaves unset.
     */
    fun build(body: Builder.() -> Unit): BranCardreaderV2Input {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
