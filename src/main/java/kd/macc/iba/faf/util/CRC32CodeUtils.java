/*
 * CRC-32 checksum of a byte array, as an unsigned value in a long.
 */
package kd.macc.iba.faf.util;

import java.util.zip.CRC32;

public class CRC32CodeUtils {

    public static long encode(byte[] bytes) {
        CRC32 crc32 = new CRC32();
        crc32.update(bytes);
        return crc32.getValue();
    }
}
