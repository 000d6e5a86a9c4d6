package oracle.retail.avs.qas;

import java.lang.reflect.Field;

/**
 * Sets a field the way the settings' injection does, for tests that build a class alone.
 */
public final class Injection {

    private Injection() {
    }

    /** Sets the named field, declared by the class or one of its superclasses; returns the old value. */
    public static Object inject(Object argTarget, Class<?> argDeclaringClass, String argField, Object argValue) {
        try {
            Field field = argDeclaringClass.getDeclaredField(argField);
            field.setAccessible(true);
            Object old = field.get(argTarget);
            field.set(argTarget, argValue);
            return old;
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
    }
}
