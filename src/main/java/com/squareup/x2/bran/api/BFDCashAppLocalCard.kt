/*
 * Defines an immutable protobuf message for a card with two optional header strings, one choice of
 * center content and one choice of bottom content, along with its Wire builder and binary adapter.
 * The constructor's init block enforces that each of the two groups, center_content (tags 11 to
 * 16) and bottom_content (tags 21 to 26), holds at most one non-null value. The Builder setters
 * keep that rule by nulling the other members of a group. ADAPTER turns a card into bytes through
 * encodedSize and the two encode methods, and back into a card through decode, which rebuilds it
 * through the same constructor. CREATOR uses ADAPTER for Parcelable support, and redact produces a
 * copy with nested messages passed through their own adapters' redact.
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
 * Every field is nullable and defaults to null, so an empty card is valid. Fields sharing a
 * oneofName are alternatives. unknownFields keeps bytes for tags this class does not recognise, so
 * a decode followed by an encode can carry them through.
 */
class BFDCashAppLocalCard(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val header_primary: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val header_secondary: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "center_content",
  )
  @JvmField
  val center_text: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalQrCode#ADAPTER",
    oneofName = "center_content",
  )
  @JvmField
  val center_qr: BFDCashAppLocalQrCode? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalImage#ADAPTER",
    oneofName = "center_content",
  )
  @JvmField
  val center_image: BFDCashAppLocalImage? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalAnimatedLocalCash#ADAPTER",
    oneofName = "center_content",
  )
  @JvmField
  val center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalPhoneEntry#ADAPTER",
    oneofName = "center_content",
  )
  @JvmField
  val center_phone_entry: BFDCashAppLocalPhoneEntry? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCardTextContent#ADAPTER",
    oneofName = "center_content",
  )
  @JvmField
  val center_text_content: BFDCashAppLocalCardTextContent? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    oneofName = "bottom_content",
  )
  @JvmField
  val label_text: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    oneofName = "bottom_content",
  )
  @JvmField
  val show_loading: Boolean? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalTimerButton#ADAPTER",
    oneofName = "bottom_content",
  )
  @JvmField
  val timer_button: BFDCashAppLocalTimerButton? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCardUpdateText#ADAPTER",
    oneofName = "bottom_content",
  )
  @JvmField
  val update_text: BFDCashAppLocalCardUpdateText? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalButton#ADAPTER",
    oneofName = "bottom_content",
  )
  @JvmField
  val button: BFDCashAppLocalButton? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.x2.bran.api.BFDCashAppLocalCardLabel#ADAPTER",
    oneofName = "bottom_content",
  )
  @JvmField
  val label: BFDCashAppLocalCardLabel? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<BFDCashAppLocalCard, BFDCashAppLocalCard.Builder>(ADAPTER, unknownFields) {
  // This check runs for every construction path: direct calls, copy, Builder.build and
  // ADAPTER.decode. A violation throws IllegalArgumentException with the message below. For
  // example, a card with center_text = "Hi" and center_qr also set counts 2 non-null values and
  // fails, while a card with none of them counts 0 and passes.
  init {
    require(countNonNull(center_text, center_qr, center_image,
    center_animated_local_cash, center_phone_entry, center_text_content) <= 1) {
        "At most one of center_text, center_qr, center_image, center_animated_local_cash, " +
        "center_phone_entry, center_text_content may be non-null"
    }
    // Same rule for the bottom group. show_loading = false is non-null and counts toward the
    // limit, so false cannot be combined with label_text, for example.
    require(countNonNull(label_text, show_loading, timer_button, update_text, button,
    label) <= 1) {
        "At most one of label_text, show_loading, timer_button, update_text, button, label may be non-null"
    }
  }

  // Copies every field as is, including the oneof members, without going through the clearing
  // setters. Because this instance already passed the init checks, the builder starts with at most
  // one member set per group.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.header_primary = header_primary
    builder.header_secondary = header_secondary
    builder.center_text = center_text
    builder.center_qr = center_qr
    builder.center_image = center_image
    builder.center_animated_local_cash = center_animated_local_cash
    builder.center_phone_entry = center_phone_entry
    builder.center_text_content = center_text_content
    builder.label_text = label_text
    builder.show_loading = show_loading
    builder.timer_button = timer_button
    builder.update_text = update_text
    builder.button = button
    builder.label = label
    // Carries over unrecognised tags so a card rebuilt from this builder keeps them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two cards are equal only if their unknown bytes and all fourteen fields match. A card decoded
  // with an extra unknown tag is therefore not equal to one built with the same known fields.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BFDCashAppLocalCard) return false
    // Checked first: comparing one ByteString decides early before any field is compared.
    if (unknownFields != other.unknownFields) return false
    if (header_primary != other.header_primary) return false
    if (header_secondary != other.header_secondary) return false
    if (center_text != other.center_text) return false
    if (center_qr != other.center_qr) return false
    if (center_image != other.center_image) return false
    if (center_animated_local_cash != other.center_animated_local_cash) return false
    if (center_phone_entry != other.center_phone_entry) return false
    if (center_text_content != other.center_text_content) return false
    if (label_text != other.label_text) return false
    if (show_loading != other.show_loading) return false
    if (timer_button != other.timer_button) return false
    if (update_text != other.update_text) return false
    if (button != other.button) return false
    if (label != other.label) return false
    return true
  }

  // Computes the hash lazily and caches it in the inherited hashCode field, which 0 marks as not
  // yet computed. A hash that really works out to 0 is recomputed on every call but gives the same
  // answer.
  override fun hashCode(): Int {
    var result = hashCode
    // Folds each field with the usual multiply-by-37 pattern, using 0 for null. Starting from
    // unknown bytes hashing to 0, a card with only header_primary = "a" becomes (0*37 +
    // "a".hashCode()) followed by thirteen more multiplications by 37.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (header_primary?.hashCode() ?: 0)
      result = result * 37 + (header_secondary?.hashCode() ?: 0)
      result = result * 37 + (center_text?.hashCode() ?: 0)
      result = result * 37 + (center_qr?.hashCode() ?: 0)
      result = result * 37 + (center_image?.hashCode() ?: 0)
      result = result * 37 + (center_animated_local_cash?.hashCode() ?: 0)
      result = result * 37 + (center_phone_entry?.hashCode() ?: 0)
      result = result * 37 + (center_text_content?.hashCode() ?: 0)
      result = result * 37 + (label_text?.hashCode() ?: 0)
      result = result * 37 + (show_loading?.hashCode() ?: 0)
      result = result * 37 + (timer_button?.hashCode() ?: 0)
      result = result * 37 + (update_text?.hashCode() ?: 0)
      result = result * 37 + (button?.hashCode() ?: 0)
      result = result * 37 + (label?.hashCode() ?: 0)
      // Storing the result is what makes later calls skip the loop. The instance is immutable, so
      // the cached value stays correct.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order. String fields go through sanitize, while
  // nested messages and the boolean use their own string forms.
  override fun toString(): String {
    val result = mutableListOf<String>()
    // A card with only header_primary = "Hi" and show_loading = true prints as
    // BFDCashAppLocalCard{header_primary=Hi, show_loading=true}.
    if (header_primary != null) result += """header_primary=${sanitize(header_primary)}"""
    if (header_secondary != null) result +=
        """header_secondary=${sanitize(header_secondary)}"""
    if (center_text != null) result += """center_text=${sanitize(center_text)}"""
    if (center_qr != null) result += """center_qr=$center_qr"""
    if (center_image != null) result += """center_image=$center_image"""
    if (center_animated_local_cash != null) result +=
        """center_animated_local_cash=$center_animated_local_cash"""
    if (center_phone_entry != null) result += """center_phone_entry=$center_phone_entry"""
    if (center_text_content != null) result += """center_text_content=$center_text_content"""
    if (label_text != null) result += """label_text=${sanitize(label_text)}"""
    if (show_loading != null) result += """show_loading=$show_loading"""
    if (timer_button != null) result += """timer_button=$timer_button"""
    if (update_text != null) result += """update_text=$update_text"""
    if (button != null) result += """button=$button"""
    if (label != null) result += """label=$label"""
    // An all-null card prints as BFDCashAppLocalCard{}.
    return result.joinToString(prefix = "BFDCashAppLocalCard{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, and the result goes through the constructor, so
  // the oneof checks apply. On a card with center_text set, copy(center_qr = q) throws because
  // both would be non-null. Use copy(center_text = null, center_qr = q) instead, or use
  // newBuilder() and the center_qr setter.
  fun copy(
    header_primary: String? = this.header_primary,
    header_secondary: String? = this.header_secondary,
    center_text: String? = this.center_text,
    center_qr: BFDCashAppLocalQrCode? = this.center_qr,
    center_image: BFDCashAppLocalImage? = this.center_image,
    center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = this.center_animated_local_cash,
    center_phone_entry: BFDCashAppLocalPhoneEntry? = this.center_phone_entry,
    center_text_content: BFDCashAppLocalCardTextContent? = this.center_text_content,
    label_text: String? = this.label_text,
    show_loading: Boolean? = this.show_loading,
    timer_button: BFDCashAppLocalTimerButton? = this.timer_button,
    update_text: BFDCashAppLocalCardUpdateText? = this.update_text,
    button: BFDCashAppLocalButton? = this.button,
    label: BFDCashAppLocalCardLabel? = this.label,
    unknownFields: ByteString = this.unknownFields
  ): BFDCashAppLocalCard = BFDCashAppLocalCard(header_primary, header_secondary, center_text,
      center_qr, center_image, center_animated_local_cash, center_phone_entry, center_text_content,
      label_text, show_loading, timer_button, update_text, button, label, unknownFields)

  // Mutable staging area for a card. Only the oneof setters enforce exclusivity. Assigning the
  // public fields directly skips that clearing, and build() then throws if a group ends up with
  // two values.
  class Builder : Message.Builder<BFDCashAppLocalCard, Builder>() {
    // All fields start as null, which is the same as an empty card.
    @JvmField
    var header_primary: String? = null

    @JvmField
    var header_secondary: String? = null

    @JvmField
    var center_text: String? = null

    @JvmField
    var center_qr: BFDCashAppLocalQrCode? = null

    @JvmField
    var center_image: BFDCashAppLocalImage? = null

    @JvmField
    var center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = null

    @JvmField
    var center_phone_entry: BFDCashAppLocalPhoneEntry? = null

    @JvmField
    var center_text_content: BFDCashAppLocalCardTextContent? = null

    @JvmField
    var label_text: String? = null

    @JvmField
    var show_loading: Boolean? = null

    @JvmField
    var timer_button: BFDCashAppLocalTimerButton? = null

    @JvmField
    var update_text: BFDCashAppLocalCardUpdateText? = null

    @JvmField
    var button: BFDCashAppLocalButton? = null

    @JvmField
    var label: BFDCashAppLocalCardLabel? = null

    // The header setters touch only their own field, because the headers belong to no oneof group.
    fun header_primary(header_primary: String?): Builder {
      this.header_primary = header_primary
      return this
    }

    fun header_secondary(header_secondary: String?): Builder {
      this.header_secondary = header_secondary
      return this
    }

    // Sets this member of center_content and nulls the other five, so the last center setter
    // called wins. Passing null clears the whole center group.
    fun center_text(center_text: String?): Builder {
      this.center_text = center_text
      this.center_qr = null
      this.center_image = null
      this.center_animated_local_cash = null
      this.center_phone_entry = null
      this.center_text_content = null
      return this
    }

    fun center_qr(center_qr: BFDCashAppLocalQrCode?): Builder {
      this.center_qr = center_qr
      this.center_text = null
      this.center_image = null
      this.center_animated_local_cash = null
      this.center_phone_entry = null
      this.center_text_content = null
      return this
    }

    fun center_image(center_image: BFDCashAppLocalImage?): Builder {
      this.center_image = center_image
      this.center_text = null
      this.center_qr = null
      this.center_animated_local_cash = null
      this.center_phone_entry = null
      this.center_text_content = null
      return this
    }

    fun center_animated_local_cash(center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash?):
        Builder {
      this.center_animated_local_cash = center_animated_local_cash
      this.center_text = null
      this.center_qr = null
      this.center_image = null
      this.center_phone_entry = null
      this.center_text_content = null
      return this
    }

    fun center_phone_entry(center_phone_entry: BFDCashAppLocalPhoneEntry?): Builder {
      this.center_phone_entry = center_phone_entry
      this.center_text = null
      this.center_qr = null
      this.center_image = null
      this.center_animated_local_cash = null
      this.center_text_content = null
      return this
    }

    fun center_text_content(center_text_content: BFDCashAppLocalCardTextContent?): Builder {
      this.center_text_content = center_text_content
      this.center_text = null
      this.center_qr = null
      this.center_image = null
      this.center_animated_local_cash = null
      this.center_phone_entry = null
      return this
    }

    // Sets label_text and nulls the other five bottom_content members. After show_loading(true)
    // then label_text("x"), only label_text remains.
    fun label_text(label_text: String?): Builder {
      this.label_text = label_text
      this.show_loading = null
      this.timer_button = null
      this.update_text = null
      this.button = null
      this.label = null
      return this
    }

    // Same pattern for the boolean member. Passing false still counts as a set value, while
    // passing null empties the bottom group.
    fun show_loading(show_loading: Boolean?): Builder {
      this.show_loading = show_loading
      this.label_text = null
      this.timer_button = null
      this.update_text = null
      this.button = null
      this.label = null
      return this
    }

    fun timer_button(timer_button: BFDCashAppLocalTimerButton?): Builder {
      this.timer_button = timer_button
      this.label_text = null
      this.show_loading = null
      this.update_text = null
      this.button = null
      this.label = null
      return this
    }

    fun update_text(update_text: BFDCashAppLocalCardUpdateText?): Builder {
      this.update_text = update_text
      this.label_text = null
      this.show_loading = null
      this.timer_button = null
      this.button = null
      this.label = null
      return this
    }

    fun button(button: BFDCashAppLocalButton?): Builder {
      this.button = button
      this.label_text = null
      this.show_loading = null
      this.timer_button = null
      this.update_text = null
      this.label = null
      return this
    }

    fun label(label: BFDCashAppLocalCardLabel?): Builder {
      this.label = label
      this.label_text = null
      this.show_loading = null
      this.timer_button = null
      this.update_text = null
      this.button = null
      return this
    }

    // Goes through the constructor, so the init checks run here. Unknown fields added with
    // addUnknownFields are attached by buildUnknownFields().
    override fun build(): BFDCashAppLocalCard = BFDCashAppLocalCard(header_primary, header_secondary,
        center_text, center_qr, center_image, center_animated_local_cash, center_phone_entry,
        center_text_content, label_text, show_loading, timer_button, update_text, button, label,
        buildUnknownFields())
  }

  // Holds the shared adapter, the Parcelable creator and a block-style builder entry point.
  companion object {
    /**
     * Declared as a length-delimited proto2 message with its type URL and source proto path. Other
     * messages embed it by calling this adapter's encodeWithTag and decode.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<BFDCashAppLocalCard> = object : ProtoAdapter<BFDCashAppLocalCard>(
      FieldEncoding.LENGTH_DELIMITED, 
      BFDCashAppLocalCard::class, 
      "type.googleapis.com/com.squareup.x2.bran.api.BFDCashAppLocalCard", 
      Syntax.PROTO_2, 
      null, 
      "displays/cash_app_local_elements.proto"
    ) {
      // Adds up the size of each field's tag and value plus the raw unknown bytes. Wire's
      // encodedSizeWithTag returns 0 for a null value, so unset fields and unchosen oneof members
      // cost nothing.
      override fun encodedSize(value: BFDCashAppLocalCard): Int = value.unknownFields.size +
          ProtoAdapter.STRING.encodedSizeWithTag(1, value.header_primary) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.header_secondary) +
          ProtoAdapter.STRING.encodedSizeWithTag(11, value.center_text) +
          BFDCashAppLocalQrCode.ADAPTER.encodedSizeWithTag(12, value.center_qr) +
          BFDCashAppLocalImage.ADAPTER.encodedSizeWithTag(13, value.center_image) +
          BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodedSizeWithTag(14,
              value.center_animated_local_cash) +
          BFDCashAppLocalPhoneEntry.ADAPTER.encodedSizeWithTag(15, value.center_phone_entry) +
          BFDCashAppLocalCardTextContent.ADAPTER.encodedSizeWithTag(16, value.center_text_content) +
          ProtoAdapter.STRING.encodedSizeWithTag(21, value.label_text) +
          ProtoAdapter.BOOL.encodedSizeWithTag(22, value.show_loading) +
          BFDCashAppLocalTimerButton.ADAPTER.encodedSizeWithTag(23, value.timer_button) +
          BFDCashAppLocalCardUpdateText.ADAPTER.encodedSizeWithTag(24, value.update_text) +
          BFDCashAppLocalButton.ADAPTER.encodedSizeWithTag(25, value.button) +
          BFDCashAppLocalCardLabel.ADAPTER.encodedSizeWithTag(26, value.label)

      // The forward writer emits fields in ascending tag order, writing nothing for nulls, with
      // unknown bytes appended last.
      override fun encode(writer: ProtoWriter, `value`: BFDCashAppLocalCard) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header_primary)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.center_text)
        BFDCashAppLocalQrCode.ADAPTER.encodeWithTag(writer, 12, value.center_qr)
        BFDCashAppLocalImage.ADAPTER.encodeWithTag(writer, 13, value.center_image)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 14,
            value.center_animated_local_cash)
        BFDCashAppLocalPhoneEntry.ADAPTER.encodeWithTag(writer, 15, value.center_phone_entry)
        BFDCashAppLocalCardTextContent.ADAPTER.encodeWithTag(writer, 16, value.center_text_content)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.label_text)
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.show_loading)
        BFDCashAppLocalTimerButton.ADAPTER.encodeWithTag(writer, 23, value.timer_button)
        BFDCashAppLocalCardUpdateText.ADAPTER.encodeWithTag(writer, 24, value.update_text)
        BFDCashAppLocalButton.ADAPTER.encodeWithTag(writer, 25, value.button)
        BFDCashAppLocalCardLabel.ADAPTER.encodeWithTag(writer, 26, value.label)
        // Unknown fields go after all known ones, so they keep their raw bytes but not their
        // original position among the known tags.
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter builds the output from the end backward, so the calls run in the
      // opposite order. The finished bytes come out in the same order as the forward encode: tag 1
      // first, unknown bytes last.
      override fun encode(writer: ReverseProtoWriter, `value`: BFDCashAppLocalCard) {
        writer.writeBytes(value.unknownFields)
        BFDCashAppLocalCardLabel.ADAPTER.encodeWithTag(writer, 26, value.label)
        BFDCashAppLocalButton.ADAPTER.encodeWithTag(writer, 25, value.button)
        BFDCashAppLocalCardUpdateText.ADAPTER.encodeWithTag(writer, 24, value.update_text)
        BFDCashAppLocalTimerButton.ADAPTER.encodeWithTag(writer, 23, value.timer_button)
        ProtoAdapter.BOOL.encodeWithTag(writer, 22, value.show_loading)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.label_text)
        BFDCashAppLocalCardTextContent.ADAPTER.encodeWithTag(writer, 16, value.center_text_content)
        BFDCashAppLocalPhoneEntry.ADAPTER.encodeWithTag(writer, 15, value.center_phone_entry)
        BFDCashAppLocalAnimatedLocalCash.ADAPTER.encodeWithTag(writer, 14,
            value.center_animated_local_cash)
        BFDCashAppLocalImage.ADAPTER.encodeWithTag(writer, 13, value.center_image)
        BFDCashAppLocalQrCode.ADAPTER.encodeWithTag(writer, 12, value.center_qr)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.center_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.header_secondary)
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header_primary)
      }

      // Every local starts as null, so a tag missing from the input leaves that field null.
      override fun decode(reader: ProtoReader): BFDCashAppLocalCard {
        var header_primary: String? = null
        var header_secondary: String? = null
        var center_text: String? = null
        var center_qr: BFDCashAppLocalQrCode? = null
        var center_image: BFDCashAppLocalImage? = null
        var center_animated_local_cash: BFDCashAppLocalAnimatedLocalCash? = null
        var center_phone_entry: BFDCashAppLocalPhoneEntry? = null
        var center_text_content: BFDCashAppLocalCardTextContent? = null
        var label_text: String? = null
        var show_loading: Boolean? = null
        var timer_button: BFDCashAppLocalTimerButton? = null
        var update_text: BFDCashAppLocalCardUpdateText? = null
        var button: BFDCashAppLocalButton? = null
        var label: BFDCashAppLocalCardLabel? = null
        // forEachTag calls the lambda once per field it reads and returns the bytes collected by
        // readUnknownField for tags not handled here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag appears more than once, the later value replaces the earlier one for that
            // field.
            1 -> header_primary = ProtoAdapter.STRING.decode(reader)
            2 -> header_secondary = ProtoAdapter.STRING.decode(reader)
            11 -> center_text = ProtoAdapter.STRING.decode(reader)
            12 -> center_qr = BFDCashAppLocalQrCode.ADAPTER.decode(reader)
            13 -> center_image = BFDCashAppLocalImage.ADAPTER.decode(reader)
            14 -> center_animated_local_cash =
                BFDCashAppLocalAnimatedLocalCash.ADAPTER.decode(reader)
            15 -> center_phone_entry = BFDCashAppLocalPhoneEntry.ADAPTER.decode(reader)
            16 -> center_text_content = BFDCashAppLocalCardTextContent.ADAPTER.decode(reader)
            21 -> label_text = ProtoAdapter.STRING.decode(reader)
            22 -> show_loading = ProtoAdapter.BOOL.decode(reader)
            23 -> timer_button = BFDCashAppLocalTimerButton.ADAPTER.decode(reader)
            24 -> update_text = BFDCashAppLocalCardUpdateText.ADAPTER.decode(reader)
            25 -> button = BFDCashAppLocalButton.ADAPTER.decode(reader)
            // Decode does not clear sibling oneof members. Input that sets both tag 11 and tag 12
            // fills both locals, and the constructor below then throws IllegalArgumentException.
            26 -> label = BFDCashAppLocalCardLabel.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the card through the checked constructor, with the collected unknown bytes
        // attached.
        return BFDCashAppLocalCard(
          header_primary = header_primary,
          header_secondary = header_secondary,
          center_text = center_text,
          center_qr = center_qr,
          center_image = center_image,
          center_animated_local_cash = center_animated_local_cash,
          center_phone_entry = center_phone_entry,
          center_text_content = center_text_content,
          label_text = label_text,
          show_loading = show_loading,
          timer_button = timer_button,
          update_text = update_text,
          button = button,
          label = label,
          unknownFields = unknownFields
        )
      }

      // Replaces each nested message with the result of its own adapter's redact and drops all
      // unknown bytes. header_primary, header_secondary, center_text, label_text and show_loading
      // are copied as they are. Because copy keeps the other fields and the redacted value stays
      // in the same slot, the oneof counts do not change and the init checks pass.
      override fun redact(`value`: BFDCashAppLocalCard): BFDCashAppLocalCard = value.copy(
        center_qr = value.center_qr?.let(BFDCashAppLocalQrCode.ADAPTER::redact),
        center_image = value.center_image?.let(BFDCashAppLocalImage.ADAPTER::redact),
        center_animated_local_cash =
            value.center_animated_local_cash?.let(BFDCashAppLocalAnimatedLocalCash.ADAPTER::redact),
        center_phone_entry =
            value.center_phone_entry?.let(BFDCashAppLocalPhoneEntry.ADAPTER::redact),
        center_text_content =
            value.center_text_content?.let(BFDCashAppLocalCardTextContent.ADAPTER::redact),
        timer_button = value.timer_button?.let(BFDCashAppLocalTimerButton.ADAPTER::redact),
        update_text = value.update_text?.let(BFDCashAppLocalCardUpdateText.ADAPTER::redact),
        button = value.button?.let(BFDCashAppLocalButton.ADAPTER::redact),
        label = value.label?.let(BFDCashAppLocalCardLabel.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcels are written and read as this message's protobuf bytes using ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<BFDCashAppLocalCard> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed at 0 for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Creates a fresh Builder, runs the caller's block on it and builds. For example, build {
     * header_primary = "Hi"; show_loading(true) } gives a card with those two fields, and any
     * oneof conflict left by direct field assignment throws here.
     */
    fun build(body: Builder.() -> Unit): BFDCashAppLocalCard {
      val builder = Builder()
      builder.body()
      return builder.build()
    }
  }
}
