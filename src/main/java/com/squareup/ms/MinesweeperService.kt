package com.squareup.ms

import com.squareup.protos.client.flipper.GetTicketRequest
import com.squareup.protos.client.flipper.GetTicketResponse
import com.squareup.server.StandardResponse
import retrofit2.http.Body
import retrofit2.http.POST

/** Trades a Minesweeper frame for the server's answer frame and, when due, a new sealed ticket. */
interface MinesweeperService {
  @POST("1.0/flipper/get-ticket")
  fun sendMinesweeperFrame(@Body request: GetTicketRequest): GetTicketStandardResponse
}

/** Any received body counts: the response carries no status of its own. */
class GetTicketStandardResponse(factory: Factory<GetTicketResponse>) :
  StandardResponse<GetTicketResponse>(factory) {
  override fun isSuccessful(response: GetTicketResponse) = true
}
