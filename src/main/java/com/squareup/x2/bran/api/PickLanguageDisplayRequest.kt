/*
 * A protobuf message that carries an ordered list of LocaleAndDisplayText entries for a
 * pick-language display request. It can be built with the constructor, with copy, with Builder, or
 * with the companion build block, and ADAPTER decodes it from the wire. ADAPTER also encodes it
 * back, sizes and redacts it, and CREATOR reuses ADAPTER for Android Parcel transfer. Unrecognized
 * tags are kept in unknownFields, so a decode followed by an encode keeps them.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.LocaleAndDisplayText
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import okio.ByteString

class PickLanguageDisplayRequest(
  languages: List<LocaleAndDisplayText> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PickLanguageDisplayRequest, PickLanguageDisplayRequest.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.LocaleAndDisplayText#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The stored list, not the caller's argument, is what equals, hashCode, toString and the adapter
   * read.
   */
  val languages: List<LocaleAndDisplayText> = immutableCopyOf("languages", languages)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the message's list directly through the field, so checkElementsNotNull in
    // languages() is not run on this path.
    builder.languages = languages
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PickLanguageDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (languages != other.languages) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means "not yet computed". A
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // The running hash is multiplied by 37 before each field is added, so unknownFields and
      // languages weigh differently.
      result = result * 37 + languages.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no languages prints as
    // PickLanguageDisplayRequest{}.
    if (languages.isNotEmpty()) result += """languages=$languages"""
    return result.joinToString(prefix = "PickLanguageDisplayRequest{", separator = ", ", postfix =
        "}")
  }

  fun copy(languages: List<LocaleAndDisplayText> = this.languages, unknownFields: ByteString =
      this.unknownFields): PickLanguageDisplayRequest = PickLanguageDisplayRequest(languages,
      unknownFields)

  class Builder : Message.Builder<PickLanguageDisplayRequest, Builder>() {
    @JvmField
    var languages: List<LocaleAndDisplayText> = listOf()

    fun languages(languages: List<LocaleAndDisplayText>): Builder {
      // Null elements are rejected here, before the builder's state changes.
      checkElementsNotNull(languages)
      this.languages = languages
      return this
    }

    override fun build(): PickLanguageDisplayRequest = PickLanguageDisplayRequest(languages,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PickLanguageDisplayRequest> = object :
        ProtoAdapter<PickLanguageDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      PickLanguageDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.PickLanguageDisplayRequest", 
      Syntax.PROTO_2, 
      null,
      "displays/pick_language_display.proto"
    ) {
      override fun encodedSize(value: PickLanguageDisplayRequest): Int {
        var size = value.unknownFields.size
        // The repeated adapter counts the tag and length prefix once per element. Unknown field
        // bytes are added as-is.
        size += LocaleAndDisplayText.ADAPTER.asRepeated().encodedSizeWithTag(1, value.languages)
        return size
      }

      override fun encode(writer: ProtoWriter, value: PickLanguageDisplayRequest) {
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.languages)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills the buffer from the end, so the steps are reversed compared with
      // the forward encode. Unknown fields still end up after field 1.
      override fun encode(writer: ReverseProtoWriter, value: PickLanguageDisplayRequest) {
        writer.writeBytes(value.unknownFields)
        LocaleAndDisplayText.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.languages)
      }

      override fun decode(reader: ProtoReader): PickLanguageDisplayRequest {
        val languages = mutableListOf<LocaleAndDisplayText>()
        // forEachTag reads tags until the message ends and returns the bytes kept by
        // readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so three tag-1 records in order decode
            // into a three-element list in the same order.
            1 -> languages.add(LocaleAndDisplayText.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PickLanguageDisplayRequest(languages, unknownFields)
      }

      // The redacted copy redacts every element through its own adapter and drops all unknown
      // field bytes.
      override fun redact(value: PickLanguageDisplayRequest): PickLanguageDisplayRequest = value.copy(
        languages = value.languages.redactElements(LocaleAndDisplayText.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<PickLanguageDisplayRequest> = AndroidMessage.newCreator(ADAPTER)
    private const val serialVersionUID: Long = 0L

    /**
     * The body runs on a fresh Builder, and build() is called only after the body returns.
     */
    fun build(body: Builder.() -> Unit): PickLanguageDisplayRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }
}
