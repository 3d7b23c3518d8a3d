/*
 * Stand-in for commons-codec repackaged under lt.org.apache: hands on to the served
 * commons-codec.
 */
package lt.org.apache.commons.codec.binary;

public class Base64 {
    public static byte[] encodeBase64(byte[] data) {
        return org.apache.commons.codec.binary.Base64.encodeBase64(data);
    }
}
