/*
 * Clears only the loading flag and leaves the submitting flag untouched.
 */
package com.jalneto.punemt.viewmodel

internal fun AddFundViewModel.stopLoading() {
    isLoading.value = false
}
