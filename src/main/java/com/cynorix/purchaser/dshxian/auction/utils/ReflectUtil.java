package com.cynorix.purchaser.dshxian.auction.utils;

import java.lang.reflect.Method;

/**
 * Calls hidden framework methods.
 */
public class ReflectUtil {

    /**
     * Calls target.methodName(args) (public or not, declared on the class or a superclass) and
     * returns the result as returnType. Null paramTypes / args mean no arguments. Returns null
     * when the method is missing, fails, or returns something else.
     */
    public static <T> T invoke(String methodName, Object target, Class<T> returnType, Class<?>[] paramTypes, Object[] args) {
        if (target == null) {
            return null;
        }
        Class<?>[] types = paramTypes == null ? new Class<?>[0] : paramTypes;
        for (Class<?> cls = target.getClass(); cls != null; cls = cls.getSuperclass()) {
            try {
                Method method = cls.getDeclaredMethod(methodName, types);
                method.setAccessible(true);
                Object result = method.invoke(target, args == null ? new Object[0] : args);
                return returnType.isInstance(result) ? returnType.cast(result) : null;
            } catch (NoSuchMethodException e) {
                // look in the superclass
            } catch (Exception e) {
                return null;
            }
        }
        return null;
    }
}
