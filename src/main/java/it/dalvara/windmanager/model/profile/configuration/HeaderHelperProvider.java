package it.dalvara.windmanager.model.profile.configuration;

import a.c.b.h;

// Supplies the HeaderHelper singleton to the lazy initializer.
final class HeaderHelperProvider extends h implements a.c.a.a_2 {

  public static final HeaderHelperProvider instance = new HeaderHelperProvider();

  HeaderHelperProvider() {
    super(0);
  }

  @Override
  public Object a() {
    return getInstance();
  }

  public final HeaderHelper getInstance() {
    // Always returns the one HeaderHelper from its InstanceHolder, so a stack set by one caller
    // applies to all callers.
    return HeaderHelper.InstanceHolder.instance.getInstance5();
  }
}
