/*
 * Builds, without showing, the two confirmation dialogs of the apply flow. Each button is wired to
 * a caller-supplied lambda through a small private handler that ignores the DialogInterface and
 * the button index. Callers must call show() on the returned AlertDialog themselves.
 */
package dialogs

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import app.strings.StringIds

object ApplyDialogFactory {

    private fun onGoBackConfirmed(primaryDialogAction: () -> Unit, di: DialogInterface, i: Int) = primaryDialogAction()

    /**
     * Empty on purpose: a button click already dismisses an AlertDialog, so cancelling needs no
     * extra work.
     */
    private fun onGoBackCancelled(di: DialogInterface, i: Int) {}

    private fun onMarkAsAppliedPositiveClicked(primaryDialogAction: () -> Unit, di: DialogInterface, i: Int) = primaryDialogAction()

    private fun onMarkAsAppliedNegativeClicked(negativeDialogAction: () -> Unit, di: DialogInterface, i: Int) = negativeDialogAction()

    private fun onMarkAsAppliedNeutralClicked(di: DialogInterface, i: Int) {}

    /**
     * Registered as the dismiss listener, so it runs on every dismissal. That includes right after
     * the positive or negative action, after the neutral cancel, and after a back press.
     */
    private fun onMarkAsAppliedDismissed(dismissDialogAction: () -> Unit, di: DialogInterface) {
        dismissDialogAction()
    }

    fun createGoBackDialog(context: Context, primaryDialogAction: () -> Unit) = AlertDialog.Builder(context).apply {
        setTitle(StringIds.profile_work_experience_alert_title)
        setMessage(StringIds.apply_dialog_go_back_message)
        setPositiveButton(StringIds.alert_button_back) { di, i -> onGoBackConfirmed(primaryDialogAction, di, i) }
        setNegativeButton(StringIds.generic_cancel) { di, i -> onGoBackCancelled(di, i) }
    }.create()

    /**
     * Offers a three-way choice: positive runs primaryDialogAction, negative runs
     * negativeDialogAction and neutral only closes the dialog. dismissDialogAction then follows
     * any of them.
     */
    fun createMarkAsAppliedDialog(
        context: Context,
        primaryDialogAction: () -> Unit,
        negativeDialogAction: () -> Unit,
        dismissDialogAction: () -> Unit
    ) = AlertDialog.Builder(context).apply {
        setTitle(StringIds.apply_dialog_mark_as_applied_title)
        setPositiveButton(StringIds.apply_dialog_mark_as_applied_positive_button) { di, i -> onMarkAsAppliedPositiveClicked(primaryDialogAction, di, i) }
        setNegativeButton(StringIds.apply_dialog_mark_as_applied_negative_button) { di, i -> onMarkAsAppliedNegativeClicked(negativeDialogAction, di, i) }
        setNeutralButton(StringIds.generic_cancel) { di, i -> onMarkAsAppliedNeutralClicked(di, i) }
        setOnDismissListener { di -> onMarkAsAppliedDismissed(dismissDialogAction, di) }
    }.create()
}
