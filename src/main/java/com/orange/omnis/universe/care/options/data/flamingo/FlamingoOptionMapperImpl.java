/*
 * Builds a domain Option from an OptionDto and merges in the OptionsFilter used for the request.
 * Id, name, descriptions, category and activation date are copied as they are. Volume, price,
 * activation flags, status, activation mode, subscription journey, periodicity and additional
 * characteristics are converted by one FlamingoOptionMapperHelper that the mapper holds. DTO
 * fields are applied first and the filter last. A null DTO still yields an Option when a filter is
 * given.
 */
package com.orange.omnis.universe.care.options.data.flamingo;

import com.orange.omnis.flamingo.entities.OptionDto;
import com.orange.omnis.universe.care.options.domain.AdditionalCharacteristics;
import com.orange.omnis.universe.care.options.domain.Option;
import com.orange.omnis.universe.care.options.domain.OptionsFilter;

import java.util.List;

/**
 * Implements mapFromDto for FlamingoOptionMapper. The helper is created once per mapper instance
 * and reused on every call.
 */
public class FlamingoOptionMapperImpl extends FlamingoOptionMapper {

    private final FlamingoOptionMapperHelper flamingoOptionMapperHelper = new FlamingoOptionMapperHelper();

    @Override
    public Option mapFromDto(OptionDto optionDto, OptionsFilter optionsFilter) {
        // Null is returned only when both inputs are null. With a null DTO but a non-null filter,
        // the result is a fresh Option that carries only what setFromFilter applies.
        if ( optionDto == null && optionsFilter == null ) {
            return null;
        }

        Option option = new Option();

        // Each nullable DTO field is checked before its setter, so a missing field leaves the
        // Option's own default in place rather than writing null into it.
        if ( optionDto != null ) {
            if ( optionDto.getId() != null ) {
                option.setId( optionDto.getId() );
            }
            if ( optionDto.getName() != null ) {
                option.setName( optionDto.getName() );
            }
            if ( optionDto.getShortDescription() != null ) {
                option.setShortDescription( optionDto.getShortDescription() );
            }
            if ( optionDto.getDescription() != null ) {
                option.setDescription( optionDto.getDescription() );
            }
            if ( optionDto.getCategory() != null ) {
                option.setCategory( optionDto.getCategory() );
            }
            if ( optionDto.getVolume() != null ) {
                option.setQuantity( flamingoOptionMapperHelper.mapVolume( optionDto.getVolume() ) );
            }
            if ( optionDto.getProductPrice() != null ) {
                option.setPrice( flamingoOptionMapperHelper.mapPrice( optionDto.getProductPrice() ) );
            }
            // These four helpers receive the whole DTO rather than one field, and they are called
            // without any null check. Their results are therefore always set, whatever the related
            // DTO fields hold.
            option.setActivable( flamingoOptionMapperHelper.mapIsActivable( optionDto ) );
            option.setDesactivable( flamingoOptionMapperHelper.mapIsDesactivable( optionDto ) );
            option.setStatus( flamingoOptionMapperHelper.mapStatus( optionDto ) );
            option.setMultiplePurchasable( flamingoOptionMapperHelper.mapIsMultiplePurchasable( optionDto ) );
            if ( optionDto.getActivationTimes() != null ) {
                option.setActivationMode( flamingoOptionMapperHelper.mapActivationMode( optionDto.getActivationTimes() ) );
            }
            if ( optionDto.getCharacteristics() != null ) {
                option.setSubscriptionJourney( flamingoOptionMapperHelper.mapSubscriptionJourney( optionDto.getCharacteristics() ) );
            }
            // The product price feeds both the price above and the periodicity here, so a null
            // price leaves both of them unset.
            if ( optionDto.getProductPrice() != null ) {
                option.setPeriodicity( flamingoOptionMapperHelper.mapPeriodicity( optionDto.getProductPrice() ) );
            }
            if ( optionDto.getActivationDate() != null ) {
                option.setActivationDate( optionDto.getActivationDate() );
            }
            // The DTO's additional characteristics go to the helper without a null check. Only a
            // non-null list returned by the helper is stored on the option.
            List<AdditionalCharacteristics> list = flamingoOptionMapperHelper.mapAdditionalCharacteristics( optionDto.getAdditionalCharacteristics() );
            if ( list != null ) {
                option.setAdditionalCharacteristics( list );
            }
        }
        // The filter is applied after every DTO-derived field has been set on the option.
        if ( optionsFilter != null ) {
            option.setFromFilter( optionsFilter );
        }

        return option;
    }
}
