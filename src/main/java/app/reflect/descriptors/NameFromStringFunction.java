package app.reflect.descriptors;

import rg.l_2;

public class NameFromStringFunction implements l_2 {
    public static final NameFromStringFunction INSTANCE = new NameFromStringFunction();

    /**
     * Stateless shared instance; a non-String argument throws ClassCastException.
     */
    @Override
    public Object invoke(Object object) {
        return NameFactory.fromString((String) object);
    }
}
