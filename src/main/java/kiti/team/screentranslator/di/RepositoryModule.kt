package kiti.team.screentranslator.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import kiti.team.screentranslator.data.local.dao.LanguageDao
import kiti.team.screentranslator.data.local.dao.LanguagePairDao
import kiti.team.screentranslator.data.local.mapper.DbMapper
import kiti.team.screentranslator.data.local.prefs.Prefs
import kiti.team.screentranslator.data.repository.LanguageRepository

/**
 * Hilt module in the singleton component that builds LanguageRepository by hand. It takes the DAOs
 * and Prefs from DatabaseModule and the DbMapper from MapperModule.
 */
@Module
@InstallIn(SingletonComponent::class)
object RepositoryModule {
    /**
     * Has no scope, so each injection gets a new repository, but all of them share the one
     * database.
     */
    @Provides
    fun provideLanguageRepository(
        languageDao: LanguageDao,
        languagePairDao: LanguagePairDao,
        prefs: Prefs,
        dbMapper: DbMapper
    ): LanguageRepository {
        return LanguageRepository(languageDao, languagePairDao, prefs, dbMapper)
    }
}
