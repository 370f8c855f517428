package reflection;

import java.lang.reflect.Method;

/** Calls a method that is not public API by reflection. */
public final class Reflect {
    private Reflect() {
    }

    /** Invokes the named method, declared on the object's class or a superclass; a failure is printed and answers null. */
    public static Object invoke(Object target, String name, Class<?>[] types, Object[] args) {
        for (Class<?> c = target.getClass(); c != null; c = c.getSuperclass()) {
            try {
                Method method = c.getDeclaredMethod(name, types);
                method.setAccessible(true);
                return method.invoke(target, args);
            } catch (NoSuchMethodException e) {
                // declared higher up
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }
}
