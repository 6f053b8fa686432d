/*
 * Derives a 16-byte AES key from the SHA-256 hash of the device serial, falling back to the bytes
 * of a fixed string when derivation fails. getKey and getKeyBytes both rerun createSecretKey on
 * every call, which also stores the bytes in the static keyBytes.
 */
package it.dalvara.windmanager;

import android.annotation.SuppressLint;
import android.os.Build;

import java.io.UnsupportedEncodingException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

public class DeviceKeyProvider
{
    private static byte[] keyBytes;

    /**
     * Decodes the key bytes as UTF-8; a derived key consists of hex digits, so the string is those
     * 16 hex characters.
     */
    public static String getKey()
    {
        try {
            if (android.os.Build.VERSION.SDK_INT >= 19)
                return new String(DeviceKeyProvider.getKeyBytes(), StandardCharsets.UTF_8);
            else
                return new String(DeviceKeyProvider.getKeyBytes(), "UTF-8");
        } catch(UnsupportedEncodingException ex) {
            return "Secret.KEY";
        }
    }

    public static byte[] getKeyBytes()
    {
        try {
            return createSecretKey().getEncoded();
        } catch(Exception ex) {
            // Any failure lands here, including a null key from createSecretKey that makes
            // getEncoded throw.
            if (android.os.Build.VERSION.SDK_INT >= 19) {
                return "Secret.KEY".getBytes(StandardCharsets.UTF_8);
            } else{
                try {
                    return "Secret.KEY".getBytes("UTF-8");
                } catch(UnsupportedEncodingException ex2)
                {
                    return null;
                }
            }
        }
    }

    @SuppressLint("HardwareIds")
    private static SecretKey createSecretKey() throws NoSuchAlgorithmException {
        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        digest.reset();

        if (android.os.Build.VERSION.SDK_INT >= 19) {
            digest.update(android.os.Build.SERIAL.getBytes(StandardCharsets.UTF_8));
        } else{
            try {
                digest.update(android.os.Build.SERIAL.getBytes("UTF-8"));
            } catch(UnsupportedEncodingException ex)
            {
                return null;
            }
        }

        // Signum 1 reads the digest as positive; toString(16) omits leading zero digits, so a
        // digest beginning with a zero nibble gives fewer than 64 characters and the 16 taken
        // below start later in the hash.
        BigInteger bi = new BigInteger(1, digest.digest());
        String key = bi.toString(16);

        // 16 ASCII hex characters give 16 bytes, the AES-128 key length.
        keyBytes = key.substring(0, 16).getBytes();
        SecretKey secretKey = new SecretKeySpec(keyBytes, "AES");
        return secretKey;
    }
}
