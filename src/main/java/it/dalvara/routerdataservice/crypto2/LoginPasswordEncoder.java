/*
 * Replaces the password inside a login request with its encoded form and returns the same object,
 * changed in place. A null request passes through unchanged.
 */
package it.dalvara.routerdataservice.crypto2;

import it.dalvara.routerdataservice.api.huawei.models.LoginBaseRequest;
import it.dalvara.routerdataservice.api.huawei.models.LoginRequest;
import it.dalvara.routerdataservice.exceptions.UnsupportedPasswordTypeException;
import it.dalvara.routerdataservice.log.CryptoUtils;

public class LoginPasswordEncoder
{
	public static LoginBaseRequest encodeBasePassword(LoginBaseRequest request) throws Exception
	{
		if(request != null)
		{
			request.setPassword(CryptoUtils.encodeBase64(request.getPassword()));
		}

		return request;
	}

	public static LoginRequest encodeLoginPassword(LoginRequest request, String salt) throws Exception
	{
		if(request != null)
		{
			request.getPassword();
			String encoded;

			switch (request.getPasswordType())
			{
				case 3:
					encoded = CryptoUtils.encodeBase64(CryptoUtils.sha256(request.getPassword()));
					break;

				case 4:
					// Type 4 takes the SHA-256 of the username, Base64(SHA-256(password)) and the
					// salt joined together, then Base64-encodes it. CRLF pairs are stripped from
					// both Base64 results, while type 3 keeps its output as returned. Any other
					// type throws UnsupportedPasswordTypeException and leaves the password
					// untouched.
					encoded = CryptoUtils.encodeBase64(CryptoUtils.sha256(request.getUsername() + CryptoUtils.encodeBase64(CryptoUtils.sha256(request.getPassword())).replace("\r\n","") + salt)).replace("\r\n","");
					break;

				default:
					throw new UnsupportedPasswordTypeException();
			}

			request.setPassword(encoded);
		}

		return request;
	}
}
