/*
 * Holds a Wire proto2 message with three optional fields (a master key id, a keygen timestamp and
 * a payload MAC), plus any unknown fields read from the wire. Instances are immutable; changes go
 * through newBuilder, which copies every field and the unknown fields into a mutable Builder whose
 * build makes a new message. The nested adapter, exposed as ADAPTER, sizes, encodes and decodes
 * the message by tags 1 to 3, and it is also handed to the Message superclass in the constructor.
 */
package com.squareup.crypto.merchantsecret;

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

public final class MerchantAuthCode extends Message<MerchantAuthCode, MerchantAuthCode.Builder> {
  public static final ProtoAdapter<MerchantAuthCode> ADAPTER = new ProtoAdapter_MerchantAuthCode();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults declared for the fields; build and decode leave absent fields null and do not fill
   * these in.
   */
  public static final Integer DEFAULT_MASTER_KEY_ID = 0;

  public static final Long DEFAULT_KEYGEN_TIMESTAMP = 0L;

  public static final ByteString DEFAULT_PAYLOAD_MAC = ByteString.EMPTY;

  /**
   * Master key id used when generating the auth code.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer master_key_id;

  /**
   * Time of auth code generation.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long keygen_timestamp;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString payload_mac;

  /**
   * Starts with no unknown fields.
   */
  public MerchantAuthCode(Integer master_key_id, Long keygen_timestamp, ByteString payload_mac) {
    this(master_key_id, keygen_timestamp, payload_mac, ByteString.EMPTY);
  }

  public MerchantAuthCode(Integer master_key_id, Long keygen_timestamp, ByteString payload_mac,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.master_key_id = master_key_id;
    this.keygen_timestamp = keygen_timestamp;
    this.payload_mac = payload_mac;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.master_key_id = master_key_id;
    builder.keygen_timestamp = keygen_timestamp;
    builder.payload_mac = payload_mac;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MerchantAuthCode)) return false;
    MerchantAuthCode o = (MerchantAuthCode) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(master_key_id, o.master_key_id)
        && Internal.equals(keygen_timestamp, o.keygen_timestamp)
        && Internal.equals(payload_mac, o.payload_mac);
  }

  @Override
  public int hashCode() {
    // hashCode is an inherited cache in which 0 means not yet computed, so a message whose real
    // hash is 0 is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (master_key_id != null ? master_key_id.hashCode() : 0);
      result = result * 37 + (keygen_timestamp != null ? keygen_timestamp.hashCode() : 0);
      result = result * 37 + (payload_mac != null ? payload_mac.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (master_key_id != null) builder.append(", master_key_id=").append(master_key_id);
    if (keygen_timestamp != null) builder.append(", keygen_timestamp=").append(keygen_timestamp);
    if (payload_mac != null) builder.append(", payload_mac=").append(payload_mac);
    // Each present field adds a ", name=value" piece, and replacing the first two characters turns
    // the leading separator into the type prefix: ", master_key_id=5" becomes
    // "MerchantAuthCode{master_key_id=5}". With every field null, the builder is empty and the
    // result is "MerchantAuthCode{}".
    return builder.replace(0, 2, "MerchantAuthCode{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<MerchantAuthCode, Builder> {
    public Integer master_key_id;

    public Long keygen_timestamp;

    public ByteString payload_mac;

    public Builder() {
    }

    /**
     * Master key id used when generating the auth code.
     */
    public Builder master_key_id(Integer master_key_id) {
      this.master_key_id = master_key_id;
      return this;
    }

    /**
     * Time of auth code generation.
     */
    public Builder keygen_timestamp(Long keygen_timestamp) {
      this.keygen_timestamp = keygen_timestamp;
      return this;
    }

    public Builder payload_mac(ByteString payload_mac) {
      this.payload_mac = payload_mac;
      return this;
    }

    @Override
    public MerchantAuthCode build() {
      // Hands over the unknown fields the builder has collected; any field not set stays null.
      return new MerchantAuthCode(master_key_id, keygen_timestamp, payload_mac, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MerchantAuthCode extends ProtoAdapter<MerchantAuthCode> {
    public ProtoAdapter_MerchantAuthCode() {
      // Length-delimited encoding under proto2, with the type URL and source proto path the
      // message is registered under.
      super(FieldEncoding.LENGTH_DELIMITED, MerchantAuthCode.class, "type.googleapis.com/squareup.crypto.merchantsecret.MerchantAuthCode", Syntax.PROTO_2, null, "squareup/merchantsecret/merchantsecret.proto");
    }

    @Override
    public int encodedSize(MerchantAuthCode value) {
      // Sum of each field's tagged size plus the raw unknown bytes; this must agree with what
      // encode writes.
      return ProtoAdapter.UINT32.encodedSizeWithTag(1, value.master_key_id)
          + ProtoAdapter.UINT64.encodedSizeWithTag(2, value.keygen_timestamp)
          + ProtoAdapter.BYTES.encodedSizeWithTag(3, value.payload_mac)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MerchantAuthCode value) throws IOException {
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.master_key_id);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.keygen_timestamp);
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload_mac);
      // Unknown fields are written after the known fields, so they round-trip unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, MerchantAuthCode value) throws IOException {
      // The reverse writer fills from the end, so the fields are written last to first to give the
      // same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.BYTES.encodeWithTag(writer, 3, value.payload_mac);
      ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.keygen_timestamp);
      ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.master_key_id);
    }

    @Override
    public MerchantAuthCode decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; a repeated tag calls the setter again, so
      // the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.master_key_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.keygen_timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.payload_mac(ProtoAdapter.BYTES.decode(reader)); break;
          default: {
            // Skips an unrecognised field, and endMessageAndGetUnknownFields later returns its
            // bytes for the builder.
            reader.readUnknownField(tag);
          }
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public MerchantAuthCode redact(MerchantAuthCode value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are removed; all three declared fields are copied through as they
      // are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
