/*
 * Gives presenters a coroutine scope on the supplied context, where uncaught errors go to the view
 * and all coroutines end together on onDestroy.
 */
package presentation

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

open class BasePresenter(private val mainContext: CoroutineContext, internal val baseView: BaseView) : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = mainContext + job + exceptionHandler

    /**
     * A supervisor job lets one failing child leave its siblings running.
     */
    private val job = SupervisorJob()

    // Uncaught coroutine failures are reported to the view
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        baseView.showError(throwable)
    }

    open fun onDestroy() {
        job.cancel()
    }

}
