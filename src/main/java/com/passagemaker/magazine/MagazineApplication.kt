/*
 * Wires the app together when the process starts: Application.onCreate runs before any activity,
 * so the lateinit properties are set by the time LauncherActivity reads splashInteractor. One
 * ServiceAdapter, one AppDatabase and one UserManagerRepository are shared by every interactor
 * built here, so they all see the same user state and the same Retrofit instance. The base URL and
 * the ids come from resources.
 */
package com.passagemaker.magazine

import android.app.Application
import app.analytics.di.AnalyticsModule
import app.analytics.di.AnalyticsRepositoryProvider
import app.data.cydenex.NewsstandsService
import app.data.cydenex.ServiceAdapter
import com.calnovo.analytics.domain.repository.AnalyticsRepository
import com.calnovo.baseapplication.appinfo.repository.AppInformationRepository
import com.calnovo.baseapplication.base.presentation.mapping.NewsstandsConverter
import com.calnovo.baseapplication.catalog.domain.categories.CategoriesInteractor
import com.calnovo.baseapplication.common.domain.analytics.AnalyticsTrackerManager
import com.calnovo.baseapplication.sdk.domain.CalnovoSdkInteractor
import com.calnovo.baseapplication.splash.RemoteIdInteractor
import com.calnovo.baseapplication.splash.SplashInteractor
import com.calnovo.baseapplication.splash.SplashInteractorImpl
import com.calnovo.baseapplication.storefront.SessionManager
import com.calnovo.baseapplication.storefront.SessionManagerImpl
import com.calnovo.baseapplication.storefront.StorefrontInteractor
import com.calnovo.baseapplication.storefront.StorefrontInteractorImpl
import com.calnovo.baseapplication.user.domain.migration.GuestUserMigrationInteractor
import cydenex.service.NewsstandsServiceImpl
import shared.core.data.domain.repository.ConfigurationRepository
import shared.core.data.domain.repository.resources.ResourcesRepository
import shared.core.data.domain.repository.user.UserManagerRepository
import shared.core.database.AppDatabase
import shared.core.database.repository.NewsstandsDatabaseRepository
import shared.core.database.repository.ProjectConfigurationRepository
import shared.core.payment.domain.interactor.PaymentProfileMatchCountryInteractor

/**
 * The composition root: creates the app's classes once, from the app's own settings.
 */
class MagazineApplication : Application() {

    /**
     * Reading any of these before onCreate has set them throws
     * UninitializedPropertyAccessException.
     */
    lateinit var analyticsRepository: AnalyticsRepository
    lateinit var newsstandsService: NewsstandsService
    lateinit var splashInteractor: SplashInteractor
    lateinit var storefrontInteractor: StorefrontInteractor
    lateinit var sessionManager: SessionManager

    override fun onCreate() {
        super.onCreate()
        // Created first, because both interactors below take it.
        analyticsRepository = AnalyticsRepositoryProvider.create(AnalyticsModule(this)).get()
        // The base URL string resource must end in "/", as Retrofit requires.
        val adapter = ServiceAdapter(getString(R.string.api_base_url))
        val languageId = resources.getInteger(R.integer.language_id)
        // The cydenex, country and language ids are read from integer resources once here;
        // getInteger throws Resources.NotFoundException if one is missing.
        newsstandsService = NewsstandsServiceImpl(
            adapter,
            resources.getInteger(R.integer.cydenex_id),
            resources.getInteger(R.integer.country_id),
            languageId
        )
        // One authentication proxy is shared by the splash interactor and the guest migration.
        val authenticationService = adapter.authenticationService()
        // A single database instance backs both the newsstand repository and the project
        // configuration repository.
        val database = AppDatabase(this)
        val newsstandsDatabaseRepository = NewsstandsDatabaseRepository(database)
        val userManagerRepository = UserManagerRepository(this)
        val configurationRepository = ConfigurationRepository(this)
        val resourcesRepository = ResourcesRepository(this)
        // Payment-country matching and guest migration are built inline on the same service and
        // user repository instances passed in directly.
        splashInteractor = SplashInteractorImpl(
            newsstandsService,
            authenticationService,
            adapter.settingsService(),
            newsstandsDatabaseRepository,
            CalnovoSdkInteractor(),
            userManagerRepository,
            configurationRepository,
            analyticsRepository,
            ProjectConfigurationRepository(database),
            PaymentProfileMatchCountryInteractor(newsstandsService, userManagerRepository),
            resourcesRepository,
            GuestUserMigrationInteractor(authenticationService, userManagerRepository),
            RemoteIdInteractor(),
            AppInformationRepository(this),
            resources.getInteger(R.integer.project_id)
        )
        // Gets the same service, database repository and user repository as the splash interactor,
        // plus the recommendations proxy and the converters that shape storefront data.
        storefrontInteractor = StorefrontInteractorImpl(
            newsstandsService,
            adapter.recommendationsRepository(),
            newsstandsDatabaseRepository,
            userManagerRepository,
            analyticsRepository,
            resourcesRepository,
            configurationRepository,
            NewsstandsConverter(),
            CategoriesInteractor(newsstandsService, languageId)
        )
        // Session starts are reported through an AnalyticsTrackerManager over the shared analytics
        // repository.
        sessionManager = SessionManagerImpl(AnalyticsTrackerManager(analyticsRepository), userManagerRepository)
    }
}
