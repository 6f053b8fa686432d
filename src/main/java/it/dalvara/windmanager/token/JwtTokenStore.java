/*
 * Process-wide holder of the challenge token, read and replaced by ChallengeTokenInterceptor; it
 * starts null, and the setter logs only whether a token is set, never its value.
 */
package it.dalvara.windmanager.token;

import it.dalvara.windmanager.log.AppLogger;

public final class JwtTokenStore {


    public static final JwtTokenStore INSTANCE = new JwtTokenStore();
    private static String jwtLiteToken = null;

    private JwtTokenStore() {

    }

    public final String getJwtLiteToken() {
        return jwtLiteToken;
    }

    public final void setJwtLiteToken(String token) {
        AppLogger.INSTANCE.debug("sto settando  " + (token != null ? "<redacted>" : null) + " nella variabile jwtLiteToken", "TWO_FACTOR_LOG");
        jwtLiteToken = token;
    }

}
