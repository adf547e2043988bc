/*
 * Declares an empty interface with no members, usable only as a marker type.
 */
package n.a.n;

public interface a { }
