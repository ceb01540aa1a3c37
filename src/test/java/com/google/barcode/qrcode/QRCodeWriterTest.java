/*
 * Checks QRCodeWriter by encoding text and, where needed, reading it back with ZXing's
 * QRCodeReader. decode paints the matrix into an ARGB pixel array so the reader sees an ordinary
 * image, and hint wraps a single encode hint in a map. The tests cover the requested output size,
 * scaling and centring, the quiet zone, argument checks, and how the error-correction and margin
 * hints accept either typed values or strings.
 */
package com.google.barcode.qrcode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.ResultMetadataType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel;

import org.junit.Test;

import java.util.EnumMap;
import java.util.Map;

public class QRCodeWriterTest {

  private static final String TEXT = "Orchid Run";

  private final QRCodeWriter writer = new QRCodeWriter();

  private static Result decode(BitMatrix matrix) throws Exception {
    int width = matrix.getWidth();
    int height = matrix.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
      for (int x = 0; x < width; x++) {
        // Set modules become opaque black, unset ones opaque white, stored row by row.
        pixels[y * width + x] = matrix.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
      }
    }
    // HybridBinarizer thresholds the luminance back to black and white before decoding; decode
    // throws when no code is found, which fails the test.
    return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels))));
  }

  private static Map<EncodeHintType, Object> hint(EncodeHintType type, Object value) {
    Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
    hints.put(type, value);
    return hints;
  }

  @Test
  public void encodedTextDecodesBack() throws Exception {
    BitMatrix matrix = writer.encode(TEXT, BarcodeFormat.QR_CODE, 200, 200);
    assertEquals(200, matrix.getWidth());
    assertEquals(200, matrix.getHeight());
    assertEquals(TEXT, decode(matrix).getText());
  }

  @Test
  public void zeroSizeGivesNaturalSizeAndLargerSizeIsScaledAndCentred() throws Exception {
    // Version 1 is 21 modules, plus a quiet zone of 4 on each side.
    BitMatrix natural = writer.encode(TEXT, BarcodeFormat.QR_CODE, 0, 0, null);
    assertEquals(29, natural.getWidth());
    assertEquals(29, natural.getHeight());
    // The top-left finder pattern starts right after the four-module quiet zone, so (4, 4) is dark
    // and the modules just left of and above it are light.
    assertTrue(natural.get(4, 4));
    assertFalse(natural.get(3, 4));
    assertFalse(natural.get(4, 3));

    // 200x160: multiple min(200 / 29, 160 / 29) = 5, symbol 105px, padding (200 - 105) / 2 = 47 and
    // (160 - 105) / 2 = 27.
    BitMatrix scaled = writer.encode(TEXT, BarcodeFormat.QR_CODE, 200, 160, null);
    assertEquals(200, scaled.getWidth());
    assertEquals(160, scaled.getHeight());
    // getEnclosingRectangle gives left, top, width and height of the set modules.
    int[] box = scaled.getEnclosingRectangle();
    assertEquals(47, box[0]);
    assertEquals(27, box[1]);
    assertEquals(105, box[2]);
    assertEquals(105, box[3]);
  }

  @Test
  public void rejectsEmptyContentsOtherFormatsAndNegativeSizes() {
    // Empty text, a non-QR format and a negative width or height are each rejected.
    assertThrows(IllegalArgumentException.class,
        () -> writer.encode("", BarcodeFormat.QR_CODE, 100, 100, null));
    assertThrows(IllegalArgumentException.class,
        () -> writer.encode(TEXT, BarcodeFormat.EAN_13, 100, 100, null));
    assertThrows(IllegalArgumentException.class,
        () -> writer.encode(TEXT, BarcodeFormat.QR_CODE, -1, 100, null));
    assertThrows(IllegalArgumentException.class,
        () -> writer.encode(TEXT, BarcodeFormat.QR_CODE, 100, -1, null));
  }

  @Test
  public void errorCorrectionHintTakesLevelOrName() throws Exception {
    BitMatrix byLevel = writer.encode(TEXT, BarcodeFormat.QR_CODE, 200, 200,
        hint(EncodeHintType.ERROR_CORRECTION, ErrorCorrectionLevel.H));
    BitMatrix byName = writer.encode(TEXT, BarcodeFormat.QR_CODE, 200, 200,
        hint(EncodeHintType.ERROR_CORRECTION, "H"));
    // The name "H" and the enum H give identical matrices, and that level gives a different
    // pattern from encoding with no hints.
    assertEquals(byLevel, byName);
    assertNotEquals(writer.encode(TEXT, BarcodeFormat.QR_CODE, 200, 200, null), byLevel);
    // The reader reports the level it found as result metadata.
    assertEquals("H", decode(byName).getResultMetadata().get(ResultMetadataType.ERROR_CORRECTION_LEVEL));
  }

  @Test
  public void marginHintTakesNumberOrNumericString() throws Exception {
    BitMatrix byNumber = writer.encode(TEXT, BarcodeFormat.QR_CODE, 0, 0, hint(EncodeHintType.MARGIN, 1));
    BitMatrix byString = writer.encode(TEXT, BarcodeFormat.QR_CODE, 0, 0, hint(EncodeHintType.MARGIN, "1"));
    // A margin of 1 gives 21 + 2 × 1 = 23 modules across, with the symbol starting at (1, 1).
    assertEquals(23, byNumber.getWidth());
    assertTrue(byNumber.get(1, 1));
    assertFalse(byNumber.get(0, 1));
    // The string "1" is read as the same margin as the number 1.
    assertEquals(byNumber, byString);
  }
}
