/*
 * Holds one payment proposal as an immutable Wire protocol buffer message and converts it to and
 * from the proto2 wire format, Android parcels and readable text. Values enter through the
 * constructor, the Builder, copy or ADAPTER.decode, and every route ends in the primary
 * constructor. ADAPTER leaves through encodedSize, the two encode overloads and redact. Tags not
 * recognised by decode are kept in unknownFields, and they travel through newBuilder, copy,
 * equals, hashCode and both encoders. The hash is cached in the inherited hashCode slot, which
 * works only because every property is read-only after construction.
 */
package com.squareup.protos.connect.v2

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
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Represents a trackable [PaymentProposal] belonging to an [App]. Multiple app payments with
 * linked IDs are modeled through a single [PaymentProposal].
 */
class PaymentProposal(
  /**
   * [PaymentProposal] ID.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 0
  )
  val proposal_id: String? = null,

  /**
   * The set of properties that defines a [PaymentProposal].
   */
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.protos.connect.v2.CreatePaymentParams#ADAPTER",
    schemaIndex = 1
  )
  val payment_params: CreatePaymentParams? = null,

  /**
   * Status of the [PaymentProposal].
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.protos.connect.v2.PaymentProposalStatus#ADAPTER",
    schemaIndex = 2
  )
  val status: PaymentProposalStatus? = null,

  /**
   * The [Payment] ID of an existing successful [Payment] linked to the [proposal_id].
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  val payment_id: String? = null,
  failed_payment_ids: List<String> = emptyList(),

  /**
   * The ID of the app that originated the [PaymentProposal].
   */
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  val app_id: String? = null,

  /**
   * Timestamp until which this payment proposal is valid.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 6
  )
  val valid_until: String? = null,

  /**
   * Payment proposal specific connection details for the client.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.PaymentProposalConnectDetails#ADAPTER",
    schemaIndex = 7
  )
  val connect_details: PaymentProposalConnectDetails? = null,
  payment_methods: List<PaymentMethod> = emptyList(),
  client_secret: String? = null,
  version: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PaymentProposal, PaymentProposal.Builder>(ADAPTER, unknownFields) {
  /**
   * Set of [Payment] IDs of existing failed [Payment] linked to the [proposal_id].
   */
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
    schemaIndex = 4
  )
  /**
   * The repeated field is declared in the class body rather than as a constructor property so the
   * incoming list can be routed through immutableCopyOf; the string argument names the field for
   * that helper. Tag 5 pairs with schemaIndex 4 because schemaIndex counts declared fields in
   * order while tags skip 7, 8 and 10.
   */
  val failed_payment_ids: List<String> = immutableCopyOf("failed_payment_ids", failed_payment_ids)

  /**
   * A list of payment methods to charge for this proposal.
   */
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.PaymentMethod#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 8
  )
  /**
   * Same pattern as failed_payment_ids: a body property built from the constructor parameter of
   * the same name through immutableCopyOf, so any caller-supplied list, including a decoder's
   * mutable list, reaches this property only through that helper.
   */
  val payment_methods: List<PaymentMethod> = immutableCopyOf("payment_methods", payment_methods)

  /**
   * Client secret; redacted in [toString] and by [ADAPTER]'s redact.
   */
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 9
  )
  /**
   * The redacted flag matches the hand-written handling elsewhere: toString prints a fixed
   * placeholder instead of the value, and ADAPTER.redact sets this field to null.
   */
  val client_secret: String? = client_secret

  /**
   * Version of the [PaymentProposal].
   */
  @field:WireField(
    tag = 1000,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
    schemaIndex = 10
  )
  /**
   * Tag 1000 is far above the others, so encodedSizeWithTag counts a two-byte key here, while tags
   * 1 to 15 need one byte.
   */
  val version: Long? = version

  /**
   * Hands every field and the stored unknown fields to a fresh Builder, so build() on an unchanged
   * builder yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.proposal_id = proposal_id
    builder.payment_params = payment_params
    builder.status = status
    builder.payment_id = payment_id
    builder.failed_payment_ids = failed_payment_ids
    builder.app_id = app_id
    builder.valid_until = valid_until
    builder.connect_details = connect_details
    builder.payment_methods = payment_methods
    builder.client_secret = client_secret
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares all eleven fields plus unknownFields; lists use List equality, so element order
   * matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PaymentProposal) return false
    // Unknown fields are part of identity: two proposals with the same known fields but different
    // unrecognised tags from decode are not equal.
    if (unknownFields != other.unknownFields) return false
    if (proposal_id != other.proposal_id) return false
    if (payment_params != other.payment_params) return false
    if (status != other.status) return false
    if (payment_id != other.payment_id) return false
    if (failed_payment_ids != other.failed_payment_ids) return false
    if (app_id != other.app_id) return false
    if (valid_until != other.valid_until) return false
    if (connect_details != other.connect_details) return false
    if (payment_methods != other.payment_methods) return false
    if (client_secret != other.client_secret) return false
    if (version != other.version) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the inherited super.hashCode slot; later calls return
   * the stored value.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // Zero marks the hash as not yet computed, so a message whose combined hash happens to be 0 is
    // recomputed on every call. Each step multiplies by 37 and adds the next field, with 0 for
    // null; for example, with unknownFields hashing to h and only proposal_id set to a string
    // hashing to p, result becomes (h*37+p)*37 after payment_params, and so on.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (proposal_id?.hashCode() ?: 0)
      result = result * 37 + (payment_params?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (payment_id?.hashCode() ?: 0)
      // Lists are never null, so an empty list contributes its own List hash instead of 0.
      result = result * 37 + failed_payment_ids.hashCode()
      result = result * 37 + (app_id?.hashCode() ?: 0)
      result = result * 37 + (valid_until?.hashCode() ?: 0)
      result = result * 37 + (connect_details?.hashCode() ?: 0)
      result = result * 37 + payment_methods.hashCode()
      result = result * 37 + (client_secret?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set: null values and empty lists are left out entirely. Strings
   * pass through sanitize, while nested messages use their own toString. For example, a proposal
   * with only version = 3 prints PaymentProposal{version=3}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proposal_id != null) result += """proposal_id=${sanitize(proposal_id)}"""
    if (payment_params != null) result += """payment_params=$payment_params"""
    if (status != null) result += """status=$status"""
    if (payment_id != null) result += """payment_id=${sanitize(payment_id)}"""
    // The emptiness check mirrors the null checks above, because a repeated field is never null
    // and would otherwise always print.
    if (failed_payment_ids.isNotEmpty()) result +=
        """failed_payment_ids=${sanitize(failed_payment_ids)}"""
    if (app_id != null) result += """app_id=${sanitize(app_id)}"""
    if (valid_until != null) result += """valid_until=${sanitize(valid_until)}"""
    if (connect_details != null) result += """connect_details=$connect_details"""
    if (payment_methods.isNotEmpty()) result += """payment_methods=$payment_methods"""
    // The actual client_secret value is never printed; only its presence is shown.
    if (client_secret != null) result += """client_secret=██"""
    if (version != null) result += """version=$version"""
    return result.joinToString(prefix = "PaymentProposal{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument changes just that field.
   * The result goes back through the primary constructor, so list parameters pass through
   * immutableCopyOf again.
   */
  fun copy(
    proposal_id: String? = this.proposal_id,
    payment_params: CreatePaymentParams? = this.payment_params,
    status: PaymentProposalStatus? = this.status,
    payment_id: String? = this.payment_id,
    failed_payment_ids: List<String> = this.failed_payment_ids,
    app_id: String? = this.app_id,
    valid_until: String? = this.valid_until,
    connect_details: PaymentProposalConnectDetails? = this.connect_details,
    payment_methods: List<PaymentMethod> = this.payment_methods,
    client_secret: String? = this.client_secret,
    version: Long? = this.version,
    unknownFields: ByteString = this.unknownFields
  ): PaymentProposal = PaymentProposal(
    proposal_id = proposal_id,
    payment_params = payment_params,
    status = status,
    payment_id = payment_id,
    failed_payment_ids = failed_payment_ids,
    app_id = app_id,
    valid_until = valid_until,
    connect_details = connect_details,
    payment_methods = payment_methods,
    client_secret = client_secret,
    version = version,
    unknownFields = unknownFields
  )

  /**
   * Mutable counterpart of the message; fields are public JVM fields, and the setter methods below
   * return the builder for chaining.
   */
  class Builder : Message.Builder<PaymentProposal, Builder>() {
    @JvmField
    var proposal_id: String? = null

    @JvmField
    var payment_params: CreatePaymentParams? = null

    @JvmField
    var status: PaymentProposalStatus? = null

    @JvmField
    var payment_id: String? = null

    // Assigning this field directly skips the null-element check done by the failed_payment_ids
    // setter.
    @JvmField
    var failed_payment_ids: List<String> = emptyList()

    @JvmField
    var app_id: String? = null

    @JvmField
    var valid_until: String? = null

    @JvmField
    var connect_details: PaymentProposalConnectDetails? = null

    @JvmField
    var payment_methods: List<PaymentMethod> = emptyList()

    @JvmField
    var client_secret: String? = null

    @JvmField
    var version: Long? = null

    /**
     * [PaymentProposal] ID.
     */
    fun proposal_id(proposal_id: String?) = apply {
      this.proposal_id = proposal_id
    }

    /**
     * The set of properties that defines a [PaymentProposal].
     */
    fun payment_params(payment_params: CreatePaymentParams?) = apply {
      this.payment_params = payment_params
    }

    /**
     * Status of the [PaymentProposal].
     */
    fun status(status: PaymentProposalStatus?) = apply {
      this.status = status
    }

    /**
     * The [Payment] ID of an existing successful [Payment] linked to the [proposal_id].
     */
    fun payment_id(payment_id: String?) = apply {
      this.payment_id = payment_id
    }

    /**
     * Set of [Payment] IDs of existing failed [Payment] linked to the [proposal_id].
     */
    fun failed_payment_ids(failed_payment_ids: List<String>) = apply {
      // Checks the list for null elements before storing it, so a bad list fails when it is set
      // rather than later in build or encode.
      checkElementsNotNull(failed_payment_ids)
      this.failed_payment_ids = failed_payment_ids
    }

    /**
     * The ID of the app that originated the [PaymentProposal].
     */
    fun app_id(app_id: String?) = apply {
      this.app_id = app_id
    }

    /**
     * Timestamp until which this payment proposal is valid.
     */
    fun valid_until(valid_until: String?) = apply {
      this.valid_until = valid_until
    }

    /**
     * Payment proposal specific connection details for the client.
     */
    fun connect_details(connect_details: PaymentProposalConnectDetails?) = apply {
      this.connect_details = connect_details
    }

    /**
     * A list of payment methods to charge for this proposal.
     */
    fun payment_methods(payment_methods: List<PaymentMethod>) = apply {
      // Same element check as failed_payment_ids, applied before the list is stored.
      checkElementsNotNull(payment_methods)
      this.payment_methods = payment_methods
    }

    /**
     * Client secret; redacted in [toString] and by [ADAPTER]'s redact.
     */
    fun client_secret(client_secret: String?) = apply {
      this.client_secret = client_secret
    }

    /**
     * Version of the [PaymentProposal].
     */
    fun version(version: Long?) = apply {
      this.version = version
    }

    // Unknown fields come from buildUnknownFields, which covers any passed to addUnknownFields,
    // such as those carried over by newBuilder.
    override fun build(): PaymentProposal = PaymentProposal(
      proposal_id = proposal_id,
      payment_params = payment_params,
      status = status,
      payment_id = payment_id,
      failed_payment_ids = failed_payment_ids,
      app_id = app_id,
      valid_until = valid_until,
      connect_details = connect_details,
      payment_methods = payment_methods,
      client_secret = client_secret,
      version = version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Singleton that defines the binary format of PaymentProposal as a length-delimited proto2
     * message; both CREATOR and the nested-message redaction rely on it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<PaymentProposal> = object : ProtoAdapter<PaymentProposal>(
      FieldEncoding.LENGTH_DELIMITED, 
      PaymentProposal::class, 
      "type.googleapis.com/squareup.connect.v2.PaymentProposal", 
      PROTO_2, 
      null, 
      "squareup/propono/external/payment_proposal_model.proto"
    ) {
      // Sums the tagged size of each field plus the raw unknown bytes; unset optional fields and
      // empty lists are expected to add nothing.
      override fun encodedSize(value: PaymentProposal): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.proposal_id)
        size += CreatePaymentParams.ADAPTER.encodedSizeWithTag(2, value.payment_params)
        size += PaymentProposalStatus.ADAPTER.encodedSizeWithTag(3, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.payment_id)
        // asRepeated encodes each string as its own tag-5 entry, so the size grows with the
        // element count.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.failed_payment_ids)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.app_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.valid_until)
        size += PaymentProposalConnectDetails.ADAPTER.encodedSizeWithTag(11, value.connect_details)
        size += PaymentMethod.ADAPTER.asRepeated().encodedSizeWithTag(12, value.payment_methods)
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.client_secret)
        size += ProtoAdapter.INT64.encodedSizeWithTag(1000, value.version)
        return size
      }

      // Writes fields in ascending tag order and appends the unknown bytes last; encodedSize must
      // count exactly the same pieces for the length prefix to match.
      override fun encode(writer: ProtoWriter, value: PaymentProposal) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        PaymentProposalStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.failed_payment_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.valid_until)
        PaymentProposalConnectDetails.ADAPTER.encodeWithTag(writer, 11, value.connect_details)
        PaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.payment_methods)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.client_secret)
        ProtoAdapter.INT64.encodeWithTag(writer, 1000, value.version)
        // Unknown fields are written verbatim after the known ones, so a decode-then-encode round
        // trip keeps tags this code does not model.
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer builds output from the end backwards, so the calls run in the opposite
      // order to the forward encoder: unknown bytes first, tag 1 last. The finished bytes
      // therefore still read tag 1 first and unknown fields last.
      override fun encode(writer: ReverseProtoWriter, value: PaymentProposal) {
        writer.writeBytes(value.unknownFields)
        ProtoAdapter.INT64.encodeWithTag(writer, 1000, value.version)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.client_secret)
        PaymentMethod.ADAPTER.asRepeated().encodeWithTag(writer, 12, value.payment_methods)
        PaymentProposalConnectDetails.ADAPTER.encodeWithTag(writer, 11, value.connect_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.valid_until)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.app_id)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.failed_payment_ids)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.payment_id)
        PaymentProposalStatus.ADAPTER.encodeWithTag(writer, 3, value.status)
        CreatePaymentParams.ADAPTER.encodeWithTag(writer, 2, value.payment_params)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.proposal_id)
      }

      // Starts every field at its empty value, then fills them as tags are read in any order. For
      // a tag that appears more than once, a singular field keeps the last value, while a repeated
      // field collects all of them.
      override fun decode(reader: ProtoReader): PaymentProposal {
        var proposal_id: String? = null
        var payment_params: CreatePaymentParams? = null
        var status: PaymentProposalStatus? = null
        var payment_id: String? = null
        // Mutable lists are used here because each occurrence of tag 5 or 12 appends one element.
        val failed_payment_ids = mutableListOf<String>()
        var app_id: String? = null
        var valid_until: String? = null
        var connect_details: PaymentProposalConnectDetails? = null
        val payment_methods = mutableListOf<PaymentMethod>()
        var client_secret: String? = null
        var version: Long? = null
        // forEachTag returns the bytes of every field handed to readUnknownField or
        // addUnknownField, which become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proposal_id = ProtoAdapter.STRING.decode(reader)
            2 -> payment_params = CreatePaymentParams.ADAPTER.decode(reader)
            // A status number that PaymentProposalStatus does not define makes decoding the enum
            // throw instead of yielding a value.
            3 -> try {
              status = PaymentProposalStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // The undefined number is stored as a VARINT unknown field under tag 3, so status
              // stays null but re-encoding still emits the original number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> payment_id = ProtoAdapter.STRING.decode(reader)
            // Each tag-5 entry adds one string, so three tag-5 entries produce a three-element
            // list in wire order.
            5 -> failed_payment_ids.add(ProtoAdapter.STRING.decode(reader))
            6 -> app_id = ProtoAdapter.STRING.decode(reader)
            9 -> valid_until = ProtoAdapter.STRING.decode(reader)
            11 -> connect_details = PaymentProposalConnectDetails.ADAPTER.decode(reader)
            12 -> payment_methods.add(PaymentMethod.ADAPTER.decode(reader))
            100 -> client_secret = ProtoAdapter.STRING.decode(reader)
            1000 -> version = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The decoded lists pass through the constructor, where immutableCopyOf handles them as
        // with any caller.
        return PaymentProposal(
          proposal_id = proposal_id,
          payment_params = payment_params,
          status = status,
          payment_id = payment_id,
          failed_payment_ids = failed_payment_ids,
          app_id = app_id,
          valid_until = valid_until,
          connect_details = connect_details,
          payment_methods = payment_methods,
          client_secret = client_secret,
          version = version,
          unknownFields = unknownFields
        )
      }

      // Produces a copy fit for logging: nested messages are redacted by their own adapters, each
      // payment method is redacted element by element, client_secret becomes null and unknown
      // fields are dropped. Plain string IDs, status, valid_until and version are kept unchanged.
      override fun redact(value: PaymentProposal): PaymentProposal = value.copy(
        payment_params = value.payment_params?.let(CreatePaymentParams.ADAPTER::redact),
        connect_details = value.connect_details?.let(PaymentProposalConnectDetails.ADAPTER::redact),
        payment_methods = value.payment_methods.redactElements(PaymentMethod.ADAPTER),
        client_secret = null,
        unknownFields = ByteString.EMPTY
      )
    }
    
    /**
     * Android parcel support built from ADAPTER, so parcelled proposals use the same encoding as
     * the binary format.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PaymentProposal> = AndroidMessage.newCreator(ADAPTER)
    
    /**
     * Builder DSL: runs the block on a new Builder and builds it, for example build { version(3)
     * }.
     */
    inline fun build(body: Builder.() -> Unit): PaymentProposal =
        Builder().apply(body).build()
    
    /**
     * Fixed serialization version for the Serializable support inherited from the message base
     * classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
