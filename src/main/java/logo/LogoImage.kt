/*
 * Shows the logo image, 120 dp square and pushed 48 dp down from the top, scaled to fit without
 * cropping.
 */
package logo

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
fun logoImage(logoUrl: Any) {
    // logoUrl must be an Int drawable id; any other value makes the cast throw ClassCastException.
    Image(
        painter = painterResource(id = logoUrl as Int),
        contentDescription = "logo",
        modifier = Modifier
            .padding(top = 48.dp)
            .size(120.dp),
        contentScale = ContentScale.Fit
    )
}
