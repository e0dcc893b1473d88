/*
 * Defines an immutable proto2 message with three string fields, four byte-string fields and two
 * unsigned 64-bit fields, plus the Builder and adapter that convert it to and from protobuf bytes.
 * Callers fill a Builder and call build(), which passes everything, including unknown fields, to
 * the full constructor. ADAPTER encodes with either writer and decodes through a Builder. Tags it
 * does not recognise become unknown fields, which are written back out on encode. Every field may
 * be null, and equals and hashCode also compare the unknown-field bytes.
 */
package com.squareup.protos.interpol;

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

public final class IOSAttestObject extends Message<IOSAttestObject, IOSAttestObject.Builder> {
  /**
   * The single adapter every instance hands to Message via the constructor; encoding, decoding,
   * size and redaction all go through it.
   */
  public static final ProtoAdapter<IOSAttestObject> ADAPTER = new ProtoAdapter_IOSAttestObject();

  private static final long serialVersionUID = 0L;

  /**
   * The builder leaves unset fields null rather than filling in these defaults, so readers wanting
   * an empty string, empty bytes or zero must apply these constants themselves.
   */
  public static final String DEFAULT_KEY_ID = "";

  public static final String DEFAULT_DEVTEAM_ID = "";

  public static final String DEFAULT_BUNDLE_ID = "";

  public static final ByteString DEFAULT_KEYATTESTATION_OBJECT = ByteString.EMPTY;

  public static final ByteString DEFAULT_KEYATTESTATION_NONCE = ByteString.EMPTY;

  /**
   * Boxed Long to match the nullable uint64 fields below; zero is the proto2 default for an absent
   * uint64.
   */
  public static final Long DEFAULT_KEYATTESTATION_NONCE_CREATED_AT_MS = 0L;

  public static final ByteString DEFAULT_ASSERTION_OBJECT = ByteString.EMPTY;

  public static final ByteString DEFAULT_ASSERTION_NONCE = ByteString.EMPTY;

  public static final Long DEFAULT_ASSERTION_NONCE_CREATED_AT_MS = 0L;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String key_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String devteam_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bundle_id;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString keyattestation_object;

  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString keyattestation_nonce;

