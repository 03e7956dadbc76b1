/*
 * Declares the Koin graph that MyApplication starts. ThemeRepository and RepositoryPremium are
 * shared singles, and the two view models are created for each owner. Every get() resolves a
 * constructor argument by type from this graph.
 */
package com.brivolia.voicetyping.keyboard.speechtotext.app

import com.brivolia.voicetyping.keyboard.speechtotext.repository.ThemeRepository
import com.brivolia.voicetyping.keyboard.speechtotext.subscription.RepositoryPremium
import com.brivolia.voicetyping.keyboard.speechtotext.subscription.ViewModelPremium
import com.brivolia.voicetyping.keyboard.speechtotext.viewModel.ThemeViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

object AppModule {
    val getModule = module {
        single { ThemeRepository() }
        viewModel { ThemeViewModel() }
        single { RepositoryPremium(get()) }
        viewModel { ViewModelPremium(get(), get()) }
    }
}
