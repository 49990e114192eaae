/*
 * Builds an Option domain object from an OptionDto and an OptionsFilter. Quantity is parsed from
 * the DTO's icon text by QuantityMapperHelper. Price, activation mode and subscription journey
 * come from OptionMapperHelper, and status from CareHelper.toStatus. Other fields are copied over,
 * and the filter is applied last through setFromFilter.
 */
package com.orange.omnis.universe.care.data.mapper;

import com.orange.omnis.data.mapper.QuantityMapperHelper;
import com.orange.omnis.eden.entities.OptionDto;
import com.orange.omnis.universe.care.domain.Option;
import com.orange.omnis.universe.care.domain.OptionsFilter;
import e.CareHelper;

public class OptionMapperImpl implements OptionMapper {

    private final QuantityMapperHelper quantityMapperHelper = new QuantityMapperHelper();
    private final OptionMapperHelper optionMapperHelper = new OptionMapperHelper();

    @Override
    public Option mapFromDto( OptionDto optionDto, OptionsFilter filter ) {
        // Null comes back only when both inputs are null; with just a filter, the result is an
        // Option that carries the filter and no DTO fields.
        if ( optionDto == null && filter == null ) {
            return null;
        }

        Option option = new Option();

        if ( optionDto != null ) {
            if ( optionDto.getIconText() != null ) {
                // The quantity exists only as text inside the icon text, so it is skipped when
                // that text is null.
                option.setQuantity( quantityMapperHelper.getQuantity( optionDto.getIconText() ) );
            }
            // Price is worked out by the helper from the whole DTO, while literalPrice below keeps
            // the raw value string beside it.
            option.setPrice( optionMapperHelper.getOptionPrice( optionDto ) );
            if ( optionDto.getValue() != null ) {
                option.setLiteralPrice( optionDto.getValue() );
            }
            // toStatus is called even when the compliant type is null; unlike the fields around
            // it, this one has no null guard.
            option.setStatus( CareHelper.toStatus( optionDto.getCompliantType() ) );
            if ( optionDto.getActivationMode() != null ) {
                option.setActivationMode( optionMapperHelper.getActivationMode( optionDto.getActivationMode() ) );
            }
            // The DTO's renewable flag is what decides whether the option can be bought more than
            // once.
            option.setMultiplePurchasable( optionDto.getRenewable() );
            if ( optionDto.getNextFeature() != null ) {
                option.setSubscriptionJourney( optionMapperHelper.getSubscriptionJourney( optionDto.getNextFeature() ) );
            }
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
            option.setActivable( optionDto.getActivable() );
            option.setDesactivable( optionDto.getDesactivable() );
            if ( optionDto.getTerms() != null ) {
                option.setTerms( optionDto.getTerms() );
            }
            if ( optionDto.getType() != null ) {
                option.setType( optionDto.getType() );
            }
        }
        // The filter is applied after every DTO field, so setFromFilter sees an Option that is
        // already filled.
        if ( filter != null ) {
            option.setFromFilter( filter );
        }

        return option;
    }
}
