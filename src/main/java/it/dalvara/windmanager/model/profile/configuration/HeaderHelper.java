/*
 * Keeps a shared helper for building HTTP headers that holds a random UUID and the current
 * StackType. Companion.getInstance4 resolves a Kotlin Lazy whose provider returns the object kept
 * in InstanceHolder, so callers through the companion share one UUID. setStack changes the stack,
 * and getStackName and resolveLineId follow whatever stack was last set.
 */
package it.dalvara.windmanager.model.profile.configuration;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import it.dalvara.windmanager.enrichment.StackType;

import java.util.UUID;

/**
 * Utility to assist building of HTTP headers.
 */
public final class HeaderHelper {

    public static final Companion companion = new Companion(null);
    /**
     * The default Lazy mode is synchronized, so the provider runs at most once.
     */
    private static final Lazy instanceLazy = LazyKt.lazy((Function0) HeaderHelperProvider.instance);

    private UUID httpUuid;
    private StackType stack;

    public static final class Companion {
        static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lit/dalvara/windmanager/model/profile/configuration/HeaderHelper;"))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker e1) {
            this();
        }

        public final HeaderHelper getInstance4() {
            Lazy lazy = instanceLazy;
            Companion companion = HeaderHelper.companion;
            KProperty e = delegatedProperties[0];
            return (HeaderHelper) lazy.getValue();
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
        // Nothing reassigns httpUuid afterwards, so the UUID stays fixed for the instance's
        // lifetime.
        UUID randomUUID = UUID.randomUUID();
        Intrinsics.checkExpressionValueIsNotNull(randomUUID, "UUID.randomUUID()");
        this.httpUuid = randomUUID;
        // While the stack is NO_STACK, getStackName returns "" and resolveLineId blanks line ids
        // until setStack picks another stack.
        this.stack = StackType.NO_STACK;
    }

    public HeaderHelper(DefaultConstructorMarker e1) {
        this();
    }

    public final String getStackName() {
        if (this.stack == null) {
            return "";
        }
        // LEGACY and DIGITAL share the name "WIND"; NO_STACK and any other constant yield "".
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

    public final String resolveLineId(String lineId) {
        Intrinsics.checkParameterIsNotNull(lineId, "lineId");
        // e.g. stack DIGITAL is named "WIND", so lineId comes back unchanged; NO_STACK or a null
        // stack gives "" whatever lineId holds.
        if (Intrinsics.areEqual((Object) getStackName(), (Object) "WIND") || Intrinsics.areEqual((Object) getStackName(), (Object) "TRE")) {
            return lineId;
        }
        return "";
    }

    public final void setStack(StackType stack2) {
        // Accepts null, which getStackName treats like NO_STACK.
        this.stack = stack2;
    }

    public final String getUuidString() {
        String uuid = this.httpUuid.toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "httpUUID.toString()");
        return uuid;
    }

    public final boolean hasUuid() {
        String uuid = this.httpUuid.toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "this.httpUUID.toString()");
        // UUID.toString always yields a 36-character string, so this returns true for any instance
        // whose httpUuid is set.
        return ((CharSequence) uuid).length() > 0;
    }
}
