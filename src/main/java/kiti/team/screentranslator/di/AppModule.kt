/*
 * Hilt module in the singleton component that supplies one GetResource for the whole application,
 * built from the application context.
 */
package kiti.team.screentranslator.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

import javax.inject.Singleton

import kiti.team.screentranslator.utils.GetResource

@Module
@InstallIn(SingletonComponent::class)
object AppModule {

    @Singleton
    @Provides
    fun provideGetResource(@ApplicationContext context: Context): GetResource {
        return GetResource(context)
    }
}
