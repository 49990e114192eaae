package app.reflect.descriptors;

import kotlin.jvm.functions.Function1;

public class NameFromStringFunction implements Function1 {
    public static final NameFromStringFunction INSTANCE = new NameFromStringFunction();

    /**
     * Stateless shared instance; a non-String argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return NameFactory.fromString((String) object);
    }
}
