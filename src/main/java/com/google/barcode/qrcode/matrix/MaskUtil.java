package com.google.barcode.qrcode.matrix;

final class MaskUtil {

  /**
   * Each run of n >= 5 same-coloured cells adds 3 + (n - 5). A run of 7 adds 5, and a run of 4
   * adds nothing. Rows are scanned when isHorizontal is true, otherwise columns.
   */
  static int getRunPenalty(ByteMatrix matrix, boolean isHorizontal) {

    // Penalize for "Same color in a runs of 5 or more in a row/col"
    // The higher the Run count, the higher the penalty.
    int numLines = isHorizontal ? matrix.height : matrix.width; // Gives the number of lines
    int lineLength = isHorizontal ? matrix.width : matrix.height; // Length of each line

    byte[][] quickMatrix = matrix.bytes;
    int penalty = 0;

    // ITERATE THROUGH EACH LINE
    for (int i = 0; i < numLines; i++) {

      // COUNT THE RUN (No. of consecutive occurrences of SAME colour)
      byte runColour = -1;    // -1: no colour seen yet
      // runColour starts at -1, which matches neither 0 nor 1, so the first cell always starts a
      // new run.
      int runSpan = 0;

      for (int j = 0; j < lineLength; j++) {

        // Get the colour (black or white) for each matrix item
        byte colour = isHorizontal ? quickMatrix[i][j] : quickMatrix[j][i]; // Judges by row or by column

        if (colour == runColour) { // Same colour: the run continues
          runSpan++;                  // Then you increase the RUN counting by 1
        }
        else {                         // If you encounter a different color
          if (runSpan >= 5)            // First : check if there are at least 5 span?
            penalty += runSpan - 5 + 3; // 3 Penalty points+(length-5)*1 extra points
          runSpan = 1;                  // Start a new run
          runColour = colour;
        }
      }

      // Account for the run that ends at the end of the line
      if (runSpan >= 5) { // IF there are at least 5 RUN Spans
        penalty += runSpan - 5 + 3;
      }
    }
    return penalty;
  }

  /**
   * Checks the half-open range [from, to), clamped to the row. A range past the edges is allowed,
   * and an empty range returns true.
   */
  static boolean isRowClear(byte[] row, int from, int to) {
    from = Math.max(from, 0);
    to = Math.min(to, row.length);

    for (int i = from; i < to; i++) {
      if (row[i] == 1) {
        return false;
      }
    }
    return true;
  }

  /**
   * Only from and to are clamped, to the row count; col must already be a valid column index.
   */
  static boolean isColumnClear(byte[][] bytes, int col, int from, int to) {
    from = Math.max(from, 0);
    to = Math.min(to, bytes.length);

    for (int i = from; i < to; i++) {
      if (bytes[i][col] == 1) {
        return false;
      }
    }
    return true;
  }
}
