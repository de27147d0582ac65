// Backend stand-in server for the app's HTTP surface (test code, not part of the app).
package stub.server;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Draws the catalogue's pictures, so image addresses stay on this server: a 96x96 PNG whose two
 * colours and stripe width come from the picture's name.
 */
final class Png {

    private static final int SIZE = 96;

    private Png() {
    }

    static byte[] draw(String name) {
        int h = name.hashCode();
        int[] light = {0xF0 - (h & 0x3F), 0xF0 - ((h >> 6) & 0x3F), 0xF0 - ((h >> 12) & 0x3F)};
        int[] dark = {(h >> 4) & 0x9F, (h >> 10) & 0x9F, (h >> 16) & 0x9F};
        int stripe = 8 + ((h >>> 24) & 0x0F);
        try {
            ByteArrayOutputStream raw = new ByteArrayOutputStream();
            for (int y = 0; y < SIZE; y++) {
                raw.write(0);
                for (int x = 0; x < SIZE; x++) {
                    int[] c = ((x + y) / stripe) % 2 == 0 ? light : dark;
                    raw.write(c[0]);
                    raw.write(c[1]);
                    raw.write(c[2]);
                }
            }
            ByteArrayOutputStream zipped = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(zipped)) {
                z.write(raw.toByteArray());
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream d = new DataOutputStream(header);
            d.writeInt(SIZE);
            d.writeInt(SIZE);
            d.writeByte(8);
            d.writeByte(2);
            d.writeByte(0);
            d.writeByte(0);
            d.writeByte(0);
            chunk(png, "IHDR", header.toByteArray());
            chunk(png, "IDAT", zipped.toByteArray());
            chunk(png, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        DataOutputStream d = new DataOutputStream(out);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        d.writeInt(data.length);
        d.write(typeBytes);
        d.write(data);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        d.writeInt((int) crc.getValue());
    }
}
