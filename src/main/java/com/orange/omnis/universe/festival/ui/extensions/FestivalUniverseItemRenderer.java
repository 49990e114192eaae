package com.orange.omnis.universe.festival.ui.extensions;

import G0.k_2;

import androidx.compose.ui.e_2;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.universe.festival.data.FestivalUniverseItem;

import java.util.Locale;

import rg.l_2;
import rg.p_2;

/**
 * Captures every argument of one recomposeFestivalUniverseItem call so that the same call can be
 * repeated later with the same values.
 */
public final class FestivalUniverseItemRenderer implements p_2 {
    public final int $$changed;
    public final int $$default;
    public final l_2 $onFirstAction;
    public final l_2 $onFourthAction;
    public final l_2 $onSecondAction;
    public final l_2 $onThirdAction;
    public final FestivalUniverseItem $universeItem;
    public final Locale $locale;
    public final e_2 $modifier;
    public final Plan $plan;

    public FestivalUniverseItemRenderer(FestivalUniverseItem festivalUniverseItem, e_2 modifier, Locale locale, Plan plan, l_2 function1, l_2 function12, l_2 function13, l_2 function14, int i, int i2) {
        this.$universeItem = festivalUniverseItem;
        this.$modifier = modifier;
        this.$locale = locale;
        this.$plan = plan;
        this.$onFirstAction = function1;
        this.$onSecondAction = function12;
        this.$onThirdAction = function13;
        this.$onFourthAction = function14;
        this.$$changed = i;
        this.$$default = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj must be a k_2 and obj2 an Integer, or the cast throws ClassCastException. The
        // captured $$changed and $$default are passed through unchanged and never recomputed.
        return FestivalUniverseItemRenderingExtensionsKt.recomposeFestivalUniverseItem(this.$universeItem, this.$modifier, this.$locale, this.$plan, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$$changed, this.$$default, (k_2) obj, (Integer) obj2);
    }
}
