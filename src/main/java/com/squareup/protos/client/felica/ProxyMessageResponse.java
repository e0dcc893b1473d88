/*
 * Holds one packet coming back from a card connection, together with an optional error, a server
 * ID and the encryption mode for the host, as an immutable protobuf message with a Builder and a
 * nested adapter. Decoding runs from the adapter into a Builder and out through build(), while
 * encoding reads the fields straight from the message. Tags 1 to 6 appear in encodedSize, both
 * encode methods and decode, and newBuilder, equals, hashCode and toString cover the same six
 * fields, so adding or changing a field means touching each of them. Enum numbers with no matching
 * Error or EncryptionMode constant are kept as unknown fields instead of being dropped.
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
 * * One packet of data from the card, from the ReaderAbstractionService to the host.
 */
public final class ProxyMessageResponse extends Message<ProxyMessageResponse, ProxyMessageResponse.Builder> {
  /**
   * Passed to the superclass by the constructor and used by callers to encode, decode, size and
   * redact messages of this type.
   */
  public static final ProtoAdapter<ProxyMessageResponse> ADAPTER = new ProtoAdapter_ProxyMessageResponse();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values are applied by the constructors or by decode; a field that was
   * never set or was absent on the wire stays null.
   */
  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final ByteString DEFAULT_PACKET_DATA = ByteString.EMPTY;

  /**
   * A response without tag 4 has error equal to null, not to this constant, and likewise
   * encryption_mode stays null rather than taking DEFAULT_ENCRYPTION_MODE.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  public static final String DEFAULT_SERVER_ID = "";

  public static final EncryptionMode DEFAULT_ENCRYPTION_MODE = EncryptionMode.ALWAYS;

  /**
   * * The ID of the card this response is from.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String connection_id;

  /**
   * * The ID of the transaction that this response is part of.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 2
  )
  public final String transaction_id;

  /**
   * * A packet of information received from the card.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      tag = 3,
      redacted = true
  )
  public final ByteString packet_data;

  /**
   * * An error that affected the transmission process if present.
   */
  @WireField(
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER",
      tag = 4
  )
  public final Error error;

  /**
   * * The ID of the server using the reader abstraction.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String server_id;

  /**
   * * The encryption mode that the host should use to communicate with the server.
   */
  @WireField(
      adapter = "com.squareup.protos.client.felica.EncryptionMode#ADAPTER",
      tag = 6
  )
  public final EncryptionMode encryption_mode;

  public ProxyMessageResponse(String connection_id, String transaction_id, ByteString packet_data, Error error, String server_id, EncryptionMode encryption_mode) {
    // Used when there are no unknown fields to carry; passes an empty ByteString so the message
    // still holds a non-null unknown-field value.
    this(connection_id, transaction_id, packet_data, error, server_id, encryption_mode, ByteString.EMPTY);
  }

  public ProxyMessageResponse(String connection_id, String transaction_id, ByteString packet_data, Error error, String server_id, EncryptionMode encryption_mode, ByteString unknownFields) {
    // Each argument is stored as given, including null, and the superclass keeps the unknown-field
    // bytes, among them any unrecognised enum numbers saved by decode.
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.packet_data = packet_data;
    this.error = error;
    this.server_id = server_id;
    this.encryption_mode = encryption_mode;
  }

