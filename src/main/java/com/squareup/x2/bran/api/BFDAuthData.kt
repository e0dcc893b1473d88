/*
 * Defines an immutable Wire protobuf message with a oneof pair of strings (auth_status_enum_string
 * or auth_result_enum_string), plus a card-presence flag and its text. The Builder gathers values,
 * and its build() calls the constructor, whose init block enforces the oneof rule. The companion
 * ADAPTER sizes, encodes, decodes and redacts messages, and CREATOR parcels them on Android
 * through that adapter. Tags the decoder does not recognise are kept in unknownFields and written
 * back out on encode.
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
import com.squareup.wire.`internal`.countNonNull
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Only one of auth_status_enum_string and auth_result_enum_string may be present at a time.
 */
class BFDAuthData(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "auth_enum",
    schemaIndex = 0
  )
  val auth_status_enum_string: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "auth_enum",
    schemaIndex = 1
  )
  val auth_result_enum_string: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    schemaIndex = 2
  )
  val card_presence_required: Boolean? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val card_presence_required_text: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDAuthData, BFDAuthData.Builder>(
  ADAPTER, unknownFields
) {
  /**
   * Both oneof fields non-null makes require throw IllegalArgumentException; because decode always
   * ends in this constructor, bytes carrying both tag 1 and tag 2 fail to decode.
   */
  init {
    require(countNonNull(auth_status_enum_string, auth_result_enum_string) <= 1) {
        "At most one of auth_status_enum_string, auth_result_enum_string may be non-null"
    }
  }

  /**
   * Copies every field, unknown bytes included, so calling build() on an unchanged builder yields
   * an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.auth_status_enum_string = auth_status_enum_string
    builder.auth_result_enum_string = auth_result_enum_string
    builder.card_presence_required = card_presence_required
    builder.card_presence_required_text = card_presence_required_text
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages whose known fields match but whose
   * unknown bytes differ are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDAuthData) return false
    if (unknownFields != other.unknownFields) return false
    if (auth_status_enum_string != other.auth_status_enum_string) return false
    if (auth_result_enum_string != other.auth_result_enum_string) return false
    if (card_presence_required != other.card_presence_required) return false
    if (card_presence_required_text != other.card_presence_required_text) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed; a hash that
   * really is 0 is therefore recomputed on every call. A null field adds 0 before the next
   * multiply by 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (auth_status_enum_string?.hashCode() ?: 0)
      result = result * 37 + (auth_result_enum_string?.hashCode() ?: 0)
      result = result * 37 + (card_presence_required?.hashCode() ?: 0)
      result = result * 37 + (card_presence_required_text?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed and strings go through sanitize, so a message with every field
   * null prints BFDAuthData{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (auth_status_enum_string != null)
      result += """auth_status_enum_string=${sanitize(auth_status_enum_string)}"""
    if (auth_result_enum_string != null)
      result += """auth_result_enum_string=${sanitize(auth_result_enum_string)}"""
    if (card_presence_required != null)
      result += """card_presence_required=$card_presence_required"""
    if (card_presence_required_text != null)
      result += """card_presence_required_text=${sanitize(card_presence_required_text)}"""
    return result.joinToString(prefix = "BFDAuthData{", separator = ", ", postfix = "}")
  }

  /**
   * Goes through the constructor, so the oneof check runs again; passing both oneof strings
   * non-null throws.
   */
  fun copy(
    auth_status_enum_string: String? = this.auth_status_enum_string,
    auth_result_enum_string: String? = this.auth_result_enum_string,
    card_presence_required: Boolean? = this.card_presence_required,
    card_presence_required_text: String? = this.card_presence_required_text,
    unknownFields: ByteString = this.unknownFields
  ): BFDAuthData = BFDAuthData(auth_status_enum_string, auth_result_enum_string,
      card_presence_required, card_presence_required_text, unknownFields)

  class Builder : Message.Builder<BFDAuthData, Builder>() {
    // Assigning these public fields directly skips the clearing done by the setter methods, so
    // setting both oneof fields this way makes build() throw.
    @JvmField
    var auth_status_enum_string: String? = null

    @JvmField
    var auth_result_enum_string: String? = null

    @JvmField
    var card_presence_required: Boolean? = null

    @JvmField
    var card_presence_required_text: String? = null

    fun card_presence_required(card_presence_required: Boolean?): Builder {
      this.card_presence_required = card_presence_required
      return this
    }

    fun card_presence_required_text(card_presence_required_text: String?): Builder {
      this.card_presence_required_text = card_presence_required_text
      return this
    }

    // Clears the other oneof member so the builder never holds both; passing null leaves both
    // cleared.
    fun auth_status_enum_string(auth_status_enum_string: String?): Builder {
      this.auth_status_enum_string = auth_status_enum_string
      this.auth_result_enum_string = null
      return this
    }

    fun auth_result_enum_string(auth_result_enum_string: String?): Builder {
      this.auth_result_enum_string = auth_result_enum_string
      this.auth_status_enum_string = null
      return this
    }

    // Unknown fields come from buildUnknownFields, holding whatever addUnknownFields collected,
    // such as the bytes copied in by newBuilder.
    override fun build(): BFDAuthData = BFDAuthData(
        auth_status_enum_string = auth_status_enum_string,
        auth_result_enum_string = auth_result_enum_string,
        card_presence_required = card_presence_required,
        card_presence_required_text = card_presence_required_text,
        unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Length-delimited proto2 adapter tied to its type URL and source .proto path; CREATOR and
     * build() rely on it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDAuthData> = object : ProtoAdapter<BFDAuthData>(
      FieldEncoding.LENGTH_DELIMITED,
      BFDAuthData::class,
      "type.googleapis.com/com.squareup.x2.bran.api.BFDAuthData",
      Syntax.PROTO_2,
      null, "displays/cash_app_local_elements.proto"
    ) {
      // encodedSizeWithTag returns 0 for a null value, so only present fields count, plus the raw
      // unknown bytes.
      override fun encodedSize(value: BFDAuthData): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.auth_status_enum_string)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.auth_result_enum_string)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.card_presence_required)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.card_presence_required_text)
        return size
      }

      // Writes tags 3 and 4, then the oneof tags 1 and 2, then unknown bytes;
      // encode(ReverseProtoWriter) must keep the mirror of this order to give the same bytes.
      override fun encode(writer: ProtoWriter, value: BFDAuthData) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.card_presence_required)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_presence_required_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_result_enum_string)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output back to front, so calls run in the opposite order to
      // the forward encoder and produce identical bytes.
      override fun encode(writer: ReverseProtoWriter, value: BFDAuthData) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.auth_result_enum_string)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.auth_status_enum_string)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.card_presence_required_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.card_presence_required)
      }

      // forEachTag visits each field and returns the unknown ones it gathered; a repeated known
      // tag overwrites the earlier value, so the last one wins.
      override fun decode(reader: ProtoReader): BFDAuthData {
        var auth_status_enum_string: String? = null
        var auth_result_enum_string: String? = null
        var card_presence_required: Boolean? = null
        var card_presence_required_text: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> auth_status_enum_string = ProtoAdapter.STRING.decode(reader)
            2 -> auth_result_enum_string = ProtoAdapter.STRING.decode(reader)
            3 -> card_presence_required = ProtoAdapter.BOOL.decode(reader)
            4 -> card_presence_required_text = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BFDAuthData(
            auth_status_enum_string = auth_status_enum_string,
            auth_result_enum_string = auth_result_enum_string,
            card_presence_required = card_presence_required,
            card_presence_required_text = card_presence_required_text,
            unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped; every known field, card_presence_required_text
      // included, is kept as is.
      override fun redact(value: BFDAuthData): BFDAuthData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<BFDAuthData> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Kotlin builder DSL: for example, build { card_presence_required(true) } yields a message
     * with only tag 3 set.
     */
    fun build(body: Builder.() -> Unit): BFDAuthData = Builder().apply(body).build()
  }
}