  /**
   * UINT64 is read into a signed Long, so a wire value above Long.MAX_VALUE shows up here as a
   * negative number with the same 64 bits.
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long keyattestation_nonce_created_at_ms;

  @WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString assertion_object;

  @WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString assertion_nonce;

  @WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long assertion_nonce_created_at_ms;

  public IOSAttestObject(String key_id, String devteam_id, String bundle_id,
      ByteString keyattestation_object, ByteString keyattestation_nonce,
      Long keyattestation_nonce_created_at_ms, ByteString assertion_object,
      ByteString assertion_nonce, Long assertion_nonce_created_at_ms) {
    // Delegates with ByteString.EMPTY, so messages built this way carry no unknown fields and
    // compare equal to decoded ones only if those had none either.
    this(key_id, devteam_id, bundle_id, keyattestation_object, keyattestation_nonce, keyattestation_nonce_created_at_ms, assertion_object, assertion_nonce, assertion_nonce_created_at_ms, ByteString.EMPTY);
  }

  public IOSAttestObject(String key_id, String devteam_id, String bundle_id,
      ByteString keyattestation_object, ByteString keyattestation_nonce,
      Long keyattestation_nonce_created_at_ms, ByteString assertion_object,
      ByteString assertion_nonce, Long assertion_nonce_created_at_ms, ByteString unknownFields) {
    // Message keeps the adapter and the unknown-field bytes; the fields are assigned as given,
    // with no null checks or defaulting.
    super(ADAPTER, unknownFields);
    this.key_id = key_id;
    this.devteam_id = devteam_id;
    this.bundle_id = bundle_id;
    this.keyattestation_object = keyattestation_object;
    this.keyattestation_nonce = keyattestation_nonce;
    this.keyattestation_nonce_created_at_ms = keyattestation_nonce_created_at_ms;
    this.assertion_object = assertion_object;
    this.assertion_nonce = assertion_nonce;
    this.assertion_nonce_created_at_ms = assertion_nonce_created_at_ms;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.key_id = key_id;
    builder.devteam_id = devteam_id;
    builder.bundle_id = bundle_id;
    builder.keyattestation_object = keyattestation_object;
    builder.keyattestation_nonce = keyattestation_nonce;
    builder.keyattestation_nonce_created_at_ms = keyattestation_nonce_created_at_ms;
    builder.assertion_object = assertion_object;
    builder.assertion_nonce = assertion_nonce;
    builder.assertion_nonce_created_at_ms = assertion_nonce_created_at_ms;
    // Copies unknown fields too, so newBuilder().build() reproduces an equal message and
    // re-encoding keeps tags this class does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof IOSAttestObject)) return false;
    IOSAttestObject o = (IOSAttestObject) other;
    // Unknown fields take part in equality, so two messages with identical known fields differ if
    // one was decoded with extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(key_id, o.key_id)
        && Internal.equals(devteam_id, o.devteam_id)
        && Internal.equals(bundle_id, o.bundle_id)
        && Internal.equals(keyattestation_object, o.keyattestation_object)
        && Internal.equals(keyattestation_nonce, o.keyattestation_nonce)
        && Internal.equals(keyattestation_nonce_created_at_ms, o.keyattestation_nonce_created_at_ms)
        && Internal.equals(assertion_object, o.assertion_object)
        && Internal.equals(assertion_nonce, o.assertion_nonce)
        && Internal.equals(assertion_nonce_created_at_ms, o.assertion_nonce_created_at_ms);
  }

  @Override
  public int hashCode() {
    // The hashCode field inherited from Message caches the result, and zero means not yet
    // computed. A message whose real hash is zero is therefore recomputed on every call, with the
    // same answer.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // field order matters: swapping the values of two fields generally changes the hash.
      result = result * 37 + (key_id != null ? key_id.hashCode() : 0);
      result = result * 37 + (devteam_id != null ? devteam_id.hashCode() : 0);
      result = result * 37 + (bundle_id != null ? bundle_id.hashCode() : 0);
      result = result * 37 + (keyattestation_object != null ? keyattestation_object.hashCode() : 0);
      result = result * 37 + (keyattestation_nonce != null ? keyattestation_nonce.hashCode() : 0);
      result = result * 37 + (keyattestation_nonce_created_at_ms != null ? keyattestation_nonce_created_at_ms.hashCode() : 0);
      result = result * 37 + (assertion_object != null ? assertion_object.hashCode() : 0);
      result = result * 37 + (assertion_nonce != null ? assertion_nonce.hashCode() : 0);
      result = result * 37 + (assertion_nonce_created_at_ms != null ? assertion_nonce_created_at_ms.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends a leading ", name=value" piece; absent fields are left out
    // entirely rather than printed as null.
    StringBuilder builder = new StringBuilder();
    // Strings pass through Internal.sanitize, while ByteString and Long values use their own
    // toString.
    if (key_id != null) builder.append(", key_id=").append(Internal.sanitize(key_id));
    if (devteam_id != null) builder.append(", devteam_id=").append(Internal.sanitize(devteam_id));
    if (bundle_id != null) builder.append(", bundle_id=").append(Internal.sanitize(bundle_id));
    if (keyattestation_object != null) builder.append(", keyattestation_object=").append(keyattestation_object);
    if (keyattestation_nonce != null) builder.append(", keyattestation_nonce=").append(keyattestation_nonce);
    if (keyattestation_nonce_created_at_ms != null) builder.append(", keyattestation_nonce_created_at_ms=").append(keyattestation_nonce_created_at_ms);
    if (assertion_object != null) builder.append(", assertion_object=").append(assertion_object);
    if (assertion_nonce != null) builder.append(", assertion_nonce=").append(assertion_nonce);
    if (assertion_nonce_created_at_ms != null) builder.append(", assertion_nonce_created_at_ms=").append(assertion_nonce_created_at_ms);
    // Overwrites the first two characters, the leading ", ", with the class prefix. For key_id "k"
    // alone, ", key_id=k" becomes "IOSAttestObject{key_id=k}". With no fields set the buffer is
    // empty, replace clamps the end to length 0, and the result is "IOSAttestObject{}".
    return builder.replace(0, 2, "IOSAttestObject{").append('}').toString();
  }

  /**
   * Mutable collector of field values; its public fields can be set directly or through the
   * chaining setters, and each setter simply overwrites the previous value, including with null.
   */
  public static final class Builder extends Message.Builder<IOSAttestObject, Builder> {
    public String key_id;

    public String devteam_id;

    public String bundle_id;

    public ByteString keyattestation_object;

    public ByteString keyattestation_nonce;

    public Long keyattestation_nonce_created_at_ms;

    public ByteString assertion_object;

    public ByteString assertion_nonce;

    public Long assertion_nonce_created_at_ms;

    public Builder key_id(String key_id) {
      this.key_id = key_id;
      return this;
    }

    public Builder devteam_id(String devteam_id) {
      this.devteam_id = devteam_id;
      return this;
    }

    public Builder bundle_id(String bundle_id) {
      this.bundle_id = bundle_id;
      return this;
    }

    public Builder keyattestation_object(ByteString keyattestation_object) {
      this.keyattestation_object = keyattestation_object;
      return this;
    }

    public Builder keyattestation_nonce(ByteString keyattestation_nonce) {
      this.keyattestation_nonce = keyattestation_nonce;
      return this;
    }

    public Builder keyattestation_nonce_created_at_ms(Long keyattestation_nonce_created_at_ms) {
      this.keyattestation_nonce_created_at_ms = keyattestation_nonce_created_at_ms;
      return this;
    }

