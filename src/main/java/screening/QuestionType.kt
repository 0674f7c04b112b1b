package screening

/**
 * Kind of a screening question; apiType is the type string the server uses for it.
 */
enum class QuestionType(val apiType: String) {
    SINGLE_CHOICE("RADIO"),
    TOGGLE("RADIOTOGGLE"),
    OPEN_QUESTION("TEXT"),
    CONSENT("CHECKBOX"),
    NUMBER("NUMBER"),
    UNKNOWN("")
}
