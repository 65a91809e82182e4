/*
 * Shows text either in the hint bar, by setting state on the home view model and doing nothing
 * when that model is null, or as a short Toast.
 */
package com.ralvonor.animatedbottomsheet

import android.widget.Toast

// MainActivity shows the hint bar with hintText while showHintState is set.
fun showMessage(text: String) {
    MainActivity.getHomeViewModel()?.hintText?.value = text
    MainActivity.getHomeViewModel()?.showHintState?.value = true
}

fun showToast(text: String) {
    Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show()
}
