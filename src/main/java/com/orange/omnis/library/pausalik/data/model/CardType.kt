package com.orange.omnis.library.pausalik.data.model

enum class CardType(val code: Int) {

    ISIC(1),
    ITIC(2),
    EURO26(3),
    OTHER(4);

    companion object {

        /**
         * Codes with no matching constant fall back to OTHER.
         */
        fun fromCode(code: Int) = CardType.values().find { it.code == code } ?: OTHER

    }

}
