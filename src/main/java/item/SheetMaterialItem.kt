/*
 * Draws one sheet row, an icon beside a single line of text, but only while the shared magnet
 * state holds a value.
 */
package item

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sute.suit.net.network.MagnetContent

// Nothing is shown until a magnet has been copied.
@Composable
fun SheetMaterialItem(icons: Int, text: String, magnet: MutableState<MagnetContent?>) {
    // Reading magnet.value here subscribes the composable, so the row appears or disappears when
    // the state is set or cleared.
    if (magnet.value == null) return
    Row(
        modifier = Modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // icons is a drawable resource id; with a null description the image is left out for
        // accessibility services.
        Image(
            painter = painterResource(icons),
            contentDescription = null,
            modifier = Modifier.size(40.dp)
        )
        Spacer(modifier = Modifier.width(12.dp))
        // Long text is cut to one line ending in an ellipsis, so the row stays one line high.
        Text(
            text = text,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            style = MaterialTheme.typography.body1
        )
    }
}
