/*
 * Shows a generic network-error toast through the application context.
 */
package com.jalneto.punemt.viewmodel

import android.widget.Toast

internal fun AddFundViewModel.showNetworkError() {
    Toast.makeText(getApplication(), "Network error. Try again.", Toast.LENGTH_SHORT).show()
}
