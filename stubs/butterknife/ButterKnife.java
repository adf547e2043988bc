// Stand-in for ButterKnife's ButterKnife: finds <TargetClass>_ViewBinding (walking up the target's superclasses) and
// constructs it with (target, source view); the binding looks the views up.
package butterknife;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public final class ButterKnife {

    private ButterKnife() {
    }

    public static Unbinder bind(Activity target) {
        return bind(target, target.getWindow().getDecorView());
    }

    public static Unbinder bind(Object target, View source) {
        Class<?> targetClass = target.getClass();
        while (targetClass != null && targetClass != Object.class) {
            Constructor<?> constructor = findBindingConstructor(targetClass);
            if (constructor != null) {
                try {
                    return (Unbinder) constructor.newInstance(target, source);
                } catch (IllegalAccessException | InstantiationException e) {
                    throw new RuntimeException("Unable to invoke " + constructor, e);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause();
                    if (cause instanceof RuntimeException) {
                        throw (RuntimeException) cause;
                    }
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException("Unable to create binding instance.", cause);
                }
            }
            targetClass = targetClass.getSuperclass();
        }
        return Unbinder.EMPTY;
    }

    // bind(Activity)
    public static Unbinder a(Activity target) {
        return bind(target);
    }

    // bind(Object, View)
    public static Unbinder a(Object target, View source) {
        return bind(target, source);
    }

    /**
     * A binding class without a (target, View) constructor is skipped and the search moves up to
     * the superclass, where ButterKnife throws a RuntimeException instead. Lookups are also
     * repeated on every call rather than cached.
     */
    private static Constructor<?> findBindingConstructor(Class<?> targetClass) {
        try {
            Class<?> bindingClass = Class.forName(targetClass.getName() + "_ViewBinding", true, targetClass.getClassLoader());
            return bindingClass.getConstructor(targetClass, View.class);
        } catch (ClassNotFoundException | NoSuchMethodException e) {
            return null;
        }
    }
}
