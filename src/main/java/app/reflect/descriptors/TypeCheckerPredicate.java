package app.reflect.descriptors;

import kotlin.reflect.jvm.internal.impl.types.f0_2;

import kotlin.jvm.functions.Function1;

/**
 * Binds the captured state for TypeCheckerFactory.evaluatePredicate.
 */
public class TypeCheckerPredicate implements Function1 {
    public final Fg.b_2 classProto;
    public final ResolutionContext resolutionContext;
    public final TypeCheckerFactory typeTable;
    public final f0_2 typeCheckerState;

    public TypeCheckerPredicate(Fg.b_2 classProto, TypeCheckerFactory typeTable, f0_2 typeCheckerState, ResolutionContext resolutionContext) {
        this.classProto = classProto;
        this.typeTable = typeTable;
        this.typeCheckerState = typeCheckerState;
        this.resolutionContext = resolutionContext;
    }

    /**
     * The argument must be a checker g_2 instance; anything else throws ClassCastException before
     * evaluation.
     */
    @Override
    public Object invoke(Object object) {
        return TypeCheckerFactory.evaluatePredicate(this.classProto, this.typeTable, this.typeCheckerState, this.resolutionContext, (kotlin.reflect.jvm.internal.impl.types.checker.g_2) object);
    }
}
