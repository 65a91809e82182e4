/*
 * Gives Java plain static entry points into Compose. @JvmStatic and @JvmName fix each method's JVM
 * name, and value classes such as Dp, Color, TextAlign and FontStyle are built, returned or boxed
 * here on Java's behalf. The Default-named modifier and style helpers stand in for Kotlin default
 * arguments by taking an explicit bit mask, where each set bit picks the default for one parameter
 * instead of the value passed. The composable wrappers forward to Material Text, Icon and Surface
 * and read any default from the theme or composition locals at the call. No method keeps state.
 */
package bridge

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Colors
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shadow
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.drawscope.DrawStyle
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontSynthesis
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.style.BaselineShift
import androidx.compose.ui.text.style.Hyphens
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextDirection
import androidx.compose.ui.text.style.TextGeometricTransform
import androidx.compose.ui.text.style.TextIndent
import androidx.compose.ui.text.style.TextMotion
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** Java-callable forms of the Compose members whose JVM names are mangled or synthetic. */
object ComposeBridge {
    /**
     * Wraps a Float in the Dp value class so Java can build sizes; dp(16f) gives the same value as
     * 16.dp in Kotlin.
     */
    @JvmStatic @JvmName("dp")
    fun dp(value: Float): Dp = Dp(value)

    /**
     * Returns the composer unchanged: Updater is a value class over a Composer, so the Composer is
     * what Java passes wherever an Updater is expected.
     */
    @JvmStatic
    fun updater(composer: Composer): Composer = composer

    /**
     * Runs Updater.set for Java. Block is applied to the current node with value on first
     * composition, or when value differs from the one remembered before. T is the node type the
     * caller names.
     */
    @JvmStatic
    fun <T, V> updaterSet(composer: Composer, value: V, block: T.(V) -> Unit) = Updater<T>(composer).set(value, block)

    /**
     * Like updater, hands back the composer that a SkippableUpdater wraps.
     */
    @JvmStatic
    fun skippableUpdater(composer: Composer): Composer = composer

    /**
     * The Any return type forces the SkippableUpdater value class to be boxed, so Java receives a
     * real SkippableUpdater object rather than the bare composer.
     */
    @JvmStatic
    fun boxSkippableUpdater(composer: Composer): Any = SkippableUpdater<Any?>(composer)

    /**
     * Exposes Color.White to Java under the fixed name white.
     */
    @JvmStatic @JvmName("white")
    fun white(): Color = Color.White

    /**
     * Black counterpart of white, returning Color.Black.
     */
    @JvmStatic @JvmName("black")
    fun black(): Color = Color.Black

    /**
     * Exposes TextAlign.Center to Java under the fixed name textAlignCenter.
     */
    @JvmStatic @JvmName("textAlignCenter")
    fun textAlignCenter(): TextAlign = TextAlign.Center

    @JvmStatic @JvmName("textAlignStart")
    fun textAlignStart(): TextAlign = TextAlign.Start

    /**
     * Widening to the nullable TextAlign? makes Kotlin box the value class, giving Java an object
     * for nullable TextAlign parameters such as those of copyDefault and text.
     */
    @JvmStatic @JvmName("boxTextAlign")
    fun boxTextAlign(v: TextAlign): TextAlign? = v

    /**
     * FontStyle.Italic for Java; pass it through boxFontStyle where a nullable FontStyle is taken.
     */
    @JvmStatic @JvmName("fontStyleItalic")
    fun fontStyleItalic(): FontStyle = FontStyle.Italic

    /**
     * Boxes FontStyle the same way boxTextAlign boxes TextAlign, for the nullable fontStyle
     * parameters of copyDefault and text.
     */
    @JvmStatic @JvmName("boxFontStyle")
    fun boxFontStyle(v: FontStyle): FontStyle? = v

    /**
     * Reads the secondary slot of a Material Colors palette, such as MaterialTheme.colors.
     */
    @JvmStatic @JvmName("secondary")
    fun secondary(c: Colors): Color = c.secondary

    @JvmStatic @JvmName("onSurface")
    fun onSurface(c: Colors): Color = c.onSurface

    @JvmStatic @JvmName("height")
    fun heightBridge(m: Modifier, h: Dp): Modifier = m.height(h)

    /** A set bit in mask leaves that side at 0.dp (bit 0 = start ... bit 3 = bottom). */
    @JvmStatic @JvmName("paddingDefault4")
    fun paddingDefault4(m: Modifier, start: Dp, top: Dp, end: Dp, bottom: Dp, mask: Int, marker: Any?): Modifier =
        m.padding(
            start = if ((mask and 1) != 0) 0.dp else start,
            top = if ((mask and 2) != 0) 0.dp else top,
            end = if ((mask and 4) != 0) 0.dp else end,
            bottom = if ((mask and 8) != 0) 0.dp else bottom
        )

    /**
     * Two-value form of the paddingDefault4 mask: bit 0 zeroes horizontal and bit 1 vertical. For
     * example, mask 2 with 8.dp and 4.dp pads 8.dp left and right and nothing above or below.
     */
    @JvmStatic @JvmName("paddingDefault2")
    fun paddingDefault2(m: Modifier, horizontal: Dp, vertical: Dp, mask: Int, marker: Any?): Modifier =
        m.padding(
            horizontal = if ((mask and 1) != 0) 0.dp else horizontal,
            vertical = if ((mask and 2) != 0) 0.dp else vertical
        )

