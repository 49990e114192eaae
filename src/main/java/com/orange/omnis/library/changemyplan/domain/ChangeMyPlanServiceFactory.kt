/*
 * Creator for ChangeMyPlanServiceImpl, used by ChangeMyPlanBindings as the singleton's creator.
 */
package com.orange.omnis.library.changemyplan.domain

import org.kodein.di.bindings.NoArgSimpleBindingKodein
import com.orange.omnis.domain.user.UserService
import com.orange.omnis.library.analytics.AnalyticsLogger
import org.kodein.di.generic.instance
import org.kodein.di.generic.instanceOrNull

object ChangeMyPlanServiceFactory : (NoArgSimpleBindingKodein<out Any?>) -> ChangeMyPlanServiceImpl {

    /**
     * The repository and the user service must be bound, but the analytics logger is optional and
     * is passed as null when it has no binding.
     */
    override fun invoke(bindingKodein: NoArgSimpleBindingKodein<out Any?>): ChangeMyPlanServiceImpl {
        return ChangeMyPlanServiceImpl(
            bindingKodein.instance<ChangeMyPlanRepository>(),
            bindingKodein.instance<UserService>(),
            bindingKodein.instanceOrNull<AnalyticsLogger>()
        )
    }
}
