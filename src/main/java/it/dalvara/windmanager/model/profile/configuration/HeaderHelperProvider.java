/*
 * Wraps InstanceHolder as a no-argument Function0 so that HeaderHelper's Lazy can obtain the
 * shared helper; invoke only delegates to getInstance.
 */
package it.dalvara.windmanager.model.profile.configuration;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Supplies the HeaderHelper singleton to the lazy initializer.
final class HeaderHelperProvider extends Lambda implements Function0 {

  public static final HeaderHelperProvider instance = new HeaderHelperProvider();

  HeaderHelperProvider() {
    super(0);
  }

  @Override
  public Object invoke() {
    return getInstance();
  }

  public final HeaderHelper getInstance() {
    return HeaderHelper.InstanceHolder.instance.getInstance5();
  }
}
