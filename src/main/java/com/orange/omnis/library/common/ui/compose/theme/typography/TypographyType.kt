/*
 * Lists the fifteen type roles a caller can request from TypographyText, one for each Material 3
 * Typography slot.
 */
package com.orange.omnis.library.common.ui.compose.theme.typography

/**
 * All members are objects, so each role is a single instance and a when over them needs no else
 * branch.
 */
sealed class TypographyType {
    object DisplayLarge : TypographyType()
    object DisplayMedium : TypographyType()
    object DisplaySmall : TypographyType()
    object HeadlineLarge : TypographyType()
    object HeadlineMedium : TypographyType()
    object HeadlineSmall : TypographyType()
    object TitleLarge : TypographyType()
    object TitleMedium : TypographyType()
    object TitleSmall : TypographyType()
    object BodyLarge : TypographyType()
    object BodyMedium : TypographyType()
    object BodySmall : TypographyType()
    object LabelLarge : TypographyType()
    object LabelMedium : TypographyType()
    object LabelSmall : TypographyType()
}
