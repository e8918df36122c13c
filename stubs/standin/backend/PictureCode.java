/*
 * Part of the backend stand-in (see BackendServer): draws a picture code as a PNG, each digit in
 * seven-segment strokes, and answers it as Base64, the way the app's picture-code request expects.
 */
package standin.backend;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;

/**
 * Lays the digits out side by side on a 0/1 grid, so four digits give 6 + 4 × 26 = 110 by 48
 * pixels, and fills each lit segment as a STROKE-wide bar. It then writes the grid as one deflated
 * IDAT chunk, each row led by a zero filter byte, with a CRC32 over each chunk's type and body. A
 * character outside '0' to '9' indexes SEGMENTS out of range and throws.
 */
class PictureCode {

    /** Segments a..g lit for each digit (bit 0 = a, top; then b, c clockwise; g, middle, is bit 6). */
    private static final int[] SEGMENTS = {0x3F, 0x06, 0x5B, 0x4F, 0x66, 0x6D, 0x7D, 0x07, 0x7F, 0x6F};
    private static final int DIGIT_W = 20, DIGIT_H = 36, STROKE = 4, PAD = 6;

    static String drawBase64Png(String code) {
        int w = PAD + code.length() * (DIGIT_W + PAD), h = DIGIT_H + 2 * PAD;
        int[][] px = new int[h][w];
        for (int i = 0; i < code.length(); i++) {
            int bits = SEGMENTS[code.charAt(i) - '0'];
            int x = PAD + i * (DIGIT_W + PAD), y = PAD, mid = y + DIGIT_H / 2 - STROKE / 2;
            if ((bits & 1) != 0) fill(px, x, y, DIGIT_W, STROKE);
            if ((bits & 2) != 0) fill(px, x + DIGIT_W - STROKE, y, STROKE, DIGIT_H / 2);
            if ((bits & 4) != 0) fill(px, x + DIGIT_W - STROKE, y + DIGIT_H / 2, STROKE, DIGIT_H / 2);
            if ((bits & 8) != 0) fill(px, x, y + DIGIT_H - STROKE, DIGIT_W, STROKE);
            if ((bits & 16) != 0) fill(px, x, y + DIGIT_H / 2, STROKE, DIGIT_H / 2);
            if ((bits & 32) != 0) fill(px, x, y, STROKE, DIGIT_H / 2);
            if ((bits & 64) != 0) fill(px, x, mid, DIGIT_W, STROKE);
        }
        return Base64.getEncoder().encodeToString(png(px, w, h));
    }

    private static void fill(int[][] px, int x, int y, int w, int h) {
        for (int j = y; j < y + h; j++) {
            for (int i = x; i < x + w; i++) {
                px[j][i] = 1;
            }
        }
    }

    /** An 8-bit greyscale PNG: dark strokes on a light ground. */
    private static byte[] png(int[][] px, int w, int h) {
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(raw, new Deflater(9))) {
                for (int[] row : px) {
                    z.write(0);
                    for (int v : row) {
                        z.write(v == 1 ? 0x22 : 0xEE);
                    }
                }
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            DataOutputStream data = new DataOutputStream(out);
            data.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream ihdr = new ByteArrayOutputStream();
            DataOutputStream head = new DataOutputStream(ihdr);
            head.writeInt(w);
            head.writeInt(h);
            head.write(new byte[]{8, 0, 0, 0, 0});
            chunk(data, "IHDR", ihdr.toByteArray());
            chunk(data, "IDAT", raw.toByteArray());
            chunk(data, "IEND", new byte[0]);
            return out.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(body);
        out.writeInt(body.length);
        out.write(t);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
