/*
 * Search field that holds typed text in its own state. It publishes that text to searchText and
 * raises clickGo only when the user submits, through the trailing icon or the keyboard's search
 * key. Because input is remembered with searchText.value as key, any outside change to searchText
 * replaces what is in the field.
 */
package com.ralvonor.animatedbottomsheet

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.IconButton
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import app.debug.screen.DebugScreenSingletons

@Composable
fun SearchView(searchText: MutableState<String>, clickGo: MutableState<Boolean>) {
    // Typing edits only this field; searchText changes on submit, which starts the search.
    val input = remember(searchText.value) { mutableStateOf(searchText.value) }
    val focusManager = LocalFocusManager.current
    // Focus is cleared first, closing the keyboard, then clickGo is set and searchText written.
    // The new searchText value also re-keys input, which is recreated holding the same text.
    val submit: () -> Unit = {
        focusManager.clearFocus()
        clickGo.value = true
        searchText.value = input.value
    }
    // singleLine with ImeAction.Search gives the keyboard a search key, whose onSearch runs the
    // same submit as the icon.
    TextField(
        value = input.value,
        onValueChange = { input.value = it },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 20.dp, vertical = 10.dp),
        singleLine = true,
        trailingIcon = {
            IconButton(onClick = submit) {
                // The icon's content is a shared composable lambda from DebugScreenSingletons, run
                // with the current composer.
                DebugScreenSingletons.searchLabelLambda.invoke(currentComposer, 0)
            }
        },
        keyboardOptions = KeyboardOptions(imeAction = ImeAction.Search),
        keyboardActions = KeyboardActions(onSearch = { submit() }),
        shape = RoundedCornerShape(25.dp),
        colors = TextFieldDefaults.textFieldColors(
            backgroundColor = Color.White,
            focusedIndicatorColor = Color.Transparent,
            unfocusedIndicatorColor = Color.Transparent
        )
    )
}
