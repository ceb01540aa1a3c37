/*
 * Holds a width-by-height grid of bytes stored row by row, so get and set take x then y but index
 * the array as [y][x]. toString prints 0 and 1 cells and shows any other value as blank.
 */
package com.google.barcode.qrcode.matrix;

import java.lang.reflect.Array;

public final class ByteMatrix {
  final byte[][] bytes;
  public final int width;
  public final int height;

  public ByteMatrix(int width, int height) {
    int[] dimensions = new int[] {height, width};
    // Array.newInstance builds height rows of width bytes, all starting at 0.
    bytes = (byte[][]) Array.newInstance(byte.class, dimensions);
    this.width = width;
    this.height = height;
  }

  public final byte get(int x, int y) {
    return bytes[y][x];
  }

  public final void set(int x, int y, int value) {
    bytes[y][x] = (byte)value;
  }

  public final void setBit(int x, int y, boolean value) {
    // Stores true as 1 and false as 0, the two values toString prints.
    bytes[y][x] = (byte) (value ? 1 : 0);
  }

  @Override
  public final String toString() {
    StringBuilder builder = new StringBuilder(2 * width * height + 2);
    for (int y = 0; y < height; y++) {
      byte[] row = bytes[y];
      for (int x = 0; x < width; x++) {
        switch (row[x]) {
          case 0: builder.append(" 0"); break;
          case 1: builder.append(" 1"); break;
          default: builder.append("  "); break;
        }
      }
      builder.append('\n');   // New line after each row
    }
    return builder.toString();
  }
}
