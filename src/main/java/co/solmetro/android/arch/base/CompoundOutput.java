package co.solmetro.android.arch.base;

import co.solmetro.android.arch.BindingOutput;

/**
 * An output made of several outputs; its state holds theirs and is saved by the owner itself.
 */
public interface CompoundOutput extends BindingOutput {

    /** Marks a state that the base views must not save automatically. */
    interface CompoundState extends BindingOutput.State {
    }
}
