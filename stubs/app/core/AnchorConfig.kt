// Stand-in for material3's interaction anchors (~app.core.AnchorConfig): the value for pressed, hovered and focused.
package app.core

import androidx.compose.ui.unit.Dp

data class AnchorConfig(val pressedValue: Dp, val hoveredValue: Dp, val focusedValue: Dp)
