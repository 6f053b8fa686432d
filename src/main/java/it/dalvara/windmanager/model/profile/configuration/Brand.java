/*
 * Keeps a process-wide Brand object that records the selected BrandType. Companion.getInstance2
 * reads a Kotlin Lazy whose initializer, BrandProvider, returns the object held by InstanceHolder,
 * so every caller through the companion gets the same instance. The stored type starts as
 * NO_BRAND, and applyBrand overwrites it and returns a name for it.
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

public final class Brand {

    public static final Companion companion = new Companion(null);
    /**
     * LazyKt.lazy without a mode is synchronized, so the provider runs at most once even when the
     * first accesses are concurrent.
     */
    private static final Lazy instanceLazy = LazyKt.lazy((Function0) BrandProvider.instance);
    private BrandType brand;

    public static final class Companion {
        static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(Companion.class), "instance", "getInstance()Lit/dalvara/windmanager/model/profile/configuration/Brand;"))};

        private Companion() {
        }

        public Companion(DefaultConstructorMarker e1) {
            this();
        }

        /**
         * Returns the shared instance, invoking the provider only on the first call.
         */
        public final Brand getInstance2() {
            Lazy lazy = instanceLazy;
            Companion companion = Brand.companion;
            KProperty e = delegatedProperties[0];
            return (Brand) lazy.getValue();
        }

    }

    // Holds the single eagerly created instance handed out by the lazy provider.
    static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        private static final Brand obj = new Brand(null);

        private InstanceHolder() {
        }

        public final Brand getInstance3() {
            return obj;
        }
    }

    private Brand() {
        this.brand = BrandType.NO_BRAND;
    }

    public Brand(DefaultConstructorMarker e1) {
        this();
    }

    public final String applyBrand(BrandType brand1) {
        Intrinsics.checkParameterIsNotNull(brand1, "brand");
        // The type is stored before the name is chosen, so the instance changes even when the
        // returned name is empty; e.g. NO_BRAND stores NO_BRAND and returns "".
        this.brand = brand1;
        String name;
        switch (brand1) {
            case ONEBRAND:
                name = "ONEBRAND";
                break;
            case DEA:
                name = "DEA";
                break;
            default:
                name = "";
                break;
        }
        return name;
    }
}
