package serialization

/**
 * Marks a field that Gson built by GsonProvider leaves out of (de)serialization. Kept at runtime,
 * since the exclusion strategy reads it by reflection.
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FIELD)
annotation class GsonExclude
