package app.reflect.descriptors;

public final class JavaClassNames {
    public static final kotlin.reflect.jvm.internal.impl.name.c_2 JAVA_LANG_CLASS_NAME = new kotlin.reflect.jvm.internal.impl.name.c_2("java.lang.Class");

    /**
     * Returns the same shared instance on every call; nothing is created.
     */
    public static final kotlin.reflect.jvm.internal.impl.name.c_2 getJavaLangClassName() {
        return JAVA_LANG_CLASS_NAME;
    }
}
