/*
 * Empty abstract base class; subclasses inherit nothing from it.
 */
package app.base;

public abstract class Base
{
}
