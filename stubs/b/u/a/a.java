// Stand-in for the transition library's int Property built on an accessor.
package b.u.a;

import app.property.IntProperty;

public class a extends IntProperty {

    public final b_2 a;

    public a(b_2 accessor, String name) {
        super(name);
        a = accessor;
    }

    @Override
    public Object get(Object object) {
        return a.get(object);
    }
}
