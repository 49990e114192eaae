/*
 * Turns emergency bundle DTOs and credit DTOs into EmergencyService objects tagged DATA or CREDIT,
 * and bundle fee DTOs into EmergencyServiceFee objects. The list methods loop over the single-item
 * mapFromDto overloads, so output order and size match the input. A null list gives null, and a
 * null element becomes a null entry. Volumes, prices and credit fees are worked out by the one
 * EmergencyMapperHelper instance. Plain fields are copied only when non-null, so a new domain
 * object keeps its own starting value for any field the DTO lacks.
 */
package com.orange.omnis.universe.care.data.mapper;

import com.orange.omnis.eden.entities.EmergencyBundleDto;
import com.orange.omnis.eden.entities.EmergencyBundleFeesDto;
import com.orange.omnis.eden.entities.EmergencyCreditDto;
import com.orange.omnis.universe.care.domain.EmergencyService;
import com.orange.omnis.universe.care.domain.EmergencyServiceFee;
import com.orange.omnis.universe.care.domain.EmergencyServiceType;

import java.util.ArrayList;
import java.util.List;

public class EmergencyMapperImpl implements EmergencyMapper {

    private final EmergencyMapperHelper emergencyMapperHelper = new EmergencyMapperHelper();

    /**
     * Maps the fee list of a single bundle; the bundle overload of mapFromDto calls it for
     * getFees().
     */
    public List<EmergencyServiceFee> emergencyBundleFeesDtoListToEmergencyServiceFeeList( List<EmergencyBundleFeesDto> list ) {
        if ( list == null ) {
            return null;
        }

        // The list is sized to the input, and each element goes through the fee overload of
        // mapFromDto, which maps null to null.
        List<EmergencyServiceFee> list1 = new ArrayList<EmergencyServiceFee>( list.size() );
        for ( EmergencyBundleFeesDto emergencyBundleFeesDto : list ) {
            list1.add( mapFromDto( emergencyBundleFeesDto ) );
        }

        return list1;
    }

    @Override
    public List<EmergencyService> mapFromBundlesDto( List<EmergencyBundleDto> emergencyBundleDtos ) {
        if ( emergencyBundleDtos == null ) {
            return null;
        }

        // Same loop shape as the fee list: one output per input element, in order, with null
        // elements kept as null.
        List<EmergencyService> list = new ArrayList<EmergencyService>( emergencyBundleDtos.size() );
        for ( EmergencyBundleDto emergencyBundleDto : emergencyBundleDtos ) {
            list.add( mapFromDto( emergencyBundleDto ) );
        }

        return list;
    }

    @Override
    public List<EmergencyService> mapFromCreditsDto( List<EmergencyCreditDto> creditDtoList ) {
        if ( creditDtoList == null ) {
            return null;
        }

        List<EmergencyService> list = new ArrayList<EmergencyService>( creditDtoList.size() );
        for ( EmergencyCreditDto emergencyCreditDto : creditDtoList ) {
            list.add( mapFromDto( emergencyCreditDto ) );
        }

        return list;
    }

    @Override
    public EmergencyService mapFromDto( EmergencyBundleDto emergencyBundleDto ) {
        if ( emergencyBundleDto == null ) {
            return null;
        }

        EmergencyService emergencyService = new EmergencyService();

        // Volume and price are computed by the helper from the whole DTO rather than copied from a
        // single field.
        emergencyService.setVolume( emergencyMapperHelper.mapBundleVolumeQuantity( emergencyBundleDto ) );
        emergencyService.setPrice( emergencyMapperHelper.mapBundlePriceQuantity( emergencyBundleDto ) );
        // The DTO's own type goes into subtype, because type is fixed to DATA further down.
        if ( emergencyBundleDto.getType() != null ) {
            emergencyService.setSubtype( emergencyBundleDto.getType() );
        }
        if ( emergencyBundleDto.getId() != null ) {
            emergencyService.setId( emergencyBundleDto.getId() );
        }
        if ( emergencyBundleDto.getName() != null ) {
            emergencyService.setName( emergencyBundleDto.getName() );
        }
        if ( emergencyBundleDto.getValidity() != null ) {
            emergencyService.setValidity( emergencyBundleDto.getValidity() );
        }
        // A bundle with no fee list yields null here, and the service's fees are then left at
        // their starting value.
        List<EmergencyServiceFee> list = emergencyBundleFeesDtoListToEmergencyServiceFeeList( emergencyBundleDto.getFees() );
        if ( list != null ) {
            emergencyService.setFees( list );
        }
        // Every bundle is tagged DATA whatever its subtype; the about screen binding picks the
        // data texts for any type other than CREDIT.
        emergencyService.setType( EmergencyServiceType.DATA );

        return emergencyService;
    }

    @Override
    public EmergencyServiceFee mapFromDto( EmergencyBundleFeesDto emergencyBundleFeesDto ) {
        if ( emergencyBundleFeesDto == null ) {
            return null;
        }

        EmergencyServiceFee emergencyServiceFee = new EmergencyServiceFee();

        emergencyServiceFee.setPrice( emergencyMapperHelper.mapBundleFeePriceQuantity( emergencyBundleFeesDto ) );
        if ( emergencyBundleFeesDto.getLabel() != null ) {
            emergencyServiceFee.setLabel( emergencyBundleFeesDto.getLabel() );
        }

        return emergencyServiceFee;
    }

    @Override
    public EmergencyService mapFromDto( EmergencyCreditDto creditDto ) {
        if ( creditDto == null ) {
            return null;
        }

        EmergencyService emergencyService = new EmergencyService();

        emergencyService.setVolume( emergencyMapperHelper.mapCreditPriceQuantity( creditDto ) );
        emergencyService.setPrice( emergencyMapperHelper.mapCreditPriceQuantity( creditDto ) );
        // Credit fees are built by the helper from the whole credit DTO, not from a fee DTO list
        // as bundles are, and a null result leaves fees unset.
        List<EmergencyServiceFee> fees = emergencyMapperHelper.mapCreditFees( creditDto );
        if ( fees != null ) {
            emergencyService.setFees( fees );
        }
        if ( creditDto.getId() != null ) {
            emergencyService.setId( creditDto.getId() );
        }
        if ( creditDto.getValidity() != null ) {
            emergencyService.setValidity( creditDto.getValidity() );
        }
        // Every credit is tagged CREDIT, the one value the about screen checks to switch to the
        // credit texts and illustration.
        emergencyService.setType( EmergencyServiceType.CREDIT );

        return emergencyService;
    }
}
