/*
 * Dagger factory that builds a new TicketSaver on every get() from the store and draw-date
 * providers.
 */
package unnamed;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TicketSaverFactory implements Factory<TicketSaver> {
  private final Provider<DrawRecordStore> repositoryProvider;

  private final Provider<DrawDateProvider> clockProvider;

  @Override
  public TicketSaver get() {
    // Each call asks both providers again, in constructor order.
    return new TicketSaver(repositoryProvider.get(), clockProvider.get());
  }

  /**
   * Only create calls this; the asserts reject null providers only when assertions are enabled.
   */
  private TicketSaverFactory(
      Provider<DrawRecordStore> repositoryProvider, Provider<DrawDateProvider> clockProvider) {
    assert repositoryProvider != null;
    this.repositoryProvider = repositoryProvider;
    assert clockProvider != null;
    this.clockProvider = clockProvider;
  }

  public static Factory<TicketSaver> create(
      Provider<DrawRecordStore> repositoryProvider, Provider<DrawDateProvider> clockProvider) {
    return new TicketSaverFactory(repositoryProvider, clockProvider);
  }
}
