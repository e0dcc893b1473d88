/*
 * Holds a gift card activity report response and its nested report types as immutable proto2
 * messages on Wire's AndroidMessage, so each can be written to protobuf bytes or passed through an
 * Android Parcel. Each message keeps its fields in public vals, offers a Builder and copy() for
 * changes, and owns a companion ADAPTER that sizes, encodes, decodes and redacts it. The outer
 * adapter hands tags 1 and 4 to the ReportHeader and PendingActivationsAndLoadsReport adapters,
 * and ReportHeader hands its tag 1 to ReportDetail. Decoding collects fields in locals, then
 * builds one object, keeping unrecognised tags as unknownFields bytes that are written back on
 * encode.
 */
package com.squareup.protos.client.giftcards

import android.os.Parcelable
import com.squareup.protos.client.Status
import com.squareup.protos.client.giftcards.GiftCard.CardType
import com.squareup.protos.common.Money
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Tags 2 to 5 are optional singular fields where null means the field is absent on the wire.
 * report_headers is a plain constructor parameter, not a val, so the body property below can
 * process it before it is stored.
 */
class GetGiftCardActivityReportResponse(
  report_headers: List<ReportHeader> = emptyList(),
  @field:WireField(
    adapter = "com.squareup.protos.common.Money#ADAPTER",
    schemaIndex = 1,
    tag = 2
  )
  @JvmField
  val outstanding_balance: Money? = null,
  @field:WireField(
    adapter = "com.squareup.protos.common.Money#ADAPTER",
    schemaIndex = 2,
    tag = 3
  )
  @JvmField
  val all_time_outstanding_balance: Money? = null,
  @field:WireField(
    adapter = "com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse${'$'}PendingActivationsAndLoadsReport#ADAPTER",
    schemaIndex = 3,
    tag = 4
  )
  @JvmField
  val pending_activations_and_loads_report: PendingActivationsAndLoadsReport? = null,
  @field:WireField(
    adapter = "com.squareup.protos.client.Status#ADAPTER",
    schemaIndex = 4,
    tag = 5
  )
  @JvmField
  val status: Status? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<GetGiftCardActivityReportResponse, GetGiftCardActivityReportResponse.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Tag 1 is repeated, so on the wire it appears once per header in list order, with no length or
   * count field of its own.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse${'$'}ReportHeader#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * The argument passes through immutableCopyOf before it is stored. equals, hashCode, toString,
   * encoding and newBuilder all read this stored list, never the constructor argument.
   */
  @JvmField
  val report_headers: List<ReportHeader> = immutableCopyOf("report_headers", report_headers)

  /**
   * Carries unknownFields into the builder, so a message built after edits still writes the tags
   * this code did not recognise when it was decoded.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.report_headers = report_headers
    builder.outstanding_balance = outstanding_balance
    builder.all_time_outstanding_balance = all_time_outstanding_balance
    builder.pending_activations_and_loads_report = pending_activations_and_loads_report
    builder.status = status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GetGiftCardActivityReportResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (report_headers != other.report_headers) return false
    if (outstanding_balance != other.outstanding_balance) return false
    if (all_time_outstanding_balance != other.all_time_outstanding_balance) return false
    if (pending_activations_and_loads_report != other.pending_activations_and_loads_report) return false
    if (status != other.status) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed; a hash
   * that really is 0 is simply recomputed on each call. Each step multiplies by 37 and adds the
   * next field, with null counting as 0, and Int overflow wraps. For example, with an empty header
   * list (List hash 1) and every other field null, the result is (h*37+1)*37^4, where h is the
   * unknown-bytes hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + report_headers.hashCode()
      result = result * 37 + (outstanding_balance?.hashCode() ?: 0)
      result = result * 37 + (all_time_outstanding_balance?.hashCode() ?: 0)
      result = result * 37 + (pending_activations_and_loads_report?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are printed, and unknownFields never are. A message with no headers and every
   * field null prints GetGiftCardActivityReportResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (report_headers.isNotEmpty()) result += """report_headers=$report_headers"""
    if (outstanding_balance != null) result += """outstanding_balance=$outstanding_balance"""
    if (all_time_outstanding_balance != null) result +=
        """all_time_outstanding_balance=$all_time_outstanding_balance"""
    if (pending_activations_and_loads_report != null) result +=
        """pending_activations_and_loads_report=$pending_activations_and_loads_report"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "GetGiftCardActivityReportResponse{", separator = ", ",
        postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. The result goes through the constructor again, so
   * report_headers is passed through immutableCopyOf once more.
   */
  fun copy(
    report_headers: List<ReportHeader> = this.report_headers,
    outstanding_balance: Money? = this.outstanding_balance,
    all_time_outstanding_balance: Money? = this.all_time_outstanding_balance,
    pending_activations_and_loads_report: PendingActivationsAndLoadsReport? =
        this.pending_activations_and_loads_report,
    status: Status? = this.status,
    unknownFields: ByteString = this.unknownFields
  ): GetGiftCardActivityReportResponse = GetGiftCardActivityReportResponse(report_headers,
      outstanding_balance, all_time_outstanding_balance, pending_activations_and_loads_report,
      status, unknownFields)

  companion object {
    private const val serialVersionUID: Long = 0L

    // Adapter for the whole response: length-delimited encoding, the type URL used to identify it,
    // proto2 syntax and the schema path. Nested message fields delegate to their own types'
    // adapters.
    @JvmField
    val ADAPTER: ProtoAdapter<GetGiftCardActivityReportResponse> = object :
        ProtoAdapter<GetGiftCardActivityReportResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      GetGiftCardActivityReportResponse::class, 
      "type.googleapis.com/squareup.client.giftcards.GetGiftCardActivityReportResponse", 
      PROTO_2, 
      null, 
      "squareup/client/gift_cards/service.proto"
    ) {
      // Must add up to exactly the bytes the encode methods write, because callers use it to size
      // length prefixes. A null field adds nothing, and the repeated adapter adds one tagged,
      // length-prefixed entry per header.
      override fun encodedSize(value: GetGiftCardActivityReportResponse): Int {
        var size = value.unknownFields.size
        size += ReportHeader.ADAPTER.asRepeated().encodedSizeWithTag(1, value.report_headers)
        size += Money.ADAPTER.encodedSizeWithTag(2, value.outstanding_balance)
        size += Money.ADAPTER.encodedSizeWithTag(3, value.all_time_outstanding_balance)
        size +=
            PendingActivationsAndLoadsReport.ADAPTER.encodedSizeWithTag(4,
                value.pending_activations_and_loads_report)
        size += Status.ADAPTER.encodedSizeWithTag(5, value.status)
        return size
      }

      // The forward writer emits fields in ascending tag order, 1 to 5, then appends the preserved
      // unknown bytes at the end.
      override fun encode(writer: ProtoWriter, value: GetGiftCardActivityReportResponse) {
        ReportHeader.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.report_headers)
        Money.ADAPTER.encodeWithTag(writer, 2, value.outstanding_balance)
        Money.ADAPTER.encodeWithTag(writer, 3, value.all_time_outstanding_balance)
        PendingActivationsAndLoadsReport.ADAPTER.encodeWithTag(writer, 4,
            value.pending_activations_and_loads_report)
        Status.ADAPTER.encodeWithTag(writer, 5, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so these calls run in exactly the
      // reverse order of the forward encode. Unknown bytes come first here and still land last in
      // the output, and tag 1 comes last here so that it lands first.
      override fun encode(writer: ReverseProtoWriter, value: GetGiftCardActivityReportResponse) {
        writer.writeBytes(value.unknownFields)
        Status.ADAPTER.encodeWithTag(writer, 5, value.status)
        PendingActivationsAndLoadsReport.ADAPTER.encodeWithTag(writer, 4,
            value.pending_activations_and_loads_report)
        Money.ADAPTER.encodeWithTag(writer, 3, value.all_time_outstanding_balance)
        Money.ADAPTER.encodeWithTag(writer, 2, value.outstanding_balance)
        ReportHeader.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.report_headers)
      }

      // The token from beginMessage must be handed back to endMessageAndGetUnknownFields once
      // nextTag returns -1 at the end of this message. For a singular tag that appears twice, the
      // second assignment replaces the first, so a second tag 2 Money is the one kept.
      override fun decode(reader: ProtoReader): GetGiftCardActivityReportResponse {
        var report_headers: MutableList<ReportHeader>? = null
        var outstanding_balance: Money? = null
        var all_time_outstanding_balance: Money? = null
        var pending_activations_and_loads_report: PendingActivationsAndLoadsReport? = null
        var status: Status? = null
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> {
              // The list is created only when the first tag 1 arrives. Every tag 1 occurrence
              // appends one decoded header, so three tag 1 records give a three-element list in
              // wire order.
              if (report_headers == null) {
                report_headers = mutableListOf()
              }
              report_headers.add(ReportHeader.ADAPTER.decode(reader))
            }
            2 -> outstanding_balance = Money.ADAPTER.decode(reader)
            3 -> all_time_outstanding_balance = Money.ADAPTER.decode(reader)
            4 ->
                pending_activations_and_loads_report =
                    PendingActivationsAndLoadsReport.ADAPTER.decode(reader)
            5 -> status = Status.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If no header arrived, the local list is still null and becomes emptyList, so the stored
        // field is never null. Unknown tags read in the loop are collected here as unknownFields.
        return GetGiftCardActivityReportResponse(
          outstanding_balance = outstanding_balance,
          all_time_outstanding_balance = all_time_outstanding_balance,
          pending_activations_and_loads_report = pending_activations_and_loads_report,
          status = status,
          report_headers = report_headers ?: emptyList(),
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Returns a copy in which each nested message is passed through its own adapter's redact,
      // element by element for the header list, and unrecognised bytes are dropped. Null fields
      // stay null.
      override fun redact(value: GetGiftCardActivityReportResponse): GetGiftCardActivityReportResponse = value.copy(
        report_headers = value.report_headers.redactElements(ReportHeader.ADAPTER),
        outstanding_balance = value.outstanding_balance?.let(Money.ADAPTER::redact),
        all_time_outstanding_balance = value.all_time_outstanding_balance?.let(Money.ADAPTER::redact),
        pending_activations_and_loads_report =
            value.pending_activations_and_loads_report?.let(PendingActivationsAndLoadsReport.ADAPTER::redact),
        status = value.status?.let(Status.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support is built from ADAPTER, so a parcelled instance travels in its protobuf
    // encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<GetGiftCardActivityReportResponse> =
        AndroidMessage.newCreator(ADAPTER)

    // Runs the lambda on a fresh Builder and then builds, for example build { status = s } gives a
    // response with only status set.
    fun build(body: Builder.() -> Unit): GetGiftCardActivityReportResponse {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }

  /**
   * Mutable staging area for one response. The fields are public and can be assigned directly,
   * which skips the element check done by the report_headers setter.
   */
  class Builder :
      Message.Builder<GetGiftCardActivityReportResponse, Builder>() {
    @JvmField
    var report_headers: List<ReportHeader> = emptyList()

    @JvmField
    var outstanding_balance: Money? = null

    @JvmField
    var all_time_outstanding_balance: Money? = null

    @JvmField
    var pending_activations_and_loads_report: PendingActivationsAndLoadsReport? = null

    @JvmField
    var status: Status? = null

    /**
     * Rejects null elements before the list is stored. The list is stored as given, and build
     * passes it through the constructor's immutableCopyOf.
     */
    fun report_headers(report_headers: List<ReportHeader>): Builder {
      checkElementsNotNull(report_headers)
      this.report_headers = report_headers
      return this
    }

    fun outstanding_balance(outstanding_balance: Money?): Builder {
      this.outstanding_balance = outstanding_balance
      return this
    }

    fun all_time_outstanding_balance(all_time_outstanding_balance: Money?): Builder {
      this.all_time_outstanding_balance = all_time_outstanding_balance
      return this
    }

    fun pending_activations_and_loads_report(pending_activations_and_loads_report: PendingActivationsAndLoadsReport?):
        Builder {
      this.pending_activations_and_loads_report = pending_activations_and_loads_report
      return this
    }

    fun status(status: Status?): Builder {
      this.status = status
      return this
    }

    /**
     * buildUnknownFields supplies any bytes added through addUnknownFields, such as those copied
     * in by newBuilder.
     */
    override fun build(): GetGiftCardActivityReportResponse = GetGiftCardActivityReportResponse(
      outstanding_balance = outstanding_balance,
      all_time_outstanding_balance = all_time_outstanding_balance,
      pending_activations_and_loads_report = pending_activations_and_loads_report,
      status = status,
      report_headers = report_headers,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message with an optional int32 count at tag 1 and an optional Money amount at tag 2. It
   * is decoded only when the outer response carries tag 4.
   */
  class PendingActivationsAndLoadsReport(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 0
    )
    @JvmField
    val event_count: Int? = null,
    @field:WireField(
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 1,
      tag = 2
    )
    @JvmField
    val amount: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<PendingActivationsAndLoadsReport, PendingActivationsAndLoadsReport.Builder>(
      ADAPTER, unknownFields) {
    /**
     * Copies both fields and the unknown bytes, so rebuilding without edits gives a message equal
     * to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.event_count = event_count
      builder.amount = amount
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * unknownFields take part in equality, matching the rule of the outer message.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PendingActivationsAndLoadsReport) return false
      if (unknownFields != other.unknownFields) return false
      if (event_count != other.event_count) return false
      if (amount != other.amount) return false
      return true
    }

    /**
     * Cached hash with the same 37-multiplier scheme, where a null count or amount contributes 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (event_count?.hashCode() ?: 0)
        result = result * 37 + (amount?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits null fields, so an empty report prints PendingActivationsAndLoadsReport{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (event_count != null) result += """event_count=$event_count"""
      if (amount != null) result += """amount=$amount"""
      return result.joinToString(prefix = "PendingActivationsAndLoadsReport{", separator = ", ",
          postfix = "}")
    }

    fun copy(
      event_count: Int? = this.event_count,
      amount: Money? = this.amount,
      unknownFields: ByteString = this.unknownFields
    ): PendingActivationsAndLoadsReport = PendingActivationsAndLoadsReport(event_count, amount,
        unknownFields)

    companion object {
      private const val serialVersionUID: Long = 0L

      // Adapter used by the outer response for its tag 4 and by CREATOR for Parcel support.
      @JvmField
      val ADAPTER: ProtoAdapter<PendingActivationsAndLoadsReport> = object : ProtoAdapter<PendingActivationsAndLoadsReport>(
        FieldEncoding.LENGTH_DELIMITED, 
        PendingActivationsAndLoadsReport::class, 
        "type.googleapis.com/squareup.client.giftcards.GetGiftCardActivityReportResponse.PendingActivationsAndLoadsReport", 
        PROTO_2, 
        null, 
        "squareup/client/gift_cards/service.proto"
      ) {
        // An int32 is a varint, so a negative count takes ten bytes. For example, event_count 5
        // adds 2 bytes (tag plus value), while -1 adds 11.
        override fun encodedSize(value: PendingActivationsAndLoadsReport): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.event_count)
          size += Money.ADAPTER.encodedSizeWithTag(2, value.amount)
          return size
        }

        override fun encode(writer: ProtoWriter, value: PendingActivationsAndLoadsReport) {
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.event_count)
          Money.ADAPTER.encodeWithTag(writer, 2, value.amount)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode: unknown bytes, then tag 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, value: PendingActivationsAndLoadsReport) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 2, value.amount)
          ProtoAdapter.INT32.encodeWithTag(writer, 1, value.event_count)
        }

        // Neither field is repeated, so a later occurrence of tag 1 or tag 2 replaces the earlier
        // one. Other tags are kept as unknown bytes.
        override fun decode(reader: ProtoReader): PendingActivationsAndLoadsReport {
          var event_count: Int? = null
          var amount: Money? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              1 -> event_count = ProtoAdapter.INT32.decode(reader)
              2 -> amount = Money.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PendingActivationsAndLoadsReport(
            event_count = event_count,
            amount = amount,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Only amount is passed to Money's redact. event_count is kept as it is, and unknown bytes
        // are dropped.
        override fun redact(value: PendingActivationsAndLoadsReport): PendingActivationsAndLoadsReport = value.copy(
          amount = value.amount?.let(Money.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<PendingActivationsAndLoadsReport> =
          AndroidMessage.newCreator(ADAPTER)

      // Runs the lambda on a fresh Builder and then builds.
      fun build(body: Builder.() -> Unit): PendingActivationsAndLoadsReport {
        val builder = Builder()
        body(builder)
        return builder.build()
      }
    }

    /**
     * Mutable staging area whose build passes in any unknown bytes added to it.
     */
    class Builder :
        Message.Builder<PendingActivationsAndLoadsReport, Builder>() {
      @JvmField
      var event_count: Int? = null

      @JvmField
      var amount: Money? = null

      fun event_count(event_count: Int?): Builder {
        this.event_count = event_count
        return this
      }

      fun amount(amount: Money?): Builder {
        this.amount = amount
        return this
      }

      override fun build(): PendingActivationsAndLoadsReport = PendingActivationsAndLoadsReport(
        event_count = event_count,
        amount = amount,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * One header of the activity report, with its details at tag 1, the event kind at tag 2, the
   * total count at tag 3 and the total Money at tag 4. The outer response holds any number of
   * these.
   */
  class ReportHeader(
    report_details: List<ReportDetail> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse${'$'}ReportHeader${'$'}EventType#ADAPTER",
      schemaIndex = 1
    )
    @JvmField
    val event_type: EventType? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      schemaIndex = 2
    )
    @JvmField
    val total_event_count: Int? = null,
    @field:WireField(
      adapter = "com.squareup.protos.common.Money#ADAPTER",
      schemaIndex = 3,
      tag = 4
    )
    @JvmField
    val total_amount: Money? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ReportHeader, ReportHeader.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated field, one tag 1 entry per detail on the wire.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.protos.client.giftcards.GetGiftCardActivityReportResponse${'$'}ReportHeader${'$'}ReportDetail#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
    )
    /**
     * Stored after passing through immutableCopyOf, so the instance does not hold the caller's
     * list argument directly.
     */
    @JvmField
    val report_details: List<ReportDetail> = immutableCopyOf("report_details", report_details)

    /**
     * Copies every field, including unknownFields, into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.report_details = report_details
      builder.event_type = event_type
      builder.total_event_count = total_event_count
      builder.total_amount = total_amount
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes first, then the detail list element by element, then the scalar
     * fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ReportHeader) return false
      if (unknownFields != other.unknownFields) return false
      if (report_details != other.report_details) return false
      if (event_type != other.event_type) return false
      if (total_event_count != other.total_event_count) return false
      if (total_amount != other.total_amount) return false
      return true
    }

    /**
     * Cached hash: an empty detail list contributes 1 (Java List hash), and null fields contribute
     * 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + report_details.hashCode()
        result = result * 37 + (event_type?.hashCode() ?: 0)
        result = result * 37 + (total_event_count?.hashCode() ?: 0)
        result = result * 37 + (total_amount?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Omits an empty detail list and null fields from the output.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (report_details.isNotEmpty()) result += """report_details=$report_details"""
      if (event_type != null) result += """event_type=$event_type"""
      if (total_event_count != null) result += """total_event_count=$total_event_count"""
      if (total_amount != null) result += """total_amount=$total_amount"""
      return result.joinToString(prefix = "ReportHeader{", separator = ", ", postfix = "}")
    }

    /**
     * Omitted arguments keep current values, and the details list goes through immutableCopyOf
     * again.
     */
    fun copy(
      report_details: List<ReportDetail> = this.report_details,
      event_type: EventType? = this.event_type,
      total_event_count: Int? = this.total_event_count,
      total_amount: Money? = this.total_amount,
      unknownFields: ByteString = this.unknownFields
    ): ReportHeader = ReportHeader(report_details, event_type, total_event_count, total_amount,
        unknownFields)

    /**
     * Each constant carries the number written to the wire; the numbers run 0 to 8 with no gaps.
     * UNKNOWN (0) is passed to EnumAdapter as the third constructor argument.
     */
    enum class EventType(
      override val value: Int
    ) : WireEnum {
      UNKNOWN(0),

      ACTIVATION_VIA_SALE(1),

      ACTIVATION_VIA_REFUND(2),

      REDEMPTION(3),

      REFUND(4),

      CLEAR_BALANCE(5),

      PURCHASE_REFUNDED(6),

      LOAD_FEE(7),

      LOAD_FEE_REFUND(8);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<EventType> = object : EnumAdapter<EventType>(
          EventType::class, 
          PROTO_2, 
          UNKNOWN
        ) {
          // Delegates to the companion fromValue, so the adapter and Java callers share one
          // number-to-constant table.
          override fun fromValue(value: Int): EventType? = EventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): EventType? = when (value) {
          0 -> UNKNOWN
          1 -> ACTIVATION_VIA_SALE
          2 -> ACTIVATION_VIA_REFUND
          3 -> REDEMPTION
          4 -> REFUND
          5 -> CLEAR_BALANCE
          6 -> PURCHASE_REFUNDED
          7 -> LOAD_FEE
          8 -> LOAD_FEE_REFUND
          else -> null
        }
      }
    }

    /**
     * Mutable staging area for one header. Its public fields can be set directly, which skips the
     * null-element check in the report_details setter.
     */
    class Builder :
        Message.Builder<ReportHeader, Builder>() {
      @JvmField
      var report_details: List<ReportDetail> = emptyList()

      @JvmField
      var event_type: EventType? = null

      @JvmField
      var total_event_count: Int? = null

      @JvmField
      var total_amount: Money? = null

      /**
       * Rejects null elements before storing the list. build later passes the list through
       * immutableCopyOf.
       */
      fun report_details(report_details: List<ReportDetail>): Builder {
        checkElementsNotNull(report_details)
        this.report_details = report_details
        return this
      }

      fun event_type(event_type: EventType?): Builder {
        this.event_type = event_type
        return this
      }

      fun total_event_count(total_event_count: Int?): Builder {
        this.total_event_count = total_event_count
        return this
      }

      fun total_amount(total_amount: Money?): Builder {
        this.total_amount = total_amount
        return this
      }

      /**
       * Passes the staged values and any added unknown bytes to the constructor.
       */
      override fun build(): ReportHeader = ReportHeader(
        report_details = report_details,
        event_type = event_type,
        total_event_count = total_event_count,
        total_amount = total_amount,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * One detail row under a header: the gift card type at tag 1 (GiftCard.CardType), a count at
     * tag 2 and a Money amount at tag 3. All three are optional.
     */
    class ReportDetail(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.protos.client.giftcards.GiftCard${'$'}CardType#ADAPTER",
        schemaIndex = 0
      )
      @JvmField
      val card_type: CardType? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        schemaIndex = 1
      )
      @JvmField
      val event_count: Int? = null,
      @field:WireField(
        adapter = "com.squareup.protos.common.Money#ADAPTER",
        schemaIndex = 2,
        tag = 3
      )
      @JvmField
      val amount: Money? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<ReportDetail, ReportDetail.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies all three fields and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.card_type = card_type
        builder.event_count = event_count
        builder.amount = amount
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Unknown bytes count toward equality, so a detail that kept an unrecognised card type
       * number differs from one that did not.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReportDetail) return false
        if (unknownFields != other.unknownFields) return false
        if (card_type != other.card_type) return false
        if (event_count != other.event_count) return false
        if (amount != other.amount) return false
        return true
      }

      /**
       * Cached hash that multiplies by 37 at each step, with nulls contributing 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (card_type?.hashCode() ?: 0)
          result = result * 37 + (event_count?.hashCode() ?: 0)
          result = result * 37 + (amount?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Omits null fields, so a detail with nothing set prints ReportDetail{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (card_type != null) result += """card_type=$card_type"""
        if (event_count != null) result += """event_count=$event_count"""
        if (amount != null) result += """amount=$amount"""
        return result.joinToString(prefix = "ReportDetail{", separator = ", ", postfix = "}")
      }

      /**
       * Omitted arguments keep the current values.
       */
      fun copy(
        card_type: CardType? = this.card_type,
        event_count: Int? = this.event_count,
        amount: Money? = this.amount,
        unknownFields: ByteString = this.unknownFields
      ): ReportDetail = ReportDetail(card_type, event_count, amount, unknownFields)

      companion object {
        private const val serialVersionUID: Long = 0L

        // Adapter used by ReportHeader for each element of report_details.
        @JvmField
        val ADAPTER: ProtoAdapter<ReportDetail> = object : ProtoAdapter<ReportDetail>(
          FieldEncoding.LENGTH_DELIMITED, 
          ReportDetail::class, 
          "type.googleapis.com/squareup.client.giftcards.GetGiftCardActivityReportResponse.ReportHeader.ReportDetail", 
          PROTO_2, 
          null, 
          "squareup/client/gift_cards/service.proto"
        ) {
          // The card type is a varint enum, the count is an int32 varint and the amount is a
          // length-prefixed Money, and each null adds nothing.
          override fun encodedSize(value: ReportDetail): Int {
            var size = value.unknownFields.size
            size += CardType.ADAPTER.encodedSizeWithTag(1, value.card_type)
            size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.event_count)
            size += Money.ADAPTER.encodedSizeWithTag(3, value.amount)
            return size
          }

          // Writes tags 1 to 3 in order, then the preserved unknown bytes.
          override fun encode(writer: ProtoWriter, value: ReportDetail) {
            CardType.ADAPTER.encodeWithTag(writer, 1, value.card_type)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event_count)
            Money.ADAPTER.encodeWithTag(writer, 3, value.amount)
            writer.writeBytes(value.unknownFields)
          }

          // Reverse order of the forward encode, so the output bytes come out in the same order.
          override fun encode(writer: ReverseProtoWriter, value: ReportDetail) {
            writer.writeBytes(value.unknownFields)
            Money.ADAPTER.encodeWithTag(writer, 3, value.amount)
            ProtoAdapter.INT32.encodeWithTag(writer, 2, value.event_count)
            CardType.ADAPTER.encodeWithTag(writer, 1, value.card_type)
          }

          // Uses the same begin and end token pairing as the other decoders. A later occurrence of
          // a tag replaces the earlier value.
          override fun decode(reader: ProtoReader): ReportDetail {
            var card_type: CardType? = null
            var event_count: Int? = null
            var amount: Money? = null
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                // A card type number this code does not know is kept rather than lost. The
                // exception carries the raw number, which is stored as an unknown tag 1 varint,
                // and card_type keeps its previous value. For example, 42 leaves card_type null
                // and puts tag 1 varint 42 into unknownFields, which is written back on encode.
                1 -> try {
                  card_type = CardType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                  reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                2 -> event_count = ProtoAdapter.INT32.decode(reader)
                3 -> amount = Money.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            // The unknown bytes returned here include any card type stored by the catch above.
            return ReportDetail(
              card_type = card_type,
              event_count = event_count,
              amount = amount,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Only amount is redacted. card_type and event_count stay, and unknown bytes, including
          // any kept card type number, are dropped.
          override fun redact(value: ReportDetail): ReportDetail = value.copy(
            amount = value.amount?.let(Money.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support built from this adapter.
        @JvmField
        val CREATOR: Parcelable.Creator<ReportDetail> = AndroidMessage.newCreator(ADAPTER)

        // Runs the lambda on a fresh Builder and then builds.
        fun build(body: Builder.() -> Unit): ReportDetail {
          val builder = Builder()
          body(builder)
          return builder.build()
        }
      }

      /**
       * Mutable staging area for one detail. Each setter returns this so calls can be chained.
       */
      class Builder : Message.Builder<ReportDetail, Builder>() {
        @JvmField
        var card_type: CardType? = null

        @JvmField
        var event_count: Int? = null

        @JvmField
        var amount: Money? = null

        fun card_type(card_type: CardType?): Builder {
          this.card_type = card_type
          return this
        }

        fun event_count(event_count: Int?): Builder {
          this.event_count = event_count
          return this
        }

        fun amount(amount: Money?): Builder {
          this.amount = amount
          return this
        }

        /**
         * Builds with the staged fields and any unknown bytes added to the builder.
         */
        override fun build(): ReportDetail = ReportDetail(
          card_type = card_type,
          event_count = event_count,
          amount = amount,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter used by the outer response for each element of its tag 1 list.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ReportHeader> = object : ProtoAdapter<ReportHeader>(
        FieldEncoding.LENGTH_DELIMITED, 
        ReportHeader::class, 
        "type.googleapis.com/squareup.client.giftcards.GetGiftCardActivityReportResponse.ReportHeader", 
        PROTO_2, 
        null, 
        "squareup/client/gift_cards/service.proto"
      ) {
        // The detail list adds one tagged, length-prefixed entry per element, and an empty list
        // adds nothing. This must match both encode methods byte for byte.
        override fun encodedSize(value: ReportHeader): Int {
          var size = value.unknownFields.size
          size += ReportDetail.ADAPTER.asRepeated().encodedSizeWithTag(1, value.report_details)
          size += EventType.ADAPTER.encodedSizeWithTag(2, value.event_type)
          size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.total_event_count)
          size += Money.ADAPTER.encodedSizeWithTag(4, value.total_amount)
          return size
        }

        // Writes tags in ascending order with every detail first, then the preserved unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: ReportHeader) {
          ReportDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.report_details)
          EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_event_count)
          Money.ADAPTER.encodeWithTag(writer, 4, value.total_amount)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order of the forward encode. The repeated details come last here so that they
        // land first in the output.
        override fun encode(writer: ReverseProtoWriter, value: ReportHeader) {
          writer.writeBytes(value.unknownFields)
          Money.ADAPTER.encodeWithTag(writer, 4, value.total_amount)
          ProtoAdapter.INT32.encodeWithTag(writer, 3, value.total_event_count)
          EventType.ADAPTER.encodeWithTag(writer, 2, value.event_type)
          ReportDetail.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.report_details)
        }

        // Details build up one element per tag 1 occurrence, and the singular fields keep their
        // last value.
        override fun decode(reader: ProtoReader): ReportHeader {
          var report_details: MutableList<ReportDetail>? = null
          var event_type: EventType? = null
          var total_event_count: Int? = null
          var total_amount: Money? = null
          val token = reader.beginMessage()
          while (true) {
            when (val tag = reader.nextTag()) {
              -1 -> break
              // The list is created when the first tag 1 arrives. Each occurrence appends one
              // decoded detail, keeping the wire order.
              1 -> {
                if (report_details == null) {
                  report_details = mutableListOf()
                }
                report_details.add(ReportDetail.ADAPTER.decode(reader))
              }
              // An unknown event number, such as 9, becomes an unknown tag 2 varint, and
              // event_type keeps its previous value, null if none came before.
              2 -> try {
                event_type = EventType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> total_event_count = ProtoAdapter.INT32.decode(reader)
              4 -> total_amount = Money.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // A header with no details gets emptyList, so report_details is never null.
          return ReportHeader(
            report_details = report_details ?: emptyList(),
            event_type = event_type,
            total_event_count = total_event_count,
            total_amount = total_amount,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // Each detail is redacted through the ReportDetail adapter, and total_amount through
        // Money's. event_type and total_event_count stay, and unknown bytes are dropped.
        override fun redact(value: ReportHeader): ReportHeader = value.copy(
          report_details = value.report_details.redactElements(ReportDetail.ADAPTER),
          total_amount = value.total_amount?.let(Money.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support built from this adapter.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ReportHeader> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Runs the lambda on a fresh Builder and then builds.
       */
      fun build(body: Builder.() -> Unit): ReportHeader {
        val builder = Builder()
        body(builder)
        return builder.build()
      }
    }
  }
}
