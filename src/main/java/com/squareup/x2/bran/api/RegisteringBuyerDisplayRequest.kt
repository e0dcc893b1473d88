/*
 * Defines a Wire protobuf message that pairs an ActivateEGiftCardState with screen data, along
 * with the nested screen-data message and its Loading and Done variants. Each message keeps its
 * fields immutable and gets its bytes from a companion ProtoAdapter. For each message,
 * encodedSize, both encode overloads and decode walk the same tags, 1 then 2, and the outer
 * adapters call the nested adapters for their fields. Builders collect fields mutably and check
 * required ones on build, the same check decode makes. Unknown tags met while decoding are kept as
 * raw bytes and written back on encode, so they survive a round trip; redact drops them.
 */
package com.squareup.x2.bran.api

import android.os.Parcelable
import com.squareup.comms.protos.common.ActivateEGiftCardState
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
import java.io.IOException

/**
 * Both fields are required in proto2 terms and non-null in Kotlin, so an instance cannot exist
 * without a state and screen data; unknownFields carries any tags this class does not model.
 */
class RegisteringBuyerDisplayRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.ActivateEGiftCardState#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 0
  )
  val state: ActivateEGiftCardState,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest${'$'}RegisteringBuyerScreenData#ADAPTER",
    label = WireField.Label.REQUIRED,
    schemaIndex = 1
  )
  val screen_data: RegisteringBuyerScreenData,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<RegisteringBuyerDisplayRequest, RegisteringBuyerDisplayRequest.Builder>(ADAPTER, unknownFields) {
  companion object {
    /**
     * The one serializer for this type: the constructor hands it to AndroidMessage, and CREATOR,
     * encode and decode all go through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<RegisteringBuyerDisplayRequest> = object :
        ProtoAdapter<RegisteringBuyerDisplayRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      RegisteringBuyerDisplayRequest::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest", 
      Syntax.PROTO_2, 
      null, 
      "displays/registering_buyer_display.proto"
    ) {
      // Sums each field's tagged size plus the raw unknown bytes; this has to match exactly what
      // encode writes, because an enclosing message uses it as the length prefix for this one.
      override fun encodedSize(value: RegisteringBuyerDisplayRequest): Int = 
        ActivateEGiftCardState.ADAPTER.encodedSizeWithTag(1, value.state) +
        RegisteringBuyerScreenData.ADAPTER.encodedSizeWithTag(2, value.screen_data) +
        value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: RegisteringBuyerDisplayRequest) {
        // The forward writer emits fields in ascending tag order and appends the retained unknown
        // bytes last.
        ActivateEGiftCardState.ADAPTER.encodeWithTag(writer, 1, value.state)
        RegisteringBuyerScreenData.ADAPTER.encodeWithTag(writer, 2, value.screen_data)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun encode(writer: ReverseProtoWriter, value: RegisteringBuyerDisplayRequest) {
        // ReverseProtoWriter fills its buffer from the end, so these steps run opposite to the
        // forward encode, yet the finished bytes are the same: state, then screen data, then
        // unknown fields.
        writer.writeBytes(value.unknownFields)
        RegisteringBuyerScreenData.ADAPTER.encodeWithTag(writer, 2, value.screen_data)
        ActivateEGiftCardState.ADAPTER.encodeWithTag(writer, 1, value.state)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): RegisteringBuyerDisplayRequest {
        // Fields start null so a missing tag can be detected after the loop; if a tag appears more
        // than once, the later value overwrites the earlier one.
        var state: ActivateEGiftCardState? = null
        var screen_data: RegisteringBuyerScreenData? = null
        // forEachTag reads until the message ends and returns the bytes that readUnknownField
        // gathered for every tag other than 1 and 2.
        val unknownFields = reader.forEachTag { tag -> when (tag) {
          1 -> state = ActivateEGiftCardState.ADAPTER.decode(reader)
          2 -> screen_data = RegisteringBuyerScreenData.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        // Input lacking tag 1 or tag 2 fails here with the exception from missingRequiredFields
        // instead of yielding a partial object.
        return RegisteringBuyerDisplayRequest(
          state = state ?: throw missingRequiredFields(state, "state"),
          screen_data = screen_data ?: throw missingRequiredFields(screen_data, "screen_data"),
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into both fields through their own adapters and clears unknown fields,
      // since nothing is known about what they hold.
      override fun redact(value: RegisteringBuyerDisplayRequest): RegisteringBuyerDisplayRequest = value.copy(
        state = ActivateEGiftCardState.ADAPTER.redact(value.state),
        screen_data = RegisteringBuyerScreenData.ADAPTER.redact(value.screen_data),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelling reuses the proto encoding of ADAPTER rather than writing fields one by one.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<RegisteringBuyerDisplayRequest> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L

    /**
     * body fills a fresh builder and build() then enforces the required fields, so leaving either
     * unset throws here.
     */
    fun build(body: (Builder) -> Unit): RegisteringBuyerDisplayRequest {
      val builder = Builder()
      body(builder)
      return builder.build()
    }
  }

  /**
   * Plain field replacement with no checks; passing unknownFields = ByteString.EMPTY drops
   * retained unknown tags, which is how redact uses it.
   */
  fun copy(
    state: ActivateEGiftCardState = this.state,
    screen_data: RegisteringBuyerScreenData = this.screen_data,
    unknownFields: ByteString = this.unknownFields
  ): RegisteringBuyerDisplayRequest = RegisteringBuyerDisplayRequest(state, screen_data,
      unknownFields)

  /**
   * The builder starts with every field and the unknown bytes, so calling build() on it unchanged
   * gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.state = state
    builder.screen_data = screen_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with the same state and screen data but
   * different retained unknown tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RegisteringBuyerDisplayRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (state != other.state) return false
    if (screen_data != other.screen_data) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field, where 0 means not yet computed, so a hash
   * that really is 0 is recomputed on every call. The multiply-by-37 folding makes field order
   * matter.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + state.hashCode()
      result = result * 37 + screen_data.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Both fields are non-null, so both always appear, as in
   * RegisteringBuyerDisplayRequest{state=..., screen_data=...}; unknown fields are never printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += "state=$state"
    result += "screen_data=$screen_data"
    return result.joinToString(prefix = "RegisteringBuyerDisplayRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Mutable, nullable staging for the two fields: the setters accept null, but build() rejects it.
   */
  class Builder : Message.Builder<RegisteringBuyerDisplayRequest, Builder>() {
    @JvmField
    var state: ActivateEGiftCardState? = null

    @JvmField
    var screen_data: RegisteringBuyerScreenData? = null

    fun state(state: ActivateEGiftCardState?): Builder {
      this.state = state
      return this
    }

    fun screen_data(screen_data: RegisteringBuyerScreenData?): Builder {
      this.screen_data = screen_data
      return this
    }

    /**
     * Throws via missingRequiredFields while either field is still null, the same rule decode
     * applies.
     */
    override fun build(): RegisteringBuyerDisplayRequest = RegisteringBuyerDisplayRequest(
      state = state ?: throw missingRequiredFields(state, "state"),
      screen_data = screen_data ?: throw missingRequiredFields(screen_data, "screen_data"),
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Both variants are optional and default to null, and decode and build accept any mix, so a
   * value may carry Loading, Done, both or neither; readers have to check which one is set.
   */
  class RegisteringBuyerScreenData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest${'$'}RegisteringBuyerScreenData${'$'}Loading#ADAPTER",
      schemaIndex = 0
    )
    val loading: RegisteringBuyerScreenData.Loading? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest${'$'}RegisteringBuyerScreenData${'$'}Done#ADAPTER",
      schemaIndex = 1
    )
    val done: RegisteringBuyerScreenData.Done? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<RegisteringBuyerScreenData, RegisteringBuyerScreenData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.loading = loading
      builder.done = done
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RegisteringBuyerScreenData) return false
      if (unknownFields != other.unknownFields) return false
      if (loading != other.loading) return false
      if (done != other.done) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer message, with a null variant adding 0 to the fold.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (loading?.hashCode() ?: 0)
        result = result * 37 + (done?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Null variants are left out, so an instance with neither set prints
     * RegisteringBuyerScreenData{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (loading != null) result += "loading=$loading"
      if (done != null) result += "done=$done"
      return result.joinToString(prefix = "RegisteringBuyerScreenData{", separator = ", ", postfix = "}")
    }

    fun copy(
      loading: RegisteringBuyerScreenData.Loading? = this.loading,
      done: RegisteringBuyerScreenData.Done? = this.done,
      unknownFields: ByteString = this.unknownFields
    ): RegisteringBuyerScreenData = RegisteringBuyerScreenData(loading, done, unknownFields)

    class Builder : Message.Builder<RegisteringBuyerScreenData, Builder>() {
      @JvmField
      var loading: RegisteringBuyerScreenData.Loading? = null

      @JvmField
      var done: RegisteringBuyerScreenData.Done? = null

      fun loading(loading: RegisteringBuyerScreenData.Loading?): Builder {
        this.loading = loading
        return this
      }

      fun done(done: RegisteringBuyerScreenData.Done?): Builder {
        this.done = done
        return this
      }

      // Nothing is required here, so build() never throws; unset variants stay null.
      override fun build(): RegisteringBuyerScreenData = RegisteringBuyerScreenData(
        loading = loading,
        done = done,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Loading has no fields of its own, so an instance carries only whatever unknown tags were
     * decoded, and any two built with empty unknownFields are equal.
     */
    class Loading(
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Loading, Loading.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Loading) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      /**
       * Not cached, because hashing the one ByteString is the whole computation.
       */
      override fun hashCode(): Int = unknownFields.hashCode()

      /**
       * Unknown fields are not printed, so two unequal Loading values can print the same text.
       */
      override fun toString(): String = "Loading{}"

      fun copy(unknownFields: ByteString = this.unknownFields): Loading = Loading(unknownFields)

      class Builder : Message.Builder<Loading, Builder>() {
        override fun build(): Loading = Loading(
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Loading> = object : ProtoAdapter<Loading>(
          FieldEncoding.LENGTH_DELIMITED, 
          Loading::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData.Loading", 
          Syntax.PROTO_2, 
          null, 
          "displays/registering_buyer_display.proto"
        ) {
          // An empty Loading measures 0 bytes. Under tag 1 of the screen data it still costs a key
          // byte and a zero length byte, which is what lets its presence survive a round trip.
          override fun encodedSize(value: Loading): Int = 
            value.unknownFields.size

          @Throws(IOException::class)
          override fun encode(writer: ProtoWriter, value: Loading) {
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun encode(writer: ReverseProtoWriter, value: Loading) {
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): Loading {
            // Every tag is unknown to Loading, so the whole body ends up in unknownFields.
            val unknownFields = reader.forEachTag(reader::readUnknownField)
            return Loading(
              unknownFields = unknownFields
            )
          }

          override fun redact(value: Loading): Loading = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Loading> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        fun build(body: (Builder) -> Unit): Loading {
          val builder = Builder()
          body(builder)
          return builder.build()
        }
      }
    }

    /**
     * text and success are both required. success = false is a real value distinct from absent, so
     * decode and build only fail when the tag or setter is missing, never because the flag is
     * false.
     */
    class Done(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REQUIRED,
        schemaIndex = 0
      )
      val text: String,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.REQUIRED,
        schemaIndex = 1
      )
      val success: Boolean,
      unknownFields: ByteString = ByteString.EMPTY
    ) : AndroidMessage<Done, Done.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.text = text
        builder.success = success
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Done) return false
        if (unknownFields != other.unknownFields) return false
        if (text != other.text) return false
        if (success != other.success) return false
        return true
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + text.hashCode()
          result = result * 37 + success.hashCode()
          hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // Only the string goes through Wire's sanitize before joining; the Boolean prints as true
        // or false.
        result += "text=${sanitize(text)}"
        result += "success=$success"
        return result.joinToString(prefix = "Done{", separator = ", ", postfix = "}")
      }

      fun copy(
        text: String = this.text,
        success: Boolean = this.success,
        unknownFields: ByteString = this.unknownFields
      ): Done = Done(text, success, unknownFields)

      class Builder : Message.Builder<Done, Builder>() {
        @JvmField
        var text: String? = null

        // Kept as a nullable Boolean so an unset flag can be told apart from false: build() throws
        // on null but accepts false.
        @JvmField
        var success: Boolean? = null

        // The setters take non-null values, so the only way a field stays null is never calling
        // its setter.
        fun text(text: String): Builder {
          this.text = text
          return this
        }

        fun success(success: Boolean): Builder {
          this.success = success
          return this
        }

        // Applies the same required-field check as decode, so a Done from either path always has
        // both values.
        override fun build(): Done = Done(
          text = text ?: throw missingRequiredFields(text, "text"),
          success = success ?: throw missingRequiredFields(success, "success"),
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Done> = object : ProtoAdapter<Done>(
          FieldEncoding.LENGTH_DELIMITED, 
          Done::class, 
          "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData.Done", 
          Syntax.PROTO_2, 
          null, 
          "displays/registering_buyer_display.proto"
        ) {
          // For example, Done(text = "ok", success = true) measures 6: tag 1 costs a key byte, a
          // length byte and two UTF-8 bytes, and tag 2 costs a key byte and one varint byte. Any
          // unknown bytes are added on top.
          override fun encodedSize(value: Done): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
              value.text) +
              ProtoAdapter.BOOL.encodedSizeWithTag(2, value.success) +
              value.unknownFields.size

          @Throws(IOException::class)
          override fun encode(writer: ProtoWriter, value: Done) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success)
            writer.writeBytes(value.unknownFields)
          }

          @Throws(IOException::class)
          override fun encode(writer: ReverseProtoWriter, value: Done) {
            // Reverse order again: unknown bytes first, then tag 2, then tag 1, so the output
            // reads tag 1, tag 2, unknown.
            writer.writeBytes(value.unknownFields)
            ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.success)
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          }

          @Throws(IOException::class)
          override fun decode(reader: ProtoReader): Done {
            var text: String? = null
            var success: Boolean? = null
            // Tags 1 and 2 fill the fields, and anything else is kept as unknown bytes; a repeated
            // tag keeps its last value.
            val unknownFields = reader.forEachTag { tag -> when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              2 -> success = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            } }
            return Done(
              text = text ?: throw missingRequiredFields(text, "text"),
              success = success ?: throw missingRequiredFields(success, "success"),
              unknownFields = unknownFields
            )
          }

          // Neither field is marked redacted, so redaction keeps text and success and only clears
          // unknown fields.
          override fun redact(value: Done): Done = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Done> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L

        fun build(body: (Builder) -> Unit): Done {
          val builder = Builder()
          body(builder)
          return builder.build()
        }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<RegisteringBuyerScreenData> = object : ProtoAdapter<RegisteringBuyerScreenData>(
        FieldEncoding.LENGTH_DELIMITED, 
        RegisteringBuyerScreenData::class, 
        "type.googleapis.com/com.squareup.x2.bran.api.RegisteringBuyerDisplayRequest.RegisteringBuyerScreenData", 
        Syntax.PROTO_2, 
        null, 
        "displays/registering_buyer_display.proto"
      ) {
        // The tagged helpers count a null variant as 0 bytes. A value holding only the 6-byte Done
        // from the example above measures 8: the Done body plus a key byte and a one-byte length
        // for tag 2.
        override fun encodedSize(value: RegisteringBuyerScreenData): Int = 
            RegisteringBuyerScreenData.Loading.ADAPTER.encodedSizeWithTag(1, value.loading) +
            RegisteringBuyerScreenData.Done.ADAPTER.encodedSizeWithTag(2, value.done) +
            value.unknownFields.size

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: RegisteringBuyerScreenData) {
          // A null variant writes nothing, so an absent tag decodes back to null.
          RegisteringBuyerScreenData.Loading.ADAPTER.encodeWithTag(writer, 1, value.loading)
          RegisteringBuyerScreenData.Done.ADAPTER.encodeWithTag(writer, 2, value.done)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun encode(writer: ReverseProtoWriter, value: RegisteringBuyerScreenData) {
          writer.writeBytes(value.unknownFields)
          RegisteringBuyerScreenData.Done.ADAPTER.encodeWithTag(writer, 2, value.done)
          RegisteringBuyerScreenData.Loading.ADAPTER.encodeWithTag(writer, 1, value.loading)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): RegisteringBuyerScreenData {
          var loading: RegisteringBuyerScreenData.Loading? = null
          var done: RegisteringBuyerScreenData.Done? = null
          // If both tags arrive, both are kept; neither is required, so an empty body decodes to
          // an instance with both variants null.
          val unknownFields = reader.forEachTag { tag -> when (tag) {
            1 -> loading = RegisteringBuyerScreenData.Loading.ADAPTER.decode(reader)
            2 -> done = RegisteringBuyerScreenData.Done.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return RegisteringBuyerScreenData(
            loading = loading,
            done = done,
            unknownFields = unknownFields
          )
        }

        // let applies redaction only to the variants that are present and leaves null ones null.
        override fun redact(value: RegisteringBuyerScreenData): RegisteringBuyerScreenData = value.copy(
          loading = value.loading?.let(RegisteringBuyerScreenData.Loading.ADAPTER::redact),
          done = value.done?.let(RegisteringBuyerScreenData.Done.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<RegisteringBuyerScreenData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L

      /**
       * Because nothing is required, body may leave the builder untouched and this still returns
       * an empty screen data.
       */
      fun build(body: (Builder) -> Unit): RegisteringBuyerScreenData {
        val builder = Builder()
        body(builder)
        return builder.build()
      }
    }
  }
}
