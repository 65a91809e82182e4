/*
 * Reports how far the bottom sheet of a BottomSheetScaffoldState has moved from collapsed toward
 * expanded, as a Float.
 */
@file:OptIn(ExperimentalMaterialApi::class)

package state

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetValue
import androidx.compose.material.ExperimentalMaterialApi

// 0 when collapsed, 1 when expanded. Before the sheet is laid out progress() gives 1, so a resting
// collapsed sheet is reported as 0.
val BottomSheetScaffoldState.currentFraction: Float
    get() {
        val fraction = bottomSheetState.progress(BottomSheetValue.Collapsed, BottomSheetValue.Expanded)
        // All three checks must hold: a collapsed sheet whose target is also Collapsed and whose
        // progress reads 1 gives 0; anything else, such as a drag in progress, passes the progress
        // through.
        return if (bottomSheetState.isCollapsed && bottomSheetState.targetValue == BottomSheetValue.Collapsed && fraction == 1f) 0f else fraction
    }
