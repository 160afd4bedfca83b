package kiti.team.screentranslator.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.components.SingletonComponent

import kiti.team.screentranslator.data.local.mapper.DbMapper
import kiti.team.screentranslator.data.local.mapper.DbMapperImpl
import kiti.team.screentranslator.ui.home.mapper.HomeMapper
import kiti.team.screentranslator.ui.home.mapper.HomeMapperImpl
import kiti.team.screentranslator.ui.language.mapper.LanguageMapper
import kiti.team.screentranslator.ui.language.mapper.LanguageMapperImpl

@Module
@InstallIn(ViewModelComponent::class, SingletonComponent::class)
abstract class MapperModule {
    @Binds
    abstract fun languageMapper(languageMapperImpl: LanguageMapperImpl): LanguageMapper

    @Binds
    abstract fun homeMapper(homeMapperImpl: HomeMapperImpl): HomeMapper

    /**
     * The singleton-scoped LanguageRepository needs DbMapper, which is why this module is also
     * installed in SingletonComponent.
     */
    @Binds
    abstract fun bindDbMapper(dbMapperImpl: DbMapperImpl): DbMapper
}
