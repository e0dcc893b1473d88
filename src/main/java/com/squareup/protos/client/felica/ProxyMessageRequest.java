/*
 * Holds one outbound packet for a card connection as an immutable protobuf message, with a Builder
 * for assembly and a nested adapter for the binary form. Callers fill a Builder and call build(),
 * or decode bytes through ADAPTER, which decodes into a Builder the same way. encodedSize, both
 * encode methods and decode all use tags 1 to 4, and newBuilder, equals, hashCode and toString
 * cover the same four fields, so changing a field means changing each of them. Tags the adapter
 * does not recognise are kept as unknown fields and written back after the known ones, while
 * redact drops the packet bytes and those unknown fields.
 */
package com.squareup.protos.client.felica;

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

/**
 * * One packet of data from the host to the ReaderAbstractionService,
 *   which will transmit it to the card.
 */
public final class ProxyMessageRequest extends Message<ProxyMessageRequest, ProxyMessageRequest.Builder> {
  /**
   * Passed to the superclass by the constructor and used by callers to encode, decode, size and
   * redact messages of this type.
   */
  public static final ProtoAdapter<ProxyMessageRequest> ADAPTER = new ProtoAdapter_ProxyMessageRequest();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ values are not substituted by the constructors or by decode, so a field that was
   * never set or was absent on the wire stays null.
   */
  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final ByteString DEFAULT_PACKET_DATA = ByteString.EMPTY;

  public static final String DEFAULT_CLIENT_ID = "";

  /**
   * * The ID of the card this request is intended for.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String connection_id;

  /**
   * * The ID of the transaction that this request is part of.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String transaction_id;

  /**
   * * A packet of information sent from the reader to the card.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 3,
      redacted = true
  )
  public final ByteString packet_data;

  /**
   * * The ID of the client using the reader abstraction service.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String client_id;

  /**
   * Used when there are no unknown fields to carry; passes an empty ByteString so the message
   * still holds a non-null unknown-field value.
   */
  public ProxyMessageRequest(String connection_id, String transaction_id, ByteString packet_data, String client_id) {
    this(connection_id, transaction_id, packet_data, client_id, ByteString.EMPTY);
  }

  public ProxyMessageRequest(String connection_id, String transaction_id, ByteString packet_data, String client_id, ByteString unknownFields) {
    // Each argument is stored as given, including null, and the superclass keeps the unknown-field
    // bytes that encode writes after the known tags.
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.packet_data = packet_data;
    this.client_id = client_id;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so building the returned Builder unchanged gives
    // a message equal to this one.
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.packet_data = packet_data;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyMessageRequest)) return false;
    ProxyMessageRequest o = (ProxyMessageRequest) other;
    // Unknown fields take part in equality, so two messages with the same four fields but
    // different extra tags from the wire are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(packet_data, o.packet_data)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with a null field counting as 0; a running
      // result of 2 and a field hash of 5 give 2 * 37 + 5 = 79.
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (packet_data != null ? packet_data.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field adds a ", name=value" piece, and string values pass through
    // Internal.sanitize before being appended.
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    // The packet bytes are never printed, only a fixed mask, in line with the redacted flag on tag
    // 3.
    if (packet_data != null) builder.append(", packet_data=██");
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // Swaps the leading ", " for the class name and brace, so with only connection_id "a" set the
    // result is ProxyMessageRequest{connection_id=a}; with nothing set the empty text still
    // becomes ProxyMessageRequest{} because replace clamps its end to the length.
    return builder.replace(0, 2, "ProxyMessageRequest{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields and setters can both be used; setters return this for
   * chaining, and build() requires none of the fields.
   */
  public static final class Builder extends Message.Builder<ProxyMessageRequest, Builder> {
    public String connection_id;

    public String transaction_id;

    public ByteString packet_data;

    public String client_id;

    public Builder() {
    }

    /**
     * * The ID of the card this request is intended for.
     */
    public Builder connection_id(String connection_id) {
      this.connection_id = connection_id;
      return this;
    }

    /**
     * * The ID of the transaction that this request is part of.
     */
    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    /**
     * * A packet of information sent from the reader to the card.
     */
    public Builder packet_data(ByteString packet_data) {
      this.packet_data = packet_data;
      return this;
    }

    /**
     * * The ID of the client using the reader abstraction service.
     */
    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    @Override
    public ProxyMessageRequest build() {
      // buildUnknownFields turns the unknown fields gathered through addUnknownFields into the
      // ByteString the message keeps.
      return new ProxyMessageRequest(connection_id, transaction_id, packet_data, client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProxyMessageRequest extends ProtoAdapter<ProxyMessageRequest> {
    public ProtoAdapter_ProxyMessageRequest() {
      // Registers length-delimited encoding, the type URL, proto2 syntax and the source .proto
      // path for this message type.
      super(FieldEncoding.LENGTH_DELIMITED, ProxyMessageRequest.class, "type.googleapis.com/squareup.client.felica.ProxyMessageRequest", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(ProxyMessageRequest value) {
      // Sums the tagged size of each field plus the raw unknown-field bytes; the total has to
      // match what both encode methods write.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.packet_data);
      size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.client_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ProxyMessageRequest value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id);
      // Unknown fields follow tags 1 to 4, so re-encoding a decoded message keeps the extra tags
      // it arrived with.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ProxyMessageRequest value) throws IOException {
      // A ReverseProtoWriter fills its output from the end, so the fields go in the opposite
      // order, unknown fields first and tag 1 last, to give the same byte order as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.client_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public ProxyMessageRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs later to close this
      // message and hand back the unknown tags read inside it; nextTag returns -1 once the message
      // ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.packet_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is consumed here so decoding can go on, and the reader collects
            // it for the unknown fields added after the loop.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public ProxyMessageRequest redact(ProxyMessageRequest value) {
      Builder builder = value.newBuilder();
      // Dropping the packet bytes and every unknown field leaves only the three IDs, so the copy
      // carries no card payload and no unrecognised data.
      builder.packet_data = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
