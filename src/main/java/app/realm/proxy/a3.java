/*
 * Declares accessors distinguished by parameter type: a, b and c each accept String, Date and
 * boolean, a also Integer, d String, while no-argument forms return String, Date, Integer or
 * boolean.
 */
package app.realm.proxy;

import java.util.Date;

public interface a3 {
    String a();

    void a(Integer value);

    void a(String value);


    void a(Date value);


    void a(boolean value);


    Date b();


    void b(String value);


    void b(Date value);


    void b(boolean value);


    void c(String value);


    void c(Date value);



    void c(boolean value);


    boolean c();

    Date d();

    void d(String value);


    boolean e();


    boolean f();


    String g();

    Integer h();


    String j();


    String l();


    Date m();
}
