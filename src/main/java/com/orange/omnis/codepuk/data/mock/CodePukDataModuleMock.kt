/*
 * Registers a Kodein module that hands out one shared CodePukRepositoryMock wherever a
 * CodePukRepository is requested.
 */
package com.orange.omnis.codepuk.data.mock

import com.orange.omnis.codepuk.domain.CodePukRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val codePukDataModuleMock = Kodein.Module("codePukDataModuleMock") {
    bind<CodePukRepository>() with singleton { CodePukRepositoryMock() }
}
