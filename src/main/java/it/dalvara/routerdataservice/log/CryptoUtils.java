/*
 * Provides static string helpers: Base64 encoding and decoding without line wrapping, and MD5 and
 * SHA-256 digests returned as lowercase hex.
 */
package it.dalvara.routerdataservice.log;

import android.util.Base64;

import java.math.BigInteger;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class CryptoUtils {
	public static String encodeBase64(String plain) {
		// getBytes() uses the platform default charset, so non-ASCII input may encode differently
		// on another platform.
		return Base64.encodeToString(plain.getBytes(), Base64.NO_WRAP);
	}

	public static String decodeBase64(String encoded) {
		return new String(Base64.decode(encoded.getBytes(), Base64.NO_WRAP));
	}

	public static String md5(String pass) {
		String encryptedPassword = null;
		try {
			MessageDigest m = MessageDigest.getInstance("MD5");
			byte[] data = pass.getBytes();
			m.update(data, 0, data.length);
			BigInteger i = new BigInteger(1, m.digest());
			// The format pads to 32 hex digits, so leading zero bytes are kept. Without it, a
			// digest beginning 0x00 would lose its leading "00".
			encryptedPassword = String.format("%1$032x", i);
		} catch (NoSuchAlgorithmException e) {
			// The method returns null when MD5 is not available.
			e.printStackTrace();
		}

		return encryptedPassword;
	}
	
	public static String sha256(String base) {
        try{
            MessageDigest digest = MessageDigest.getInstance("SHA-256");
            // CRLF pairs are removed before hashing, so text that differs only in those pairs
            // hashes the same. The bytes are always UTF-8.
            byte[] hash = digest.digest(base.replace("\r\n", "").getBytes("UTF-8"));
            StringBuffer hexString = new StringBuffer();

            for (int i = 0; i < hash.length; i++) {
                String hex = Integer.toHexString(0xff & hash[i]);
                // A one-digit value is padded, so 0x0a becomes "0a" and the result is always 64
                // characters.
                if(hex.length() == 1) hexString.append('0');
                hexString.append(hex);
            }

            return hexString.toString().toLowerCase();
        } catch(Exception ex){
           // Every failure is rethrown unchecked, so the method never returns null.
           throw new RuntimeException(ex);
        }
    }
}