    /**
     * Shape falls back to RectangleShape when bit 1 of mask is set or shape is null, so mask 2
     * with a rounded shape still draws a plain rectangle; color is applied as passed.
     */
    @JvmStatic @JvmName("backgroundDefault")
    fun backgroundDefault(m: Modifier, color: Color, shape: Shape?, mask: Int, marker: Any?): Modifier =
        m.background(color, if ((mask and 2) != 0 || shape == null) RectangleShape else shape)

    /** A set bit i in mask keeps s's value for parameter i (bit 0 = color ... bit 23 = textMotion). */
    @JvmStatic @JvmName("copyDefault")
    fun copyDefault(
        s: TextStyle, color: Color, fontSize: TextUnit, fontWeight: FontWeight?, fontStyle: FontStyle?,
        fontSynthesis: FontSynthesis?, fontFamily: FontFamily?, fontFeatureSettings: String?, letterSpacing: TextUnit,
        baselineShift: BaselineShift?, textGeometricTransform: TextGeometricTransform?, localeList: LocaleList?,
        background: Color, textDecoration: TextDecoration?, shadow: Shadow?, drawStyle: DrawStyle?,
        textAlign: TextAlign?, textDirection: TextDirection?, lineHeight: TextUnit, textIndent: TextIndent?,
        platformStyle: PlatformTextStyle?, lineHeightStyle: LineHeightStyle?, lineBreak: LineBreak?,
        hyphens: Hyphens?, textMotion: TextMotion?, mask: Int, marker: Any?
    ): TextStyle {
        // True when bit number bit of mask is set. For example, mask 0x8001 keeps s.color (bit 0)
        // and s.textAlign (bit 15) and takes every other argument as passed.
        fun keep(bit: Int) = (mask and (1 shl bit)) != 0
        // Nullable textAlign, textDirection, lineBreak and hyphens become their Unspecified values
        // when null; the other nullable arguments go into copy as they are, null included.
        return s.copy(
            color = if (keep(0)) s.color else color,
            fontSize = if (keep(1)) s.fontSize else fontSize,
            fontWeight = if (keep(2)) s.fontWeight else fontWeight,
            fontStyle = if (keep(3)) s.fontStyle else fontStyle,
            fontSynthesis = if (keep(4)) s.fontSynthesis else fontSynthesis,
            fontFamily = if (keep(5)) s.fontFamily else fontFamily,
            fontFeatureSettings = if (keep(6)) s.fontFeatureSettings else fontFeatureSettings,
            letterSpacing = if (keep(7)) s.letterSpacing else letterSpacing,
            baselineShift = if (keep(8)) s.baselineShift else baselineShift,
            textGeometricTransform = if (keep(9)) s.textGeometricTransform else textGeometricTransform,
            localeList = if (keep(10)) s.localeList else localeList,
            background = if (keep(11)) s.background else background,
            textDecoration = if (keep(12)) s.textDecoration else textDecoration,
            shadow = if (keep(13)) s.shadow else shadow,
            drawStyle = if (keep(14)) s.drawStyle else drawStyle,
            textAlign = if (keep(15)) s.textAlign else textAlign ?: TextAlign.Unspecified,
            textDirection = if (keep(16)) s.textDirection else textDirection ?: TextDirection.Unspecified,
            lineHeight = if (keep(17)) s.lineHeight else lineHeight,
            textIndent = if (keep(18)) s.textIndent else textIndent,
            platformStyle = if (keep(19)) s.platformStyle else platformStyle,
            lineHeightStyle = if (keep(20)) s.lineHeightStyle else lineHeightStyle,
            lineBreak = if (keep(21)) s.lineBreak else lineBreak ?: LineBreak.Unspecified,
            hyphens = if (keep(22)) s.hyphens else hyphens ?: Hyphens.Unspecified,
            textMotion = if (keep(23)) s.textMotion else textMotion
        )
    }

    @Composable @NonRestartableComposable @JvmStatic @JvmName("text")
    fun textJ(
        text: String,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontSize: TextUnit = TextUnit.Unspecified,
        fontStyle: FontStyle? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: TextUnit = TextUnit.Unspecified,
        textDecoration: TextDecoration? = null,
        textAlign: TextAlign? = null,
        lineHeight: TextUnit = TextUnit.Unspecified,
        overflow: TextOverflow = TextOverflow.Clip,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current
    ) = Text(
        text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration,
        textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout ?: {}, style
    )

    /**
     * Material Icon for Java. The default tint is LocalContentColor with its alpha replaced by
     * LocalContentAlpha, both read from the composition at this call.
     */
    @Composable @NonRestartableComposable @JvmStatic @JvmName("icon")
    fun iconJ(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current)
    ) = Icon(imageVector, contentDescription, modifier, tint)

    /**
     * Material Surface for Java. Color defaults to the theme's surface colour, and contentColor is
     * derived from whichever color is passed; there is no border and elevation is 0.dp unless
     * given.
     */
    @Composable @NonRestartableComposable @JvmStatic @JvmName("surface")
    fun surfaceJ(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Color = MaterialTheme.colors.surface,
        contentColor: Color = contentColorFor(color),
        border: BorderStroke? = null,
        elevation: Dp = 0.dp,
        content: @Composable () -> Unit
    ) = Surface(modifier, shape, color, contentColor, border, elevation, content)
}
