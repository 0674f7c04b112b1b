package di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

/**
 * Scope annotation for bindings shared by the screens of the profile and its sections.
 */
@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface ProfileScope {
}
