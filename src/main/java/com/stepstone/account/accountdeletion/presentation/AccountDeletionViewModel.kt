/*
 * Drives the account-deletion screen through a read-only StateFlow. deleteAccount sets loading and
 * runs the use case in viewModelScope. The returned Result then either clears local data and sets
 * the success flag, or sets the error flag.
 */
package com.stepstone.account.accountdeletion.presentation

import accountdeletion.presentation.AccountDeletionUiState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.stepstone.account.accountdeletion.usecase.AccountDeletionUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

class AccountDeletionViewModel  @Inject constructor(
    private val useCase: AccountDeletionUseCase
) : ViewModel() {
    /**
     * Starts from a default AccountDeletionUiState, and update applies each copy atomically so
     * concurrent changes are not lost.
     */
    private val _uiState: MutableStateFlow<AccountDeletionUiState> = MutableStateFlow(AccountDeletionUiState())
    val uiState: StateFlow<AccountDeletionUiState> = _uiState

    private fun onDeleteSuccess() {
        useCase.clearLocalData()
        _uiState.update { it.copy(isLoading = false, isAccountSuccessfullyDeleted = true) }
    }

    private fun onDeleteFailure() {
        _uiState.update { it.copy(isLoading = false, showError = true) }
    }

    fun deleteAccount() {
        _uiState.update { it.copy(isLoading = true) }
        viewModelScope.launch {
            useCase.deleteAccount().apply {
                if (isSuccess) onDeleteSuccess()
                // A failed Result always has a non-null exception, so only one of these two
                // branches runs.
                if (exceptionOrNull()!=null) onDeleteFailure()
            }
        }
    }

    fun clearState() {
        _uiState.update { it.copy(showError = false) }
    }
}
