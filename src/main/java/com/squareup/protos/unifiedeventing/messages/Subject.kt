/*
 * Holds up to six optional string tokens that identify the subject of an event, and converts them
 * to and from protobuf bytes and Android parcels. Instances are immutable, so changes go through
 * copy or through newBuilder, whose Builder collects values until build creates a new Subject. The
 * companion ADAPTER does all wire work. Its encodedSize, encode and decode use tags 1 to 6 in the
 * same field order. Any other tag is kept as unknownFields, so it survives a decode followed by a
 * re-encode. CREATOR and the DSL-style build both rest on ADAPTER and Builder.
 */
package com.squareup.protos.unifiedeventing.messages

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

/**
 * Each token is nullable with a default of null, meaning absent. A null token is neither written
 * by the adapter nor shown by toString. unknownFields carries the bytes of tags this class does
 * not model.
 */
class Subject(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "personToken",
    schemaIndex = 0,
  )
  val person_token: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "merchantToken",
    schemaIndex = 1,
  )
  val merchant_token: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "unitToken",
    schemaIndex = 2,
  )
  val unit_token: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "anonymousToken",
    schemaIndex = 3,
  )
  val anonymous_token: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "employmentToken",
    schemaIndex = 4,
  )
  val employment_token: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    jsonName = "credentialToken",
    schemaIndex = 5,
  )
  val credential_token: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<Subject, Subject.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.person_token = person_token
    builder.merchant_token = merchant_token
    builder.unit_token = unit_token
    builder.anonymous_token = anonymous_token
    builder.employment_token = employment_token
    builder.credential_token = credential_token
    // Copying unknownFields keeps the tags this class does not model, so calling build() on this
    // builder re-encodes them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Subject) return false
    // Unknown bytes are compared first, so two messages with equal tokens but different
    // unrecognized fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (person_token != other.person_token) return false
    if (merchant_token != other.merchant_token) return false
    if (unit_token != other.unit_token) return false
    if (anonymous_token != other.anonymous_token) return false
    if (employment_token != other.employment_token) return false
    if (credential_token != other.credential_token) return false
    return true
  }

  override fun hashCode(): Int {
    // hashCode here is the cached field inherited from the message base class, where 0 means not
    // yet computed. A hash that truly comes out as 0 is therefore recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode on a null String gives 0, so an absent token contributes only the
      // multiply by 37. For example, with all tokens null the result is the unknownFields hash
      // multiplied by 37 six times.
      result = result * 37 + person_token.hashCode()
      result = result * 37 + merchant_token.hashCode()
      result = result * 37 + unit_token.hashCode()
      result = result * 37 + anonymous_token.hashCode()
      result = result * 37 + employment_token.hashCode()
      result = result * 37 + credential_token.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null tokens are left out entirely, and each present value passes through sanitize before it
    // is embedded. With only merchant_token set, the output has the form
    // Subject{merchant_token=value}.
    if (person_token != null) result += """person_token=${sanitize(person_token)}"""
    if (merchant_token != null) result += """merchant_token=${sanitize(merchant_token)}"""
    if (unit_token != null) result += """unit_token=${sanitize(unit_token)}"""
    if (anonymous_token != null) result += """anonymous_token=${sanitize(anonymous_token)}"""
    if (employment_token != null) result += """employment_token=${sanitize(employment_token)}"""
    if (credential_token != null) result += """credential_token=${sanitize(credential_token)}"""
    return result.joinToString(prefix = "Subject{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(unit_token = null) clears one token and
   * keeps the rest, including unknownFields.
   */
  fun copy(
    person_token: String? = this.person_token,
    merchant_token: String? = this.merchant_token,
    unit_token: String? = this.unit_token,
    anonymous_token: String? = this.anonymous_token,
    employment_token: String? = this.employment_token,
    credential_token: String? = this.credential_token,
    unknownFields: ByteString = this.unknownFields
  ): Subject = Subject(person_token, merchant_token, unit_token, anonymous_token, employment_token,
      credential_token, unknownFields)

  /**
   * Mutable staging object whose fields are public for Java access. Each setter returns the same
   * Builder for chaining, and nothing is validated before build.
   */
  class Builder : Message.Builder<Subject, Builder>() {
    @JvmField
    var person_token: String? = null

    @JvmField
    var merchant_token: String? = null

    @JvmField
    var unit_token: String? = null

    @JvmField
    var anonymous_token: String? = null

    @JvmField
    var employment_token: String? = null

    @JvmField
    var credential_token: String? = null

    /**
     * The token of the person subject.
     */
    fun person_token(person_token: String?): Builder {
      this.person_token = person_token
      return this
    }

    /**
     * The token of the merchant subject.
     */
    fun merchant_token(merchant_token: String?): Builder {
      this.merchant_token = merchant_token
      return this
    }

    /**
     * The token of the unit subject.
     */
    fun unit_token(unit_token: String?): Builder {
      this.unit_token = unit_token
      return this
    }

    /**
     * The token of the anonymous subject.
     */
    fun anonymous_token(anonymous_token: String?): Builder {
      this.anonymous_token = anonymous_token
      return this
    }

    /**
     * The token of the employment subject.
     */
    fun employment_token(employment_token: String?): Builder {
      this.employment_token = employment_token
      return this
    }

    /**
     * The token of the credential subject.
     */
    fun credential_token(credential_token: String?): Builder {
      this.credential_token = credential_token
      return this
    }

    // buildUnknownFields gathers the unknown bytes added through addUnknownFields, so a builder
    // obtained from newBuilder round-trips them.
    override fun build(): Subject = Subject(
      person_token = person_token,
      merchant_token = merchant_token,
      unit_token = unit_token,
      anonymous_token = anonymous_token,
      employment_token = employment_token,
      credential_token = credential_token,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * A single adapter instance is used for sizing, encoding, decoding and redaction. It is
     * declared length-delimited, so a Subject nested in another message is written as a
     * length-prefixed field.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Subject> = object : ProtoAdapter<Subject>(
      FieldEncoding.LENGTH_DELIMITED, 
      Subject::class, 
      "type.googleapis.com/squareup.unifiedeventing.messages.Subject", 
      Syntax.PROTO_3, 
      null, 
      "squareup/unifiedeventing/messages/context.proto"
    ) {
      override fun encodedSize(value: Subject): Int {
        // Must match encode byte for byte. The size starts from the raw unknown bytes, and
        // encodedSizeWithTag adds nothing for a null token, just as encodeWithTag writes nothing
        // for it.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.person_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.merchant_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.unit_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.anonymous_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.employment_token)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.credential_token)
        return size
      }

      // Fields are written in tag order 1 to 6, and the unknown bytes are appended after them.
      override fun encode(writer: ProtoWriter, value: Subject) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anonymous_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employment_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.credential_token)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward. Writing the unknown bytes first
      // and then tags 6 down to 1 therefore yields the same byte order as the forward encode.
      override fun encode(writer: ReverseProtoWriter, value: Subject) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.credential_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.employment_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.anonymous_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.unit_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.merchant_token)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.person_token)
      }

      override fun decode(reader: ProtoReader): Subject {
        var person_token: String? = null
        var merchant_token: String? = null
        var unit_token: String? = null
        var anonymous_token: String? = null
        var employment_token: String? = null
        var credential_token: String? = null
        // forEachTag runs the block once per field read and returns the bytes of the fields passed
        // to readUnknownField. If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->when (tag) {
          1 -> person_token = ProtoAdapter.STRING.decode(reader)
          2 -> merchant_token = ProtoAdapter.STRING.decode(reader)
          3 -> unit_token = ProtoAdapter.STRING.decode(reader)
          4 -> anonymous_token = ProtoAdapter.STRING.decode(reader)
          5 -> employment_token = ProtoAdapter.STRING.decode(reader)
          6 -> credential_token = ProtoAdapter.STRING.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return Subject(
          person_token = person_token,
          merchant_token = merchant_token,
          unit_token = unit_token,
          anonymous_token = anonymous_token,
          employment_token = employment_token,
          credential_token = credential_token,
          unknownFields = unknownFields
        )
      }

      // No token is marked for redaction, so redacting only drops unknownFields and leaves every
      // token visible.
      override fun redact(value: Subject): Subject = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L

    /**
     * The Parcelable creator is derived from ADAPTER, so parceling uses this adapter's protobuf
     * encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<Subject> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Applies body to a fresh Builder and builds the result. For example, Subject.build {
     * unit_token = "u1" } gives a Subject with only unit_token set.
     */
    fun build(body: Builder.() -> Unit): Subject = Builder().apply(body).build()
  }
}
