package com.squareup.x2.bran.api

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

@Suppress(
  "DEPRECATION",
  "DEPRECATED_IDENTITY_EQUALS",
  "CANNOT_OVERRIDE_INVISIBLE_MEMBER",
  "INVISIBLE_MEMBER"
)
class LoyaltyEnrollmentWorkflowDisplayRequest : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.Builder> {
  class LoyaltyEnrolledStatus : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.Builder> {
    class CashAppBanner(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}CashAppBanner${'$'}Hidden#ADAPTER",
        schemaIndex = 0
      )
      @JvmField
      val hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest${'$'}LoyaltyEnrolledStatus${'$'}CashAppBanner${'$'}Showing#ADAPTER",
        schemaIndex = 1
      )
      @JvmField
      val showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hidden = hidden
        builder.showing = showing
        // The unknown fields are carried into the builder, so newBuilder().build() gives back an
        // equal message.
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner) return false
        // Unknown fields count toward equality. Two messages with the same known fields but
        // different extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        // Nothing here stops hidden and showing from both being set. Both are compared, encoded
        // and printed independently, and a message may also have neither.
        if (hidden != other.hidden) return false
        if (showing != other.showing) return false
        return true
      }

      override fun hashCode(): Int {
        // A cached value of 0 means the hash has not been computed yet. A message whose hash
        // really is 0 is therefore recomputed on every call. That is harmless because the fields
        // never change after construction.
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (hidden?.hashCode() ?: 0)
          result = result * 37 + (showing?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Absent fields are left out of the output, so a message with neither field set prints as
        // "CashAppBanner{}".
        if (hidden != null) result += """hidden=$hidden"""
        if (showing != null) result += """showing=$showing"""
        return result.joinToString(prefix = "CashAppBanner{", separator = ", ", postfix = "}")
      }

      /**
       * By default the copy keeps this message's unknown fields. Pass ByteString.EMPTY to drop
       * them.
       */
      fun copy(
        hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = this.hidden,
        showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = this.showing,
        unknownFields: ByteString = this.unknownFields
      ): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner(
        hidden, showing, unknownFields)

      companion object {
        // Serialization of these messages goes through ADAPTER, not through Java field
        // serialization, so this id stays fixed.
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<CashAppBanner> = object : ProtoAdapter<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner>(
          FieldEncoding.LENGTH_DELIMITED,
          com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner::class,
          "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner",
          Syntax.PROTO_2,
          null,
          "displays/loyalty_enrollment_workflow_display.proto"
        ) {
          override fun encodedSize(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner): Int {
            // This must equal the number of bytes encode writes. A null field adds nothing, and
            // the unknown-field bytes are counted as they are.
            var size = value.unknownFields.size
            size += Hidden.ADAPTER.encodedSizeWithTag(1, value.hidden)
            size += Showing.ADAPTER.encodedSizeWithTag(2, value.showing)
            return size
          }

          override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner) {
            Hidden.ADAPTER.encodeWithTag(writer, 1, value.hidden)
            Showing.ADAPTER.encodeWithTag(writer, 2, value.showing)
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner) {
            // The reverse writer fills its buffer from the end, so fields go in backwards: unknown
            // fields first, then tag 2, then tag 1. The bytes then come out in the same order as
            // the forward encoder's: tag 1, tag 2, unknown fields. Keep both encoders in step when
            // a field is added.
            writer.writeBytes(value.unknownFields)
            Showing.ADAPTER.encodeWithTag(writer, 2, value.showing)
            Hidden.ADAPTER.encodeWithTag(writer, 1, value.hidden)
          }

          override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner {
            var hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = null
            var showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = null
            val token = reader.beginMessage()
            while (true) {
              when (val tag = reader.nextTag()) {
                -1 -> break
                // If tag 1 or tag 2 occurs more than once, the later value replaces the earlier
                // one.
                1 -> hidden = Hidden.ADAPTER.decode(reader)
                2 -> showing = Showing.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner(
              hidden = hidden,
              showing = showing,
              unknownFields = reader.endMessageAndGetUnknownFields(token)
            )
          }

          // Redaction recurses into whichever nested message is present and drops all unknown
          // fields. An absent field stays null.
          override fun redact(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner = value.copy(
            hidden = value.hidden?.let(Hidden.ADAPTER::redact),
            showing = value.showing?.let(Showing.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator. It reads and writes through ADAPTER, so parcelling gives the same
        // bytes as the proto encoding.
        @JvmField
        val CREATOR = AndroidMessage.newCreator(ADAPTER)

        // Kotlin builder DSL. body sets fields on a fresh Builder, and build() then applies the
        // same required-field checks as Builder.build.
        fun build(body: Builder.() -> Unit): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner {
          val builder = Builder()
          builder.body()
          return builder.build()
        }
      }

      /**
       * Hidden has no fields of its own. Its whole state is the unknown-field bytes, which are all
       * it encodes, compares and hashes.
       */
      class Hidden(
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden) return false
          if (unknownFields != other.unknownFields) return false
          return true
        }

        /**
         * Not cached, because hashing the unknown-field bytes is the only work.
         */
        override fun hashCode(): Int = unknownFields.hashCode()

        override fun toString(): String {
          return "Hidden{}"
        }

        fun copy(unknownFields: ByteString =
            this.unknownFields): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden
            = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden(unknownFields)

        companion object {
          private const val serialVersionUID: Long = 0L

          @JvmField
          val ADAPTER: ProtoAdapter<Hidden> = object : ProtoAdapter<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden>(
            FieldEncoding.LENGTH_DELIMITED,
            com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden",
            Syntax.PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            override fun encodedSize(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden): Int = value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden) {
              writer.writeBytes(value.unknownFields)
            }

            override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden) {
              writer.writeBytes(value.unknownFields)
            }

            // Every tag is unknown to Hidden, so every field read is kept as unknown bytes.
            override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden {
              val token = reader.beginMessage()
              while (true) {
                when (val tag = reader.nextTag()) {
                  -1 -> break
                  else -> reader.readUnknownField(tag)
                }
              }
              return com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden(reader.endMessageAndGetUnknownFields(token))
            }

            // Hidden has no fields, so redacting it only clears the unknown fields.
            override fun redact(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          val CREATOR = AndroidMessage.newCreator(ADAPTER)

          fun build(body: Builder.() -> Unit): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }

        class Builder : Message.Builder<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden, Builder>() {
          override fun build(): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden =
              com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden(buildUnknownFields())
        }
      }

      /**
       * Both text and short_text are required in the proto2 schema. Here they are non-null, and
       * decode and Builder.build throw if either is missing.
       */
      class Showing(
        @field:WireField(
          tag = 1,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 0
        )
        @JvmField
        val text: String,
        @field:WireField(
          tag = 2,
          adapter = "com.squareup.wire.ProtoAdapter#STRING",
          label = WireField.Label.REQUIRED,
          schemaIndex = 1
        )
        @JvmField
        val short_text: String,
        unknownFields: ByteString = ByteString.EMPTY
      ) : AndroidMessage<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing, com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
          val builder = Builder()
          builder.text = text
          builder.short_text = short_text
          // The unknown fields are carried over, so rebuilding keeps them.
          builder.addUnknownFields(unknownFields)
          return builder
        }

        override fun equals(other: Any?): Boolean {
          if (other === this) return true
          if (other !is com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing) return false
          if (unknownFields != other.unknownFields) return false
          if (text != other.text) return false
          if (short_text != other.short_text) return false
          return true
        }

        override fun hashCode(): Int {
          // Same lazy caching as in CashAppBanner: 0 means the hash is not cached yet.
          var result = hashCode
          if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + text.hashCode()
            result = result * 37 + short_text.hashCode()
            hashCode = result
          }
          return result
        }

        override fun toString(): String {
          val result = mutableListOf<String>()
          // Both strings are required and so always printed. sanitize escapes them so the output
          // stays a single readable line.
          result += """text=${sanitize(text)}"""
          result += """short_text=${sanitize(short_text)}"""
          return result.joinToString(prefix = "Showing{", separator = ", ", postfix = "}")
        }

        fun copy(
          text: String = this.text,
          short_text: String = this.short_text,
          unknownFields: ByteString = this.unknownFields
        ): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing(
          text, short_text, unknownFields)

        companion object {
          private const val serialVersionUID: Long = 0L

          @JvmField
          val ADAPTER: ProtoAdapter<Showing> = object : ProtoAdapter<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing>(
            FieldEncoding.LENGTH_DELIMITED,
            com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing::class,
            "type.googleapis.com/com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing",
            Syntax.PROTO_2,
            null,
            "displays/loyalty_enrollment_workflow_display.proto"
          ) {
            override fun encodedSize(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing): Int {
              var size = value.unknownFields.size
              size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
              size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.short_text)
              return size
            }

            override fun encode(writer: ProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing) {
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.short_text)
              writer.writeBytes(value.unknownFields)
            }

            // Written in reverse order for the same reason as the reverse encoder of
            // CashAppBanner, so the output reads text, short_text, then unknown fields.
            override fun encode(writer: ReverseProtoWriter, value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing) {
              writer.writeBytes(value.unknownFields)
              ProtoAdapter.STRING.encodeWithTag(writer, 2, value.short_text)
              ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
            }

            override fun decode(reader: ProtoReader): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing {
              var text: String? = null
              var short_text: String? = null
              val token = reader.beginMessage()
              while (true) {
                when (val tag = reader.nextTag()) {
                  -1 -> break
                  1 -> text = ProtoAdapter.STRING.decode(reader)
                  2 -> short_text = ProtoAdapter.STRING.decode(reader)
                  else -> reader.readUnknownField(tag)
                }
              }
              // Unknown fields are collected before the required checks. A message that lacks text
              // or short_text is rejected with an exception rather than built with a null value.
              val unknownFields = reader.endMessageAndGetUnknownFields(token)
              return com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing(
                text = text ?: throw missingRequiredFields(text, "text"),
                short_text = short_text ?: throw missingRequiredFields(short_text, "short_text"),
                unknownFields = unknownFields
              )
            }

            // No field of Showing is marked as redacted, so text and short_text survive redaction.
            // Only the unknown fields are cleared.
            override fun redact(value: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing = value.copy(
              unknownFields = ByteString.EMPTY
            )
          }

          @JvmField
          val CREATOR = AndroidMessage.newCreator(ADAPTER)

          // Throws from build() if body leaves text or short_text unset.
          fun build(body: Builder.() -> Unit): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing {
            val builder = Builder()
            builder.body()
            return builder.build()
          }
        }

        class Builder : Message.Builder<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing, Builder>() {
          @JvmField
          var text: String? = null

          @JvmField
          var short_text: String? = null

          fun text(text: String): Builder {
            this.text = text
            return this
          }

          fun short_text(short_text: String): Builder {
            this.short_text = short_text
            return this
          }

          /**
           * Throws if text or short_text was never set. The nullable builder fields exist only so
           * a partly filled builder can be held.
           */
          override fun build(): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing(
            text = text ?: throw missingRequiredFields(text, "text"),
            short_text = short_text ?: throw missingRequiredFields(short_text, "short_text"),
            unknownFields = buildUnknownFields()
          )
        }
      }

      class Builder : Message.Builder<com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner, Builder>() {
        @JvmField
        var hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden? = null

        @JvmField
        var showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing? = null

        fun hidden(hidden: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Hidden?): Builder {
          this.hidden = hidden
          return this
        }

        fun showing(showing: com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner.Showing?): Builder {
          this.showing = showing
          return this
        }

        /**
         * Both fields are optional, so this never throws. Either field may be null.
         */
        override fun build(): com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner = com.squareup.x2.bran.api.LoyaltyEnrollmentWorkflowDisplayRequest.LoyaltyEnrolledStatus.CashAppBanner(
          hidden = hidden,
          showing = showing,
          unknownFields = buildUnknownFields()
        )
      }
    }
  }
}
