/*
 * Defines a proto2 key refresh request message, its nested compatibility report and an enum of
 * compatibility tests, each with a Wire ProtoAdapter that converts between these objects and
 * protobuf bytes. Instances hold only vals, so a changed message is made either with copy or by
 * filling a Builder (from newBuilder or the build DSL); both paths end in the constructor.
 * Encoding writes the known fields in tag order and then the retained unknown fields. Decoding
 * gathers fields in a tag loop and keeps anything it cannot map as unknown fields, so re-encoding
 * carries that data along. The same adapters back Android Parcelable support and the redaction of
 * nested messages.
 */
package com.squareup.protos.hieroglyph

import android.os.Parcelable
import com.squareup.protos.client.flipper.SealedTicket
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoAdapter.EnumConstantNotFoundException
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Key refresh request.
 */
class RefreshKeyRequest(
  client_key: ClientPublicKey? = null,
  scopes: List<KeyScope> = listOf(),
  ticket: SealedTicket? = null,
  nonce: Long? = null,
  compatibilityReport: EcrCompatibilityReport? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RefreshKeyRequest, RefreshKeyRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Encrypter's public key.
   */
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.hieroglyph.ClientPublicKey#ADAPTER",
      schemaIndex = 0
  )
  /**
   * Optional proto2 field; null means the sender left tag 1 out, and the adapters then write
   * nothing for it.
   */
  val client_key: ClientPublicKey? = client_key

  /**
   * Repeated enum field: decode appends one element for each tag 2 entry it reads, and values with
   * no KeyScope constant go to unknownFields instead of this list.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.hieroglyph.KeyScope#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 1
  )
  /**
   * The constructor passes the list through immutableCopyOf, labelled with the field name, so
   * lists from the Builder and from decode are handled alike.
   */
  val scopes: List<KeyScope> = immutableCopyOf("scopes", scopes)

  @field:WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER",
      schemaIndex = 2
  )
  /**
   * Nested message with tag 3; it is passed to SealedTicket's own redact when this request is
   * redacted.
   */
  val ticket: SealedTicket? = ticket

  @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64",
      schemaIndex = 3
  )
  /**
   * Encoded as a proto int64 varint under tag 4; null omits the field, so an absent nonce and a
   * nonce of 0 stay distinct.
   */
  val nonce: Long? = nonce

  /**
   * Device compatibility report.
   */
  @field:WireField(
      tag = 5,
      adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}EcrCompatibilityReport#ADAPTER",
      schemaIndex = 4
  )
  /**
   * Tag 5 holds a whole nested EcrCompatibilityReport, encoded length-delimited with its own
   * adapter.
   */
  val compatibilityReport: EcrCompatibilityReport? = compatibilityReport

  /**
   * Fills a fresh Builder with every field and the retained unknown fields, so a caller can change
   * a few fields and build a new message without losing unrecognised data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client_key = client_key
    builder.scopes = scopes
    builder.ticket = ticket
    builder.nonce = nonce
    builder.compatibilityReport = compatibilityReport
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields as well, so two requests with the same known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RefreshKeyRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (client_key != other.client_key) return false
    if (scopes != other.scopes) return false
    if (ticket != other.ticket) return false
    if (nonce != other.nonce) return false
    if (compatibilityReport != other.compatibilityReport) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; fields
   * are folded in with a multiplier of 37, and null fields count as 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // If the combined hash happens to be 0 it is never cached, and this block runs again on the
    // next call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (client_key?.hashCode() ?: 0)
      result = result * 37 + scopes.hashCode()
      result = result * 37 + (ticket?.hashCode() ?: 0)
      result = result * 37 + (nonce?.hashCode() ?: 0)
      result = result * 37 + (compatibilityReport?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, so a request with just nonce = 7 prints as
   * RefreshKeyRequest{nonce=7}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (client_key != null) result += """client_key=$client_key"""
    // An empty scopes list is treated like an absent field and left out of the output.
    if (scopes.isNotEmpty()) result += """scopes=$scopes"""
    if (ticket != null) result += """ticket=$ticket"""
    if (nonce != null) result += """nonce=$nonce"""
    if (compatibilityReport != null) result += """compatibilityReport=$compatibilityReport"""
    return result.joinToString(prefix = "RefreshKeyRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(nonce = 9) keeps all other fields,
   * including unknownFields, and changes only the nonce.
   */
  fun copy(
    client_key: ClientPublicKey? = this.client_key,
    scopes: List<KeyScope> = this.scopes,
    ticket: SealedTicket? = this.ticket,
    nonce: Long? = this.nonce,
    compatibilityReport: EcrCompatibilityReport? = this.compatibilityReport,
    unknownFields: ByteString = this.unknownFields
  ): RefreshKeyRequest = RefreshKeyRequest(client_key, scopes, ticket, nonce, compatibilityReport,
      unknownFields)

  /**
   * Mutable counterpart of the message; the fields start out absent or empty and nothing is
   * checked until build passes them to the constructor.
   */
  class Builder : Message.Builder<RefreshKeyRequest, Builder>() {
    // @JvmField exposes these as plain public fields, so Java callers can assign them directly
    // instead of using the fluent setters.
    @JvmField
    var client_key: ClientPublicKey? = null

    @JvmField
    var scopes: List<KeyScope> = listOf()

    @JvmField
    var ticket: SealedTicket? = null

    @JvmField
    var nonce: Long? = null

    @JvmField
    var compatibilityReport: EcrCompatibilityReport? = null

    /**
     * Encrypter's public key.
     */
    fun client_key(client_key: ClientPublicKey?) = apply {
      this.client_key = client_key
    }

    // The list is stored as given; the constructor's immutableCopyOf is applied only when build
    // runs.
    fun scopes(scopes: List<KeyScope>) = apply {
      checkElementsNotNull(scopes)
      this.scopes = scopes
    }

    fun ticket(ticket: SealedTicket?) = apply {
      this.ticket = ticket
    }

    fun nonce(nonce: Long?) = apply {
      this.nonce = nonce
    }

    /**
     * Device compatibility report.
     */
    fun compatibilityReport(compatibilityReport: EcrCompatibilityReport?) = apply {
      this.compatibilityReport = compatibilityReport
    }

    // buildUnknownFields gathers any unknown fields added to this builder, for example by
    // newBuilder, into the bytes the new message keeps.
    override fun build(): RefreshKeyRequest = RefreshKeyRequest(
      client_key = client_key,
      scopes = scopes,
      ticket = ticket,
      nonce = nonce,
      compatibilityReport = compatibilityReport,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message reporting device compatibility results; the three test lists sort
   * CompatibilityTest entries into failed, succeeded and skipped, and nothing in this class stops
   * one test from appearing in more than one list.
   */
  class EcrCompatibilityReport(
    chipset: String? = null,
    keymaster_version: Long? = null,
    failed_tests: List<CompatibilityTest> = listOf(),
    succeeded_tests: List<CompatibilityTest> = listOf(),
    skipped_tests: List<CompatibilityTest> = listOf(),
    key_config: PublicKeyConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<EcrCompatibilityReport, EcrCompatibilityReport.Builder>(ADAPTER,
      unknownFields) {
    /**
     * Device chipset.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        schemaIndex = 0
    )
    /**
     * Printed through sanitize in toString; no other field here passes through it.
     */
    val chipset: String? = chipset

    /**
     * Keymaster API version.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
        schemaIndex = 1
    )
    val keymaster_version: Long? = keymaster_version

    /**
     * Failed tests.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}CompatibilityTest#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 2
    )
    /**
     * Tags 3, 4 and 5 all use the CompatibilityTest enum adapter as unpacked repeated fields, so
     * each element is written under its own tag.
     */
    val failed_tests: List<CompatibilityTest> = immutableCopyOf("failed_tests", failed_tests)

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}CompatibilityTest#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 3
    )
    val succeeded_tests: List<CompatibilityTest> = immutableCopyOf("succeeded_tests",
        succeeded_tests)

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.protos.hieroglyph.RefreshKeyRequest${'$'}CompatibilityTest#ADAPTER",
        label = WireField.Label.REPEATED,
        schemaIndex = 4
    )
    val skipped_tests: List<CompatibilityTest> = immutableCopyOf("skipped_tests", skipped_tests)

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.protos.hieroglyph.PublicKeyConfig#ADAPTER",
        schemaIndex = 5
    )
    val key_config: PublicKeyConfig? = key_config

    /**
     * Same pattern as the outer newBuilder: every field plus unknownFields goes into the new
     * Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.chipset = chipset
      builder.keymaster_version = keymaster_version
      builder.failed_tests = failed_tests
      builder.succeeded_tests = succeeded_tests
      builder.skipped_tests = skipped_tests
      builder.key_config = key_config
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Field-by-field comparison that includes unknownFields, with lists compared by element order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is EcrCompatibilityReport) return false
      if (unknownFields != other.unknownFields) return false
      if (chipset != other.chipset) return false
      if (keymaster_version != other.keymaster_version) return false
      if (failed_tests != other.failed_tests) return false
      if (succeeded_tests != other.succeeded_tests) return false
      if (skipped_tests != other.skipped_tests) return false
      if (key_config != other.key_config) return false
      return true
    }

    /**
     * Same lazy caching scheme as the outer class: fields are combined with 37 and the result is
     * stored in the inherited hashCode field unless it comes out as 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (chipset?.hashCode() ?: 0)
        result = result * 37 + (keymaster_version?.hashCode() ?: 0)
        result = result * 37 + failed_tests.hashCode()
        result = result * 37 + succeeded_tests.hashCode()
        result = result * 37 + skipped_tests.hashCode()
        result = result * 37 + (key_config?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Leaves out null scalars and empty lists, so a report with no fields set prints as
     * EcrCompatibilityReport{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (chipset != null) result += """chipset=${sanitize(chipset)}"""
      if (keymaster_version != null) result += """keymaster_version=$keymaster_version"""
      if (failed_tests.isNotEmpty()) result += """failed_tests=$failed_tests"""
      if (succeeded_tests.isNotEmpty()) result += """succeeded_tests=$succeeded_tests"""
      if (skipped_tests.isNotEmpty()) result += """skipped_tests=$skipped_tests"""
      if (key_config != null) result += """key_config=$key_config"""
      return result.joinToString(prefix = "EcrCompatibilityReport{", separator = ", ", postfix =
          "}")
    }

    /**
     * Builds a new report from the given overrides; a list argument passes through immutableCopyOf
     * again in the constructor.
     */
    fun copy(
      chipset: String? = this.chipset,
      keymaster_version: Long? = this.keymaster_version,
      failed_tests: List<CompatibilityTest> = this.failed_tests,
      succeeded_tests: List<CompatibilityTest> = this.succeeded_tests,
      skipped_tests: List<CompatibilityTest> = this.skipped_tests,
      key_config: PublicKeyConfig? = this.key_config,
      unknownFields: ByteString = this.unknownFields
    ): EcrCompatibilityReport = EcrCompatibilityReport(chipset, keymaster_version, failed_tests,
        succeeded_tests, skipped_tests, key_config, unknownFields)

    /**
     * Builder for the nested report; its setters mirror the fields, and build passes them on
     * unchanged along with the collected unknown fields.
     */
    class Builder : Message.Builder<EcrCompatibilityReport, Builder>() {
      @JvmField
      var chipset: String? = null

      @JvmField
      var keymaster_version: Long? = null

      @JvmField
      var failed_tests: List<CompatibilityTest> = listOf()

      @JvmField
      var succeeded_tests: List<CompatibilityTest> = listOf()

      @JvmField
      var skipped_tests: List<CompatibilityTest> = listOf()

      @JvmField
      var key_config: PublicKeyConfig? = null

      /**
       * Device chipset.
       */
      fun chipset(chipset: String?) = apply {
        this.chipset = chipset
      }

      /**
       * Keymaster API version.
       */
      fun keymaster_version(keymaster_version: Long?) = apply {
        this.keymaster_version = keymaster_version
      }

      /**
       * Failed tests.
       */
      fun failed_tests(failed_tests: List<CompatibilityTest>) = apply {
        checkElementsNotNull(failed_tests)
        this.failed_tests = failed_tests
      }

      fun succeeded_tests(succeeded_tests: List<CompatibilityTest>) = apply {
        checkElementsNotNull(succeeded_tests)
        this.succeeded_tests = succeeded_tests
      }

      fun skipped_tests(skipped_tests: List<CompatibilityTest>) = apply {
        checkElementsNotNull(skipped_tests)
        this.skipped_tests = skipped_tests
      }

      fun key_config(key_config: PublicKeyConfig?) = apply {
        this.key_config = key_config
      }

      // Every field goes to the constructor as is, so an unset builder yields a report whose
      // fields are all null or empty.
      override fun build(): EcrCompatibilityReport = EcrCompatibilityReport(
        chipset = chipset,
        keymaster_version = keymaster_version,
        failed_tests = failed_tests,
        succeeded_tests = succeeded_tests,
        skipped_tests = skipped_tests,
        key_config = key_config,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * The type URL, PROTO_2 syntax and proto file path passed here identify this message type to
       * Wire; LENGTH_DELIMITED is how a report is framed when nested under tag 5 of the outer
       * request.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<EcrCompatibilityReport> = object :
          ProtoAdapter<EcrCompatibilityReport>(
          FieldEncoding.LENGTH_DELIMITED, 
          EcrCompatibilityReport::class, 
          "type.googleapis.com/squareup.hieroglyph.RefreshKeyRequest.EcrCompatibilityReport", 
          PROTO_2, 
          null, 
          "squareup/hieroglyph/hieroglyph.proto"
      ) {
        // Sums the tagged size of every field plus the raw unknown bytes. Example:
        // keymaster_version = 3 alone costs 2 bytes, one key byte (2 shl 3 = 16) and one varint
        // byte, and absent fields add nothing.
        override fun encodedSize(value: EcrCompatibilityReport): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.chipset)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.keymaster_version)
          size += CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(3, value.failed_tests)
          size += CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(4, value.succeeded_tests)
          size += CompatibilityTest.ADAPTER.asRepeated().encodedSizeWithTag(5, value.skipped_tests)
          size += PublicKeyConfig.ADAPTER.encodedSizeWithTag(6, value.key_config)
          return size
        }

        // Writes fields in ascending tag order and appends the unknown fields last, so the byte
        // layout matches encodedSize.
        override fun encode(writer: ProtoWriter, value: EcrCompatibilityReport) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chipset)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.keymaster_version)
          CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failed_tests)
          CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.succeeded_tests)
          CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.skipped_tests)
          PublicKeyConfig.ADAPTER.encodeWithTag(writer, 6, value.key_config)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds the output from back to front, so fields are written here in
        // the reverse order of the forward encode; the resulting bytes come out in the same order.
        override fun encode(writer: ReverseProtoWriter, value: EcrCompatibilityReport) {
          writer.writeBytes(value.unknownFields)
          PublicKeyConfig.ADAPTER.encodeWithTag(writer, 6, value.key_config)
          CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.skipped_tests)
          CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.succeeded_tests)
          CompatibilityTest.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.failed_tests)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.keymaster_version)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.chipset)
        }

        // Scalars start as null and lists as empty, so any tag missing from the input leaves that
        // field absent or empty.
        override fun decode(reader: ProtoReader): EcrCompatibilityReport {
          var chipset: String? = null
          var keymaster_version: Long? = null
          val failed_tests = mutableListOf<CompatibilityTest>()
          val succeeded_tests = mutableListOf<CompatibilityTest>()
          val skipped_tests = mutableListOf<CompatibilityTest>()
          var key_config: PublicKeyConfig? = null
          // beginMessage returns a token that must go back to endMessageAndGetUnknownFields, which
          // closes this nested message and hands back the unknown fields collected in between.
          val token = reader.beginMessage()
          var tag = reader.nextTag()
          // nextTag returns -1 at the end of this message; fields may arrive in any order, and a
          // repeated scalar tag such as 1 keeps only its last value.
          while (tag != -1) {
            when (tag) {
              1 -> chipset = ProtoAdapter.STRING.decode(reader)
              2 -> keymaster_version = ProtoAdapter.INT64.decode(reader)
              // When the enum adapter reports a number with no constant, for example 11 on tag 3
              // (fromValue maps only 1 to 10), the number is kept as an unknown varint under the
              // same tag instead of failing the whole decode.
              3 -> try {
                CompatibilityTest.ADAPTER.tryDecode(reader, failed_tests)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> try {
                CompatibilityTest.ADAPTER.tryDecode(reader, succeeded_tests)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              5 -> try {
                CompatibilityTest.ADAPTER.tryDecode(reader, skipped_tests)
              } catch (e: EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // A nested message is decoded whole by its own adapter; if tag 6 appears twice, the
              // later value replaces the earlier one.
              6 -> key_config = PublicKeyConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
            tag = reader.nextTag()
          }
          // Unknown fields include both tags outside 1 to 6 and the unmapped enum values recorded
          // above, so encode writes them after the known fields.
          val unknownFields = reader.endMessageAndGetUnknownFields(token)
          return EcrCompatibilityReport(
            chipset = chipset,
            keymaster_version = keymaster_version,
            failed_tests = failed_tests,
            succeeded_tests = succeeded_tests,
            skipped_tests = skipped_tests,
            key_config = key_config,
            unknownFields = unknownFields
          )
        }

        // Only key_config is redacted, through its own adapter, and unknownFields is cleared;
        // chipset, keymaster_version and the test lists are kept as they are.
        override fun redact(value: EcrCompatibilityReport): EcrCompatibilityReport =
            value.copy(key_config = value.key_config?.let(PublicKeyConfig.ADAPTER::redact), unknownFields =
            ByteString.EMPTY)
      }

      /**
       * Parcelable support built on ADAPTER, so parcelling a report goes through the same protobuf
       * encoding as the adapter above.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<EcrCompatibilityReport> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed serial version for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Kotlin DSL shortcut: the lambda configures a new Builder, and build() then creates the
       * report.
       */
      inline fun build(body: Builder.() -> Unit): EcrCompatibilityReport = Builder().apply(body).build()
    }
  }

  /**
   * Each constant carries the number used on the wire, and that number, not the ordinal, is what
   * gets encoded and decoded.
   */
  enum class CompatibilityTest(
    override val `value`: Int
  ) : WireEnum {
    OS_VERSION(1),

    PHONE_MODEL(2),

    KEY_GENERATION(3),

    KEYMASTER_VERSION(4),

    AES_KEY_IMPORT_NO_MIN_MAC(5),

    AES_KEY_IMPORT_WITH_MIN_MAC(6),

    HMAC_KEY_IMPORT_NO_MIN_MAC(7),

    HMAC_KEY_IMPORT_WITH_MIN_MAC(8),

    AES_KEY_ENCRYPTION(9),

    HMAC_KEY_SIGNING(10),
    ;

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<CompatibilityTest> = object : EnumAdapter<CompatibilityTest>(
          CompatibilityTest::class, PROTO_2, null
      ) {
        // Delegates to the companion lookup; a null result is what makes decode keep the raw
        // number as an unknown field.
        override fun fromValue(`value`: Int): CompatibilityTest? = CompatibilityTest.fromValue(value)
      }

      /**
       * Maps wire numbers 1 to 10 to constants and returns null for anything else, including 0 and
       * negative numbers.
       */
      @JvmStatic
      fun fromValue(`value`: Int): CompatibilityTest? = when (value) {
        1 -> OS_VERSION
        2 -> PHONE_MODEL
        3 -> KEY_GENERATION
        4 -> KEYMASTER_VERSION
        5 -> AES_KEY_IMPORT_NO_MIN_MAC
        6 -> AES_KEY_IMPORT_WITH_MIN_MAC
        7 -> HMAC_KEY_IMPORT_NO_MIN_MAC
        8 -> HMAC_KEY_IMPORT_WITH_MIN_MAC
        9 -> AES_KEY_ENCRYPTION
        10 -> HMAC_KEY_SIGNING
        else -> null
      }
    }
  }

  companion object {
    /**
     * Adapter for the outer request; it handles the scalar and list fields directly and delegates
     * the nested messages to their own adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RefreshKeyRequest> = object : ProtoAdapter<RefreshKeyRequest>(
        FieldEncoding.LENGTH_DELIMITED, 
        RefreshKeyRequest::class, 
        "type.googleapis.com/squareup.hieroglyph.RefreshKeyRequest", 
        PROTO_2, 
        null, 
        "squareup/hieroglyph/hieroglyph.proto"
    ) {
      // Sum of unknown bytes and each tagged field. Example: with only nonce = 5 set, tag 4 needs
      // one key byte (4 shl 3 = 32) plus one varint byte, giving 2.
      override fun encodedSize(value: RefreshKeyRequest): Int {
        var size = value.unknownFields.size
        size += ClientPublicKey.ADAPTER.encodedSizeWithTag(1, value.client_key)
        size += KeyScope.ADAPTER.asRepeated().encodedSizeWithTag(2, value.scopes)
        size += SealedTicket.ADAPTER.encodedSizeWithTag(3, value.ticket)
        // int64 varints treat negative values as 64-bit, so a negative nonce takes 10 bytes of
        // value plus its key byte.
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.nonce)
        size += EcrCompatibilityReport.ADAPTER.encodedSizeWithTag(5, value.compatibilityReport)
        return size
      }

      // Tag-ordered forward encoding, with unknownFields appended last, matching the size computed
      // in encodedSize.
      override fun encode(writer: ProtoWriter, value: RefreshKeyRequest) {
        ClientPublicKey.ADAPTER.encodeWithTag(writer, 1, value.client_key)
        KeyScope.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopes)
        SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.nonce)
        EcrCompatibilityReport.ADAPTER.encodeWithTag(writer, 5, value.compatibilityReport)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for the back-to-front writer: unknown fields first, then tags
      // 5 down to 1.
      override fun encode(writer: ReverseProtoWriter, value: RefreshKeyRequest) {
        writer.writeBytes(value.unknownFields)
        EcrCompatibilityReport.ADAPTER.encodeWithTag(writer, 5, value.compatibilityReport)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.nonce)
        SealedTicket.ADAPTER.encodeWithTag(writer, 3, value.ticket)
        KeyScope.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.scopes)
        ClientPublicKey.ADAPTER.encodeWithTag(writer, 1, value.client_key)
      }

      // Follows the same tag loop as the nested decoder; scopes collects every tag 2 entry in the
      // order they arrive.
      override fun decode(reader: ProtoReader): RefreshKeyRequest {
        var client_key: ClientPublicKey? = null
        val scopes = mutableListOf<KeyScope>()
        var ticket: SealedTicket? = null
        var nonce: Long? = null
        var compatibilityReport: EcrCompatibilityReport? = null
        val token = reader.beginMessage()
        var tag = reader.nextTag()
        while (tag != -1) {
          when (tag) {
            1 -> client_key = ClientPublicKey.ADAPTER.decode(reader)
            // A scope number that has no constant is stored as an unknown varint under tag 2, so
            // it is kept rather than dropped and is written out again on encode.
            2 -> try {
              KeyScope.ADAPTER.tryDecode(reader, scopes)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> ticket = SealedTicket.ADAPTER.decode(reader)
            4 -> nonce = ProtoAdapter.INT64.decode(reader)
            // Decodes the nested report with its adapter, including that report's own
            // unknown-field handling.
            5 -> compatibilityReport = EcrCompatibilityReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
          tag = reader.nextTag()
        }
        // Must pair with the token from beginMessage; unrecognised tags read by readUnknownField
        // end up in these bytes.
        val unknownFields = reader.endMessageAndGetUnknownFields(token)
        return RefreshKeyRequest(
          client_key = client_key,
          scopes = scopes,
          ticket = ticket,
          nonce = nonce,
          compatibilityReport = compatibilityReport,
          unknownFields = unknownFields
        )
      }

      // Redacts client_key, ticket and compatibilityReport through their own adapters and drops
      // unknownFields; scopes and nonce are kept unchanged.
      override fun redact(value: RefreshKeyRequest): RefreshKeyRequest = value.copy(
            client_key = value.client_key?.let(ClientPublicKey.ADAPTER::redact), ticket = value.ticket?.let(SealedTicket.ADAPTER::redact),
            compatibilityReport = value.compatibilityReport?.let(EcrCompatibilityReport.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Android Parcelable creator driven by ADAPTER, so a parcelled request is decoded with the
     * same logic as decode.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RefreshKeyRequest> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed serial version for Java serialization of this message class.
     */
    private const val serialVersionUID: Long = 0L

    @JvmSynthetic
    inline fun build(body: Builder.() -> Unit): RefreshKeyRequest = Builder().apply(body).build()
  }
}
