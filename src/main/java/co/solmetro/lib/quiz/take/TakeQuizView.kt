package co.solmetro.lib.quiz.take

import co.solmetro.lib.quiz.GCBrandResource
import core.app.base.common.cache.LocalCacheManager

/**
 * What GCTakeQuizPresenter does to its take-quiz screen: the question being shown, its variation
 * labels and progress, and messages.
 */
interface TakeQuizView {
    fun setLocalCacheManager(localCacheManager: LocalCacheManager)
    fun close()
    fun showBrand(brand: GCBrandResource)
    fun showErrorMessage(message: String?)
    fun prepareQuestion()
    fun onMultipleVariations()
    fun onSingleVariation()

    /** position is 1-based: the question being shown, out of count. */
    fun showProgress(position: Int, count: Int)
    fun setAnsweredCount(answered: Int)
    fun showVariationLabel(label: String)
    fun showLowLabel(label: String)
    fun showHighLabel(label: String)
    fun onAnswerNotSent()
    fun showNoConnection()
}
