/*
 * Adapts android.util.Property to int values by unboxing and passing them on with the target.
 */
package app.property;

import android.annotation.SuppressLint;
import android.util.Property;

public abstract class IntProperty<T> extends Property {

    public IntProperty(String name) {
        super(Integer.class, name);
    }

    @Override
    @SuppressLint("NewApi")
    public void set(Object object, Object value) {
        // A null value throws NullPointerException here.
        int intValue = (Integer) value;
        ((b.u.a.a) this).a.a(object, intValue);
    }
}
