/*
 * Declares three no-argument callbacks: back press, cancel click and OK click.
 */
package co.cybetor.greenz.Interfaces;

public interface OnCustomDialogListener
{
    void onBackPressed();

    void onCancelClicked();

    void onOkClicked();
}
