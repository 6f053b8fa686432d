/*
 * Reads hex digit pairs as bytes and decodes them as UTF-16 text, returning an empty string after
 * printing any failure.
 */
package it.dalvara.routerdataservice.crypto3;

public class HexDecoder {

    public static String decode(String target) {
        String result = "";
        try {
            result = new String(hexToBytes(target), "UTF-16");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    private static byte[] hexToBytes(String target) {
        // Odd lengths drop the last digit: "abc" yields one byte from "ab".
        byte[] buff = new byte[target.length() / 2];
        for (int i = 0; i < buff.length; i++) {
            int pos = i * 2;
            buff[i] = (byte) Integer.parseInt(target.substring(pos, pos + 2), 16);
        }
        return buff;
    }

}
