/*
 * Carries a contact channel, tokens, a line type and per-session keys, set once through the
 * six-argument constructor and exposed only through getters. The enriched flag is derived from the
 * channel, and the line ID token copies token. The cache key and session ID are transient, so both
 * Java serialization and Gson skip them.
 */
package it.dalvara.windmanager.enrichment;

public class DocumentPayload {

    private byte[] data;
    private ContactChannel kind;
    private String token;
    private String tsToken;
    private String description;
    private String lineIdToken;
    private boolean enriched;

    private String lineType;

    private transient String cacheKey;
    private transient String sessionId;

    public DocumentPayload() {}

    public DocumentPayload(ContactChannel kind,
                           String token,
                           String tsToken,
                           String lineType,
                           String cacheKey,
                           String sessionId) {
        this.kind = kind;
        this.token = token;
        this.tsToken = tsToken;
        // kind must not be null, because equals is called on it; only ContactChannel.ENRICHED sets
        // the flag.
        this.enriched = kind.equals(ContactChannel.ENRICHED);
        this.lineType = lineType;
        // Under this constructor lineIdToken starts equal to token, and nothing in the class
        // changes either field afterwards.
        this.lineIdToken = token;
        this.cacheKey = cacheKey;
        this.sessionId = sessionId;
    }

    public byte[] getData() {
        return data;
    }

    public String getLineType() {
        return lineType;
    }

    public ContactChannel getKind() {
        return kind;
    }

    public String getToken() {
        return token;
    }

    public String getTsToken() {
        return tsToken;
    }

    public String getLineIdToken() {
        return lineIdToken;
    }

    public String getDescription() {
        return description;
    }

    public boolean isEnriched() {
        return enriched;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public String getSessionId() {
        return sessionId;
    }
}
