/*
 * Callbacks a screen provides for progress display and error reporting.
 */
package presentation

interface BaseView {

    fun showProgressIndicator(show: Boolean)
    fun showError(error: Throwable)

}
