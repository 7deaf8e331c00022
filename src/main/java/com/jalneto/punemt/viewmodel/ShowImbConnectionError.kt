/*
 * Shows a short toast with the exception's message on the given context.
 */
package com.jalneto.punemt.viewmodel

import android.content.Context
import android.widget.Toast

internal fun AddFundViewModel.showImbConnectionError(context: Context, e: Exception) {
    Toast.makeText(context, "Connection Error: ${e.message}", Toast.LENGTH_SHORT).show()
}
