/*
 * Maps a CodePukEntities into a CodePuk by copying its id, PUK and PUK2 strings. A null input
 * gives null, and the fourth CodePuk constructor argument is always null.
 */
package com.orange.omnis.codepuk.eden.data.eden;

import com.orange.omnis.codepuk.eden.entities.CodePukEntities;
import com.orange.omnis.codepuk.model.CodePuk;

public class EdenCodePukMapperImpl extends EdenCodePukMapper {

    @Override
    public CodePuk mapFromEdenCodePuk(CodePukEntities codePukEden) {
        if ( codePukEden == null ) {
            return null;
        }

        String id = null;
        if ( codePukEden.getId() != null ) {
            id = codePukEden.getId();
        }
        String puk = null;
        if ( codePukEden.getPUK() != null ) {
            puk = codePukEden.getPUK();
        }
        String puk2 = null;
        if ( codePukEden.getPUK2() != null ) {
            puk2 = codePukEden.getPUK2();
        }

        return new CodePuk( id, puk, puk2, null );
    }
}