    public Builder assertion_object(ByteString assertion_object) {
      this.assertion_object = assertion_object;
      return this;
    }

    public Builder assertion_nonce(ByteString assertion_nonce) {
      this.assertion_nonce = assertion_nonce;
      return this;
    }

    public Builder assertion_nonce_created_at_ms(Long assertion_nonce_created_at_ms) {
      this.assertion_nonce_created_at_ms = assertion_nonce_created_at_ms;
      return this;
    }

    @Override
    public IOSAttestObject build() {
      // Passes the builder's current values and accumulated unknown fields to the full
      // constructor; the builder can be reused, and later changes do not affect the built message.
      return new IOSAttestObject(key_id, devteam_id, bundle_id, keyattestation_object, keyattestation_nonce, keyattestation_nonce_created_at_ms, assertion_object, assertion_nonce, assertion_nonce_created_at_ms, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_IOSAttestObject extends ProtoAdapter<IOSAttestObject> {
    public ProtoAdapter_IOSAttestObject() {
      // Registers the message as length-delimited with its type URL, proto2 syntax and source
      // .proto path; the null argument is the identity value, which this message does not have.
      super(FieldEncoding.LENGTH_DELIMITED, IOSAttestObject.class, "type.googleapis.com/squareup.interpol.IOSAttestObject", Syntax.PROTO_2, null, "squareup/interpol/interpol.proto");
    }

    @Override
    public int encodedSize(IOSAttestObject value) {
      int size = 0;
      // Wire returns 0 for a null value, so absent fields add nothing. For example, key_id "ab"
      // alone costs one tag byte, one length byte and two data bytes, so size is 4 plus the
      // unknown-field bytes.
      size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.devteam_id);
      size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bundle_id);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(10, value.keyattestation_object);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(11, value.keyattestation_nonce);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.keyattestation_nonce_created_at_ms);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(20, value.assertion_object);
      size += ProtoAdapter.BYTES.encodedSizeWithTag(21, value.assertion_nonce);
      size += ProtoAdapter.UINT64.encodedSizeWithTag(22, value.assertion_nonce_created_at_ms);
      // Unknown fields are stored already encoded, so their byte count is added as is.
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, IOSAttestObject value) throws IOException {
      // Writes fields in ascending tag order, skipping nulls, then appends the preserved unknown
      // bytes verbatim, so encoded size matches encodedSize.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.devteam_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bundle_id);
      ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.keyattestation_object);
      ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.keyattestation_nonce);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.keyattestation_nonce_created_at_ms);
      ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.assertion_object);
      ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.assertion_nonce);
      ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.assertion_nonce_created_at_ms);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, IOSAttestObject value) throws IOException {
      // ReverseProtoWriter fills its output from the end backwards, so calls run in the exact
      // reverse of the forward encode. Writing unknown fields first leaves them last, giving the
      // same byte layout as the forward path.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.UINT64.encodeWithTag(writer, 22, value.assertion_nonce_created_at_ms);
      ProtoAdapter.BYTES.encodeWithTag(writer, 21, value.assertion_nonce);
      ProtoAdapter.BYTES.encodeWithTag(writer, 20, value.assertion_object);
      ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.keyattestation_nonce_created_at_ms);
      ProtoAdapter.BYTES.encodeWithTag(writer, 11, value.keyattestation_nonce);
      ProtoAdapter.BYTES.encodeWithTag(writer, 10, value.keyattestation_object);
      ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bundle_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.devteam_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key_id);
    }

    @Override
    public IOSAttestObject decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessageAndGetUnknownFields below so the
      // reader can close this nested message and return the unknown bytes it collected.
      long token = reader.beginMessage();
      // nextTag returns -1 once the message's bytes are exhausted. If a tag repeats, the later
      // value replaces the earlier one through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.key_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.devteam_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.bundle_id(ProtoAdapter.STRING.decode(reader)); break;
          case 10: builder.keyattestation_object(ProtoAdapter.BYTES.decode(reader)); break;
          case 11: builder.keyattestation_nonce(ProtoAdapter.BYTES.decode(reader)); break;
          case 12: builder.keyattestation_nonce_created_at_ms(ProtoAdapter.UINT64.decode(reader)); break;
          case 20: builder.assertion_object(ProtoAdapter.BYTES.decode(reader)); break;
          case 21: builder.assertion_nonce(ProtoAdapter.BYTES.decode(reader)); break;
          case 22: builder.assertion_nonce_created_at_ms(ProtoAdapter.UINT64.decode(reader)); break;
          default: {
            // Unrecognised tags are kept by the reader rather than dropped, so fields added to the
            // schema later survive a decode and re-encode through this class.
            reader.readUnknownField(tag);
          }
        }
      }
      // Fields absent from the input stay null in the built message; no defaults are substituted.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public IOSAttestObject redact(IOSAttestObject value) {
      Builder builder = value.newBuilder();
      // No field here is marked redacted, so redaction keeps every known value and only drops the
      // unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
