/*
 * Builds the items of a dropdown menu for one cellar wine: open public profile, move, share and
 * delete, with dividers between them. Each click is passed on to a constructor callback, except
 * share, which opens a share sheet through the context. Delete first shows a choice dialog on the
 * sheet, and the deletion callback runs only from that dialog's positive button. Content is an
 * extension on ColumnScope, so it must be called from inside a column such as a dropdown menu
 * body.
 */
package com.briralia.vinify.ui.cellar.cellarprofile

import android.content.Context

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource

import com.briralia.vinify.R
import com.briralia.vinify.util.openShareWineSheet
import com.briralia.vinify.util.showChoiceDialog

internal class CellarProfileDropdownMenuContent(
    private val publicWineId: Int?,
    private val onPublicProfileClick: (Int) -> Unit,
    private val onMoveClick: () -> Unit,
    private val context: Context,
    private val wineName: String?,
    private val sheet: CellarProfileBottomSheet,
    private val onDeleteConfirmClick: () -> Unit
) {
    @Composable
    fun ColumnScope.Content() {
        // This item is shown even when publicWineId is null, but in that case clicking it does
        // nothing.
        DropdownMenuItem(
            text = ComposableSingletonsCellarProfileBottomSheetKt.publicProfileMenuText,
            onClick = {
                if (publicWineId != null) {
                    onPublicProfileClick(publicWineId)
                }
            },
            leadingIcon = ComposableSingletonsCellarProfileBottomSheetKt.publicProfileMenuIcon,
        )
        HorizontalDivider(color = colorResource(id = R.color.navy_200))
        DropdownMenuItem(
            text = ComposableSingletonsCellarProfileBottomSheetKt.moveMenuText,
            onClick = {
                onMoveClick()
            },
            leadingIcon = ComposableSingletonsCellarProfileBottomSheetKt.moveMenuIcon
        )
        HorizontalDivider(color = colorResource(id = R.color.navy_200))
        // Sharing is only offered for wines that have a public profile
        if (publicWineId != null) {
            DropdownMenuItem(
                text = ComposableSingletonsCellarProfileBottomSheetKt.shareMenuText,
                onClick = {
                    context.openShareWineSheet(
                        wineId = publicWineId,
                        wineName = wineName
                    )
                },
                leadingIcon = ComposableSingletonsCellarProfileBottomSheetKt.shareMenuIcon
            )
            // This divider sits inside the condition, so when the share item is hidden there is
            // still just one divider between move and delete.
            HorizontalDivider(color = colorResource(id = R.color.navy_200))
        }
        // The dialog title is the localized delete text, a space, then the wine name. Picking the
        // menu item alone never deletes anything, because onDeleteConfirmClick is only passed to
        // the dialog as its positive action.
        DropdownMenuItem(
            text = ComposableSingletonsCellarProfileBottomSheetKt.deleteMenuText,
            onClick = {
                sheet.showChoiceDialog(
                    positiveButtonText = sheet.getString(R.string.delete),
                    title = sheet.getString(R.string.delete) + " $wineName",
                    desc = sheet.getString(R.string.delete_wine_desc),
                    onPositiveButtonClick = {
                        onDeleteConfirmClick()
                    })
            },
            leadingIcon = ComposableSingletonsCellarProfileBottomSheetKt.deleteMenuIcon
        )
    }
}