  @Override
  public Builder newBuilder() {
    // Copies all six fields and the unknown fields, so building the returned Builder unchanged
    // gives a message equal to this one.
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.packet_data = packet_data;
    builder.error = error;
    builder.server_id = server_id;
    builder.encryption_mode = encryption_mode;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProxyMessageResponse)) return false;
    ProxyMessageResponse o = (ProxyMessageResponse) other;
    // Unknown fields take part in equality, so a response carrying an unrecognised error number is
    // not equal to one without it even when the six fields match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(packet_data, o.packet_data)
        && Internal.equals(error, o.error)
        && Internal.equals(server_id, o.server_id)
        && Internal.equals(encryption_mode, o.encryption_mode);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field folds in as result * 37 + fieldHash, with a null field counting as 0; a running
      // result of 3 and a field hash of 4 give 3 * 37 + 4 = 115.
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (packet_data != null ? packet_data.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (server_id != null ? server_id.hashCode() : 0);
      result = result * 37 + (encryption_mode != null ? encryption_mode.hashCode() : 0);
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
    // The two enum fields are appended through their own toString, without sanitizing.
    if (error != null) builder.append(", error=").append(error);
    if (server_id != null) builder.append(", server_id=").append(Internal.sanitize(server_id));
    if (encryption_mode != null) builder.append(", encryption_mode=").append(encryption_mode);
    // Swaps the leading ", " for the class name and brace, so with only server_id "s" set the
    // result is ProxyMessageResponse{server_id=s}; with nothing set it is ProxyMessageResponse{}
    // because replace clamps its end to the length.
    return builder.replace(0, 2, "ProxyMessageResponse{").append('}').toString();
  }

  /**
   * Mutable holder whose public fields and setters can both be used; setters return this for
   * chaining, and build() requires none of the six fields.
   */
  public static final class Builder extends Message.Builder<ProxyMessageResponse, Builder> {
    public String connection_id;

    public String transaction_id;

    public ByteString packet_data;

    public Error error;

    public String server_id;

    public EncryptionMode encryption_mode;

    public Builder() {
    }

    /**
     * * The ID of the card this response is from.
     */
    public Builder connection_id(String connection_id) {
      this.connection_id = connection_id;
      return this;
    }

    /**
     * * The ID of the transaction that this response is part of.
     */
    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    /**
     * * A packet of information received from the card.
     */
    public Builder packet_data(ByteString packet_data) {
      this.packet_data = packet_data;
      return this;
    }

    /**
     * * An error that affected the transmission process if present.
     */
    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    /**
     * * The ID of the server using the reader abstraction.
     */
    public Builder server_id(String server_id) {
      this.server_id = server_id;
      return this;
    }

    /**
     * * The encryption mode that the host should use to communicate with the server.
     */
    public Builder encryption_mode(EncryptionMode encryption_mode) {
      this.encryption_mode = encryption_mode;
      return this;
    }

    @Override
    public ProxyMessageResponse build() {
      // buildUnknownFields turns the unknown fields gathered during decode, including saved enum
      // numbers, into the ByteString the message keeps.
      return new ProxyMessageResponse(connection_id, transaction_id, packet_data, error, server_id, encryption_mode, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProxyMessageResponse extends ProtoAdapter<ProxyMessageResponse> {
    public ProtoAdapter_ProxyMessageResponse() {
      // Registers length-delimited encoding, the type URL, proto2 syntax and the source .proto
      // path for this message type.
      super(FieldEncoding.LENGTH_DELIMITED, ProxyMessageResponse.class, "type.googleapis.com/squareup.client.felica.ProxyMessageResponse", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(ProxyMessageResponse value) {
      // Sums the tagged size of each field, using the enum adapters for tags 4 and 6, plus the raw
      // unknown-field bytes; the total has to match what both encode methods write.
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(3, value.packet_data);
      size += Error.ADAPTER.encodedSizeWithTag(4, value.error);
      size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.server_id);
      size += EncryptionMode.ADAPTER.encodedSizeWithTag(6, value.encryption_mode);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ProxyMessageResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      Error.ADAPTER.encodeWithTag(writer, 4, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.server_id);
      EncryptionMode.ADAPTER.encodeWithTag(writer, 6, value.encryption_mode);
      // Unknown fields follow tags 1 to 6, so unrecognised tags and enum numbers saved by decode
      // are written back on re-encoding.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, ProxyMessageResponse value) throws IOException {
      // A ReverseProtoWriter fills its output from the end, so the fields go in the opposite
      // order, unknown fields first and tag 1 last, to give the same byte order as the forward
      // encode.
      writer.writeBytes(value.unknownFields());
      EncryptionMode.ADAPTER.encodeWithTag(writer, 6, value.encryption_mode);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.server_id);
      Error.ADAPTER.encodeWithTag(writer, 4, value.error);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.packet_data);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public ProxyMessageResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessageAndGetUnknownFields needs later to close this
      // message and return the unknown tags read inside it; nextTag returns -1 once the message
      // ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.packet_data(ProtoAdapter.BYTES.decode(reader)); break;
          case 4: {
            // An error number with no matching Error constant throws
            // EnumConstantNotFoundException; its raw number is saved as a VARINT unknown field
            // under tag 4, so it is written back on re-encoding, while error stays null or keeps a
            // value decoded earlier.
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 5: builder.server_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: {
            // Handled like tag 4: an unknown encryption mode number is kept as a VARINT unknown
            // field under tag 6 and encryption_mode is left as it was.
            try {
              builder.encryption_mode(EncryptionMode.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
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
    public ProxyMessageResponse redact(ProxyMessageResponse value) {
      Builder builder = value.newBuilder();
      // Dropping the packet bytes and every unknown field keeps the IDs, error and encryption
      // mode, but it also removes any unrecognised enum numbers that decode saved.
      builder.packet_data = null;
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
