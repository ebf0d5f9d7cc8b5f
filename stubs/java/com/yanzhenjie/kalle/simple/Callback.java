// Stand-in for Kalle's (com.yanzhenjie:kalle) simple.Callback: the result of a request, delivered
// on the main thread in the order onStart, then onResponse / onException / onCancel, then onEnd.
package com.yanzhenjie.kalle.simple;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/** S is the type of a succeeded body, F the type of a failed one. */
public abstract class Callback<S, F> {
    public Callback() {
    }

    public abstract void onStart();

    public abstract void onResponse(SimpleResponse<S, F> response);

    public abstract void onException(Exception e);

    public abstract void onCancel();

    public abstract void onEnd();

    /** S and F as the subclass declares them (Object where they cannot be read). */
    Type[] types() {
        Type superType = getClass().getGenericSuperclass();
        if (superType instanceof ParameterizedType) {
            Type[] args = ((ParameterizedType) superType).getActualTypeArguments();
            if (args.length == 2) {
                return args;
            }
        }
        return new Type[]{Object.class, Object.class};
    }
}
