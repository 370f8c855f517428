/*
 * Extracts generic type arguments from reflected types: from a class's direct generic superclass,
 * and from a Wrapper parameterization.
 */
package app.converter;

import types.Wrapper;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import org.jetbrains.annotations.Nullable;

public class TypeResolver {

    /**
     * For a class declared as X extends Base<String, Integer>, this returns [String, Integer]. If
     * the direct superclass is not parameterized, it throws.
     */
    public static Type[] getTypeArguments(Class<?> base) {
        Type superClass = base.getGenericSuperclass();
        if (!(superClass instanceof ParameterizedType)) {
            throw new RuntimeException("Missing type parameter.");
        }
        return ((ParameterizedType) superClass).getActualTypeArguments();
    }

    @Nullable
    public static Type getWrappedType(Type type) {
        if (type instanceof ParameterizedType) {
            ParameterizedType parameterizedType = ((ParameterizedType) type);
            if (parameterizedType.getRawType() == Wrapper.class) {
                return parameterizedType.getActualTypeArguments()[0];
            }
        }
        return null;
    }
}
