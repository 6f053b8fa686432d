package it.dalvara.windmanager.model.profile.configuration;

import a.c.b.g;
import a.c.b.k;
import a.c.b.l;
import a.d_2;

public final class Brand {

    public static final Companion companion = new Companion(null);
    private static final a.c_2 instanceLazy = d_2.a((a.c.a.a_2) BrandProvider.instance);
    private BrandType brand;

    public static final class Companion {
        static final a.e.e[] delegatedProperties = new a.e.e[]{(a.e.e) l.a(new k(l.a(Companion.class), "instance", "getInstance()Lit/dalvara/windmanager/model/profile/configuration/Brand;"))};

        private Companion() {
        }

        public Companion(a.c.b.e e1) {
            this();
        }

        public final Brand getInstance2() {
            a.c_2 lazy = instanceLazy;
            Companion companion = Brand.companion;
            a.e.e e = delegatedProperties[0];
            return (Brand) lazy.a();
        }

    }

    // Holds the single eagerly created instance handed out by the lazy provider.
    static final class InstanceHolder {
        public static final InstanceHolder instance = new InstanceHolder();
        /**
         * Created once when InstanceHolder initializes. BrandProvider returns this same object on
         * every call, so a brand set through applyBrand is seen by every caller.
         */
        private static final Brand obj = new Brand(null);

        private InstanceHolder() {
        }

        public final Brand getInstance3() {
            return obj;
        }
    }

    private Brand() {
        // Stays NO_BRAND until applyBrand is called.
        this.brand = BrandType.NO_BRAND;
    }

    public Brand(a.c.b.e e1) {
        this();
    }

    /**
     * Stores the brand on the shared instance before returning its name. ONEBRAND and DEA return
     * their own names, and any other constant returns an empty string.
     */
    public final String applyBrand(BrandType brand1) {
        g.b(brand1, "brand");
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
