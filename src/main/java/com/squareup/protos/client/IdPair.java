/*
 * Pairs a server id (tag 1) with a client id (tag 2) in an immutable Wire protobuf message. Values
 * are built through the constructors or the Builder. The nested adapter sizes, encodes, decodes
 * and redacts them, and it decodes by filling a Builder field by field. Either id may be null, and
 * equality, hashing and toString all handle that case. Bytes for unrecognised tags travel with
 * each instance as unknown fields, so they survive a decode-then-encode round trip.
 */
package com.squareup.protos.client;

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
 * An id pair links a client side id with the corresponding server id.
 */
public final class IdPair extends Message<IdPair, IdPair.Builder> {
  public static final ProtoAdapter<IdPair> ADAPTER = new ProtoAdapter_IdPair();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_SERVER_ID = "";

  public static final String DEFAULT_CLIENT_ID = "";

  /**
   * Server id of the object.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String server_id;

  /**
   * Client id of the object.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  public IdPair(String server_id, String client_id) {
    this(server_id, client_id, ByteString.EMPTY);
  }

  /**
   * Either id may be null to mark it absent; nothing here requires both sides of the pair to be
   * set.
   */
  public IdPair(String server_id, String client_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.server_id = server_id;
    this.client_id = client_id;
  }

  /**
   * Copies both ids and the unknown-field bytes, so building the result unchanged yields a message
   * equal to this one.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.server_id = server_id;
    builder.client_id = client_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  /**
   * Unknown-field bytes count toward equality. Two pairs with the same ids but different extra
   * tags therefore compare unequal.
   */
  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IdPair)) return false;
    IdPair o = (IdPair) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(server_id, o.server_id)
        && Internal.equals(client_id, o.client_id);
  }

  /**
   * Folds the ids in tag order. With unknown-field hash u, server hash s and client hash c, the
   * result is (u*37 + s)*37 + c, with a null id counting as 0. The value is cached in the
   * inherited field unless it comes out 0.
   */
  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (server_id != null ? server_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (server_id != null) builder.append(", server_id=").append(Internal.sanitize(server_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // With only client_id set, the text ", client_id=X" has its leading ", " replaced, giving
    // "IdPair{client_id=X}". With neither id set, the empty builder yields "IdPair{}".
    return builder.replace(0, 2, "IdPair{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<IdPair, Builder> {
    public String server_id;

    public String client_id;

    public Builder() {
    }

    /**
     * Server id of the object.
     */
    public Builder server_id(String server_id) {
      this.server_id = server_id;
      return this;
    }

    /**
     * Client id of the object.
     */
    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    /**
     * Fields never set on the builder stay null rather than taking the empty-string DEFAULT
     * constants.
     */
    @Override
    public IdPair build() {
      return new IdPair(server_id, client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IdPair extends ProtoAdapter<IdPair> {
    public ProtoAdapter_IdPair() {
      super(FieldEncoding.LENGTH_DELIMITED, IdPair.class, "type.googleapis.com/squareup.client.IdPair", Syntax.PROTO_2, null, "squareup/client/id_pair.proto");
    }

    @Override
    public int encodedSize(IdPair value) {
      int size = 0;
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.server_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.client_id);
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, IdPair value) throws IOException {
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      writer.writeBytes(value.unknownFields());
    }

    /**
     * Writes in the reverse of the forward encoder because the reverse writer prepends. The output
     * still reads tag 1, then tag 2, then the unknown fields.
     */
    @Override
    public void encode(ReverseProtoWriter writer, IdPair value) throws IOException {
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.client_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.server_id);
    }

    @Override
    public IdPair decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Tags may arrive in any order and may repeat. Each case just overwrites its builder field,
      // so the last occurrence of a tag wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.server_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Bytes for this unrecognised tag are consumed and kept by the reader until
            // endMessageAndGetUnknownFields returns them below.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    /**
     * Neither id is marked redacted, so only the unknown fields are cleared and both ids are kept.
     */
    @Override
    public IdPair redact(IdPair value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
