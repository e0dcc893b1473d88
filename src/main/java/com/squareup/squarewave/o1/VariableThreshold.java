/*
 * Splits a swipe's derivative signal into 20 equal windows and gives each window its own
 * threshold. For each window it sorts the samples, splits them at a divider into a low and a high
 * group, and moves the divider to where the midpoint of the two group means would fall in the
 * sorted data. It repeats until the divider moves by 2 or fewer positions. The constructor
 * computes every threshold up front. computeThreshold shares the sortedSamples and divider fields
 * with indexAt, averageLeft and averageRight, so those helpers only see the window currently being
 * processed.
 */
package com.squareup.squarewave.o1;

import java.util.Arrays;

public class VariableThreshold implements Threshold {
   private static final int NUM_WINDOWS = 20;

   private final int windowSize;

   private final short[] thresholds;

   private short[] sortedSamples;

   private int divider;

   public VariableThreshold(O1Swipe swipe) {
      short[] samples = swipe.getDerivative();

      int numSamples = samples.length;
      // Integer division, so the trailing numSamples % 20 samples fall outside every window. For
      // example, 105 samples give windowSize 5, and getValue clamps samples 100–104 to window 19.
      // Fewer than 20 samples give windowSize 0.
      windowSize = numSamples / NUM_WINDOWS;

      thresholds = new short[NUM_WINDOWS];
      for (int i = 0; i < NUM_WINDOWS; i++) {
         int start = windowSize * i;
         int end = Math.min(samples.length, start + windowSize);
         // This is only true when windowSize is 0, which stops the loop at once and leaves every
         // threshold at 0.
         if (start == end) {
            break;
         }
         thresholds[i] = computeThreshold(samples, start, end);
      }
   }

   private short computeThreshold(short[] samples, int start, int end) {
      // A one-sample window, reached only when windowSize is 1, uses that sample as its threshold.
      if (start == end - 1) {
         return samples[start];
      }

      sortedSamples = new short[end - start];
      System.arraycopy(samples, start, sortedSamples, 0, end - start);
      Arrays.sort(sortedSamples);
      // The first split sits at the median position.
      divider = sortedSamples.length >> 1;

      // Starting at MAX_VALUE makes the loop body run at least once.
      int switchCount = Integer.MAX_VALUE;
      short leftAverage = averageLeft();
      short rightAverage = averageRight();

      while (switchCount > 2) {
         int oldDivider = divider;
         // The sum is taken in int before halving, so two large shorts don't overflow. For
         // example, -100 and 300 give a cutoff of 100.
         short cutoff = (short) (leftAverage + rightAverage >> 1);
         divider = indexAt(cutoff);
         switchCount = Math.abs(divider - oldDivider);
         leftAverage = averageLeft();
         rightAverage = averageRight();
      }

      return (short) (leftAverage + rightAverage >> 1);
   }

   /**
    * Binary search over sortedSamples. It returns an index holding cutoff if one exists, otherwise
    * the last midpoint probed, which lies beside where cutoff would sit. The result is always in
    * 0..length-1, so averageRight never divides by zero.
    */
   private int indexAt(short cutoff) {
      int min = 0;
      int max = sortedSamples.length - 1;
      int midpoint = 0;

      while (max >= min) {
         midpoint = min + max >> 1;
         if (sortedSamples[midpoint] < cutoff) {
            min = midpoint + 1;
         } else if (sortedSamples[midpoint] > cutoff) {
            max = midpoint - 1;
         } else {
            return midpoint;
         }
      }

      return midpoint;
   }

   private short averageLeft() {
      // A divider of 0 would leave the left group empty, so the smallest sample stands in for its
      // mean.
      if (divider == 0) {
         return sortedSamples[0];
      }

      long sum = 0;
      for (int i = 0; i < divider; i++) {
         sum += sortedSamples[i];
      }
      return (short) (sum / divider);
   }

   private short averageRight() {
      long sum = 0;
      for (int i = divider; i < sortedSamples.length; i++) {
         sum += sortedSamples[i];
      }
      return (short) (sum / (sortedSamples.length - divider));
   }

   @Override
   public short getValue(int sampleIndex) {
      // A windowSize of 0 maps every index to window 0, and the next line sends trailing samples
      // to the last window.
      int windowIndex = windowSize == 0 ? 0 : sampleIndex / windowSize;
      if (windowIndex >= thresholds.length) windowIndex = thresholds.length - 1;
      return thresholds[windowIndex];
   }

   public int getNumWindows() {
      return NUM_WINDOWS;
   }

   public int getWindowSize() {
      return windowSize;
   }
}
