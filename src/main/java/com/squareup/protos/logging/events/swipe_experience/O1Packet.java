/*
 * Defines an immutable protocol buffer message with an optional 32-bit total_length and up to
 * three nested records: O1SuccessfulSwipe, O1GeneralError and O1FlashError. It also keeps the
 * bytes of any tags it does not recognize. Instances come from the constructors or the mutable
 * Builder, and newBuilder turns one back into a Builder so it can be copied with changes. The
 * private adapter in ADAPTER converts instances to wire bytes and back, and hands each nested
 * field to that type's own ADAPTER. The code does not make the three nested fields exclusive, so
 * any mix of them, including none, may be set.
 */
package com.squareup.protos.logging.events.swipe_experience;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.ReverseProtoWriter;
import com.squareup.wire.Syntax;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class O1Packet extends Message<O1Packet, O1Packet.Builder> {
  /**
   * Single shared codec for this type; each constructor hands it to the Message base, which
   * encodes the instance with it.
   */
  public static final ProtoAdapter<O1Packet> ADAPTER = new ProtoAdapter_O1Packet();

  private static final long serialVersionUID = 0L;

  /**
   * Proto2 default for total_length; the shown constructors and decoder never apply it, so an
   * absent length stays null rather than becoming 0.
   */
  public static final Integer DEFAULT_TOTAL_LENGTH = 0;

  /**
   * Field 1, written as a varint; null means unset, and the field is then left out of the encoded
   * bytes entirely.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  public final Integer total_length;

  /**
   * Fields 2 to 4 are nested messages that their own adapters write as length-delimited records;
   * each may be null.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.logging.events.swipe_experience.O1SuccessfulSwipe#ADAPTER"
  )
  public final O1SuccessfulSwipe o1_successful_swipe;

  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.logging.events.swipe_experience.O1GeneralError#ADAPTER"
  )
  public final O1GeneralError o1_general_error;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.logging.events.swipe_experience.O1FlashError#ADAPTER"
  )
  public final O1FlashError o1_flash_error;

  public O1Packet(Integer total_length, O1SuccessfulSwipe o1_successful_swipe,
      O1GeneralError o1_general_error, O1FlashError o1_flash_error) {
    this(total_length, o1_successful_swipe, o1_general_error, o1_flash_error, ByteString.EMPTY);
  }

  /**
   * Full constructor used by Builder.build and so by decode; unknownFields holds bytes for tags
   * other than 1 to 4 so they survive a decode and re-encode.
   */
  public O1Packet(Integer total_length, O1SuccessfulSwipe o1_successful_swipe,
      O1GeneralError o1_general_error, O1FlashError o1_flash_error, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.total_length = total_length;
    this.o1_successful_swipe = o1_successful_swipe;
    this.o1_general_error = o1_general_error;
    this.o1_flash_error = o1_flash_error;
  }

  /**
   * The Builder starts with the same four references and unknown bytes; building from it makes a
   * new message and leaves this one unchanged, since every field here is final.
   */
  @Override
  public Builder newBuilder() {
    O1Packet.Builder builder = new Builder();
    builder.total_length = total_length;
    builder.o1_successful_swipe = o1_successful_swipe;
    builder.o1_general_error = o1_general_error;
    builder.o1_flash_error = o1_flash_error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof O1Packet)) return false;
    O1Packet o = (O1Packet) other;
    // Unknown bytes take part in equality, so two packets with matching fields differ if only one
    // carried unrecognized tags; a null field equals only null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(total_length, o.total_length)
        && Internal.equals(o1_successful_swipe, o.o1_successful_swipe)
        && Internal.equals(o1_general_error, o.o1_general_error)
        && Internal.equals(o1_flash_error, o.o1_flash_error);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means not yet computed; a message whose hash really is 0 just recomputes
    // it on every call and still returns the same answer.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (total_length != null ? total_length.hashCode() : 0);
      result = result * 37 + (o1_successful_swipe != null ? o1_successful_swipe.hashCode() : 0);
      result = result * 37 + (o1_general_error != null ? o1_general_error.hashCode() : 0);
      result = result * 37 + (o1_flash_error != null ? o1_flash_error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (total_length != null) builder.append(", total_length=").append(total_length);
    if (o1_successful_swipe != null) builder.append(", o1_successful_swipe=").append(o1_successful_swipe);
    if (o1_general_error != null) builder.append(", o1_general_error=").append(o1_general_error);
    if (o1_flash_error != null) builder.append(", o1_flash_error=").append(o1_flash_error);
    // Each present field adds a leading ", ", and replacing the first two characters swaps that
    // separator for the type name, giving for example O1Packet{total_length=7}; with no fields the
    // empty buffer becomes O1Packet{}.
    return builder.replace(0, 2, "O1Packet{").append('}').toString();
  }

  /**
   * Mutable collector that checks nothing; setters return this for chaining and accept null to
   * clear a field.
   */
  public static final class Builder extends Message.Builder<O1Packet, Builder> {
    public Integer total_length;

    public O1SuccessfulSwipe o1_successful_swipe;

    public O1GeneralError o1_general_error;

    public O1FlashError o1_flash_error;

    public Builder() {
    }

    public Builder total_length(Integer total_length) {
      this.total_length = total_length;
      return this;
    }

    public Builder o1_successful_swipe(O1SuccessfulSwipe o1_successful_swipe) {
      this.o1_successful_swipe = o1_successful_swipe;
      return this;
    }

    public Builder o1_general_error(O1GeneralError o1_general_error) {
      this.o1_general_error = o1_general_error;
      return this;
    }

    public Builder o1_flash_error(O1FlashError o1_flash_error) {
      this.o1_flash_error = o1_flash_error;
      return this;
    }

    @Override
    public O1Packet build() {
      // Unknown bytes added through addUnknownFields, as newBuilder and decode do, are folded into
      // the new message here.
      return new O1Packet(total_length, o1_successful_swipe, o1_general_error, o1_flash_error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_O1Packet extends ProtoAdapter<O1Packet> {
    public ProtoAdapter_O1Packet() {
      super(FieldEncoding.LENGTH_DELIMITED, O1Packet.class, "type.googleapis.com/squareup.logging.events.swipe_experience.O1Packet", Syntax.PROTO_2, null, "squareup/logging/events/swipe_experience.proto");
    }

    @Override
    public int encodedSize(O1Packet value) {
      // Sums each field's tag plus its body, and a null field adds 0. For total_length = 300 alone
      // this is 1 tag byte plus 2 varint bytes, so 3, plus the size of any unknown bytes.
      return ProtoAdapter.INT32.encodedSizeWithTag(1, value.total_length)
          + O1SuccessfulSwipe.ADAPTER.encodedSizeWithTag(2, value.o1_successful_swipe)
          + O1GeneralError.ADAPTER.encodedSizeWithTag(3, value.o1_general_error)
          + O1FlashError.ADAPTER.encodedSizeWithTag(4, value.o1_flash_error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, O1Packet value) throws IOException {
      // Fields go out in tag order 1 to 4 with unknown bytes last; null fields write nothing.
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_length);
      O1SuccessfulSwipe.ADAPTER.encodeWithTag(writer, 2, value.o1_successful_swipe);
      O1GeneralError.ADAPTER.encodeWithTag(writer, 3, value.o1_general_error);
      O1FlashError.ADAPTER.encodeWithTag(writer, 4, value.o1_flash_error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, O1Packet value) throws IOException {
      // ReverseProtoWriter fills from the end, so the calls run backwards to give the same layout
      // as the forward encoder: tags 1 to 4 first, then unknown bytes.
      writer.writeBytes(value.unknownFields());
      O1FlashError.ADAPTER.encodeWithTag(writer, 4, value.o1_flash_error);
      O1GeneralError.ADAPTER.encodeWithTag(writer, 3, value.o1_general_error);
      O1SuccessfulSwipe.ADAPTER.encodeWithTag(writer, 2, value.o1_successful_swipe);
      ProtoAdapter.INT32.encodeWithTag(writer, 1, value.total_length);
    }

    @Override
    public O1Packet decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token must be handed back to endMessageAndGetUnknownFields once nextTag reports -1 for
      // the end of this message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag seen twice overwrites the earlier value in the Builder, so the last occurrence
          // wins, for nested records as well as total_length.
          case 1: builder.total_length(ProtoAdapter.INT32.decode(reader)); break;
          case 2: builder.o1_successful_swipe(O1SuccessfulSwipe.ADAPTER.decode(reader)); break;
          case 3: builder.o1_general_error(O1GeneralError.ADAPTER.decode(reader)); break;
          case 4: builder.o1_flash_error(O1FlashError.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read past and kept, so its bytes reappear in the built message's
            // unknown fields.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public O1Packet redact(O1Packet value) {
      // total_length is copied unchanged; only non-null nested records go through their adapters'
      // redact.
      Builder builder = value.newBuilder();
      if (builder.o1_successful_swipe != null) builder.o1_successful_swipe = O1SuccessfulSwipe.ADAPTER.redact(builder.o1_successful_swipe);
      if (builder.o1_general_error != null) builder.o1_general_error = O1GeneralError.ADAPTER.redact(builder.o1_general_error);
      if (builder.o1_flash_error != null) builder.o1_flash_error = O1FlashError.ADAPTER.redact(builder.o1_flash_error);
      // The redacted copy drops unknown bytes, so it re-encodes to tags 1 to 4 only.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
