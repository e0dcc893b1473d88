/*
 * Defines a protobuf message for bank account payment details, with Wire's immutable message
 * class, a mutable Builder and the ADAPTER that encodes, decodes and redacts it. Values reach the
 * message through the constructor, copy, Builder.build or ADAPTER.decode, and leave it through the
 * two encode paths, Parcelable CREATOR or toString. Field tags are not contiguous: errors uses tag
 * 8 but is declared last (schemaIndex 9), after tags 11 and 12, and every serialization path
 * follows that declared order. bank_name is marked redacted, so toString masks it and redact
 * clears it.
 */
package com.squareup.protos.connect.v2

import android.os.Parcelable
import com.squareup.protos.connect.v2.resources.Error
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Bank account payment details.
 *
 * @param bank_name The name of the bank; redacted.
 * @param transfer_type Type of the transfer.
 * @param account_ownership_type Type of the account's ownership.
 * @param fingerprint Fingerprint of the account.
 * @param country The country.
 * @param statement_description The statement description.
 * @param ach_details ACH details of the payment, if available.
 * @param open_banking_details Open-Banking details of the payment, if available.
 * @param eft_details EFT details of the payment, if available.
 * @param errors Errors attached to the payment.
 */
class BankAccountPaymentDetails(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    redacted = true,
    schemaIndex = 0
  )
  @JvmField
  val bank_name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 1
  )
  @JvmField
  val transfer_type: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 2
  )
  @JvmField
  val account_ownership_type: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 3
  )
  @JvmField
  val fingerprint: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 4
  )
  @JvmField
  val country: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    schemaIndex = 5
  )
  @JvmField
  val statement_description: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.protos.connect.v2.ACHDetails#ADAPTER",
    schemaIndex = 6
  )
  @JvmField
  val ach_details: ACHDetails? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.protos.connect.v2.OpenBankingDetails#ADAPTER",
    schemaIndex = 7
  )
  @JvmField
  val open_banking_details: OpenBankingDetails? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.protos.connect.v2.EFTDetails#ADAPTER",
    schemaIndex = 8
  )
  @JvmField
  val eft_details: EFTDetails? = null,
  errors: List<Error> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BankAccountPaymentDetails, BankAccountPaymentDetails.Builder>(ADAPTER, unknownFields) {
  // The repeated errors field is declared in the class body rather than as a constructor property
  // so the incoming list can be passed through immutableCopyOf, labelled "errors", before being
  // stored; its tag 8 is smaller than those of the three detail fields declared before it.
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.protos.connect.v2.resources.Error#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 9
  )
  @JvmField
  val errors: List<Error> = immutableCopyOf("errors", errors)

  // Produces a Builder holding the same field values and unknown fields, so build() on an
  // unchanged builder yields a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.bank_name = bank_name
    builder.transfer_type = transfer_type
    builder.account_ownership_type = account_ownership_type
    builder.fingerprint = fingerprint
    builder.country = country
    builder.statement_description = statement_description
    builder.ach_details = ach_details
    builder.open_banking_details = open_banking_details
    builder.eft_details = eft_details
    builder.errors = errors
    // Carries unrecognized tag data over as well, so fields this class does not know survive a
    // newBuilder/build round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their preserved unknown bytes match as well as every declared
  // field, so a decoded message with extra unknown tags differs from one built with the same known
  // fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BankAccountPaymentDetails) return false
    if (unknownFields != other.unknownFields) return false
    if (bank_name != other.bank_name) return false
    if (transfer_type != other.transfer_type) return false
    if (account_ownership_type != other.account_ownership_type) return false
    if (fingerprint != other.fingerprint) return false
    if (country != other.country) return false
    if (statement_description != other.statement_description) return false
    if (ach_details != other.ach_details) return false
    if (open_banking_details != other.open_banking_details) return false
    if (eft_details != other.eft_details) return false
    if (errors != other.errors) return false
    return true
  }

  // Caches the combined hash in the inherited hashCode field, with 0 meaning not yet computed; if
  // the combination itself comes out as 0, it is recomputed on every call.
  override fun hashCode(): Int {
    var result = hashCode
    // Starts from the unknown-field hash and folds in each field in declaration order as result *
    // 37 + fieldHash, with a null field adding 0; for example, with unknown hash h and only
    // bank_name set to hash b, the step gives h * 37 + b, and the next nine fields each multiply
    // by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (bank_name?.hashCode() ?: 0)
      result = result * 37 + (transfer_type?.hashCode() ?: 0)
      result = result * 37 + (account_ownership_type?.hashCode() ?: 0)
      result = result * 37 + (fingerprint?.hashCode() ?: 0)
      result = result * 37 + (country?.hashCode() ?: 0)
      result = result * 37 + (statement_description?.hashCode() ?: 0)
      result = result * 37 + (ach_details?.hashCode() ?: 0)
      result = result * 37 + (open_banking_details?.hashCode() ?: 0)
      result = result * 37 + (eft_details?.hashCode() ?: 0)
      result = result * 37 + errors.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The bank name is never printed; only a fixed mask marks that it is present, matching the
    // redacted flag on tag 1.
    if (bank_name != null) result += """bank_name=██"""
    if (transfer_type != null) result += """transfer_type=${sanitize(transfer_type)}"""
    if (account_ownership_type != null) result +=
        """account_ownership_type=${sanitize(account_ownership_type)}"""
    if (fingerprint != null) result += """fingerprint=${sanitize(fingerprint)}"""
    if (country != null) result += """country=${sanitize(country)}"""
    if (statement_description != null) result +=
        """statement_description=${sanitize(statement_description)}"""
    if (ach_details != null) result += """ach_details=$ach_details"""
    if (open_banking_details != null) result += """open_banking_details=$open_banking_details"""
    if (eft_details != null) result += """eft_details=$eft_details"""
    // Null fields and an empty errors list are omitted entirely, so a message with nothing set
    // prints as BankAccountPaymentDetails{}.
    if (errors.isNotEmpty()) result += """errors=$errors"""
    // String fields above go through sanitize before joining, while nested messages and the errors
    // list use their own toString output.
    return result.joinToString(prefix = "BankAccountPaymentDetails{", separator = ", ", postfix =
        "}")
  }

  // Every parameter defaults to this message's current value, so callers name only the fields to
  // change; unknownFields is also kept unless replaced, which redact relies on when it passes
  // ByteString.EMPTY.
  fun copy(
    bank_name: String? = this.bank_name,
    transfer_type: String? = this.transfer_type,
    account_ownership_type: String? = this.account_ownership_type,
    fingerprint: String? = this.fingerprint,
    country: String? = this.country,
    statement_description: String? = this.statement_description,
    ach_details: ACHDetails? = this.ach_details,
    open_banking_details: OpenBankingDetails? = this.open_banking_details,
    eft_details: EFTDetails? = this.eft_details,
    errors: List<Error> = this.errors,
    unknownFields: ByteString = this.unknownFields
  ): BankAccountPaymentDetails = BankAccountPaymentDetails(
    bank_name = bank_name,
    transfer_type = transfer_type,
    account_ownership_type = account_ownership_type,
    fingerprint = fingerprint,
    country = country,
    statement_description = statement_description,
    ach_details = ach_details,
    open_banking_details = open_banking_details,
    eft_details = eft_details,
    errors = errors,
    unknownFields = unknownFields
  )

  // Mutable counterpart of the message whose public fields start out null or empty; fields can be
  // assigned directly or through the chaining setters, and build() turns the current state into a
  // new message.
  class Builder : Message.Builder<BankAccountPaymentDetails, Builder>() {
    @JvmField
    var bank_name: String? = null

    @JvmField
    var transfer_type: String? = null

    @JvmField
    var account_ownership_type: String? = null

    @JvmField
    var fingerprint: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var statement_description: String? = null

    @JvmField
    var ach_details: ACHDetails? = null

    @JvmField
    var open_banking_details: OpenBankingDetails? = null

    @JvmField
    var eft_details: EFTDetails? = null

    // Assigning this field directly skips the null-element check that the errors() setter
    // performs.
    @JvmField
    var errors: List<Error> = emptyList()

    /**
     * The name of the bank.
     */
    fun bank_name(bank_name: String?) = apply { this.bank_name = bank_name }

    /**
     * Type of the transfer.
     */
    fun transfer_type(transfer_type: String?) = apply { this.transfer_type = transfer_type }

    /**
     * Type of the account's ownership.
     */
    fun account_ownership_type(account_ownership_type: String?) = apply {
      this.account_ownership_type = account_ownership_type
    }

    /**
     * Fingerprint of the account.
     */
    fun fingerprint(fingerprint: String?) = apply { this.fingerprint = fingerprint }

    /**
     * The country.
     */
    fun country(country: String?) = apply { this.country = country }

    /**
     * The statement description.
     */
    fun statement_description(statement_description: String?) = apply {
      this.statement_description = statement_description
    }

    /**
     * ACH details of the payment, if available.
     */
    fun ach_details(ach_details: ACHDetails?) = apply { this.ach_details = ach_details }

    /**
     * Open-Banking details of the payment, if available.
     */
    fun open_banking_details(open_banking_details: OpenBankingDetails?) = apply {
      this.open_banking_details = open_banking_details
    }

    /**
     * EFT details of the payment, if available.
     */
    fun eft_details(eft_details: EFTDetails?) = apply { this.eft_details = eft_details }

    /**
     * Errors attached to the payment.
     */
    fun errors(errors: List<Error>): Builder {
      // Rejects a list containing null entries before storing it, so a bad list fails here rather
      // than later during encoding.
      checkElementsNotNull(errors)
      this.errors = errors
      return this
    }

    // The unknown fields gathered through addUnknownFields are attached here, so build() called
    // after newBuilder() keeps the original message's unknown data.
    override fun build() = BankAccountPaymentDetails(
      bank_name = bank_name,
      transfer_type = transfer_type,
      account_ownership_type = account_ownership_type,
      fingerprint = fingerprint,
      country = country,
      statement_description = statement_description,
      ach_details = ach_details,
      open_banking_details = open_banking_details,
      eft_details = eft_details,
      errors = errors,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the shared adapter, the Android Parcelable creator built from it, and a lambda-based
  // build helper.
  companion object {
    /**
     * Length-delimited adapter for proto2 syntax, registered under the type URL and the schema
     * file path given below; encodedSize and both encode overrides must stay consistent, because
     * the writer relies on the computed size to frame the bytes.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BankAccountPaymentDetails> = object :
        ProtoAdapter<BankAccountPaymentDetails>(
      FieldEncoding.LENGTH_DELIMITED, 
      BankAccountPaymentDetails::class, 
      "type.googleapis.com/squareup.connect.v2.BankAccountPaymentDetails", 
      Syntax.PROTO_2, 
      null, 
      "squareup/pago/external/payments_model.proto"
    ) {
      // Adds the preserved unknown bytes to the tagged size of every field, using the repeated
      // form of the Error adapter for tag 8, so the sum equals what encode writes.
      override fun encodedSize(value: BankAccountPaymentDetails): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.bank_name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transfer_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.account_ownership_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.fingerprint)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.statement_description)
        size += ACHDetails.ADAPTER.encodedSizeWithTag(7, value.ach_details)
        size += OpenBankingDetails.ADAPTER.encodedSizeWithTag(11, value.open_banking_details)
        size += EFTDetails.ADAPTER.encodedSizeWithTag(12, value.eft_details)
        size += Error.ADAPTER.asRepeated().encodedSizeWithTag(8, value.errors)
        return size
      }

      // Writes fields in declaration order, emitting tag 8 after tags 11 and 12, and appends the
      // preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, value: BankAccountPaymentDetails) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transfer_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_ownership_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.statement_description)
        ACHDetails.ADAPTER.encodeWithTag(writer, 7, value.ach_details)
        OpenBankingDetails.ADAPTER.encodeWithTag(writer, 11, value.open_banking_details)
        EFTDetails.ADAPTER.encodeWithTag(writer, 12, value.eft_details)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.errors)
        writer.writeBytes(value.unknownFields)
      }

      // The reverse writer is fed the same writes in exactly the opposite order, unknown bytes
      // first and tag 1 last, so the bytes it produces come out in the same order as the forward
      // encoder's.
      override fun encode(writer: ReverseProtoWriter, value: BankAccountPaymentDetails) {
        writer.writeBytes(value.unknownFields)
        Error.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.errors)
        EFTDetails.ADAPTER.encodeWithTag(writer, 12, value.eft_details)
        OpenBankingDetails.ADAPTER.encodeWithTag(writer, 11, value.open_banking_details)
        ACHDetails.ADAPTER.encodeWithTag(writer, 7, value.ach_details)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.statement_description)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.fingerprint)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.account_ownership_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transfer_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.bank_name)
      }

      // Locals start null or empty and are filled as tags arrive, so any field missing from the
      // input stays null and errors stays empty.
      override fun decode(reader: ProtoReader): BankAccountPaymentDetails {
        var bank_name: String? = null
        var transfer_type: String? = null
        var account_ownership_type: String? = null
        var fingerprint: String? = null
        var country: String? = null
        var statement_description: String? = null
        var ach_details: ACHDetails? = null
        var open_banking_details: OpenBankingDetails? = null
        var eft_details: EFTDetails? = null
        val errors = mutableListOf<Error>()
        // forEachTag runs the block once per field in the input and returns the bytes collected by
        // readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A singular field seen more than once keeps its last value; for example, input with
            // tag 5 set to "CA" and then to "US" yields country "US".
            1 -> bank_name = ProtoAdapter.STRING.decode(reader)
            2 -> transfer_type = ProtoAdapter.STRING.decode(reader)
            3 -> account_ownership_type = ProtoAdapter.STRING.decode(reader)
            4 -> fingerprint = ProtoAdapter.STRING.decode(reader)
            5 -> country = ProtoAdapter.STRING.decode(reader)
            6 -> statement_description = ProtoAdapter.STRING.decode(reader)
            7 -> ach_details = ACHDetails.ADAPTER.decode(reader)
            11 -> open_banking_details = OpenBankingDetails.ADAPTER.decode(reader)
            12 -> eft_details = EFTDetails.ADAPTER.decode(reader)
            // Each tag-8 occurrence decodes one Error and appends it, so repeated entries keep
            // their input order.
            8 -> errors.add(Error.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // Construction goes through the public constructor, which hands the mutable errors list to
        // immutableCopyOf.
        return BankAccountPaymentDetails(
          bank_name = bank_name,
          transfer_type = transfer_type,
          account_ownership_type = account_ownership_type,
          fingerprint = fingerprint,
          country = country,
          statement_description = statement_description,
          ach_details = ach_details,
          open_banking_details = open_banking_details,
          eft_details = eft_details,
          errors = errors,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the bank name cleared, the three nested detail messages and every
      // error element passed through their own adapters' redact, and unknown bytes dropped;
      // transfer_type, account_ownership_type, fingerprint, country and statement_description are
      // kept as they are.
      override fun redact(value: BankAccountPaymentDetails): BankAccountPaymentDetails =
          value.copy(
        bank_name = null,
        ach_details = value.ach_details?.let(ACHDetails.ADAPTER::redact),
        open_banking_details =
            value.open_banking_details?.let(OpenBankingDetails.ADAPTER::redact),
        eft_details = value.eft_details?.let(EFTDetails.ADAPTER::redact),
        errors = value.errors.redactElements(Error.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version identifier for the class.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Creator required by the Android Parcelable contract, built by AndroidMessage.newCreator from
     * ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BankAccountPaymentDetails> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Creates a fresh Builder, runs the caller's block on it, then builds; for example, build {
     * country = "US" } produces a message with only country set.
     */
    fun build(body: Builder.() -> Unit): BankAccountPaymentDetails = Builder().apply(body).build()
  }
}
