package com.squareup.squarewave.wav;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class WavHelper {
   public static void saveAsWav(File wavFile, int sampleRate, short[] samples)
         throws IOException {
      OutputStream recordOutput =
            new BufferedOutputStream(new FileOutputStream(wavFile));
      try {
         // Two bytes per 16-bit mono sample.
         int wavDataBytes = samples.length << 1;
         writeWavHeader(recordOutput, wavDataBytes, sampleRate);
         // Each short widens to int with sign extension; writeShort keeps only the low 16 bits, so
         // -2 is written as FE FF.
         for (int sample : samples) {
            writeShort(recordOutput, sample);
         }
         recordOutput.flush();
      } finally {
         // The buffer is flushed in the body; the close exception is dropped so it cannot replace
         // one thrown from the body.
         try {
            recordOutput.close();
         } catch (IOException e) {
            // Ignore
         }
      }
   }

   /**
    * Writes the 44-byte PCM header, little-endian throughout. ChunkSize counts everything after
    * its own 8 bytes: the 36 remaining header bytes plus the data.
    */
   public static void writeWavHeader(OutputStream out, int dataLength, int sampleRate)
         throws IOException {

      // ChunkID
      out.write("RIFF".getBytes("UTF-8"));

      // ChunkSize
      writeInt(out, dataLength + 36);

      // Format
      out.write("WAVE".getBytes("UTF-8"));

      // Subchunk1ID
      out.write("fmt ".getBytes("UTF-8"));

      // Subchunk1Size
      writeInt(out, 16); // PCM

      // AudioFormat
      writeShort(out, 1); // Linear Quantization

      // NumChannels
      writeShort(out, 1); // Mono

      // SampleRate
      writeInt(out, sampleRate);

      // ByteRate
      writeInt(out, sampleRate * 2);

      // Bytes Per Sample
      writeShort(out, 2);

      // BitsPerSample
      writeShort(out, 16);

      // Subchunk2ID
      out.write("data".getBytes("UTF-8"));

      // Subchunk2Size
      writeInt(out, dataLength);
   }

   /**
    * Rewrites the RIFF ChunkSize at byte offset 4 and the data Subchunk2Size at byte offset 40, for
    * a file whose header was written before the data length was known.
    */
   public static void fillInWavLength(File wavFile, int wavDataBytes) throws IOException {
      RandomAccessFile raf = new RandomAccessFile(wavFile, "rw");
      raf.seek(4);
      int length = wavDataBytes + 36;

      // This is little endian, so the byte order is reversed.
      raf.write(length & 0xff);
      raf.write((length >>> 8) & 0xff);
      raf.write((length >>> 16) & 0xff);
      raf.write((length >>> 24) & 0xff);
      raf.seek(40);
      raf.write(wavDataBytes & 0xff);
      raf.write((wavDataBytes >>> 8) & 0xff);
      raf.write((wavDataBytes >>> 16) & 0xff);
      raf.write((wavDataBytes >>> 24) & 0xff);
      raf.close();
   }

   public static void writeShorts(OutputStream wavOutput, short[] shorts) throws IOException {
      for (short aShort : shorts) {
         writeShort(wavOutput, aShort);
      }
   }

   /**
    * Low byte first; bits above 16 are discarded.
    */
   public static void writeShort(OutputStream out, int s) throws IOException {
      out.write(s & 0xff);
      out.write((s >>> 8) & 0xff);
   }

   /**
    * Little-endian; the masks make >>> and >> give the same bytes here.
    */
   public static void writeInt(OutputStream out, int v) throws IOException {
      out.write(v & 0xff);
      out.write((v >>> 8) & 0xff);
      out.write((v >>> 16) & 0xff);
      out.write((v >>> 24) & 0xff);
   }
}
