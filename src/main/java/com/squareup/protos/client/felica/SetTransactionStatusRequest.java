/*
 * Immutable proto2 message that carries connection, transaction and client identifiers plus a
 * Status. Instances are made through the nested Builder and turned into bytes and back by the
 * private adapter published as ADAPTER. Decoding fills a Builder tag by tag and then calls build.
 * Encoding walks the fields in tag order, or in reverse for the reverse writer, and adds any bytes
 * the message did not recognise. newBuilder copies an instance back into a Builder, which redact
 * uses to drop unknown fields.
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

public final class SetTransactionStatusRequest extends Message<SetTransactionStatusRequest, SetTransactionStatusRequest.Builder> {
  public static final ProtoAdapter<SetTransactionStatusRequest> ADAPTER = new ProtoAdapter_SetTransactionStatusRequest();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by this class: a field left unset stays null in the built
   * message.
   */
  public static final String DEFAULT_CONNECTION_ID = "";

  public static final String DEFAULT_TRANSACTION_ID = "";

  public static final Status DEFAULT_STATUS = Status.DEFAULT_DO_NOT_USE;

  public static final String DEFAULT_MIRYO_TRANSACTION_ID = "";

  public static final String DEFAULT_CLIENT_ID = "";

  /**
   * The tag numbers and adapters declared on these fields must match the cases in the adapter's
   * encodedSize, encode and decode methods.
   */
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
   * Null when the field is absent. Also null when the decoded number matched no Status constant,
   * in which case the raw number is kept among the unknown fields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.protos.client.felica.Status#ADAPTER"
  )
  public final Status status;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String miryo_transaction_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String client_id;

  public SetTransactionStatusRequest(String connection_id, String transaction_id, Status status,
      String miryo_transaction_id, String client_id) {
    // A message built directly starts with no unknown fields.
    this(connection_id, transaction_id, status, miryo_transaction_id, client_id, ByteString.EMPTY);
  }

  public SetTransactionStatusRequest(String connection_id, String transaction_id, Status status,
      String miryo_transaction_id, String client_id, ByteString unknownFields) {
    // Handing ADAPTER to the Message base ties this instance to its encoder. unknownFields holds
    // bytes for tags this class does not model, so they are written back out on re-encoding.
    super(ADAPTER, unknownFields);
    this.connection_id = connection_id;
    this.transaction_id = transaction_id;
    this.status = status;
    this.miryo_transaction_id = miryo_transaction_id;
    this.client_id = client_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.connection_id = connection_id;
    builder.transaction_id = transaction_id;
    builder.status = status;
    builder.miryo_transaction_id = miryo_transaction_id;
    builder.client_id = client_id;
    // Carrying the unknown bytes over means a rebuilt copy still encodes to the same output.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SetTransactionStatusRequest)) return false;
    SetTransactionStatusRequest o = (SetTransactionStatusRequest) other;
    // Unknown bytes take part in equality, so two requests with identical fields but different
    // unknown bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(connection_id, o.connection_id)
        && Internal.equals(transaction_id, o.transaction_id)
        && Internal.equals(status, o.status)
        && Internal.equals(miryo_transaction_id, o.miryo_transaction_id)
        && Internal.equals(client_id, o.client_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the Message base field hashCode, where 0 means not yet computed, so
    // a hash that truly comes out as 0 is recomputed on every call. Each step multiplies by 37 and
    // adds the next field's hash, with a null field counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (connection_id != null ? connection_id.hashCode() : 0);
      result = result * 37 + (transaction_id != null ? transaction_id.hashCode() : 0);
      result = result * 37 + (status != null ? status.hashCode() : 0);
      result = result * 37 + (miryo_transaction_id != null ? miryo_transaction_id.hashCode() : 0);
      result = result * 37 + (client_id != null ? client_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", " and null fields are left out.
    if (connection_id != null) builder.append(", connection_id=").append(Internal.sanitize(connection_id));
    if (transaction_id != null) builder.append(", transaction_id=").append(Internal.sanitize(transaction_id));
    if (status != null) builder.append(", status=").append(status);
    if (miryo_transaction_id != null) builder.append(", miryo_transaction_id=").append(Internal.sanitize(miryo_transaction_id));
    if (client_id != null) builder.append(", client_id=").append(Internal.sanitize(client_id));
    // The replace swaps the first ", " for the class name. With only status set, ",
    // status=SUCCESS" becomes "SetTransactionStatusRequest{status=SUCCESS}". With every field null
    // the buffer is empty and the result is "SetTransactionStatusRequest{}".
    return builder.replace(0, 2, "SetTransactionStatusRequest{").append('}').toString();
  }

  /**
   * The fields are public and each setter returns this for chaining. Nothing is validated, so
   * build accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<SetTransactionStatusRequest, Builder> {
    public String connection_id;

    public String transaction_id;

    public Status status;

    public String miryo_transaction_id;

    public String client_id;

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

    public Builder status(Status status) {
      this.status = status;
      return this;
    }

    public Builder miryo_transaction_id(String miryo_transaction_id) {
      this.miryo_transaction_id = miryo_transaction_id;
      return this;
    }

    public Builder client_id(String client_id) {
      this.client_id = client_id;
      return this;
    }

    @Override
    public SetTransactionStatusRequest build() {
      // buildUnknownFields gathers the bytes added through addUnknownField or addUnknownFields,
      // such as those copied in by newBuilder or collected during decode.
      return new SetTransactionStatusRequest(connection_id, transaction_id, status, miryo_transaction_id, client_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SetTransactionStatusRequest extends ProtoAdapter<SetTransactionStatusRequest> {
    public ProtoAdapter_SetTransactionStatusRequest() {
      // Registers the field encoding, message class, type URL, proto2 syntax, a null identity and
      // the source .proto path.
      super(FieldEncoding.LENGTH_DELIMITED, SetTransactionStatusRequest.class, "type.googleapis.com/squareup.client.felica.SetTransactionStatusRequest", Syntax.PROTO_2, null, "squareup/client/felica/felica.proto");
    }

    @Override
    public int encodedSize(SetTransactionStatusRequest value) {
      // Each null field adds 0 because encodedSizeWithTag skips nulls. The total must agree byte
      // for byte with what encode writes.
      return ProtoAdapter.STRING.encodedSizeWithTag(1, value.connection_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(2, value.transaction_id)
          + Status.ADAPTER.encodedSizeWithTag(3, value.status)
          + ProtoAdapter.STRING.encodedSizeWithTag(4, value.miryo_transaction_id)
          + ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_id)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SetTransactionStatusRequest value) throws IOException {
      // Fields go out in ascending tag order, a null field writes nothing, and the unknown bytes
      // come last.
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.miryo_transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, SetTransactionStatusRequest value) throws IOException {
      // ReverseProtoWriter fills its buffer from the end. Writing the unknown bytes first and then
      // tags 5 down to 1 therefore produces the same byte order as the forward encode.
      writer.writeBytes(value.unknownFields());
      ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 4, value.miryo_transaction_id);
      Status.ADAPTER.encodeWithTag(writer, 3, value.status);
      ProtoAdapter.STRING.encodeWithTag(writer, 2, value.transaction_id);
      ProtoAdapter.STRING.encodeWithTag(writer, 1, value.connection_id);
    }

    @Override
    public SetTransactionStatusRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token marks this message's bounds, and nextTag returns -1 once they are exhausted.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If a tag appears twice, the later value overwrites the earlier one in the builder.
          case 1: builder.connection_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            try {
              builder.status(Status.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Suppose status 9 arrives on the wire. Status.fromValue returns null, the adapter
              // throws, and 9 is stored as a varint under tag 3, so re-encoding keeps it rather
              // than losing it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.miryo_transaction_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.client_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are consumed here so the loop can continue, and their bytes are
            // kept for endMessageAndGetUnknownFields.
            reader.readUnknownField(tag);
          }
        }
      }
      // This must run after the loop, because the token closes the message and returns the unknown
      // bytes collected while reading it.
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public SetTransactionStatusRequest redact(SetTransactionStatusRequest value) {
      // No field here is marked for redaction, so redacting keeps all five fields and only
      // discards the unknown bytes.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
