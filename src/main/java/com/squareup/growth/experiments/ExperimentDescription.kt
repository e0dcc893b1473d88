/*
 * Models a flag's experiment assignment as Ineligible, Control or a Variant holding a treatment,
 * each exposing name, scope and a variation string; fromFlagVariantName builds the case from a raw
 * variant name, and the predicates classify it.
 */
package com.squareup.growth.experiments

interface ExperimentDescription<TreatmentT : TreatmentVariation> {
  val experimentName: String
  val experimentScope: ExperimentScope
  val variation: String

  fun isInExperiment(): Boolean = this !is Ineligible
  /**
   * Ineligible counts as control too, so an ineligible description answers false to isInExperiment
   * but true here.
   */
  fun isControl(): Boolean = this is Ineligible || this is Control

  /**
   * True when this is a [Variant] whose [Variant.value] equals [variant].
   */
  fun isVariant(variant: TreatmentVariation): Boolean = this is Variant && value == variant

  data class Control<TreatmentT : TreatmentVariation>(
    override val experimentName: String,
    override val experimentScope: ExperimentScope
  ) : ExperimentDescription<TreatmentT> {
    override val variation: String = CONTROL
  }

  data class Ineligible<TreatmentT : TreatmentVariation>(
    override val experimentName: String,
    override val experimentScope: ExperimentScope
  ) : ExperimentDescription<TreatmentT> {
    override val variation: String = INELIGIBLE
  }

  data class Variant<TreatmentT : TreatmentVariation>(
    override val experimentName: String,
    val value: TreatmentT,
    override val experimentScope: ExperimentScope
  ) : ExperimentDescription<TreatmentT> {
    /**
     * Read from the treatment's key each time, unlike the fixed constants of the other two cases.
     */
    override val variation: String
      get() = value.key
  }

  companion object {
    const val UNASSIGNED = "unassigned"
    const val INELIGIBLE = "ineligible"
    const val CONTROL = "control"

    fun <TreatmentT : TreatmentVariation> fromFlagVariantName(
      flag: GrowthExperimentFlag<TreatmentT>,
      variantName: String
    ): ExperimentDescription<TreatmentT> {
      // The flag's ineligible check runs first, so a name it treats as ineligible yields
      // Ineligible even if it equals "control"; any other name goes to experimentTreatment.
      return when {
        flag.isIneligibleKey(variantName) ->
          Ineligible(flag.experimentName, flag.experimentScope)
        variantName == CONTROL ->
          Control(flag.experimentName, flag.experimentScope)
        else -> {
          val variant = flag.experimentTreatment(variantName)
          Variant(flag.experimentName, variant, flag.experimentScope)
        }
      }
    }
  }
}
