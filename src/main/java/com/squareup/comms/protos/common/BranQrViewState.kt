/*
 * Holds one screen state for a QR view as a proto2 message that can travel as bytes or through an
 * Android Parcel. The outer message has five optional sub-states, and nothing here stops more than
 * one from being set at once. Each message type pairs an immutable value class with a mutable
 * Builder and a ProtoAdapter. The Builder checks required fields when it builds, and the adapter
 * sizes, encodes, decodes and redacts the message. Decoding keeps any field number the code does
 * not model in unknownFields, and both encoders write those bytes back, so they survive a decode
 * and re-encode.
 */
package com.squareup.comms.protos.common

import android.os.Parcelable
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
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * View state that determines what screen to show, and what data to display.
 */
class BranQrViewState(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.comms.protos.common.BranQrViewState${'$'}Disabled#ADAPTER",
    schemaIndex = 0
  )
  val disabled: Disabled? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.comms.protos.common.BranQrViewState${'$'}Loading#ADAPTER",
    schemaIndex = 1
  )
  val loading: Loading? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.comms.protos.common.BranQrViewState${'$'}ShowingQr#ADAPTER",
    schemaIndex = 2
  )
  val showing_qr: ShowingQr? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.comms.protos.common.BranQrViewState${'$'}LoadingError#ADAPTER",
    schemaIndex = 3
  )
  val loading_error: LoadingError? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.comms.protos.common.BranQrViewState${'$'}BuyerLinked#ADAPTER",
    schemaIndex = 4
  )
  val buyer_linked: BuyerLinked? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BranQrViewState, BranQrViewState.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all five sub-states and the unknown bytes into a fresh Builder. A caller can then
   * replace one sub-state and build a new message while this instance stays unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.disabled = disabled
    builder.loading = loading
    builder.showing_qr = showing_qr
    builder.loading_error = loading_error
    builder.buyer_linked = buyer_linked
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknownFields before the known fields. Two messages whose known fields match but
   * whose unknown bytes differ are therefore not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BranQrViewState) return false
    if (unknownFields != other.unknownFields) return false
    if (disabled != other.disabled) return false
    if (loading != other.loading) return false
    if (showing_qr != other.showing_qr) return false
    if (loading_error != other.loading_error) return false
    if (buyer_linked != other.buyer_linked) return false
    return true
  }

  /**
   * Folds unknownFields and the five fields with multiplier 37, and an absent field adds 0. For
   * example, an unknown-bytes hash of 1 with only disabled set (hash 2) gives 1*37+2 = 39, then
   * 39*37^4 = 73092279.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // The inherited hashCode field holds 0 until the first computation, so the result is cached. A
    // result that is itself 0 is recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (disabled?.hashCode() ?: 0)
      result = result * 37 + (loading?.hashCode() ?: 0)
      result = result * 37 + (showing_qr?.hashCode() ?: 0)
      result = result * 37 + (loading_error?.hashCode() ?: 0)
      result = result * 37 + (buyer_linked?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null sub-states, in tag order. With none set the output is
   * "BranQrViewState{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (disabled != null) result += """disabled=$disabled"""
    if (loading != null) result += """loading=$loading"""
    if (showing_qr != null) result += """showing_qr=$showing_qr"""
    if (loading_error != null) result += """loading_error=$loading_error"""
    if (buyer_linked != null) result += """buyer_linked=$buyer_linked"""
    return result.joinToString(prefix = "BranQrViewState{", separator = ", ", postfix = "}")
  }

  /**
   * Builds the new instance directly, without the Builder. Each default is the current value, so
   * copy(loading = null) clears only that sub-state and keeps the rest, unknown bytes included.
   */
  fun copy(
    disabled: Disabled? = this.disabled,
    loading: Loading? = this.loading,
    showing_qr: ShowingQr? = this.showing_qr,
    loading_error: LoadingError? = this.loading_error,
    buyer_linked: BuyerLinked? = this.buyer_linked,
    unknownFields: ByteString = this.unknownFields
  ):
      BranQrViewState = BranQrViewState(disabled, loading, showing_qr, loading_error, buyer_linked,
      unknownFields)

  /**
   * Mutable counterpart of the outer message. All five fields are optional, so build never fails
   * on them, and each fluent setter returns this same Builder.
   */
  class Builder : Message.Builder<BranQrViewState, Builder>() {
    @JvmField
    var disabled: Disabled? = null

    @JvmField
    var loading: Loading? = null

    @JvmField
    var showing_qr: ShowingQr? = null

    @JvmField
    var loading_error: LoadingError? = null

    @JvmField
    var buyer_linked: BuyerLinked? = null

    fun disabled(disabled: Disabled?) = apply {
      this.disabled = disabled
    }

    fun loading(loading: Loading?) = apply {
      this.loading = loading
    }

    fun showing_qr(showing_qr: ShowingQr?) = apply {
      this.showing_qr = showing_qr
    }

    fun loading_error(loading_error: LoadingError?) = apply {
      this.loading_error = loading_error
    }

    fun buyer_linked(buyer_linked: BuyerLinked?) = apply {
      this.buyer_linked = buyer_linked
    }

    // buildUnknownFields returns whatever addUnknownFields gathered, for example the bytes that
    // newBuilder carried over.
    override fun build(): BranQrViewState = BranQrViewState(
      disabled, loading, showing_qr, loading_error, buyer_linked,
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * The one codec for the outer message. LENGTH_DELIMITED means it is length-prefixed when
     * nested, the type URL and "common.proto" name its schema, and null means it has no identity
     * value.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BranQrViewState> = object : ProtoAdapter<BranQrViewState>(
      FieldEncoding.LENGTH_DELIMITED,
      BranQrViewState::class,
      "type.googleapis.com/squareup.comms.BranQrViewState",
      PROTO_2,
      null,
      "common.proto"
    ) {
      // Sums each field's tagged size plus the raw unknown bytes, and a null field contributes 0.
      // Example: with only loading set and loading_message "hi", Loading is 4 bytes (key, length,
      // two chars), and the outer key and length bytes make it 6.
      override fun encodedSize(value: BranQrViewState): Int {
        var size = value.unknownFields.size
        size += Disabled.ADAPTER.encodedSizeWithTag(1, value.disabled)
        size += Loading.ADAPTER.encodedSizeWithTag(2, value.loading)
        size += ShowingQr.ADAPTER.encodedSizeWithTag(3, value.showing_qr)
        size += LoadingError.ADAPTER.encodedSizeWithTag(4, value.loading_error)
        size += BuyerLinked.ADAPTER.encodedSizeWithTag(5, value.buyer_linked)
        return size
      }

      // Writes tags 1 to 5 in ascending order, skipping null fields, then appends the unknown
      // bytes unchanged at the end.
      override fun encode(writer: ProtoWriter, value: BranQrViewState) {
        Disabled.ADAPTER.encodeWithTag(writer, 1, value.disabled)
        Loading.ADAPTER.encodeWithTag(writer, 2, value.loading)
        ShowingQr.ADAPTER.encodeWithTag(writer, 3, value.showing_qr)
        LoadingError.ADAPTER.encodeWithTag(writer, 4, value.loading_error)
        BuyerLinked.ADAPTER.encodeWithTag(writer, 5, value.buyer_linked)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the back, so the calls run in reverse: unknown
      // bytes first, then tags 5 down to 1. The finished bytes match the order of the forward
      // encoder.
      override fun encode(writer: ReverseProtoWriter, value: BranQrViewState) {
        writer.writeBytes(value.unknownFields)
        BuyerLinked.ADAPTER.encodeWithTag(writer, 5, value.buyer_linked)
        LoadingError.ADAPTER.encodeWithTag(writer, 4, value.loading_error)
        ShowingQr.ADAPTER.encodeWithTag(writer, 3, value.showing_qr)
        Loading.ADAPTER.encodeWithTag(writer, 2, value.loading)
        Disabled.ADAPTER.encodeWithTag(writer, 1, value.disabled)
      }

      // Every local starts as null, so an empty input decodes to a message with all five
      // sub-states absent. No field here is required, so this decode never throws for a missing
      // field.
      override fun decode(reader: ProtoReader): BranQrViewState {
        var disabled: Disabled? = null
        var loading: Loading? = null
        var showing_qr: ShowingQr? = null
        var loading_error: LoadingError? = null
        var buyer_linked: BuyerLinked? = null
        // forEachTag reads fields until the message ends and returns the collected unknown bytes.
        // Any tag other than 1 to 5 goes through readUnknownField into that result.
        val unknownFields = reader.forEachTag { tag ->
        when (tag) {
          // A repeated tag simply reassigns the variable, so the last occurrence of a sub-state
          // wins and earlier ones are dropped rather than merged.
          1 -> disabled = Disabled.ADAPTER.decode(reader)
          2 -> loading = Loading.ADAPTER.decode(reader)
          3 -> showing_qr = ShowingQr.ADAPTER.decode(reader)
          4 -> loading_error = LoadingError.ADAPTER.decode(reader)
          5 -> buyer_linked = BuyerLinked.ADAPTER.decode(reader)
          else -> reader.readUnknownField(tag)
        } }
        return BranQrViewState(
          disabled = disabled,
          loading = loading,
          showing_qr = showing_qr,
          loading_error = loading_error,
          buyer_linked = buyer_linked,
          unknownFields = unknownFields
        )
      }

      // Passes each present sub-state through its own adapter's redact and leaves absent ones
      // null. Unknown bytes are replaced by EMPTY, because their content cannot be inspected.
      override fun redact(value: BranQrViewState): BranQrViewState = value.copy(
        disabled = value.disabled?.let(Disabled.ADAPTER::redact),
        loading = value.loading?.let(Loading.ADAPTER::redact),
        showing_qr = value.showing_qr?.let(ShowingQr.ADAPTER::redact),
        loading_error = value.loading_error?.let(LoadingError.ADAPTER::redact),
        buyer_linked = value.buyer_linked?.let(BuyerLinked.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Lets Android rebuild the message from a Parcel through ADAPTER, so parceling uses the same
     * bytes as protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BranQrViewState> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Runs the lambda on a fresh Builder and then builds, as in build { disabled = d }. Any
     * required-field check in the Builder runs at the end.
     */
    fun build(body: Builder.() -> Unit): BranQrViewState {
      val builder = Builder()
      body.invoke(builder)
      return builder.build()
    }
  }

  /**
   * State used to indicate that the QR code view cannot be shown.
   */
  class Disabled(
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Disabled, Disabled.Builder>(ADAPTER, unknownFields) {
    /**
     * Disabled has no fields of its own, so the new Builder carries over only the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Two Disabled values are equal exactly when their unknown bytes match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Disabled) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Unlike the other message types here, this hash is not cached and is recomputed from
     * unknownFields on every call.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    /**
     * Prints the same text whatever unknown bytes the instance holds.
     */
    override fun toString(): String = "Disabled{}"

    fun copy(unknownFields: ByteString = this.unknownFields): Disabled =
        Disabled(unknownFields)

    /**
     * Has nothing required, so build cannot fail.
     */
    class Builder : Message.Builder<Disabled, Builder>() {
      override fun build(): Disabled = Disabled(buildUnknownFields())
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Disabled> = object : ProtoAdapter<Disabled>(
        FieldEncoding.LENGTH_DELIMITED,
        Disabled::class,
        "type.googleapis.com/squareup.comms.BranQrViewState.Disabled",
        PROTO_2,
        null,
        "common.proto"
      ) {
        // The size is the unknown bytes alone, so a plain Disabled encodes to zero bytes. Nested
        // under tag 1 of the outer message it still costs a key byte and a zero length byte, 2
        // bytes, and that marks it as present.
        override fun encodedSize(value: Disabled): Int {
          var size = value.unknownFields.size
          return size
        }

        // Both encoders only write the unknown bytes, so their output is identical.
        override fun encode(writer: ProtoWriter, value: Disabled) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, value: Disabled) {
          writer.writeBytes(value.unknownFields)
        }

        // The when has only an else branch, so every tag read lands in unknownFields and decoding
        // never fails on field content.
        override fun decode(reader: ProtoReader): Disabled {
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          } }
          return Disabled(
            unknownFields = unknownFields
          )
        }

        // Dropping the unknown bytes leaves an empty Disabled.
        override fun redact(value: Disabled): Disabled = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel round trips go through ADAPTER like the outer message.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Disabled> = AndroidMessage.newCreator<BranQrViewState.Disabled>(
          ADAPTER)

      /**
       * Same lambda-style construction as the outer build, over a Builder that has no fields to
       * set.
       */
      fun build(body: Builder.() -> Unit): Disabled {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }

  /**
   * State shown while the QR code is loading.
   */
  class Loading(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val loading_message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<Loading, Loading.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the required message text and the unknown bytes, so building the returned Builder
     * unchanged succeeds.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.loading_message = loading_message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when both the unknown bytes and loading_message match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Loading) return false
      if (unknownFields != other.unknownFields) return false
      if (loading_message != other.loading_message) return false
      return true
    }

    /**
     * Cached the same way as the outer hash. For example, an unknown hash u and a message hash m
     * give u*37+m, recomputed only while that sum is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + loading_message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * loading_message is required and so always printed, passed through sanitize before it is
     * joined.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """loading_message=${sanitize(loading_message)}"""
      return result.joinToString(prefix = "Loading{", separator = ", ", postfix = "}")
    }

    /**
     * loading_message is a non-null String here, so a copy can never lose the required field.
     */
    fun copy(loading_message: String = this.loading_message, unknownFields: ByteString =
        this.unknownFields): Loading = Loading(loading_message, unknownFields)

    /**
     * The Builder field is nullable so that build can tell "never set" apart from a value, while
     * the fluent setter accepts only non-null text.
     */
    class Builder : Message.Builder<Loading, Builder>() {
      @JvmField
      var loading_message: String? = null

      fun loading_message(loading_message: String) = apply {
        this.loading_message = loading_message
      }

      // If loading_message was never set, throws the exception from missingRequiredFields naming
      // that field, and no Loading is created.
      override fun build(): Loading {
        val loading_message = this.loading_message ?: throw missingRequiredFields(loading_message,
            "loading_message")
        return Loading(
          loading_message,
          buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<Loading> = object : ProtoAdapter<Loading>(
        FieldEncoding.LENGTH_DELIMITED,
        Loading::class,
        "type.googleapis.com/squareup.comms.BranQrViewState.Loading",
        PROTO_2,
        null,
        "common.proto"
      ) {
        // The required string is always counted. "hi" costs one key byte, one length byte and two
        // payload bytes, 4 in all.
        override fun encodedSize(value: Loading): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.loading_message)
          return size
        }

        // Writes tag 1 and then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: Loading) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loading_message)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order for the back-to-front writer: unknown bytes first, then tag 1.
        override fun encode(writer: ReverseProtoWriter, value: Loading) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.loading_message)
        }

        // A repeated tag 1 keeps the last value. If tag 1 never appears, decoding throws after all
        // the bytes are read, naming loading_message.
        override fun decode(reader: ProtoReader): Loading {
          var loading_message: String? = null
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> loading_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return Loading(
            loading_message = loading_message ?: throw missingRequiredFields(loading_message,
                "loading_message"),
            unknownFields = unknownFields
          )
        }

        // Keeps loading_message as it is, because its field carries no redaction mark, and clears
        // only the unknown bytes.
        override fun redact(value: Loading): Loading = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Loading> = AndroidMessage.newCreator<BranQrViewState.Loading>(
          ADAPTER)

      /**
       * Throws from build if the lambda leaves loading_message unset.
       */
      fun build(body: Builder.() -> Unit): Loading {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }

  /**
   * State used to indicate an error when the QR code cannot be shown.
   */
  class LoadingError(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val error_message: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<LoadingError, LoadingError.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the required error text and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.error_message = error_message
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Both the unknown bytes and error_message must match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is LoadingError) return false
      if (unknownFields != other.unknownFields) return false
      if (error_message != other.error_message) return false
      return true
    }

    /**
     * Cached hash of unknownFields and error_message with multiplier 37, recomputed while the
     * result is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + error_message.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * error_message is required and so always shown, escaped through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """error_message=${sanitize(error_message)}"""
      return result.joinToString(prefix = "LoadingError{", separator = ", ", postfix = "}")
    }

    /**
     * Non-null parameter, so copies keep the required field.
     */
    fun copy(error_message: String = this.error_message, unknownFields: ByteString =
        this.unknownFields): LoadingError = LoadingError(error_message, unknownFields)

    /**
     * Nullable holder so build can detect a missing error_message.
     */
    class Builder : Message.Builder<LoadingError, Builder>() {
      @JvmField
      var error_message: String? = null

      fun error_message(error_message: String) = apply {
        this.error_message = error_message
      }

      // Throws from missingRequiredFields if error_message was never set.
      override fun build(): LoadingError {
        val error_message = this.error_message ?: throw missingRequiredFields(error_message,
            "error_message")
        return LoadingError(
          error_message,
          buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<LoadingError> = object : ProtoAdapter<LoadingError>(
        FieldEncoding.LENGTH_DELIMITED,
        LoadingError::class,
        "type.googleapis.com/squareup.comms.BranQrViewState.LoadingError",
        PROTO_2,
        null,
        "common.proto"
      ) {
        // One tagged string plus the unknown bytes. An error text of 10 ASCII characters costs 1 +
        // 1 + 10 = 12 bytes.
        override fun encodedSize(value: LoadingError): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.error_message)
          return size
        }

        // Tag 1, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: LoadingError) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror order for the reverse writer.
        override fun encode(writer: ReverseProtoWriter, value: LoadingError) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.error_message)
        }

        // The last tag 1 wins. A message without tag 1 fails after the loop with an exception
        // naming error_message.
        override fun decode(reader: ProtoReader): LoadingError {
          var error_message: String? = null
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> error_message = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return LoadingError(
            error_message = error_message ?: throw missingRequiredFields(error_message,
                "error_message"),
            unknownFields = unknownFields
          )
        }

        // The text is kept and only the unknown bytes are cleared.
        override fun redact(value: LoadingError): LoadingError = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<LoadingError> =
          AndroidMessage.newCreator<BranQrViewState.LoadingError>(ADAPTER)

      /**
       * Lambda-style construction, and it fails if error_message stays unset.
       */
      fun build(body: Builder.() -> Unit): LoadingError {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }

  /**
   * State used to indicate that the QR code can be shown.
   */
  class ShowingQr(
    /**
     * The QR code bytes.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val qr_code: ByteString,
    /**
     * Whether the buyer incentive text should be shown.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.REQUIRED,
      schemaIndex = 1
    )
    val show_buyer_incentive_text: Boolean,
    /**
     * Afterpay prompt status for the QR screen.
     */
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.comms.protos.common.AfterpayStatus#ADAPTER",
      label = WireField.Label.REQUIRED,
      schemaIndex = 2
    )
    val display_afterpay_prompt_on_qr_layout: AfterpayStatus,
    /**
     * Text message shown to the buyer.
     * <code>
     *   optional string buyer_incentive_text = 4;
     * </code>
     */
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 3
    )
    val buyer_incentive_text: String? = null,
    /**
     * The brand icon.
     * <code>
     *   required bytes brand_icon = 5;
     * </code>
     */
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED,
      schemaIndex = 4
    )
    val brand_icon: ByteString,
    /**
     * The brand name of this QR.
     * <code>
     *   optional string brand_name = 6;
     * </code>
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 5
    )
    val brand_name: String? = null,
    /**
     * QR code url.
     * <code>
     *   optional string qr_url = 7;
     * </code>
     */
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      schemaIndex = 6
    )
    val qr_url: String? = null,
    /**
     * Digital wallet enums for wallets which are supported by the QR code
     */
    supported_digital_wallets: List<DigitalWallet> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ShowingQr, ShowingQr.Builder>(ADAPTER, unknownFields) {
    // This repeated field is declared in the class body rather than the constructor, so the
    // constructor argument can be stored through immutableCopyOf below.
    @field:WireField(
      tag = 8,
      adapter =
          "com.squareup.comms.protos.common.BranQrViewState${'$'}DigitalWallet#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 7
    )
    // Keeps an unmodifiable copy, so later edits to the caller's list do not show through. The
    // field name is passed for use in error messages.
    val supported_digital_wallets: List<DigitalWallet> =
        immutableCopyOf("supported_digital_wallets", supported_digital_wallets)

    // The list handed over is already unmodifiable, so the Builder and this instance can share it.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.qr_code = qr_code
      builder.show_buyer_incentive_text = show_buyer_incentive_text
      builder.display_afterpay_prompt_on_qr_layout = display_afterpay_prompt_on_qr_layout
      builder.buyer_incentive_text = buyer_incentive_text
      builder.brand_icon = brand_icon
      builder.brand_name = brand_name
      builder.qr_url = qr_url
      builder.supported_digital_wallets = supported_digital_wallets
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // The wallet lists compare element by element in order, so the same wallets in a different
    // order make the messages unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ShowingQr) return false
      if (unknownFields != other.unknownFields) return false
      if (qr_code != other.qr_code) return false
      if (show_buyer_incentive_text != other.show_buyer_incentive_text) return false
      if (display_afterpay_prompt_on_qr_layout != other.display_afterpay_prompt_on_qr_layout)
          return false
      if (buyer_incentive_text != other.buyer_incentive_text) return false
      if (brand_icon != other.brand_icon) return false
      if (brand_name != other.brand_name) return false
      if (qr_url != other.qr_url) return false
      if (supported_digital_wallets != other.supported_digital_wallets) return false
      return true
    }

    // Folds nine inputs, including the Boolean and the list, with multiplier 37 and caches the
    // result like the other types. Absent optional strings add 0.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + qr_code.hashCode()
        result = result * 37 + show_buyer_incentive_text.hashCode()
        result = result * 37 + display_afterpay_prompt_on_qr_layout.hashCode()
        result = result * 37 + (buyer_incentive_text?.hashCode() ?: 0)
        result = result * 37 + brand_icon.hashCode()
        result = result * 37 + (brand_name?.hashCode() ?: 0)
        result = result * 37 + (qr_url?.hashCode() ?: 0)
        result = result * 37 + supported_digital_wallets.hashCode()
        hashCode = result
      }
      return result
    }

    // The four required fields always appear, and the ByteString fields print in okio's own
    // format. Optional strings appear only when non-null, and the wallet list only when non-empty.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """qr_code=$qr_code"""
      result += """show_buyer_incentive_text=$show_buyer_incentive_text"""
      result += """display_afterpay_prompt_on_qr_layout=$display_afterpay_prompt_on_qr_layout"""
      if (buyer_incentive_text != null) result +=
          """buyer_incentive_text=${sanitize(buyer_incentive_text)}"""
      result += """brand_icon=$brand_icon"""
      if (brand_name != null) result += """brand_name=${sanitize(brand_name)}"""
      if (qr_url != null) result += """qr_url=${sanitize(qr_url)}"""
      if (supported_digital_wallets.isNotEmpty()) result +=
          """supported_digital_wallets=$supported_digital_wallets"""
      return result.joinToString(prefix = "ShowingQr{", separator = ", ", postfix = "}")
    }

    // Passing the list back through the constructor runs immutableCopyOf again, so a copy never
    // holds a mutable list.
    fun copy(
      qr_code: ByteString = this.qr_code,
      show_buyer_incentive_text: Boolean = this.show_buyer_incentive_text,
      display_afterpay_prompt_on_qr_layout: AfterpayStatus =
          this.display_afterpay_prompt_on_qr_layout,
      buyer_incentive_text: String? = this.buyer_incentive_text,
      brand_icon: ByteString = this.brand_icon,
      brand_name: String? = this.brand_name,
      qr_url: String? = this.qr_url,
      supported_digital_wallets: List<DigitalWallet> = this.supported_digital_wallets,
      unknownFields: ByteString = this.unknownFields
    ):
        ShowingQr = ShowingQr(qr_code, show_buyer_incentive_text,
        display_afterpay_prompt_on_qr_layout, buyer_incentive_text, brand_icon, brand_name, qr_url,
        supported_digital_wallets, unknownFields)

    // The four required fields are nullable here so build can reject any that were never set. The
    // optional strings default to null.
    class Builder : Message.Builder<ShowingQr, Builder>() {
      @JvmField
      var qr_code: ByteString? = null

      @JvmField
      var show_buyer_incentive_text: Boolean? = null

      @JvmField
      var display_afterpay_prompt_on_qr_layout: AfterpayStatus? = null

      @JvmField
      var buyer_incentive_text: String? = null

      @JvmField
      var brand_icon: ByteString? = null

      @JvmField
      var brand_name: String? = null

      @JvmField
      var qr_url: String? = null

      // Defaults to empty, so a Builder that never sets wallets builds a ShowingQr with none.
      @JvmField
      var supported_digital_wallets: List<DigitalWallet> = emptyList()

      fun qr_code(qr_code: ByteString): Builder = apply {
        this.qr_code = qr_code
      }

      fun show_buyer_incentive_text(show_buyer_incentive_text: Boolean): Builder = apply {
        this.show_buyer_incentive_text = show_buyer_incentive_text
      }

      // Unlike the other required setters, this one accepts null. Passing null leaves the field
      // unset, and build then throws.
      fun display_afterpay_prompt_on_qr_layout(display_afterpay_prompt_on_qr_layout:
          AfterpayStatus?): Builder = apply {
        this.display_afterpay_prompt_on_qr_layout = display_afterpay_prompt_on_qr_layout
      }

      fun buyer_incentive_text(buyer_incentive_text: String?): Builder = apply {
        this.buyer_incentive_text = buyer_incentive_text
      }

      fun brand_icon(brand_icon: ByteString): Builder = apply {
        this.brand_icon = brand_icon
      }

      fun brand_name(brand_name: String?): Builder = apply {
        this.brand_name = brand_name
      }

      fun qr_url(qr_url: String?): Builder = apply {
        this.qr_url = qr_url
      }

      // checkElementsNotNull rejects a list holding null entries, which can arrive from Java
      // callers, when the setter is called rather than at build time.
      fun supported_digital_wallets(supported_digital_wallets: List<DigitalWallet>): Builder = apply {
        checkElementsNotNull(supported_digital_wallets)
        this.supported_digital_wallets = supported_digital_wallets
      }

      // Checks qr_code, show_buyer_incentive_text, display_afterpay_prompt_on_qr_layout and
      // brand_icon in that order, and throws at the first unset one. A Boolean of false counts as
      // set.
      override fun build(): ShowingQr {
        val qr_code = this.qr_code ?: throw missingRequiredFields(qr_code, "qr_code")
        val show_buyer_incentive_text = this.show_buyer_incentive_text ?:
            throw missingRequiredFields(show_buyer_incentive_text, "show_buyer_incentive_text")
        val display_afterpay_prompt_on_qr_layout = this.display_afterpay_prompt_on_qr_layout ?:
            throw missingRequiredFields(display_afterpay_prompt_on_qr_layout,
            "display_afterpay_prompt_on_qr_layout")
        val brand_icon = this.brand_icon ?: throw missingRequiredFields(brand_icon, "brand_icon")
        return ShowingQr(
          qr_code,
          show_buyer_incentive_text,
          display_afterpay_prompt_on_qr_layout,
          buyer_incentive_text,
          brand_icon,
          brand_name,
          qr_url,
          supported_digital_wallets,
          buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<ShowingQr> = object : ProtoAdapter<ShowingQr>(
        FieldEncoding.LENGTH_DELIMITED,
        ShowingQr::class,
        "type.googleapis.com/squareup.comms.BranQrViewState.ShowingQr",
        PROTO_2,
        null,
        "common.proto"
      ) {
        // Required fields always count, while null optional strings add 0. The bool costs 2 bytes
        // (key plus one byte), and a 3-byte qr_code costs 5. asRepeated gives every wallet its own
        // key byte, so wallet numbers 2 and 8 add 4 bytes.
        override fun encodedSize(value: ShowingQr): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.qr_code)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.show_buyer_incentive_text)
          size +=
              AfterpayStatus.ADAPTER.encodedSizeWithTag(3, value.display_afterpay_prompt_on_qr_layout)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.buyer_incentive_text)
          size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.brand_icon)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.brand_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.qr_url)
          size += DigitalWallet.ADAPTER.asRepeated().encodedSizeWithTag(8,
              value.supported_digital_wallets)
          return size
        }

        // Forward order is tags 1 to 8, with each wallet written as a separate tag 8 entry, then
        // the unknown bytes.
        override fun encode(writer: ProtoWriter, value: ShowingQr) {
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_code)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_buyer_incentive_text)
          AfterpayStatus.ADAPTER.encodeWithTag(writer, 3,
              value.display_afterpay_prompt_on_qr_layout)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_incentive_text)
          ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.brand_icon)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.brand_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qr_url)
          DigitalWallet.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.supported_digital_wallets)
          writer.writeBytes(value.unknownFields)
        }

        // Tags are written from 8 down to 1 after the unknown bytes, because the reverse writer
        // builds the output from its end.
        override fun encode(writer: ReverseProtoWriter, value: ShowingQr) {
          writer.writeBytes(value.unknownFields)
          DigitalWallet.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.supported_digital_wallets)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.qr_url)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.brand_name)
          ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.brand_icon)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.buyer_incentive_text)
          AfterpayStatus.ADAPTER.encodeWithTag(writer, 3,
              value.display_afterpay_prompt_on_qr_layout)
          ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.show_buyer_incentive_text)
          ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.qr_code)
        }

        // Collects wallets into a mutable list as tag 8 entries arrive. Every singular field keeps
        // its last occurrence.
        override fun decode(reader: ProtoReader): ShowingQr {
          var qr_code: ByteString? = null
          var show_buyer_incentive_text: Boolean? = null
          var display_afterpay_prompt_on_qr_layout: AfterpayStatus? = null
          var buyer_incentive_text: String? = null
          var brand_icon: ByteString? = null
          var brand_name: String? = null
          var qr_url: String? = null
          val supported_digital_wallets = mutableListOf<DigitalWallet>()
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> qr_code = ProtoAdapter.BYTES.decode(reader)
            2 -> show_buyer_incentive_text = ProtoAdapter.BOOL.decode(reader)
            3 -> display_afterpay_prompt_on_qr_layout = AfterpayStatus.ADAPTER.decode(reader)
            4 -> buyer_incentive_text = ProtoAdapter.STRING.decode(reader)
            5 -> brand_icon = ProtoAdapter.BYTES.decode(reader)
            6 -> brand_name = ProtoAdapter.STRING.decode(reader)
            7 -> qr_url = ProtoAdapter.STRING.decode(reader)
            // tryDecode appends each recognised wallet. A number unknown to fromValue throws
            // EnumConstantNotFoundException, and the raw number is then kept as an unknown varint
            // under tag 8. For example, input 2, 42, 8 yields the constants for 2 and 8, and 42
            // moves to unknownFields.
            8 -> try {
                DigitalWallet.ADAPTER.tryDecode(reader, supported_digital_wallets)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          } }
          // Required fields are checked only after the whole message is read. A message missing
          // both qr_code and brand_icon reports qr_code, the first check.
          return ShowingQr(
            qr_code = qr_code ?: throw missingRequiredFields(qr_code, "qr_code"),
            show_buyer_incentive_text = show_buyer_incentive_text ?: throw
                missingRequiredFields(show_buyer_incentive_text, "show_buyer_incentive_text"),
            display_afterpay_prompt_on_qr_layout = display_afterpay_prompt_on_qr_layout ?: throw
                missingRequiredFields(display_afterpay_prompt_on_qr_layout,
                "display_afterpay_prompt_on_qr_layout"),
            buyer_incentive_text = buyer_incentive_text,
            brand_icon = brand_icon ?: throw missingRequiredFields(brand_icon, "brand_icon"),
            brand_name = brand_name,
            qr_url = qr_url,
            supported_digital_wallets = supported_digital_wallets,
            unknownFields = unknownFields
          )
        }

        // Only display_afterpay_prompt_on_qr_layout goes through its adapter's redact. The QR
        // bytes, icon, strings and wallet list are kept as they are, and the unknown bytes are
        // dropped.
        override fun redact(value: ShowingQr): ShowingQr = value.copy(
          display_afterpay_prompt_on_qr_layout =
              AfterpayStatus.ADAPTER.redact(value.display_afterpay_prompt_on_qr_layout),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support through ADAPTER, so the Builder's required checks do not run on this path,
       * but decode's do.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<ShowingQr> =
          AndroidMessage.newCreator<BranQrViewState.ShowingQr>(ADAPTER)

      /**
       * Fails at the end if the lambda leaves any of the four required fields unset.
       */
      fun build(body: Builder.() -> Unit): ShowingQr {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }

  /**
   * Sub-state carried under tag 5 of the outer message, holding one required string,
   * buyer_cash_tag.
   */
  class BuyerLinked(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REQUIRED,
      schemaIndex = 0
    )
    val buyer_cash_tag: String,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<BuyerLinked, BuyerLinked.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies buyer_cash_tag and the unknown bytes into a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.buyer_cash_tag = buyer_cash_tag
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal when the unknown bytes and buyer_cash_tag both match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BuyerLinked) return false
      if (unknownFields != other.unknownFields) return false
      if (buyer_cash_tag != other.buyer_cash_tag) return false
      return true
    }

    /**
     * Cached hash computed as u*37 plus the tag's hash, where u is the hash of the unknown bytes,
     * recomputed while the result is 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + buyer_cash_tag.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * The required tag is always printed, passed through sanitize like the other strings here.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """buyer_cash_tag=${sanitize(buyer_cash_tag)}"""
      return result.joinToString(prefix = "BuyerLinked{", separator = ", ", postfix = "}")
    }

    /**
     * A non-null parameter, so no copy can drop the required field.
     */
    fun copy(buyer_cash_tag: String = this.buyer_cash_tag, unknownFields: ByteString =
        this.unknownFields): BuyerLinked = BuyerLinked(buyer_cash_tag, unknownFields)

    /**
     * Nullable holder so build can report a missing buyer_cash_tag.
     */
    class Builder : Message.Builder<BuyerLinked, Builder>() {
      @JvmField
      var buyer_cash_tag: String? = null

      fun buyer_cash_tag(buyer_cash_tag: String) = apply {
        this.buyer_cash_tag = buyer_cash_tag
      }

      // Throws from missingRequiredFields when buyer_cash_tag was never set.
      override fun build(): BuyerLinked {
        val buyer_cash_tag = this.buyer_cash_tag ?: throw missingRequiredFields(buyer_cash_tag,
            "buyer_cash_tag")
        return BuyerLinked(
          buyer_cash_tag,
          buildUnknownFields()
        )
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      @JvmField
      val ADAPTER: ProtoAdapter<BuyerLinked> = object : ProtoAdapter<BuyerLinked>(
        FieldEncoding.LENGTH_DELIMITED,
        BuyerLinked::class,
        "type.googleapis.com/squareup.comms.BranQrViewState.BuyerLinked",
        PROTO_2,
        null,
        "common.proto"
      ) {
        // One tagged string plus the unknown bytes. A 5-character ASCII tag costs 7 bytes.
        override fun encodedSize(value: BuyerLinked): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.buyer_cash_tag)
          return size
        }

        // Tag 1 first, then the unknown bytes.
        override fun encode(writer: ProtoWriter, value: BuyerLinked) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_cash_tag)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer order: unknown bytes, then tag 1.
        override fun encode(writer: ReverseProtoWriter, value: BuyerLinked) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.buyer_cash_tag)
        }

        // The last tag 1 wins, and a message lacking tag 1 throws after reading, naming
        // buyer_cash_tag.
        override fun decode(reader: ProtoReader): BuyerLinked {
          var buyer_cash_tag: String? = null
          val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> buyer_cash_tag = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          } }
          return BuyerLinked(
            buyer_cash_tag = buyer_cash_tag ?: throw missingRequiredFields(buyer_cash_tag,
                "buyer_cash_tag"),
            unknownFields = unknownFields
          )
        }

        // Keeps buyer_cash_tag and clears only the unknown bytes.
        override fun redact(value: BuyerLinked): BuyerLinked = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<BuyerLinked> =
          AndroidMessage.newCreator<BranQrViewState.BuyerLinked>(ADAPTER)

      /**
       * Lambda-style construction that throws if buyer_cash_tag stays unset.
       */
      fun build(body: Builder.() -> Unit): BuyerLinked {
        val builder = Builder()
        body.invoke(builder)
        return builder.build()
      }
    }
  }

  /**
   * Each of the nine constants carries the number used on the wire, 0 through 8 with no gaps. The
   * encoding uses value, not ordinal, so reordering the constants would not change the bytes, but
   * changing a value would.
   */
  enum class DigitalWallet(
    override val value: Int
  ) : WireEnum {
    AlipayPlus(0),
    AuPay(1),
    CashApp(2),
    DBarai(3),
    MerPay(4),
    PayPay(5),
    RakutenPay(6),
    WechatPay(7),
    Lightning(8);

    companion object {
      /**
       * Encodes each constant's value as a varint and maps numbers back through fromValue.
       * AlipayPlus, whose value is 0, is passed as the identity.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DigitalWallet> = object : EnumAdapter<DigitalWallet>(
        DigitalWallet::class,
        PROTO_2,
        AlipayPlus
      ) {
        // Delegates to the companion fromValue so the adapter and Java callers share one mapping.
        override fun fromValue(value: Int): DigitalWallet? = DigitalWallet.fromValue(value)
      }

      /**
       * Returns null for any number outside 0 to 8, such as 9 or -1. The adapter turns that null
       * into EnumConstantNotFoundException, which ShowingQr's decode catches.
       */
      @JvmStatic
      fun fromValue(value: Int): DigitalWallet? = when (value) {
        0 -> AlipayPlus
        1 -> AuPay
        2 -> CashApp
        3 -> DBarai
        4 -> MerPay
        5 -> PayPay
        6 -> RakutenPay
        7 -> WechatPay
        8 -> Lightning
        else -> null
      }
    }
  }
}
