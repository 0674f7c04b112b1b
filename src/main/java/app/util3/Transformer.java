/*
 * Single-method contract that maps a PARENT value to a VALUE.
 */
package app.util3;

public interface Transformer<PARENT, VALUE> {

    VALUE transform(PARENT parent);
}
