package com.orange.omnis.codepuk.flamingo.data;

import com.orange.omnis.codepuk.eden.entities.CodePukEntities;
import com.orange.omnis.codepuk.model.CodePuk;

public class FlamingoCodePukMapperImpl extends FlamingoCodePukMapper {

    @Override
    public CodePuk mapFromFlamingoCodePuk(CodePukEntities codePukDto) {
        if ( codePukDto == null ) {
            return null;
        }

        // The SIM card gives no PIN: the fourth argument stays null.
        return new CodePuk( codePukDto.getId(), codePukDto.getPUK(), codePukDto.getPUK2(), null );
    }
}
