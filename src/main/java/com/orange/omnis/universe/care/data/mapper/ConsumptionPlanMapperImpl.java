/*
 * Converts an account DTO into a Plan domain object, and a Plan plus a user id into a
 * ConsumptionPlanDbo row. mapFromDto copies the account fields and gets the validity date from
 * PlanMapperHelper, then calls the inherited mapPlanType. mapToDbo keeps only the plan id, the
 * label and the user id.
 */
package com.orange.omnis.universe.care.data.mapper;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.eden.entities.AccountDto;
import com.orange.omnis.universe.care.database.ConsumptionPlanDbo;

public class ConsumptionPlanMapperImpl extends ConsumptionPlanMapper {

    private final PlanMapperHelper planMapperHelper = new PlanMapperHelper();

    @Override
    public Plan mapFromDto( AccountDto accountDto ) {
        // A null account gives a null plan instead of an empty one.
        if ( accountDto == null ) {
            return null;
        }

        Plan plan = new Plan();

        // The msisdn fills both id and msisdn, so the two always match on a mapped plan.
        plan.setId( accountDto.getMsisdn() );
        plan.setName( accountDto.getPlan() );
        plan.setTypeId( accountDto.getPlanId() );
        plan.setDescription( accountDto.getPlanDescription() );
        plan.setValidityDate( planMapperHelper.getValidityDate( accountDto.getPlanDate()) );
        plan.setMsisdn( accountDto.getMsisdn() );

        // mapPlanType is called last, so it sees every field set above and can read the raw DTO as
        // well.
        mapPlanType( plan, accountDto );

        return plan;
    }

    @Override
    public ConsumptionPlanDbo mapToDbo( Plan plan, String userId ) {
        // Null is returned only when both inputs are null; a plan without a user id, or a user id
        // without a plan, still gives a partly filled row.
        if ( plan == null && userId == null ) {
            return null;
        }

        ConsumptionPlanDbo consumptionPlanDbo = new ConsumptionPlanDbo();

        if ( plan != null ) {
            consumptionPlanDbo.setId( plan.getId() );
            consumptionPlanDbo.setLabel( plan.getLabel() );
        }
        if ( userId != null ) {
            consumptionPlanDbo.setUserId( userId );
        }

        return consumptionPlanDbo;
    }
}
