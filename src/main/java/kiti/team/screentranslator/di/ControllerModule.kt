/*
 * Hilt module in ViewModelComponent that builds LanguageController and HomeController from the
 * application context. Neither provider has a scope, so every injection point gets a new
 * controller instance.
 */
package kiti.team.screentranslator.di

import android.content.Context

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.qualifiers.ApplicationContext

import kiti.team.screentranslator.ui.home.HomeController
import kiti.team.screentranslator.ui.language.LanguageController

@Module
@InstallIn(ViewModelComponent::class)
object ControllerModule {
    @Provides
    fun provideLanguageController(
        @ApplicationContext context: Context
    ): LanguageController {
        return LanguageController(context)
    }

    @Provides
    fun provideHomeController(
        @ApplicationContext context: Context
    ): HomeController {
        return HomeController(context)
    }
}
