package com.ralvonor.animatedbottomsheet

import android.widget.Toast

// MainActivity shows the hint bar with searchQuery while hasSearchedState is set.
fun showMessage(text: String) {
    MainActivity.getHomeViewModel()?.searchQuery?.value = text
    MainActivity.getHomeViewModel()?.hasSearchedState?.value = true
}

fun showToast(text: String) {
    Toast.makeText(App.context, text, Toast.LENGTH_SHORT).show()
}
