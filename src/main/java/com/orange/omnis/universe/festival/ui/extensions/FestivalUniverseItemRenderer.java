/*
 * Captures every argument of one recomposeFestivalUniverseItem call so that the call can be
 * replayed later as a two-argument function. The constructor stores the festival item, modifier,
 * locale, plan, four action callbacks and two int flags in final fields. invoke passes all of
 * them, plus the Composer and Integer it receives, to that static function and returns its result.
 * Nothing is reassigned, so each invocation replays identical captured values.
 */
package com.orange.omnis.universe.festival.ui.extensions;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import com.orange.omnis.domain.user.Plan;
import com.orange.omnis.universe.festival.data.FestivalUniverseItem;

import java.util.Locale;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FestivalUniverseItemRenderer implements Function2 {
    public final int $$changed;
    public final int $$default;
    public final Function1 $onFirstAction;
    public final Function1 $onFourthAction;
    public final Function1 $onSecondAction;
    public final Function1 $onThirdAction;
    public final FestivalUniverseItem $universeItem;
    public final Locale $locale;
    public final Modifier $modifier;
    public final Plan $plan;

    /**
     * Parameter order matters: function1 through function14 fill the first to fourth action fields
     * in that order, and i becomes $$changed while i2 becomes $$default.
     */
    public FestivalUniverseItemRenderer(FestivalUniverseItem festivalUniverseItem, Modifier modifier, Locale locale, Plan plan, Function1 function1, Function1 function12, Function1 function13, Function1 function14, int i, int i2) {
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
        // obj must be a Composer and obj2 an Integer, or the cast throws ClassCastException. The
        // captured $$changed and $$default are passed through unchanged and never recomputed.
        return FestivalUniverseItemRenderingExtensionsKt.recomposeFestivalUniverseItem(this.$universeItem, this.$modifier, this.$locale, this.$plan, this.$onFirstAction, this.$onSecondAction, this.$onThirdAction, this.$onFourthAction, this.$$changed, this.$$default, (Composer) obj, (Integer) obj2);
    }
}
