/*
 * Immutable proto2 message that carries connection and transaction identifiers, an Error and a
 * Status. Instances are made through the nested Builder and converted by the private adapter
 * published as ADAPTER. Decoding fills a Builder tag by tag and then builds. Encoding writes tags
 * 1 to 4, or 4 down to 1 for the reverse writer, together with the unrecognised bytes. Each of the
 * two enum fields has its own fallback that keeps unknown numbers as unknown fields.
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

public final class SetTransactionStatusResponse extends Message<SetTransactionStatusResponse, SetTransactionStatusResponse.Builder> {
  public static final ProtoAdapter<SetTransactionStatusResponse> ADAPTER = new ProtoAdapter_SetTransactionStatusResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  /**
   * These defaults are never substituted by this class: an unset field stays null after build.
   */
  public static final Error DEFAULT_ERROR = Error.DO_NOT_USE;

  public static final Status DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String connection_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String transaction_id;

  /**
   * Null when the field is absent or when its number matched no Error constant. In the second case
   * the number survives in the unknown fields.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.felica.Error#ADAPTER"
  )
  public final Error error;

  @WireField(
      tag = 4,
      adapter = "com.squareup.protos.client.felica.Status#ADAPTER"
  )
  public final Status status;

  public SetTransactionStatusResponse(String connection_id, String transaction_id, Error error,
      Status status) {
    // A response built directly carries no unknown fields.
    this(connection_id, transaction_id, error, status, ByteString.EMPTY);
  }

  public SetTransactionStatusResponse(String connection_id, String transaction_id, Error error,
      Status status, ByteString unknownFields) {
    // The Message base keeps the adapter and the unknown bytes, which are written back out on
    // re-encoding.
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.error = error;
    this.status = status;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.error = error;
    builder.status = status;
    // Copying the unknown bytes lets a rebuilt response encode exactly as the original did.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTransactionStatusResponse)) return false;
    SetTransactionStatusResponse o = (SetTransactionStatusResponse) other;
    // Unknown bytes count toward equality, so responses that differ only in unrecognised fields
    // are unequal. Two nulls compare equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(error, o.error)
        && Internal.equals(status, o.status);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base field hashCode, with 0 meaning not yet computed. It folds
    // each field by multiplying by 37 and adding that field's hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (error != null ? error.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " and null fields are skipped.
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (error != null) builder.append(", error=").append(error);
    if (status != null) builder.append(", status=").append(status);
    // The leading ", " is replaced by the class name. With only error and status null and both ids
    // set, the output is "SetTransactionStatusResponse{connection_id=..., transaction_id=...}".
    // With every field null the result is "SetTransactionStatusResponse{}".
    return builder.replace(0, 2, "SetTransactionStatusResponse{").append('}').toString();
  }

  /**
   * The fields are public and the setters chain. build performs no checks, so any field may be
   * null.
   */
  public static final class Builder extends Message.Builder<SetTransactionStatusResponse, Builder> {
    public String connection_id;

    public String transaction_id;

    public Error error;

    public Status status;

    public Builder() {
    }

    public Builder connection_id(String connection_id) {
      this.connection_id = connection_id;
      return this;
    }

    public Builder transaction_id(String transaction_id) {
      this.transaction_id = transaction_id;
      return this;
    }

    public Builder error(Error error) {
      this.error = error;
      return this;
    }

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    @Override
    public SetTransactionStatusResponse build() {
      // buildUnknownFields collects the bytes added to this builder during decode or copied in by
      // newBuilder.
      return new SetTransactionStatusResponse(connection_id, transaction_id, error, status, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetTransactionStatusResponse extends ProtoAdapter<SetTransactionStatusResponse> {
    public ProtoAdapter_SetTransactionStatusResponse() {
      // Declares a length-delimited proto2 message with its type URL, a null identity and its
      // source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, SetTransactionStatusResponse.class, "type.googleapis.com/squareup.client.felica.SetTransactionStatusResponse", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(SetTransactionStatusResponse value) {
      // Null fields add nothing, and the sum has to equal the byte count that encode produces.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id)
          + Error.ADAPTER.encodedSizeWithTag(3, value.error)
          + Status.ADAPTER.encodedSizeWithTag(4, value.status)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTransactionStatusResponse value) throws IOException {
      // Fields are written in ascending tag order, nulls are omitted, and the unknown bytes are
      // appended last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      Error.ADAPTER.encodeWithTag(writer, 3, value.error);
      Status.ADAPTER.encodeWithTag(writer, 4, value.status);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SetTransactionStatusResponse value) throws IOException {
      // The reverse writer builds from the back, so this reversed sequence yields the same bytes
      // as the forward encode.
      writer.writeBytes(value.unknownFields());
      Status.ADAPTER.encodeWithTag(writer, 4, value.status);
      Error.ADAPTER.encodeWithTag(writer, 3, value.error);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public SetTransactionStatusResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 when the message bounded by this token ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              // Error and Status each need their own try block, so that an unknown number in one
              // field does not affect the other.
              builder.error(Error.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An Error number with no constant is recorded as a varint under tag 3, so it is
              // preserved on re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Likewise, an unrecognised Status number is kept as a varint under tag 4.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 to 4 are read past, and their bytes are retained for the
            // unknown-field set.
            reader.readUnknownField(tag);
          }
        }
      }
      // Called only after the loop, because it closes the message and hands back every
      // unrecognised field it read.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetTransactionStatusResponse redact(SetTransactionStatusResponse value) {
      // No field is marked for redaction, so only the unknown bytes are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
