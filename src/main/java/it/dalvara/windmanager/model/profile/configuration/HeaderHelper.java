package it.dalvara.windmanager.model.profile.configuration;

import a.c.b.g;
import a.c.b.k;
import a.c.b.l;
import a.d_2;

import it.dalvara.windmanager.enrichment.StackType;

import java.util.UUID;

/**
 * Utility to assist building of HTTP headers.
 */
public final class HeaderHelper {

    public static final Companion companion = new Companion(null);
    private static final a.c_2 instanceLazy = d_2.a((a.c.a.a_2) HeaderHelperProvider.instance);

    private UUID httpUuid;
    private StackType stack;

    public static final class Companion {
        static final a.e.e[] delegatedProperties = new a.e.e[]{(a.e.e) l.a(new k(l.a(Companion.class), "instance", "getInstance()Lit/dalvara/windmanager/model/profile/configuration/HeaderHelper;"))};

        private Companion() {
        }

        public Companion(a.c.b.e e1) {
            this();
        }

        public final HeaderHelper getInstance4() {
            a.c_2 lazy = instanceLazy;
            Companion companion = HeaderHelper.companion;
            a.e.e e = delegatedProperties[0];
            return (HeaderHelper) lazy.a();
        }
    }


    // Holds the single eagerly created instance handed out by the lazy provider.
    static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        private static final HeaderHelper obj = new HeaderHelper(null);

        private InstanceHolder() {
        }

        public final HeaderHelper getInstance5() {
            return obj;
        }
    }

    private HeaderHelper() {
        // One random UUID is created per instance. The provider hands out a single HeaderHelper,
        // so every caller reads the same value for the life of that object.
        UUID randomUUID = UUID.randomUUID();
        g.a(randomUUID, "UUID.randomUUID()");
        this.httpUuid = randomUUID;
        this.stack = StackType.NO_STACK;
    }

    public HeaderHelper(a.c.b.e e1) {
        this();
    }

    /**
     * TRE maps to "TRE", and LEGACY and DIGITAL both map to "WIND". NO_STACK, any other constant
     * and a null stack all return an empty string.
     */
    public final String getStackName() {
        if (this.stack == null) {
            return "";
        }
        switch (this.stack) {
            case TRE:
                return "TRE";
            case LEGACY:
            case DIGITAL:
                return "WIND";
            default:
                return "";
        }
    }

    /**
     * Passes the line id through only when the stack name is "WIND" or "TRE". With NO_STACK or a
     * null stack the caller gets an empty string instead.
     */
    public final String resolveLineId(String lineId) {
        g.b(lineId, "lineId");
        if (g.a((Object) getStackName(), (Object) "WIND") || g.a((Object) getStackName(), (Object) "TRE")) {
            return lineId;
        }
        return "";
    }

    /**
     * Null is accepted here, and getStackName then returns an empty string.
     */
    public final void setStack(StackType stack2) {
        this.stack = stack2;
    }

    public final String getUuidString() {
        String uuid = this.httpUuid.toString();
        g.a(uuid, "httpUUID.toString()");
        return uuid;
    }

    /**
     * UUID.toString always yields 36 characters, so this is true for every instance.
     */
    public final boolean hasUuid() {
        String uuid = this.httpUuid.toString();
        g.a(uuid, "this.httpUUID.toString()");
        return ((CharSequence) uuid).length() > 0;
    }
}
