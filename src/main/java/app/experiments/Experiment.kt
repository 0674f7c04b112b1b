/*
 * Declares experiments. Each one has an optional compile flag, a local debug key, a remote key, an
 * integer default and a list of named integer variants.
 */
package app.experiments

enum class Experiment(
    private val compileFlag: Int? = null,
    private val debugValue: LocalValue? = null,
    val remoteValue: RemoteValue? = null,
    val defaultValue: Int = IntegerIds.int_experiment_default_value,
    private val variants: List<Variant> = listOf()
) {

    /**
     * Sets no compile flag, so compileFlag stays null. Its variants run from NOT_SELECTED at -1
     * through CONTROL_GROUP at 0 up to VARIANT_3 at 3.
     */
    SOME_FAKE_EXPERIMENT(
        debugValue = LocalValue("someFakeExperimentDebugFlag"),
        remoteValue = RemoteValue("someFakeExperimentRemoteFlag", false),
        variants = listOf(
            Variant("NOT_SELECTED", -1),
            Variant("CONTROL_GROUP", 0),
            Variant("VARIANT_1", 1),
            Variant("VARIANT_2", 2),
            Variant("VARIANT_3", 3)
        )
    );

    data class LocalValue(private val name: String)

    /**
     * trackABTestTag defaults to false, and this entry passes false explicitly as well.
     */
    data class RemoteValue(
        val name: String,
        val trackABTestTag: Boolean = false
    )

    data class Variant(
        private val name: String,
        private val value: Int
    )

}
