/*
 * Supplies an AnalyticsRepository on demand by asking the held AnalyticsModule for it on each get
 * call. The static create and provideRepository let callers build the provider, or fetch the
 * repository from a module alone, without holding an instance.
 */
package app.analytics.di;

import com.calnovo.analytics.domain.repository.AnalyticsRepository;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AnalyticsRepositoryProvider implements Provider<AnalyticsRepository> {
  private final AnalyticsModule module;

  public AnalyticsRepositoryProvider(AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public AnalyticsRepository get() {
    return provideRepository(module);
  }

  public static AnalyticsRepositoryProvider create(AnalyticsModule module) {
    return new AnalyticsRepositoryProvider(module);
  }

  public static AnalyticsRepository provideRepository(AnalyticsModule module) {
    // Throws NullPointerException with this message if the module yields null.
    return Preconditions.checkNotNull(module.repository(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
