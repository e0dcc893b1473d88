/*
 * Holds a connection id string under tag 1 and an Error code under tag 2, either of which may be
 * null. Error here is this package's enum, which hides java.lang.Error. Builder collects the
 * values and the adapter encodes them and decodes by tag. Unrecognised tags, and Error numbers
 * with no constant, are kept as unknown fields, so a decode followed by an encode keeps them.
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

public final class OpenConnectionResponse extends Message<OpenConnectionResponse, OpenConnectionResponse.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<OpenConnectionResponse> ADAPTER = new ProtoAdapter_OpenConnectionResponse();

  /**
   * Neither default is applied by the constructor; an unset field stays null.
   */
  public static final String DEFAULT_CONNECTION_ID = "";

  /**
   * DO_NOT_USE is number 0; an error field that was never set stays null instead of taking this
   * value.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connection_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER"
  )
  public final Error error;

  public OpenConnectionResponse(String connection_id, Error error) {
    this(connection_id, error, ByteString.EMPTY);
  }

  public OpenConnectionResponse(String connection_id, Error error, ByteString unknownFields) {
    // The superclass keeps the adapter and the unknown bytes, which encode writes again and equals
    // and hashCode compare.
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.error = error;
  }

  @Override
  public Builder newBuilder() {
    // Copies both fields and the unknown bytes, so build() on the result gives an equal response.
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.error = error;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OpenConnectionResponse)) return false;
    OpenConnectionResponse o = (OpenConnectionResponse) other;
    // Unknown fields are compared as well, so an unrecognised error number kept there makes two
    // otherwise equal responses differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(error, o.error);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not computed yet, and a null
    // field adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // The connection id is passed through Internal.sanitize; the error is printed by its constant
    // name.
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (error != null) builder.append(", error=").append(error);
    // With only error = GATEWAY_TIMEOUT set, ", error=GATEWAY_TIMEOUT" becomes
    // "OpenConnectionResponse{error=GATEWAY_TIMEOUT}"; with nothing set the result is
    // "OpenConnectionResponse{}".
    return builder.replace(0, 2, "OpenConnectionResponse{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OpenConnectionResponse, Builder> {
    public String connection_id;

    public Error error;

    public Builder() {
    }

    public Builder connection_id(String connection_id) {
      this.connection_id = connection_id;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    @Override
    public OpenConnectionResponse build() {
      // Builds with whatever is set; both fields may be null and nothing is checked.
      return new OpenConnectionResponse(connection_id, error, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OpenConnectionResponse extends ProtoAdapter<OpenConnectionResponse> {
    public ProtoAdapter_OpenConnectionResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, OpenConnectionResponse.class, "type.googleapis.com/squareup.client.felica.OpenConnectionResponse", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(OpenConnectionResponse value) {
      // Tagged size of each field plus the unknown bytes, where a null field adds 0; this must
      // equal what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          + Error.ADAPTER.encodedSizeWithTag(2, value.error)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OpenConnectionResponse value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, OpenConnectionResponse value) throws IOException {
      // Written in reverse order because ReverseProtoWriter fills from the end, so the bytes come
      // out the same as the forward encode.
      writer.writeBytes(value.unknownFields());
      Error.ADAPTER.encodeWithTag(writer, 2, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public OpenConnectionResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage closes this nesting level in endMessageAndGetUnknownFields;
      // nextTag returns -1 at the end of the message.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          // An error number with no constant (9, for example) makes the adapter throw
          // EnumConstantNotFoundException. Rather than failing the decode, the number is stored as
          // an unknown varint under tag 2, so error stays null and encode writes the raw number
          // back.
          case 2: {
            try {
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Other unrecognised tags are buffered by the reader and attached just below.
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public OpenConnectionResponse redact(OpenConnectionResponse value) {
      // Keeps connection_id and error but clears the unknown fields, which also drops any
      // unrecognised error number stored there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
