/*
 * Validates a search title, then fetches movies from the repository in the presenter's scope,
 * toggling the progress indicator around the request.
 */
package presentation.movielist

import data.repository.MovieBrowserRepository
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import presentation.BasePresenter

class MovieListPresenter(
    private val uiContext: CoroutineContext,
    private val view: MovieListView,
    private val repository: MovieBrowserRepository

) : BasePresenter(uiContext, view) {

    fun getMovieList(title: String) {
        // Length is checked after trimming, so " abc " (3 chars) is rejected before the repository
        // is called.
        if (title.trim().length < 4) {
            view.showError(Throwable("Validation error !!!"))
            return
        }
        view.showProgressIndicator(true)
        launch(coroutineContext) {
            val search = repository.getMovieList(title)
            view.getMovieSuccsess(search)
        }.invokeOnCompletion {
            // Runs on success, failure or cancellation, so the indicator is hidden in each case.
            view.showProgressIndicator(false)
        }
    }

}
