/*
 * Clears the submitting flag and loading state after a submission.
 */
package com.jalneto.punemt.viewmodel

internal fun AddFundViewModel.finishPaymentSubmit() {
    isPaymentSubmitting = false
    isLoading.value = false
}
