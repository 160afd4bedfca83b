/*
 * Hilt module in the singleton component that builds the Room database once and provides Prefs and
 * the two DAOs. The DAO providers have no scope, but they take the singleton AppDatabase, so every
 * DAO comes from the same database instance.
 */
package kiti.team.screentranslator.di

import android.content.Context

import androidx.room.Room

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kiti.team.screentranslator.data.local.AppDatabase
import kiti.team.screentranslator.data.local.dao.LanguageDao
import kiti.team.screentranslator.data.local.dao.LanguagePairDao
import kiti.team.screentranslator.data.local.prefs.Prefs

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {
    @Singleton
    @Provides
    fun provideDatabase(@ApplicationContext appContext: Context): AppDatabase {
        // Builds the database stored in app_database.db with the builder's default settings.
        return Room.databaseBuilder(
            appContext,
            AppDatabase::class.java,
            "app_database.db"
        ).build()
    }

    /**
     * Has no scope, so each injection gets a new Prefs object; every one of them opens the same
     * preferences file.
     */
    @Provides
    fun providePrefs(@ApplicationContext context: Context): Prefs {
        return Prefs(context)
    }

    /**
     * Each request asks the shared database for its DAO.
     */
    @Provides
    fun provideLanguageDao(database: AppDatabase): LanguageDao = database.languageDao()

    @Provides
    fun provideLanguagePairDao(database: AppDatabase): LanguagePairDao =
        database.languagePairDao()
}
