package app.util3

/**
 * Marks a field; retained at runtime so it can be found by reflection.
 */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class FieldOnlyMarker
