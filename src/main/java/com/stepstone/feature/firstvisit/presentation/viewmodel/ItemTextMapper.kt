/*
 * Function object that maps an auto-suggest item to its description for display as text.
 */
package com.stepstone.feature.firstvisit.presentation.viewmodel

import app.listing2.AutoSuggestModel

object ItemTextMapper : (AutoSuggestModel) -> CharSequence {
    override fun invoke(item: AutoSuggestModel) = item.description
}
