/*
 * Builds SHA-256 based, Base64-encoded digests through CryptoUtils, stripping CRLF pairs from the
 * encoded text.
 */
package it.dalvara.routerdataservice.crypto3;

import it.dalvara.routerdataservice.log.CryptoUtils;

public class PayloadDecryptor {

    public static String decrypt(String target) {
        return CryptoUtils.encodeBase64(CryptoUtils.sha256(target)).replace("\r\n", "");
    }


    public static String decryptWithSuffix(String pw, String suffix) {
        // A non-empty suffix is appended to the password digest and hashed again; null or empty
        // falls back to MD5.
        if (suffix != null && !suffix.isEmpty()) {
            return CryptoUtils.encodeBase64(CryptoUtils.sha256(CryptoUtils.sha256(pw) + suffix)).replace("\r\n", "");
        } else {
            return CryptoUtils.md5(pw);
        }
    }

}
