/*
 * Holds one immutable proto2 request message made of an opaque ms_frame byte string and an
 * optional current SealedTicket, plus any unrecognised field bytes. A Builder assembles it, and
 * newBuilder copies a message back into a Builder. The nested adapter writes tag 1 (bytes), tag 2
 * (the ticket, through SealedTicket's own adapter) and then the unknown bytes, and reads them back
 * in any order. Redaction is delegated to the ticket adapter.
 */
package com.squareup.protos.client.flipper;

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

public final class GetTicketRequest extends Message<GetTicketRequest, GetTicketRequest.Builder> {
  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<GetTicketRequest> ADAPTER = new ProtoAdapter_GetTicketRequest();

  /**
   * This is the declared default for an absent frame. The field stays null when tag 1 is missing,
   * so callers must substitute this value themselves.
   */
  public static final ByteString DEFAULT_MS_FRAME = ByteString.EMPTY;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  public final ByteString ms_frame;

  @WireField(
      tag = 2,
      adapter = "com.squareup.protos.client.flipper.SealedTicket#ADAPTER"
  )
  public final SealedTicket current_ticket;

  public GetTicketRequest(ByteString ms_frame, SealedTicket current_ticket) {
    this(ms_frame, current_ticket, ByteString.EMPTY);
  }

  public GetTicketRequest(ByteString ms_frame, SealedTicket current_ticket,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // ByteString is immutable, so keeping the caller's instance without copying cannot expose
    // later changes.
    this.ms_frame = ms_frame;
    this.current_ticket = current_ticket;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.ms_frame = ms_frame;
    builder.current_ticket = current_ticket;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof GetTicketRequest)) return false;
    GetTicketRequest o = (GetTicketRequest) other;
    // Unknown bytes are compared too, so messages that differ only in unrecognised fields are not
    // equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(ms_frame, o.ms_frame)
        && Internal.equals(current_ticket, o.current_ticket);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited field, where 0 means not yet computed. A hash that
    // is truly 0 is recomputed each time with the same result.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (ms_frame != null ? ms_frame.hashCode() : 0);
      result = result * 37 + (current_ticket != null ? current_ticket.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (ms_frame != null) builder.append(", ms_frame=").append(ms_frame);
    if (current_ticket != null) builder.append(", current_ticket=").append(current_ticket);
    // The replace drops the leading ", " of the first present field. With only current_ticket set,
    // the result is "GetTicketRequest{current_ticket=T}", and with none set it is
    // "GetTicketRequest{}".
    return builder.replace(0, 2, "GetTicketRequest{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<GetTicketRequest, Builder> {
    public ByteString ms_frame;

    public SealedTicket current_ticket;

    public Builder() {
    }

    public Builder ms_frame(ByteString ms_frame) {
      this.ms_frame = ms_frame;
      return this;
    }

    public Builder current_ticket(SealedTicket current_ticket) {
      this.current_ticket = current_ticket;
      return this;
    }

    @Override
    public GetTicketRequest build() {
      // Carries over the unknown bytes gathered during decode or copied in by newBuilder.
      return new GetTicketRequest(ms_frame, current_ticket, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_GetTicketRequest extends ProtoAdapter<GetTicketRequest> {
    public ProtoAdapter_GetTicketRequest() {
      super(FieldEncoding.LENGTH_DELIMITED, GetTicketRequest.class, "type.googleapis.com/squareup.client.flipper.GetTicketRequest", Syntax.PROTO_2, null, "squareup/client/flipper/flipper.proto");
    }

    @Override
    public int encodedSize(GetTicketRequest value) {
      // A null frame or ticket contributes zero bytes, so an empty request sizes to the length of
      // its unknown bytes alone.
      return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.ms_frame)
          + SealedTicket.ADAPTER.encodedSizeWithTag(2, value.current_ticket)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, GetTicketRequest value) throws IOException {
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame);
      SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.current_ticket);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public void encode(ReverseProtoWriter writer, GetTicketRequest value) throws IOException {
      // The reverse writer builds output from the back, so the fields are written last-to-first to
      // produce the same forward order as encode.
      writer.writeBytes(value.unknownFields());
      SealedTicket.ADAPTER.encodeWithTag(writer, 2, value.current_ticket);
      ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.ms_frame);
    }

    @Override
    public GetTicketRequest decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // If tag 1 or 2 appears more than once, the setter keeps only the last value. Tickets
          // are not merged.
          case 1: builder.ms_frame(ProtoAdapter.BYTES.decode(reader)); break;
          case 2: builder.current_ticket(SealedTicket.ADAPTER.decode(reader)); break;
          default: reader.readUnknownField(tag); break;
        }
      }
      builder.addUnknownFields(reader.endMessageAndGetUnknownFields(token));
      return builder.build();
    }

    @Override
    public GetTicketRequest redact(GetTicketRequest value) {
      Builder builder = value.newBuilder();
      // Only the ticket goes through redaction; ms_frame is left as is. Unknown bytes are cleared
      // because they cannot be redacted field by field.
      if (builder.current_ticket != null) builder.current_ticket = SealedTicket.ADAPTER.redact(builder.current_ticket);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
