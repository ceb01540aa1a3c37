package com.google.barcode.qrcode;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;
import com.google.zxing.qrcode.encoder.ByteMatrix;
import com.google.zxing.qrcode.encoder.Encoder;
import com.google.zxing.qrcode.encoder.QRCode;

import java.util.Map;

/**
 * Encodes text as a QR code and scales its module grid into a BitMatrix of at least the requested
 * size.
 */
public final class QRCodeWriter implements Writer {

  /**
   *
   * @param qrcode A valid {@link QRCode}.
   * @param width The requested scaled width.
   * @param height The requested scaled height.
   * @param quietZone Number of QRcodeMatrix units in the QuietZone
   * @return a scaled bit matrix.
   */

  private static BitMatrix renderMatrix(QRCode qrcode, int width, int height, int quietZone) {
    // Note how we deal with the byteMatrix and bitMatrix having different bounds.
    ByteMatrix input = qrcode.getMatrix();
    // Rendering can only scale a matrix the encoder has built, so a QRCode without one is rejected
    // here.
    if (input == null) {
      throw new IllegalStateException();
    }
    // deal with the margin quietZone
    int inputWidth = input.getWidth();
    int inputHeight = input.getHeight();
    int qrWidth = inputWidth + (quietZone << 1); // Add 2 x quietZone to width
    int qrHeight = inputHeight + (quietZone << 1); // Add 2 x quietZone to height
    // The output is never smaller than the code plus its quiet zone, so a request of 0x0 gives the
    // smallest natural size.
    int outputWidth = Math.max(width, qrWidth);
    int outputHeight = Math.max(height, qrHeight);

    // Trial scaling factor, to first evaluate if the available width or height gives the smaller ratio
    int multiple = Math.min(outputWidth / qrWidth, outputHeight / qrHeight);

    // Padding includes both the quiet zone and the extra white pixels to accommodate the requested
    // dimensions. For example, a 25x25 input is 33x33 with its quiet zone: 4x at 132x132px in 200x160.
    int leftPadding = (outputWidth - (inputWidth * multiple)) / 2;
    // Padding centres the symbol. With the numbers above, (200 - 100) / 2 = 50. An odd leftover
    // puts the extra pixel on the right or bottom.
    int topPadding = (outputHeight - (inputHeight * multiple)) / 2;

    // Now on to (potentially) scaling up the output...
    BitMatrix output = new BitMatrix(outputWidth, outputHeight);

    // Only black modules are written. Every other pixel keeps the state the new matrix starts in.
    for (int inputY = 0, outputY = topPadding; inputY < inputHeight; inputY++, outputY += multiple) {

      // Write the contents of this row of the barcode
      for (int inputX = 0, outputX = leftPadding; inputX < inputWidth; inputX++, outputX += multiple) {
        // Any cell value other than 1 renders white.
        if (input.get(inputX, inputY) == 1) {                // Get from QRCodeMatrix
          output.setRegion(outputX, outputY, multiple, multiple);    // Set scaled area to BLACK
        }
      }
    }

    // Lastly, if image is bigger than byteMatrix, pad with WHITE
    return output;
  }

  @Override
  public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height) throws WriterException {
    return encode(contents, format, width, height, null);
  }

  /*
   @param contents text to encode
   @param format must be QR_CODE
   @param width The requested scaled width.
   @param height The requested scaled height.
   @param hints optional error correction level and margin
  */
  @Override
  public final BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) throws WriterException {

    // A null contents fails here with a NullPointerException.
    if (contents.isEmpty())
      throw new IllegalArgumentException("Found empty contents");

    if (format != BarcodeFormat.QR_CODE)
      throw new IllegalArgumentException("Can only encode QR_CODE, but got " + format);

    // Zero is allowed, because renderMatrix raises the size to the code's own minimum.
    if (width < 0 || height < 0)
      throw new IllegalArgumentException("Requested dimensions are too small: " + width + 'x' + height);

    ErrorCorrectionLevel   errorLevel  = ErrorCorrectionLevel.L; // Default error correction level
    int                   borderZone = 4; // Default quiet zone size

    // READ KEY FROM Settings
    if (hints != null) {
      // Hint values are read through toString, so the level's name given as a String is handled
      // the same way as the level itself.
      if (hints.containsKey(EncodeHintType.ERROR_CORRECTION))
        errorLevel = ErrorCorrectionLevel.valueOf(hints.get(EncodeHintType.ERROR_CORRECTION).toString());
      // MARGIN may be an Integer or a numeric String. Anything else throws NumberFormatException.
      if (hints.containsKey(EncodeHintType.MARGIN))
        borderZone = Integer.parseInt(hints.get(EncodeHintType.MARGIN).toString());
    }

    // ENCODING: Run the encoder on contents, then render its matrix as a BitMatrix
    return renderMatrix(Encoder.encode(contents, errorLevel, hints), width, height, borderZone);
  }
}
