/*
 * Wraps a single required cardreader name in an immutable proto2 Wire message. Builder collects
 * the name and checks it on build(). ADAPTER encodes and decodes the single tag and keeps
 * unrecognized tags as unknownFields, so other fields are carried through untouched. Equality and
 * the cached hash cover both the name and those unknown bytes.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.missingRequiredFields
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Identifies a remote cardreader by its name.
 */
class RemoteCardreaderIdentifier(
  /**
   * The name of the cardreader.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0,
  )
  @JvmField
  val name: String,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RemoteCardreaderIdentifier, RemoteCardreaderIdentifier.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Seeds a Builder with the name and retained unknown bytes, so an unchanged rebuild equals this
   * message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemoteCardreaderIdentifier) return false
    // Unknown bytes are compared before the name, so two messages with the same name can still
    // differ.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // Reuses the cached value when it is nonzero; otherwise the hash is unknownFields.hashCode() *
    // 37 plus the name's hash, which is then stored.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + name.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "RemoteCardreaderIdentifier{", separator = ", ", postfix =
        "}")
  }

  /**
   * With no arguments it keeps both the name and the unknown fields.
   */
  fun copy(name: String = this.`name`, unknownFields: ByteString = this.unknownFields):
      RemoteCardreaderIdentifier = RemoteCardreaderIdentifier(name, unknownFields)

  /**
   * name stays null until set, and build() rejects that case.
   */
  class Builder : Message.Builder<RemoteCardreaderIdentifier, Builder>() {
    @JvmField
    var name: String? = null

    /**
     * The name of the cardreader.
     */
    fun name(name: String) = apply {
      this.`name` = name
    }

    // Throws through missingRequiredFields if name was never given.
    override fun build(): RemoteCardreaderIdentifier {
      return RemoteCardreaderIdentifier(
        name = name ?: throw missingRequiredFields(name, "name"),
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RemoteCardreaderIdentifier> = object :
        ProtoAdapter<RemoteCardreaderIdentifier>(
      FieldEncoding.LENGTH_DELIMITED, 
      RemoteCardreaderIdentifier::class, 
      "type.googleapis.com/squareup.comms.RemoteCardreaderIdentifier", 
      PROTO_2, 
      null, 
      "common.proto"
    ) {
      // A name such as "R1" adds 1 key byte + 1 length byte + 2 = 4 bytes on top of the
      // unknown-field size.
      override fun encodedSize(`value`: RemoteCardreaderIdentifier): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemoteCardreaderIdentifier) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Writes in reverse of the forward encode because this writer prepends, so the unknown bytes
      // still end up last.
      override fun encode(writer: ReverseProtoWriter, `value`: RemoteCardreaderIdentifier) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
      }

      override fun decode(reader: ProtoReader): RemoteCardreaderIdentifier {
        var name: String? = null
        // Tag 1 is read as the name, and any other tag is kept as raw bytes in the returned
        // unknown-field ByteString; a repeated tag 1 leaves the last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoding bytes that never contain tag 1 throws here.
        return RemoteCardreaderIdentifier(
          name = name ?: throw missingRequiredFields(name, "name"),
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown fields; the name has no redaction marker and is kept.
      override fun redact(`value`: RemoteCardreaderIdentifier): RemoteCardreaderIdentifier =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creation goes through ADAPTER, so parcels carry the proto bytes.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RemoteCardreaderIdentifier> =
        AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * Shorthand for configuring a Builder in a lambda; the name check in build() still applies.
     */
    fun build(body: Builder.() -> Unit): RemoteCardreaderIdentifier {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
