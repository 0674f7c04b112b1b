package app.di3;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Dagger scope annotation.
 */
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Scope
public @interface FragmentScope {
}
