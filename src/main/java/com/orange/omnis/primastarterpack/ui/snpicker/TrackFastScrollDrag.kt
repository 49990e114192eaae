/*
 * Wires pointer drags on the fast scroller to shared state in PrimaStarterPackSnPickerActivity by
 * passing four callbacks to j_2.d. The drag start and each drag move call fastScrollerHandleDrag
 * with the same arguments, plus a value built by f_2.n from the pointer event. Ending or
 * cancelling resets FastScrollerState.dragging to false and clears draggedLetter, so both paths
 * leave identical state.
 */
package com.orange.omnis.primastarterpack.ui.snpicker

import kotlinx.coroutines.CoroutineScope as O_2

import G0.k0_2

import androidx.compose.ui.geometry.Offset as f_2

import androidx.compose.ui.input.pointer.PointerInputScope as I_2

import com.orange.omnis.primastarterpack.ui.common.Contact

import j0.j_2

import androidx.compose.foundation.lazy.LazyListState as A_2

suspend fun I_2.trackFastScrollDrag(
    sections: List<Char>,
    scope: O_2,
    heightPx: k0_2,
    grouped: Map<Char, List<Contact>>,
    listState: A_2,
) = j_2.d(
    input = this,
    onDragStart = { down: f_2 ->
        PrimaStarterPackSnPickerActivity.fastScrollerHandleDrag(sections, scope, heightPx, grouped, listState, f_2.n(down.t()))
    },
    onDragEnd = {
        PrimaStarterPackSnPickerActivity.FastScrollerState.dragging = false
        PrimaStarterPackSnPickerActivity.FastScrollerState.draggedLetter = null
    },
    onDragCancel = {
        PrimaStarterPackSnPickerActivity.FastScrollerState.dragging = false
        PrimaStarterPackSnPickerActivity.FastScrollerState.draggedLetter = null
    },
    onDrag = { change: androidx.compose.ui.input.pointer.PointerInputChange, _: f_2 ->
        change.a()
        PrimaStarterPackSnPickerActivity.fastScrollerHandleDrag(sections, scope, heightPx, grouped, listState, f_2.n(change.h()))
    },
)
