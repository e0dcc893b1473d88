package com.squareup.x2.bran.api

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
import okio.ByteString

/**
 * NAME_SHADOWING covers builder setters and decode locals that reuse property names.
 */
@Suppress(
    "NAME_SHADOWING",
    "DEPRECATION",
    "PLATFORM_CLASS_MAPPED_TO_KOTLIN",
)
/**
 * A request with one optional field at tag 1. Unrecognised fields are kept so that a decode
 * followed by an encode loses nothing.
 */
class LoyaltyEnrollmentWorkflowDisplayRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus#ADAPTER",
        declaredName = "loyalty_enrolled_status",
    )
    public val loyalty_enrolled_status: LoyaltyEnrolledStatus? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<LoyaltyEnrollmentWorkflowDisplayRequest,
    LoyaltyEnrollmentWorkflowDisplayRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder also receives the unknown bytes, so newBuilder().build() yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.loyalty_enrolled_status = loyalty_enrolled_status
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LoyaltyEnrollmentWorkflowDisplayRequest) return false
    // Unknown bytes count toward equality. Two requests with equal statuses but different
    // unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (loyalty_enrolled_status != other.loyalty_enrolled_status) return false
    return true
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. A message whose hash really is
    // 0 is recomputed on every call. The mix is u * 37 + s, where u is the unknown-field hash and
    // s is the status hash (0 when absent). Caching relies on every property being a val.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (loyalty_enrolled_status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a request without a status prints
    // "LoyaltyEnrollmentWorkflowDisplayRequest{}".
    if (loyalty_enrolled_status != null) result += """loyalty_enrolled_status=$loyalty_enrolled_status"""
    return result.joinToString(prefix = "LoyaltyEnrollmentWorkflowDisplayRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep their current values, unknown bytes included. Pass ByteString.EMPTY to
   * drop them.
   */
  public fun copy(loyalty_enrolled_status: LoyaltyEnrolledStatus? = this.loyalty_enrolled_status,
      unknownFields: ByteString = this.unknownFields):
      LoyaltyEnrollmentWorkflowDisplayRequest = LoyaltyEnrollmentWorkflowDisplayRequest(loyalty_enrolled_status,
      unknownFields)

  public class Builder :
      Message.Builder<LoyaltyEnrollmentWorkflowDisplayRequest, Builder>() {
    @JvmField
    public var loyalty_enrolled_status: LoyaltyEnrolledStatus? = null

    public fun loyalty_enrolled_status(loyalty_enrolled_status: LoyaltyEnrolledStatus?): Builder {
      this.loyalty_enrolled_status = loyalty_enrolled_status
      return this
    }

    public override fun build(): LoyaltyEnrollmentWorkflowDisplayRequest =
        LoyaltyEnrollmentWorkflowDisplayRequest(loyalty_enrolled_status,
        buildUnknownFields())
  }

  public companion object {
    /**
     * Length-delimited because a nested message is written as a sized run of bytes. The type URL
     * names this message when it is packed in a google.protobuf.Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest> = object :
        ProtoAdapter<LoyaltyEnrollmentWorkflowDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      LoyaltyEnrollmentWorkflowDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest", 
      PROTO_2, 
      null, 
      "displays/loyalty_enrollment_workflow_display.proto"
    ) {
      public override fun encodedSize(`value`: LoyaltyEnrollmentWorkflowDisplayRequest): Int {
        // Starts from the unknown bytes because encode writes them out verbatim after the known
        // field.
        var size = value.unknownFields.size
        // Worked size for a status holding 3 unknown bytes: 1 key byte (tag 1 with wire type 2
        // gives 0x0A), 1 length byte and 3 payload bytes, 5 in all. A null status adds nothing.
        size += LoyaltyEnrolledStatus.ADAPTER.encodedSizeWithTag(1,
            value.loyalty_enrolled_status)
        return size
      }

      public override fun encode(writer: ProtoWriter,
          `value`: LoyaltyEnrollmentWorkflowDisplayRequest): Unit {
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 1, value.loyalty_enrolled_status)
        // Unknown fields come after the known field. A decoded message therefore re-encodes with
        // any tags it did not recognise.
        writer.writeBytes(value.unknownFields)
      }

      public override fun encode(writer: ReverseProtoWriter,
          `value`: LoyaltyEnrollmentWorkflowDisplayRequest): Unit {
        // The reverse writer fills its buffer from the end, so the steps run opposite to the
        // forward encode: unknown bytes first, then tag 1. The finished bytes match the
        // ProtoWriter path, with tag 1 before the unknown fields.
        writer.writeBytes(value.unknownFields)
        LoyaltyEnrolledStatus.ADAPTER.encodeWithTag(writer, 1, value.loyalty_enrolled_status)
      }

      public override fun decode(reader: ProtoReader): LoyaltyEnrollmentWorkflowDisplayRequest {
        var loyalty_enrolled_status: LoyaltyEnrolledStatus? = null
        // Tags other than 1 are kept as raw bytes. forEachTag returns them, and they become the
        // message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value and is not merged with it, so the last
            // occurrence wins.
            1 -> loyalty_enrolled_status =
                LoyaltyEnrolledStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return LoyaltyEnrollmentWorkflowDisplayRequest(loyalty_enrolled_status, unknownFields)
      }

      // Drops all unknown bytes and redacts a present status through its own adapter. A null
      // status stays null.
      public override fun redact(`value`: LoyaltyEnrollmentWorkflowDisplayRequest):
          LoyaltyEnrollmentWorkflowDisplayRequest = value.copy(
        loyalty_enrolled_status = value.loyalty_enrolled_status?.let(LoyaltyEnrolledStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels carry the bytes produced by ADAPTER, so a parcelled message decodes the same way as
     * a proto-encoded one.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<LoyaltyEnrollmentWorkflowDisplayRequest> =
        AndroidMessage.newCreator(ADAPTER)

    /**
     * The serialization version stays fixed at 0.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Hidden from Kotlin callers, who use the constructor or copy instead. It stays in the
     * bytecode.
     */
    @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
    public inline fun build(body: Builder.() -> Unit):
        LoyaltyEnrollmentWorkflowDisplayRequest = Builder().apply(body).build()
  }

  /**
   * Declares no fields of its own, so all of its content lives in unknownFields.
   */
  public class LoyaltyEnrolledStatus(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<LoyaltyEnrolledStatus, LoyaltyEnrolledStatus.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoyaltyEnrolledStatus) return false
      // With no declared fields, equality rests entirely on the unknown bytes.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Not cached, unlike the parent. With no declared fields, the hash is the hash of the unknown
     * bytes alone.
     */
    public override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Always prints the bare name, even when unknown bytes are present, so their content never
     * shows up in logs.
     */
    public override fun toString(): String = "LoyaltyEnrolledStatus{}"

    public fun copy(unknownFields: ByteString = this.unknownFields): LoyaltyEnrolledStatus =
        LoyaltyEnrolledStatus(unknownFields)

    public class Builder : Message.Builder<LoyaltyEnrolledStatus, Builder>() {
      public override fun build(): LoyaltyEnrolledStatus = LoyaltyEnrolledStatus(buildUnknownFields())
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<LoyaltyEnrolledStatus> = object : 
          ProtoAdapter<LoyaltyEnrolledStatus>(
        FieldEncoding.LENGTH_DELIMITED, 
        LoyaltyEnrolledStatus::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus", 
        PROTO_2, 
        null, 
        "displays/loyalty_enrollment_workflow_display.proto"
      ) {
        public override fun encodedSize(`value`: LoyaltyEnrolledStatus): Int {
          var size = value.unknownFields.size
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: LoyaltyEnrolledStatus): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun encode(writer: ReverseProtoWriter, `value`: LoyaltyEnrolledStatus): Unit {
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): LoyaltyEnrolledStatus {
          // Every tag is unknown to this type, so the whole payload is kept as raw bytes.
          val unknownFields = reader.forEachTag(reader::readUnknownField)
          return LoyaltyEnrolledStatus(unknownFields)
        }

        public override fun redact(`value`: LoyaltyEnrolledStatus): LoyaltyEnrolledStatus = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<LoyaltyEnrolledStatus> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
      public inline fun build(body: Builder.() -> Unit): LoyaltyEnrolledStatus =
          Builder().apply(body).build()
    }

    /**
     * Holds four optional message fields at tags 1 to 4, with schemaIndex giving their declaration
     * order. Nothing in this class requires exactly one of them to be set.
     */
    public class SendMyStatusState(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Hidden#ADAPTER",
        schemaIndex = 0,
      )
      @JvmField
      public val hidden: Hidden? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Enabled#ADAPTER",
        schemaIndex = 1,
      )
      @JvmField
      public val enabled: Enabled? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}ShowingSentDialog#ADAPTER",
        schemaIndex = 2,
      )
      @JvmField
      public val showing_sent_dialog: ShowingSentDialog? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}SendMyStatusState${'$'}Sent#ADAPTER",
        schemaIndex = 3,
      )
      @JvmField
      public val sent: Sent? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<SendMyStatusState, SendMyStatusState.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hidden = hidden
        builder.enabled = enabled
        builder.showing_sent_dialog = showing_sent_dialog
        builder.sent = sent
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendMyStatusState) return false
        if (unknownFields != other.unknownFields) return false
        if (hidden != other.hidden) return false
        if (enabled != other.enabled) return false
        if (showing_sent_dialog != other.showing_sent_dialog) return false
        if (sent != other.sent) return false
        return true
      }

      public override fun hashCode(): Int {
        // Uses the same caching as above and folds the fields in constructor order: ((((u*37 +
        // h)*37 + e)*37 + d)*37 + s), where each absent field adds 0. Reordering these lines
        // changes the hash values, but equality stays the same.
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (hidden?.hashCode() ?: 0)
          result = result * 37 + (enabled?.hashCode() ?: 0)
          result = result * 37 + (showing_sent_dialog?.hashCode() ?: 0)
          result = result * 37 + (sent?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (hidden != null) result += """hidden=$hidden"""
        if (enabled != null) result += """enabled=$enabled"""
        if (showing_sent_dialog != null) result += """showing_sent_dialog=$showing_sent_dialog"""
        if (sent != null) result += """sent=$sent"""
        return result.joinToString(prefix = "SendMyStatusState{", separator = ", ", postfix = "}")
      }

      /**
       * Every argument defaults to the current value, so copy(sent = x) changes only tag 4 and
       * keeps the other states and the unknown bytes.
       */
      public fun copy(
        hidden: Hidden? = this.hidden,
        enabled: Enabled? = this.enabled,
        showing_sent_dialog: ShowingSentDialog? = this.showing_sent_dialog,
        sent: Sent? = this.sent,
        unknownFields: ByteString = this.unknownFields,
      ): SendMyStatusState = SendMyStatusState(hidden, enabled, showing_sent_dialog, sent,
          unknownFields)

      /**
       * The properties are public mutable fields, so Java callers can assign them directly.
       * build() reads whatever they hold at that moment.
       */
      public class Builder : Message.Builder<SendMyStatusState, Builder>() {
        @JvmField
        public var enabled: Enabled? = null

        @JvmField
        public var hidden: Hidden? = null

        @JvmField
        public var sent: Sent? = null

        @JvmField
        public var showing_sent_dialog: ShowingSentDialog? = null

        public fun hidden(hidden: Hidden?): Builder {
          this.hidden = hidden
          return this
        }

        public fun enabled(enabled: Enabled?): Builder {
          this.enabled = enabled
          return this
        }

        public fun showing_sent_dialog(showing_sent_dialog: ShowingSentDialog?): Builder {
          this.showing_sent_dialog = showing_sent_dialog
          return this
        }

        public fun sent(sent: Sent?): Builder {
          this.sent = sent
          return this
        }

        // Named arguments tie each builder property to its constructor parameter. The builder
        // declares its properties in a different order, and that order has no effect here.
        public override fun build(): SendMyStatusState = SendMyStatusState(
          hidden = hidden,
          enabled = enabled,
          showing_sent_dialog = showing_sent_dialog,
          sent = sent,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SendMyStatusState> = object : 
            ProtoAdapter<SendMyStatusState>(
          FieldEncoding.LENGTH_DELIMITED, 
          SendMyStatusState::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState", 
          PROTO_2, 
          null, 
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          public override fun encodedSize(`value`: SendMyStatusState): Int {
            var size = value.unknownFields.size
            size += Hidden.ADAPTER.encodedSizeWithTag(1, value.hidden)
            size += Enabled.ADAPTER.encodedSizeWithTag(2, value.enabled)
            size += ShowingSentDialog.ADAPTER.encodedSizeWithTag(3, value.showing_sent_dialog)
            // Tag 4 with wire type 2 gives key byte 0x22. Tags up to 15 fit their key in one byte,
            // so each present state costs 2 bytes plus its payload.
            size += Sent.ADAPTER.encodedSizeWithTag(4, value.sent)
            return size
          }

          public override fun encode(writer: ProtoWriter, `value`: SendMyStatusState): Unit {
            Hidden.ADAPTER.encodeWithTag(writer, 1, value.hidden)
            Enabled.ADAPTER.encodeWithTag(writer, 2, value.enabled)
            ShowingSentDialog.ADAPTER.encodeWithTag(writer, 3, value.showing_sent_dialog)
            Sent.ADAPTER.encodeWithTag(writer, 4, value.sent)
            writer.writeBytes(value.unknownFields)
          }

          public override fun encode(writer: ReverseProtoWriter, `value`: SendMyStatusState): Unit {
            // Mirrors the forward encode in reverse: unknown bytes, then tags 4, 3, 2, 1. The
            // output therefore reads tag 1 first and the unknown bytes last. A new field has to go
            // in at the mirrored position here as well as in the forward encode.
            writer.writeBytes(value.unknownFields)
            Sent.ADAPTER.encodeWithTag(writer, 4, value.sent)
            ShowingSentDialog.ADAPTER.encodeWithTag(writer, 3, value.showing_sent_dialog)
            Enabled.ADAPTER.encodeWithTag(writer, 2, value.enabled)
            Hidden.ADAPTER.encodeWithTag(writer, 1, value.hidden)
          }

          public override fun decode(reader: ProtoReader): SendMyStatusState {
            var hidden: Hidden? = null
            var enabled: Enabled? = null
            var showing_sent_dialog: ShowingSentDialog? = null
            var sent: Sent? = null
            // Each tag overwrites its own variable, so a repeated tag keeps its last value.
            // Nothing here limits how many of the four states are present. A payload carrying
            // several decodes with all of them set.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> hidden = Hidden.ADAPTER.decode(reader)
                2 -> enabled = Enabled.ADAPTER.decode(reader)
                3 -> showing_sent_dialog = ShowingSentDialog.ADAPTER.decode(reader)
                4 -> sent = Sent.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SendMyStatusState(
              hidden = hidden,
              enabled = enabled,
              showing_sent_dialog = showing_sent_dialog,
              sent = sent,
              unknownFields = unknownFields
            )
          }

          // Each present state is redacted through its own adapter, which clears its unknown
          // bytes, and absent states stay null. The result still shows which of the four were set.
          public override fun redact(`value`: SendMyStatusState): SendMyStatusState = value.copy(
            hidden = value.hidden?.let(Hidden.ADAPTER::redact),
            enabled = value.enabled?.let(Enabled.ADAPTER::redact),
            showing_sent_dialog = value.showing_sent_dialog?.let(ShowingSentDialog.ADAPTER::redact),
            sent = value.sent?.let(Sent.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<SendMyStatusState> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
        public inline fun build(body: Builder.() -> Unit): SendMyStatusState =
            Builder().apply(body).build()
      }

      /**
       * Carries no fields. Whether the object is present is the only thing it adds, apart from any
       * unknown bytes.
       */
      public class Hidden(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Hidden, Hidden.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Hidden) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "Hidden{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): Hidden =
            Hidden(unknownFields)

        public class Builder : Message.Builder<Hidden, Builder>() {
          public override fun build(): Hidden = Hidden(buildUnknownFields())
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Hidden> = object : 
              ProtoAdapter<Hidden>(
            FieldEncoding.LENGTH_DELIMITED, 
            Hidden::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Hidden", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            public override fun encodedSize(`value`: Hidden): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Hidden): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Hidden): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): Hidden {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return Hidden(unknownFields)
            }

            public override fun redact(`value`: Hidden): Hidden = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): Hidden = Builder().apply(body).build()

          @JvmField
          public val CREATOR: Parcelable.Creator<Hidden> = AndroidMessage.newCreator(ADAPTER)
        }
      }

      public class Enabled(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Enabled, Enabled.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Enabled) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "Enabled{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): Enabled =
            Enabled(unknownFields)

        public class Builder : Message.Builder<Enabled, Builder>() {
          public override fun build(): Enabled = Enabled(buildUnknownFields())
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Enabled> = object : 
              ProtoAdapter<Enabled>(
            FieldEncoding.LENGTH_DELIMITED, 
            Enabled::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Enabled", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            public override fun encodedSize(`value`: Enabled): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Enabled): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Enabled): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): Enabled {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return Enabled(unknownFields)
            }

            public override fun redact(`value`: Enabled): Enabled = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): Enabled = Builder().apply(body).build()

          @JvmField
          public val CREATOR: Parcelable.Creator<Enabled> = AndroidMessage.newCreator(ADAPTER)
        }
      }

      public class Sent(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<Sent, Sent.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is Sent) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "Sent{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): Sent =
            Sent(unknownFields)

        public class Builder : Message.Builder<Sent, Builder>() {
          public override fun build(): Sent = Sent(buildUnknownFields())
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<Sent> = object : 
              ProtoAdapter<Sent>(
            FieldEncoding.LENGTH_DELIMITED, 
            Sent::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.Sent", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            public override fun encodedSize(`value`: Sent): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Sent): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: Sent): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): Sent {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return Sent(unknownFields)
            }

            public override fun redact(`value`: Sent): Sent = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): Sent = Builder().apply(body).build()

          @JvmField
          public val CREATOR: Parcelable.Creator<Sent> = AndroidMessage.newCreator(ADAPTER)
        }
      }

      public class ShowingSentDialog(
        unknownFields: ByteString = ByteString.EMPTY,
      ) : AndroidMessage<ShowingSentDialog, ShowingSentDialog.Builder>(ADAPTER, unknownFields)
          {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        public override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is ShowingSentDialog) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        public override fun hashCode(): Int = unknownFields.hashCode()

        public override fun toString(): String = "ShowingSentDialog{}"

        public fun copy(unknownFields: ByteString = this.unknownFields): ShowingSentDialog =
            ShowingSentDialog(unknownFields)

        public class Builder : Message.Builder<ShowingSentDialog, Builder>() {
          public override fun build(): ShowingSentDialog = ShowingSentDialog(buildUnknownFields())
        }

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<ShowingSentDialog> = object : 
              ProtoAdapter<ShowingSentDialog>(
            FieldEncoding.LENGTH_DELIMITED, 
            ShowingSentDialog::class, 
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.SendMyStatusState.ShowingSentDialog", 
            PROTO_2, 
            null, 
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            public override fun encodedSize(`value`: ShowingSentDialog): Int {
              var size = value.unknownFields.size
              return size
            }

            public override fun encode(writer: ProtoWriter, `value`: ShowingSentDialog): Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun encode(writer: ReverseProtoWriter, `value`: ShowingSentDialog):
                Unit {
              writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): ShowingSentDialog {
              val unknownFields = reader.forEachTag(reader::readUnknownField)
              return ShowingSentDialog(unknownFields)
            }

            public override fun redact(`value`: ShowingSentDialog): ShowingSentDialog = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          private const val serialVersionUID: Long = 0L

          @Deprecated(message = "Shouldn't be used in Kotlin", level = DeprecationLevel.HIDDEN)
          public inline fun build(body: Builder.() -> Unit): ShowingSentDialog = Builder().apply(body)
              .build()

          @JvmField
          public val CREATOR: Parcelable.Creator<ShowingSentDialog> = AndroidMessage.newCreator(ADAPTER)
        }
      }
    }
  }
}
