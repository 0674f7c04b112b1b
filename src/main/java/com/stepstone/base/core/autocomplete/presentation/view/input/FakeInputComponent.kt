/*
 * Inflates FakeInputBinding into this ConstraintLayout and offers one operation, replacing the
 * text of its inputText view.
 */
package com.stepstone.base.core.autocomplete.presentation.view.input

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import databinding.FakeInputBinding

class FakeInputComponent @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet?
) : ConstraintLayout(context, attributeSet) {

    /**
     * Passing true attaches the inflated layout to this view as it is created.
     */
    private var binding: FakeInputBinding = FakeInputBinding.inflate(LayoutInflater.from(context), this, true)

    fun setText(text: String) {
        binding.inputText.text = text
    }
}
