package listitems

/**
 * One row of a list: viewType 0 shows [model], 1 the empty placeholder without a model.
 */
data class LanguageListItem<T>(
    val viewType: Int,
    val model: T? = null
)
