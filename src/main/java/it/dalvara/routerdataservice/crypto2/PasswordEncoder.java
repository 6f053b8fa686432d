/*
 * Returns the value passed through CryptoUtils.decodeBase64.
 */
package it.dalvara.routerdataservice.crypto2;

import it.dalvara.routerdataservice.log.CryptoUtils;

public class PasswordEncoder
{
	public static String encode(String value)
	{
		return CryptoUtils.decodeBase64(value);
	}
}
