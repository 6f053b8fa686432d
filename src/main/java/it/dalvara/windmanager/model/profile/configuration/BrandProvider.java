/*
 * Adapts InstanceHolder to the Function0 interface that LazyKt.lazy expects, so the Lazy in Brand
 * can fetch the shared Brand object.
 */
package it.dalvara.windmanager.model.profile.configuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the Brand singleton to the lazy initializer.
final class BrandProvider extends Lambda implements Function0 {

    public static final BrandProvider instance = new BrandProvider();

    BrandProvider() {
        // Zero arity matches Function0's no-argument invoke.
        super(0);
    }

    @Override
    public Object invoke() {
        return getInstance();
    }

    public final Brand getInstance() {
        return Brand.InstanceHolder.instance.getInstance3();
    }

}
