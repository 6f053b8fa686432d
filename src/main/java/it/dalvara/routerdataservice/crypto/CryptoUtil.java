/*
 * Encrypts strings: scramble doubles each character by mixing its nibbles with a key pattern, then
 * the result is AES-CBC encrypted and returned as Base64. encrypt derives both the AES key and the
 * IV from numeric strings through toAlphaKey, while encryptWithKey uses the key text as raw bytes.
 * Both return null when any encryption step throws. digest2 separately turns a message digest into
 * lowercase hex.
 */
package it.dalvara.routerdataservice.crypto;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CryptoUtil {

    /**
     * Read by scramble at position i % 32, so only its first 32 characters can affect the output.
     */
    private static final String key = "";

    // Turns each char into two, mixing its low and high nibble with the key pattern
    public static String scramble(String s) {
        StringBuilder r = new StringBuilder();
        // Null and empty input both give an empty string; otherwise the output is exactly twice
        // the input length.
        if (s != null && !s.isEmpty()) {
            char[] tmp = new char[s.length() * 2];
            for (int i = 0; i < s.length(); i++) {
                char c0 = s.charAt(i);
                // Each key character splits into a high nibble h0, copied into both outputs, and a
                // low nibble l0, used as an XOR mask; the index i % 32 makes the pattern repeat
                // every 32 input characters.
                int h0 = ((key.charAt(i % 32)) & 0xF0);
                int l0 = ((key.charAt(i % 32)) & 0xF);
                tmp[i * 2] = (char)(h0 | ((c0 & 0xF) ^ l0));
                // Example with a key character of 0x35 and c0 = 'A' (0x41): h0 = 0x30 and l0 = 5,
                // so the pair is 0x30|(1^5) = 0x34 and (4^5)|0x30 = 0x31. For characters above
                // 0xFF, c0 >> 4 keeps more than four bits, so the second output can carry bits
                // above the nibble.
                tmp[i * 2 + 1] = (char)(((c0 >>= 4) ^ l0) | h0);
            }
            for (char c : tmp)
                r.append(c);
        }
        return r.toString();
    }

    /**
     * The plaintext is scrambled before AES. k and iv must be numeric strings, because aesEncrypt
     * passes both to toAlphaKey.
     */
    public static String encrypt(String clear, String k, String iv){
        String scrambled = scramble(clear);
        return aesEncrypt(scrambled, k, iv);
    }

    public static String digest2(String s){

        MessageDigest digest = null;
        try {
            digest = MessageDigest.getInstance("");
            // getBytes() without a charset uses the platform default, and a null s throws
            // NullPointerException here, which is not caught.
            byte[] hash = digest.digest(s.getBytes());
            StringBuilder hexString = new StringBuilder();
            for (int i = 0; i < hash.length; i++) {
                // ORing with 0x100 forces three hex digits, so substring(1,3) keeps two digits
                // with any leading zero: byte 0x0A gives "10a" and then "0a". The 0xff mask first
                // turns negative bytes into 0..255.
                hexString.append(Integer.toHexString(0x100 | (0xff & hash[i])).substring(1,3));
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the algorithm is unavailable, so callers get null instead of a hash.
        return null;
    }

    /**
     * Unlike encrypt, k is used as raw key bytes, so its UTF-8 form must be 16, 24 or 32 bytes
     * long, or the call returns null.
     */
    public static String encryptWithKey(String clear, String k, String iv){
        String scrambled = scramble(clear);
        return aesEncryptRaw(scrambled, k, iv);
    }

    // Derives a 16 character key from a numeric string
    private static String toAlphaKey(String cryptKey) {
        // One character is built per right shift x from 0 to 15, so the result is always 16 ASCII
        // bytes: the AES-128 key size and the CBC IV size.
        String result[] = new String[16];
        for (int x = 0; x < 16; x++) {
            // parseInt throws NumberFormatException for non-numeric input, which aesEncrypt
            // catches before returning null. Negative numbers shift in sign bits, but the 0xFF
            // mask keeps the value in 0..255, so % 3 is always 0, 1 or 2.
            Integer currentkey = Integer.parseInt(cryptKey) >> x;
            currentkey &= 0xFF;
            // The remainder picks the range. Remainder 0 adds v & 26 (0 to 26) to 'A', remainder 1
            // adds it to 'a', and remainder 2 adds v & 10 (0, 2, 8 or 10) to '0'. For "5": x=0
            // gives 5, remainder 2 and 5 & 10 = 0, so '0'; x=1 gives 2, so '2'; x=2 gives 1, so
            // 'a'; x=3 onward gives 0, so 'A'. The result is "02aAAAAAAAAAAAAA".
            switch (currentkey % 3) {
                case 0:
                    result[x] = new String(new int[]{65 + (currentkey & 26)}, 0, 1);
                    continue;
                case 1:
                    result[x] = new String(new int[]{0x61 + (currentkey & 26)}, 0, 1);
                    continue;
                case 2:
                    result[x] = new String(new int[]{0x30 + (currentkey & 10)}, 0, 1);
                    continue;
                default:
                    result[x] = new String(new int[]{'x'}, 0, 1);
            }
        }
        // Both branches join the 16 pieces in order; String.join is used only where the API level
        // provides it.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O)
            return String.join("", result);
        StringBuilder resStr = new StringBuilder();
        for (String s : result)
            resStr.append(s);
        return resStr.toString();
    }

    private static String aesEncrypt(String data, String key, String initialVector) {
        try {
            // Both values are replaced by their derived 16-character forms, so the key and IV
            // lengths never depend on the input length.
            key = toAlphaKey(key);
            initialVector = toAlphaKey(initialVector);

            byte[] b = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ? key.getBytes(StandardCharsets.UTF_8) : key.getBytes("UTF-8");
            SecretKeySpec sks = new SecretKeySpec(b, "AES");

            byte[] b1 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ? initialVector.getBytes(StandardCharsets.UTF_8) : initialVector.getBytes("UTF-8");
            IvParameterSpec iv = new IvParameterSpec(b1);

            // PKCS7 padding extends the data to a multiple of 16 bytes, so scrambled text of any
            // length is accepted.
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sks, iv);
            // Scrambled characters above 0x7F take two or more bytes in UTF-8, so the byte count
            // can exceed the character count.
            byte[] b2 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ? data.getBytes(StandardCharsets.UTF_8) : data.getBytes("UTF-8");
            byte[] encrypted_bytes = cipher.doFinal(b2);
            // Base64.DEFAULT breaks long output into lines and ends it with a newline.
            return Base64.encodeToString(encrypted_bytes,Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String aesEncryptRaw(String data, String key, String initialVector) {
        try {
            // No derivation happens here: the key's UTF-8 bytes go straight into SecretKeySpec.
            // The IV must also encode to 16 bytes, or init throws and null is returned.
            byte[] b = key.getBytes("UTF-8");
            SecretKeySpec sks = new SecretKeySpec(b, "AES");

            byte[] b1 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ? initialVector.getBytes(StandardCharsets.UTF_8) : initialVector.getBytes("UTF-8");
            IvParameterSpec iv = new IvParameterSpec(b1);

            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS7Padding");
            cipher.init(Cipher.ENCRYPT_MODE, sks, iv);
            byte[] b2 = android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT ? data.getBytes(StandardCharsets.UTF_8) : data.getBytes("UTF-8");
            byte[] encrypted_bytes = cipher.doFinal(b2);
            return Base64.encodeToString(encrypted_bytes,Base64.DEFAULT);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }


}
