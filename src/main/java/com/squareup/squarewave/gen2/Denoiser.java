/*
 * Smooths swipe samples with a symmetric integer window chosen by Order, then passes the next
 * filter a swipe rebuilt on the smoothed signal. Each output is the weighted sum of the input
 * samples around the same index, divided by h with rounding. Outputs are staged in a small ring
 * buffer and copied out after a delay of halfWindow + 1 samples. ORDER_NONE skips all of this and
 * forwards the swipe unchanged.
 */
package com.squareup.squarewave.gen2;

import com.squareup.squarewave.Signal;

/**
 * A denoiser that uses a window to reduce high frequency noise
 */
public class Denoiser implements Gen2SwipeFilter {


  // A symmetric set of coefficients that are summed over a window
  // centered at the query position. Results are divided by H. Out
  // of bounds counts as 0.
  public static final class Order {

    // a specialized order that basically bypasses the denoiser
    public static final Order ORDER_NONE = new Order(-1, new int[]{0});

    /**
     * For each of these orders h equals the sum of the mirrored coefficients (ORDER_5:
     * -3+12+17+12-3 = 35), so a constant input comes out unchanged away from the ends. The number
     * in the name is the full window length.
     */
    public static final Order ORDER_5 = new Order(35, new int[]{-3, 12, 17});
    public static final Order ORDER_7 = new Order(21, new int[]{-2, 3, 6, 7});
    public static final Order ORDER_9 = new Order(231, new int[]{-21, 14, 39, 54, 59});
    public static final Order ORDER_11 = new Order(429, new int[]{-36, 9, 44, 69, 84, 89});
    public static final Order ORDER_13 = new Order(143, new int[]{-11, 0, 9, 16, 21, 24, 25});
    public static final Order ORDER_15 =
        new Order(1105, new int[]{-78, -13, 42, 87, 122, 147, 162, 167});
    public static final Order ORDER_17 =
        new Order(323, new int[]{-21, -6, 7, 18, 27, 34, 39, 42, 43});
    public static final Order ORDER_19 =
        new Order(2261, new int[]{-136, -51, 24, 89, 144, 189, 224, 249, 264, 269});
    public static final Order ORDER_21 =
        new Order(3059, new int[]{-171, -76, 9, 84, 149, 204, 249, 284, 309, 324, 329});
    public static final Order ORDER_23 = new Order(805,
        new int[]{-42, -21, -2, 15, 30, 43, 54, 63, 70, 75, 78, 79});
    public static final Order ORDER_25 = new Order(5175,
        new int[]{-253, -138, -33, 62, 147, 222, 287, 342, 387, 422, 447, 462, 467});

    /**
     * ORDER_NONE first, then windows in increasing length.
     */
    public static final Order[] VALUES = new Order[] {
        ORDER_NONE,
        ORDER_5,
        ORDER_7,
        ORDER_9,
        ORDER_11,
        ORDER_13,
        ORDER_15,
        ORDER_17,
        ORDER_19,
        ORDER_21,
        ORDER_23,
        ORDER_25,
    };

    // The quantity to divide results by normalize the value, also called H
    private final int h;
    // the coefficients used in the filter, symmetric around the center element
    private final int[] coefficients;

    private Order(int h, int[] halfCoefficients) {
      this.h = h;
      // Mirrors the half set around its last element, so n half coefficients give 2n-1: {-3, 12,
      // 17} becomes {-3, 12, 17, 12, -3}.
      this.coefficients = new int[(halfCoefficients.length << 1) - 1];
      System.arraycopy(halfCoefficients, 0, coefficients, 0, halfCoefficients.length);
      // j starts at length - 2 so the centre element, already copied, is not repeated.
      for (int i = halfCoefficients.length, j = halfCoefficients.length - 2; j >= 0; i++, j--) {
        coefficients[i] = halfCoefficients[j];
      }
    }
    @Override public String toString() {
      // The name comes from the window length, so ORDER_NONE prints as ORDER_1.
      return "ORDER_" + coefficients.length;
    }
  }

  private final Gen2SwipeFilter nextFilter;
  private final Order order;

  public Denoiser(Gen2SwipeFilter nextFilter, Order order) {
    this.nextFilter = nextFilter;
    this.order = order;
  }

  @Override public Gen2DemodResult hear(Gen2Swipe swipe) {

    // Identity comparison is enough because the private constructor limits Order to its static
    // instances.
    if (order == Order.ORDER_NONE) {
      return nextFilter.hear(swipe);
    }

    final int h = order.h;
    final int[] coefficients = order.coefficients;

    // For ORDER_5 this is 2, so the window covers sampleIndex - 2 through sampleIndex + 2.
    final int halfWindow = coefficients.length >> 1;

    // a ring buffer holding results until they can be written out
    final short[] resultBuf = new short[halfWindow + 1];
    int resultBufPos = 0;

    final short[] originalSamples = swipe.samples();
    final int numSamples = originalSamples.length;
    final short[] denoisedSamples = new short[numSamples];
    for (int sampleIndex = 0; sampleIndex < numSamples; sampleIndex++) {
      long sum = 0;
      int windowSampleIndex = sampleIndex - halfWindow; //start from the left

      for (int i = 0; i < coefficients.length; i++) {
        final int coefficient = coefficients[i];
        // Positions outside the signal add nothing, so the first and last halfWindow outputs lean
        // toward zero.
        if (windowSampleIndex >= 0 && windowSampleIndex < numSamples) {
          sum += coefficient * originalSamples[windowSampleIndex];
        }
        windowSampleIndex++;
      }
      short smoothed;
      // Java division truncates toward zero, so the rounding is done on the magnitude. This rounds
      // to nearest with halves away from zero, the same way for both signs: a sum of 52 with h 35
      // gives 1, and -52 gives -1.
      if (sum < 0) {
        smoothed = (short) -((-sum + (h >> 1)) / h);
      } else {
        smoothed = (short) ((sum + (h >> 1)) / h);
      }

      // The slot about to be overwritten holds the value computed resultBuf.length iterations
      // earlier, so it is written back to its own index. The first write happens when sampleIndex
      // reaches resultBuf.length and fills index 0.
      if (sampleIndex > halfWindow) {
        denoisedSamples[sampleIndex - resultBuf.length] = resultBuf[resultBufPos];
      }
      resultBuf[resultBufPos] = smoothed;
      resultBufPos++;
      if (resultBufPos == resultBuf.length) {
        resultBufPos = 0;
      }
    }

    // The last resultBuf.length values are still in the ring, and resultBufPos points at the
    // oldest of them. Reading the slots in order fills the tail, which assumes at least
    // resultBuf.length samples.
    for (int samplePos = numSamples - resultBuf.length; samplePos < numSamples; samplePos++) {
      denoisedSamples[samplePos] = resultBuf[resultBufPos];
      resultBufPos++;
      if (resultBufPos == resultBuf.length) {
        resultBufPos = 0;
      }
    }

    // Keeps the other properties of the signal and replaces only its samples. Setting the signal
    // on the swipe builder then clears any peaks and readings made from the old samples.
    Signal denoisedSignal = swipe.getSignal().buildUpon().samples(denoisedSamples).build();

    return nextFilter.hear(swipe.buildUpon().signal(denoisedSignal).build());
  }
}
