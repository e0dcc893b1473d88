/*
 * Keeps Play Integrity attestation state in static fields (two API statuses, a timestamp and the
 * last token) and runs attestations through a runner. The constructor stores that runner
 * statically and publishes the new object as the instance getInstance returns. Until an object is
 * built, getInstance yields null and the attestation methods have no runner.
 */
package com.squareup.playintegritywrapper;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;

/** Holds Play Integrity attestation state and runs attestations through a {@link PlayIntegrityRunner}. */
public class PlayIntegrityWrapper {
	public static final String TAG = "MF";
	private static PlayIntegrityRunner runner;

	static final long TS_INITIAL_VALUE = 0;
	/**
	 * The value -1 marks a status that no setter has assigned yet; the timestamp starts at 0 in
	 * the same way.
	 */
	static final int STATUS_INITIAL_VALUE = -1;

	private static int gmsApiStatus = STATUS_INITIAL_VALUE;
	private static int piApiStatus = STATUS_INITIAL_VALUE;
	private static long attestTimestamp = TS_INITIAL_VALUE;
	private static String lastIntegrityTokenResponse;

	public static synchronized PlayIntegrityWrapper getInstance() {
		return msSingleton;
	}

	public static String getIntegrityToken() {
		return lastIntegrityTokenResponse;
	}

	public static void setLatestIntegrityToken(String latestIntegrityToken) {
		PlayIntegrityWrapper.lastIntegrityTokenResponse = latestIntegrityToken;
	}

	public static int getGmsApiStatus() {
		return gmsApiStatus;
	}

	public static int getPlayIntegrityApiStatus() {
		return piApiStatus;
	}

	@Deprecated
	public static long getAttestTimestamp() {
		return attestTimestamp;
	}

	public static void setGmsApiStatus(int gmsApiStatus) {
		PlayIntegrityWrapper.gmsApiStatus = gmsApiStatus;
	}

	public static void setPiApiStatus(int piApiStatus) {
		PlayIntegrityWrapper.piApiStatus = piApiStatus;
	}

	public static void setAttestTimestamp(long attestTimestamp) {
		PlayIntegrityWrapper.attestTimestamp = attestTimestamp;
	}

	private static PlayIntegrityWrapper msSingleton = null;

	public PlayIntegrityWrapper(PlayIntegrityRunner runner) {
		msSingleton = this;
		PlayIntegrityWrapper.runner = runner;
	}

  public void awaitAttest() throws Exception {
    // runBlocking blocks the calling thread until runner.attest returns, and the lambda passes the
    // continuation c so that Java can call the suspend function.
    BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
      return runner.attest(c);
    });
  }

	// Tries to pregenerate a play integrity token; returns null if attestation fails.
	public static String attemptIntegrityToken() throws Exception {
    // This blocks the calling thread while attestWithRetry runs. The local names label its
    // arguments: 3 comes first, and backoff starts at 500 ms with factor 2.0.
    PlayIntegrityAttestationResult result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
      long maxDurationMillis = 10;
      long initialBackoffMillis = 500l;
      double backoffFactor = 2.0;
      return runner.attestWithRetry(3, maxDurationMillis, initialBackoffMillis,
          backoffFactor, c);
    });

    // Any result that is not Success gives null instead of throwing. The token is only returned
    // and is not saved to lastIntegrityTokenResponse here.
    if (result instanceof PlayIntegrityAttestationResult.Success) {
      PlayIntegrityAttestation attestation =
          ((PlayIntegrityAttestationResult.Success) result).getAttestation();
      return attestation.getToken();
    }

    return null;
	}
}
