/*
 * Applied to a Kodein builder, binds ChangeMyPlanService as a singleton that
 * ChangeMyPlanServiceFactory creates.
 */
package com.orange.omnis.library.changemyplan.domain

import org.kodein.di.Kodein
import org.kodein.di.generic.bind
import org.kodein.di.generic.singleton

object ChangeMyPlanBindings : (Kodein.Builder) -> Unit {
    override fun invoke(bindBuilder: Kodein.Builder) {
        bindBuilder.bind<ChangeMyPlanService>() with bindBuilder.singleton(creator = ChangeMyPlanServiceFactory)
    }
}
