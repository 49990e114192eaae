/*
 * Kodein module that binds the code PUK repository contract to one shared mock instance serving
 * canned data.
 */
package com.orange.omnis.codepuk.eden.data.mock

import com.orange.omnis.codepuk.domain.CodePukRepository
import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

val codePukDataEdenModuleMock = Kodein.Module {
    bind<CodePukRepository>() with singleton { CodePukRepositoryMock() }
}
