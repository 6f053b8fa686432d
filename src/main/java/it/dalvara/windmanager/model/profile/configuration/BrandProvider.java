package it.dalvara.windmanager.model.profile.configuration;

import a.c.b.h;

// Supplies the Brand singleton to the lazy initializer.
final class BrandProvider extends h implements a.c.a.a_2 {

    public static final BrandProvider instance = new BrandProvider();

    BrandProvider() {
        super(0);
    }

    @Override
    public Object a() {
        return getInstance();
    }

    public final Brand getInstance() {
        // Every call returns the same Brand from Brand.InstanceHolder, so all callers share its
        // state.
        return Brand.InstanceHolder.instance.getInstance3();
    }

}
