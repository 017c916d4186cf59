/*
 * Declares an abstract type whose subclasses must supply a no-argument finish method.
 */
package android.support.v7.b;

public abstract class a {
    public abstract void finish();
}
